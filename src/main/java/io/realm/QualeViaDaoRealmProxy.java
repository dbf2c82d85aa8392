/*
 * Binds a QualeVia model to a Realm table named QualeViaDao. A managed instance reads and writes
 * nine string columns and one embedded CacheProperties link through a row held in its ProxyState,
 * using column indexes that the nested column-info class resolves once per schema.
 * newProxyInstance and copyOrUpdate fill the shared object context just before they construct a
 * proxy, and realm$injectObjectContext later takes the realm, row and column info from that
 * context. copyOrUpdate, copy and updateEmbeddedObject turn a plain object into a managed one,
 * while insert and insertList write rows directly through native table calls and work in row
 * indexes instead of proxies. A cache map passed through these calls links each source object to
 * its result, and every path throws when an embedded child is already in that map.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeVia;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses QualeVia so callers keep using the model type while each accessor is routed to the
 * row. The columnInfo and proxyState fields stay null until realm$injectObjectContext assigns
 * them.
 */
public class QualeViaDaoRealmProxy extends QualeVia
    implements RealmObjectProxy {

    /**
     * Column indexes for the ten QualeViaDao fields, looked up by name. The names must
     * match those in createExpectedObjectSchemaInfo, and the count must match super(10).
     */
    static final class QualeViaDaoColumnInfo extends ColumnInfo {
        /**
         * Each index is valid only for the schema it was read from. A new field needs a line in
         * the constructor below and a line in b, or copies made by b will carry a stale index for
         * it.
         */
        long idIndex;
        long caslOptInIndex;
        long activateLoyaltyCardIndex;
        long profileCompleteIndex;
        long linkPcfIndex;
        long setupHouseholdIndex;
        long transferOptimumIndex;
        long transferPcPlusIndex;
        long pcInsidersBadgeInfoIndex;
        long cachePropertiesIndex;

        /**
         * Looks up the QualeViaDao object schema once and records the index of each column. Both
         * name arguments of addColumnDetails are the same string here, so the Java field name and
         * the stored column name agree.
         */
        QualeViaDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("QualeViaDao");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.caslOptInIndex = addColumnDetails("caslOptIn", "caslOptIn", objectSchemaInfo);
            this.activateLoyaltyCardIndex = addColumnDetails("activateLoyaltyCard", "activateLoyaltyCard", objectSchemaInfo);
            this.profileCompleteIndex = addColumnDetails("profileComplete", "profileComplete", objectSchemaInfo);
            this.linkPcfIndex = addColumnDetails("linkPcf", "linkPcf", objectSchemaInfo);
            this.setupHouseholdIndex = addColumnDetails("setupHousehold", "setupHousehold", objectSchemaInfo);
            this.transferOptimumIndex = addColumnDetails("transferOptimum", "transferOptimum", objectSchemaInfo);
            this.transferPcPlusIndex = addColumnDetails("transferPcPlus", "transferPcPlus", objectSchemaInfo);
            this.pcInsidersBadgeInfoIndex = addColumnDetails("pcInsidersBadgeInfo", "pcInsidersBadgeInfo", objectSchemaInfo);
            this.cachePropertiesIndex = addColumnDetails("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final QualeViaDaoColumnInfo srcInfo = (QualeViaDaoColumnInfo) src;
            final QualeViaDaoColumnInfo dstInfo = (QualeViaDaoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.caslOptInIndex = srcInfo.caslOptInIndex;
            dstInfo.activateLoyaltyCardIndex = srcInfo.activateLoyaltyCardIndex;
            dstInfo.profileCompleteIndex = srcInfo.profileCompleteIndex;
            dstInfo.linkPcfIndex = srcInfo.linkPcfIndex;
            dstInfo.setupHouseholdIndex = srcInfo.setupHouseholdIndex;
            dstInfo.transferOptimumIndex = srcInfo.transferOptimumIndex;
            dstInfo.transferPcPlusIndex = srcInfo.transferPcPlusIndex;
            dstInfo.pcInsidersBadgeInfoIndex = srcInfo.pcInsidersBadgeInfoIndex;
            dstInfo.cachePropertiesIndex = srcInfo.cachePropertiesIndex;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter below reads these two
     * fields without a null check, so they assume the context was injected first.
     */
    private QualeViaDaoColumnInfo columnInfo;
    private ProxyState<QualeVia> proxyState;

    QualeViaDaoRealmProxy() {
        proxyState.m();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes repeat calls harmless: the first ProxyState is kept and is not
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // Takes the column info and four values from the current object context. newProxyInstance
        // and copyOrUpdate call g on that context just before they construct a proxy and call a()
        // just after, so the values are present only during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QualeViaDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<QualeVia>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public String getId() {
        // Like every getter here, it calls e().f() on the proxy state before touching the row,
        // then reads the string at the cached column index.
        proxyState.e().f();
        return proxyState.f().G(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // When h() is true the new value is dropped without error. Otherwise the call always
        // throws after e().f(), so an id can be given only while the row is being built (see copy,
        // insert and updateEmbeddedObject).
        if (proxyState.h()) {
            return;
        } else {
            proxyState.e().f();
            // Primary key fields are not allowed to be changed
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getCaslOptIn() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.caslOptInIndex);
    }

    @Override
    public void setCaslOptIn(String value) {
        // The h() branch returns early when c() is false. Otherwise it writes through the row's
        // table, with C for null or D for a value, plus the row's K() and a trailing true. The
        // other branch calls e().f() first, then writes on the row itself with k for null or a for
        // a value. The string setters below repeat this pattern on their own index.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.caslOptInIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.caslOptInIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.caslOptInIndex);
            } else {
                proxyState.f().a(columnInfo.caslOptInIndex, value);
            }
        }
    }

    @Override
    public String getActivateLoyaltyCard() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.activateLoyaltyCardIndex);
    }

    @Override
    public void setActivateLoyaltyCard(String value) {
        // Same two-branch write as setCaslOptIn, on activateLoyaltyCardIndex. A null argument goes
        // to C or k instead of being stored as a string.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.activateLoyaltyCardIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.activateLoyaltyCardIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.activateLoyaltyCardIndex);
            } else {
                proxyState.f().a(columnInfo.activateLoyaltyCardIndex, value);
            }
        }
    }

    @Override
    public String getProfileComplete() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.profileCompleteIndex);
    }

    @Override
    public void setProfileComplete(String value) {
        // Same two-branch write as setCaslOptIn, on profileCompleteIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.profileCompleteIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.profileCompleteIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.profileCompleteIndex);
            } else {
                proxyState.f().a(columnInfo.profileCompleteIndex, value);
            }
        }
    }

    @Override
    public String getLinkPcf() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.linkPcfIndex);
    }

    @Override
    public void setLinkPcf(String value) {
        // Same two-branch write as setCaslOptIn, on linkPcfIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.linkPcfIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.linkPcfIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.linkPcfIndex);
            } else {
                proxyState.f().a(columnInfo.linkPcfIndex, value);
            }
        }
    }

    @Override
    public String getSetupHousehold() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.setupHouseholdIndex);
    }

    @Override
    public void setSetupHousehold(String value) {
        // Same two-branch write as setCaslOptIn, on setupHouseholdIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.setupHouseholdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.setupHouseholdIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.setupHouseholdIndex);
            } else {
                proxyState.f().a(columnInfo.setupHouseholdIndex, value);
            }
        }
    }

    @Override
    public String getTransferOptimum() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.transferOptimumIndex);
    }

    @Override
    public void setTransferOptimum(String value) {
        // Same two-branch write as setCaslOptIn, on transferOptimumIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.transferOptimumIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.transferOptimumIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.transferOptimumIndex);
            } else {
                proxyState.f().a(columnInfo.transferOptimumIndex, value);
            }
        }
    }

    @Override
    public String getTransferPcPlus() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.transferPcPlusIndex);
    }

    @Override
    public void setTransferPcPlus(String value) {
        // Same two-branch write as setCaslOptIn, on transferPcPlusIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.transferPcPlusIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.transferPcPlusIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.transferPcPlusIndex);
            } else {
                proxyState.f().a(columnInfo.transferPcPlusIndex, value);
            }
        }
    }

    @Override
    public String getPcInsidersBadgeInfo() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.pcInsidersBadgeInfoIndex);
    }

    @Override
    public void setPcInsidersBadgeInfo(String value) {
        // Same two-branch write as setCaslOptIn, on pcInsidersBadgeInfoIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.pcInsidersBadgeInfoIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.pcInsidersBadgeInfoIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.pcInsidersBadgeInfoIndex);
            } else {
                proxyState.f().a(columnInfo.pcInsidersBadgeInfoIndex, value);
            }
        }
    }

    @Override
    public CacheProperties getCacheProperties() {
        proxyState.e().f();
        // Returns null when F is true for the link column. Otherwise it asks the realm's H for a
        // CacheProperties built from the value n returns for that column, passing false and an
        // empty list.
        if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCacheProperties(CacheProperties value) {
        // The cast to Realm comes first because both branches call N0, which is used on Realm. In
        // the h() branch the write is skipped when c() is false or when d() already lists
        // cacheProperties.
        Realm realm = (Realm) this.proxyState.e();
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("cacheProperties")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                // Copy the unmanaged value into a new embedded object owned by this one
                CacheProperties managedCacheProperties = realm.N0(CacheProperties.class, this, "cacheProperties");
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, managedCacheProperties, new HashMap<>(), Collections.EMPTY_SET);
                value = managedCacheProperties;
            }
            // At this point value is null, a value t7 accepted, or the new child from N0. The
            // non-null cases are cast to RealmObjectProxy so that A can link this row to the child
            // row's K().
            Row row = this.proxyState.f();
            if (value == null) {
                row.B(columnInfo.cachePropertiesIndex);
                return;
            } else {
                this.proxyState.b(value);
                row.b().A(columnInfo.cachePropertiesIndex, row.K(), ((RealmObjectProxy) value).realmGet$proxyState().f().K(), true);
                return;
            }
        }
        // On this path null goes to B. Any other value is copied into a new child made by N0
        // rather than linked directly, even when t7 accepts it; in that case it is also passed to
        // b first.
        this.proxyState.e().f();
        if (value == null) {
            this.proxyState.f().B(columnInfo.cachePropertiesIndex);
            return;
        } else {
            if (RealmObject.t7(value)) {
                this.proxyState.b(value);
            }
            CacheProperties cachePropertiesObj = realm.N0(CacheProperties.class, this, "cacheProperties");
            CachePropertiesRealmProxy.updateRowFromObject(realm, value, cachePropertiesObj, new HashMap<>(), Collections.EMPTY_SET);
            return;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the ten properties under the same names the column info reads, and the 10 given
        // to the Builder matches that count. id is the only string property whose flags differ
        // from the rest. cacheProperties is declared with a as an OBJECT link to CacheProperties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QualeViaDao", false, 10, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "caslOptIn", RealmFieldType.STRING, false, false, false);
        builder.b("", "activateLoyaltyCard", RealmFieldType.STRING, false, false, false);
        builder.b("", "profileComplete", RealmFieldType.STRING, false, false, false);
        builder.b("", "linkPcf", RealmFieldType.STRING, false, false, false);
        builder.b("", "setupHousehold", RealmFieldType.STRING, false, false, false);
        builder.b("", "transferOptimum", RealmFieldType.STRING, false, false, false);
        builder.b("", "transferPcPlus", RealmFieldType.STRING, false, false, false);
        builder.b("", "pcInsidersBadgeInfo", RealmFieldType.STRING, false, false, false);
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object from the given schema; nothing is cached here.
     */
    public static QualeViaDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QualeViaDaoColumnInfo(schemaInfo);
    }

    @SuppressWarnings("all")
    public static QualeVia copy(Realm realm, QualeViaDaoColumnInfo columnInfo, QualeVia newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this run gives back the same managed copy, so shared
        // references stay shared instead of being duplicated.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QualeVia) cachedRealmObject;
        }

        Table table = realm.X0(QualeVia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.caslOptInIndex, newObject.getCaslOptIn());
        builder.a1(columnInfo.activateLoyaltyCardIndex, newObject.getActivateLoyaltyCard());
        builder.a1(columnInfo.profileCompleteIndex, newObject.getProfileComplete());
        builder.a1(columnInfo.linkPcfIndex, newObject.getLinkPcf());
        builder.a1(columnInfo.setupHouseholdIndex, newObject.getSetupHousehold());
        builder.a1(columnInfo.transferOptimumIndex, newObject.getTransferOptimum());
        builder.a1(columnInfo.transferPcPlusIndex, newObject.getTransferPcPlus());
        builder.a1(columnInfo.pcInsidersBadgeInfoIndex, newObject.getPcInsidersBadgeInfo());

        QualeViaDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.c1());
        // Cached before the child is handled, so any later lookup of newObject during this copy
        // finds this proxy.
        cache.put(newObject, realmObjectCopy);

        CacheProperties cachePropertiesObj = newObject.getCacheProperties();
        if (cachePropertiesObj == null) {
            realmObjectCopy.setCacheProperties(null);
        } else {
            // A child already in the cache was copied under another parent, and an embedded object
            // may have only one parent, so this throws.
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                        + "This object was already copied, so another object is pointing to it: cache"
                        + "cacheProperties.toString()");
            } else {
                // c(index, OBJECT) on the copy's row yields the child row index, which is fetched
                // from the CacheProperties table and wrapped. The wrapper is cached against the
                // source child, then filled from it with the same cache and flags.
                Row row = ((RealmObjectProxy) realmObjectCopy).realmGet$proxyState().f();
                long rowIndex = row.c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                Row linkedRow = realm.X0(CacheProperties.class).r(rowIndex);
                CachePropertiesRealmProxy cachePropertiesProxy = CachePropertiesRealmProxy.newProxyInstance(realm, linkedRow);
                cache.put(cachePropertiesObj, cachePropertiesProxy);
                CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, cachePropertiesProxy, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    @SuppressWarnings("all")
    public static QualeVia copyOrUpdate(Realm realm, QualeViaDaoColumnInfo columnInfo, QualeVia object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy for which q7 is false and that has a realm is checked first. Differing e values
        // throw the other-threads exception, and a matching path means the object already lives
        // here, so it is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().e();
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this run returns its earlier result without touching the
        // table.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (QualeVia) realmObject;
        } else {
            QualeViaDaoRealmProxy managedCopy = null;
            boolean canUpdate = update;
            // With update set, the row is found by id through table.d, and -1 means no match. For
            // example, an id not yet stored gives -1, so canUpdate becomes false and copy makes a
            // new row. A stored id gets a proxy on its row, which is passed to
            // updateEmbeddedObject.
            if (canUpdate) {
                Table table = realm.X0(QualeVia.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.d(pkColumnIndex, object.getId());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the constructor, and a() sits in finally so
                        // it runs even if construction throws.
                        objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        managedCopy = new QualeViaDaoRealmProxy();
                        cache.put(object, managedCopy);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            return (canUpdate) ? updateEmbeddedObject(realm, columnInfo, managedCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes object straight to the table through native calls and returns its row index without
     * creating a proxy. A proxy for which q7 is false and whose realm has this realm's path only
     * returns its existing K(); nothing is written or cached.
     */
    public static long insert(Realm realm, QualeVia object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e() != null && objectProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().f().K();
            }
        }

        Table table = realm.X0(QualeVia.class);
        long tableNativePtr = table.getNativePtr();
        QualeViaDaoColumnInfo columnInfo = (QualeViaDaoColumnInfo) realm.W().e(QualeVia.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;

        // The key lookup happens only for a non-null id. A null id, or an id with no match,
        // creates a row with that key, and a matching row is overwritten field by field below
        // instead of duplicated.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the source to its row. The one-parent check for the child below reads this same
        // map.
        cache.put(object, rowIndex);

        // Each string field is either set or set to null, never skipped, so a stored value is
        // replaced even when the new one is null. The trailing false is passed to every native
        // setter.
        String realmGet$caslOptIn = object.getCaslOptIn();
        if (realmGet$caslOptIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caslOptInIndex, rowIndex, realmGet$caslOptIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caslOptInIndex, rowIndex, false);
        }

        String realmGet$activateLoyaltyCard = object.getActivateLoyaltyCard();
        if (realmGet$activateLoyaltyCard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activateLoyaltyCardIndex, rowIndex, realmGet$activateLoyaltyCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activateLoyaltyCardIndex, rowIndex, false);
        }

        String realmGet$profileComplete = object.getProfileComplete();
        if (realmGet$profileComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileCompleteIndex, rowIndex, realmGet$profileComplete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileCompleteIndex, rowIndex, false);
        }

        String realmGet$linkPcf = object.getLinkPcf();
        if (realmGet$linkPcf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPcfIndex, rowIndex, realmGet$linkPcf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkPcfIndex, rowIndex, false);
        }

        String realmGet$setupHousehold = object.getSetupHousehold();
        if (realmGet$setupHousehold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.setupHouseholdIndex, rowIndex, realmGet$setupHousehold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.setupHouseholdIndex, rowIndex, false);
        }

        String realmGet$transferOptimum = object.getTransferOptimum();
        if (realmGet$transferOptimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferOptimumIndex, rowIndex, realmGet$transferOptimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferOptimumIndex, rowIndex, false);
        }

        String realmGet$transferPcPlus = object.getTransferPcPlus();
        if (realmGet$transferPcPlus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferPcPlusIndex, rowIndex, realmGet$transferPcPlus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferPcPlusIndex, rowIndex, false);
        }

        String realmGet$pcInsidersBadgeInfo = object.getPcInsidersBadgeInfo();
        if (realmGet$pcInsidersBadgeInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pcInsidersBadgeInfoIndex, rowIndex, realmGet$pcInsidersBadgeInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pcInsidersBadgeInfoIndex, rowIndex, false);
        }

        CacheProperties cachePropertiesObj = object.getCacheProperties();
        // A child already in the cache has a row under another parent and makes the insert throw.
        // Otherwise CachePropertiesRealmProxy.insert writes it beneath this row; a null child
        // unlinks the column with nativeNullifyLink.
        if (cachePropertiesObj != null) {
            Long cachecacheProperties = cache.get(cachePropertiesObj);
            if (cachecacheProperties == null) {
                CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                        + "This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Runs insert's per-object steps for a whole iterator, sharing one table pointer and column
     * info. Nothing is returned; callers read each object's row index from the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.X0(QualeVia.class);
        long tableNativePtr = table.getNativePtr();
        QualeViaDaoColumnInfo columnInfo = (QualeViaDaoColumnInfo) realm.W().e(QualeVia.class);
        long pkColumnIndex = columnInfo.idIndex;
        QualeVia object = null;
        while (iterator.hasNext()) {
            object = (QualeVia) iterator.next();
            // Objects already in the cache are skipped, so for an iterator yielding a, b, a the
            // rows for a and b are written once each and the second a does nothing.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already in this realm is recorded with its own K() and is not rewritten.
                if (objectProxy.realmGet$proxyState().e() != null && objectProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().f().K());
                    continue;
                }
            }
            // From here each object gets the same key lookup or row creation and the same field
            // and child writes as in insert.
            String primaryKeyValue = object.getId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$caslOptIn = object.getCaslOptIn();
            if (realmGet$caslOptIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caslOptInIndex, rowIndex, realmGet$caslOptIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caslOptInIndex, rowIndex, false);
            }

            String realmGet$activateLoyaltyCard = object.getActivateLoyaltyCard();
            if (realmGet$activateLoyaltyCard != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activateLoyaltyCardIndex, rowIndex, realmGet$activateLoyaltyCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activateLoyaltyCardIndex, rowIndex, false);
            }

            String realmGet$profileComplete = object.getProfileComplete();
            if (realmGet$profileComplete != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileCompleteIndex, rowIndex, realmGet$profileComplete, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileCompleteIndex, rowIndex, false);
            }

            String realmGet$linkPcf = object.getLinkPcf();
            if (realmGet$linkPcf != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkPcfIndex, rowIndex, realmGet$linkPcf, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkPcfIndex, rowIndex, false);
            }

            String realmGet$setupHousehold = object.getSetupHousehold();
            if (realmGet$setupHousehold != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.setupHouseholdIndex, rowIndex, realmGet$setupHousehold, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.setupHouseholdIndex, rowIndex, false);
            }

            String realmGet$transferOptimum = object.getTransferOptimum();
            if (realmGet$transferOptimum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferOptimumIndex, rowIndex, realmGet$transferOptimum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferOptimumIndex, rowIndex, false);
            }

            String realmGet$transferPcPlus = object.getTransferPcPlus();
            if (realmGet$transferPcPlus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferPcPlusIndex, rowIndex, realmGet$transferPcPlus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferPcPlusIndex, rowIndex, false);
            }

            String realmGet$pcInsidersBadgeInfo = object.getPcInsidersBadgeInfo();
            if (realmGet$pcInsidersBadgeInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pcInsidersBadgeInfoIndex, rowIndex, realmGet$pcInsidersBadgeInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pcInsidersBadgeInfoIndex, rowIndex, false);
            }

            CacheProperties cachePropertiesObj = object.getCacheProperties();
            if (cachePropertiesObj != null) {
                Long cachecacheProperties = cache.get(cachePropertiesObj);
                if (cachecacheProperties == null) {
                    CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                            + "This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The context is filled with the realm, the row and the
     * realm's column info for QualeVia before the constructor runs, the same order copyOrUpdate
     * uses, and a() follows.
     */
    static QualeViaDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row,
            realm.W().e(QualeVia.class),
            false,
            Collections.<String>emptyList());
        QualeViaDaoRealmProxy obj = new QualeViaDaoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites an existing managed object from newObject. The string fields, id included, go
     * into an OsObjectBuilder, and e1 is called on it only after the child is handled. The object
     * returned is realmObject itself, not a new proxy.
     */
    static QualeVia updateEmbeddedObject(Realm realm, QualeViaDaoColumnInfo columnInfo, QualeVia realmObject, QualeVia newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(QualeVia.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.caslOptInIndex, newObject.getCaslOptIn());
        builder.a1(columnInfo.activateLoyaltyCardIndex, newObject.getActivateLoyaltyCard());
        builder.a1(columnInfo.profileCompleteIndex, newObject.getProfileComplete());
        builder.a1(columnInfo.linkPcfIndex, newObject.getLinkPcf());
        builder.a1(columnInfo.setupHouseholdIndex, newObject.getSetupHousehold());
        builder.a1(columnInfo.transferOptimumIndex, newObject.getTransferOptimum());
        builder.a1(columnInfo.transferPcPlusIndex, newObject.getTransferPcPlus());
        builder.a1(columnInfo.pcInsidersBadgeInfoIndex, newObject.getPcInsidersBadgeInfo());

        CacheProperties cachePropertiesObj = newObject.getCacheProperties();
        // A null child is recorded on the builder with X0. A non-null child is written into the
        // child row already linked from realmObject, found with c(index, OBJECT), after the same
        // one-parent cache check that copy uses.
        if (cachePropertiesObj == null) {
            builder.X0(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
                    + "This object was already copied, so another object is pointing to it: cache"
                    + "cacheProperties.toString()");
            } else {
                Row row = ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
                long rowIndex = row.c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                Row linkedRow = realm.X0(CacheProperties.class).r(rowIndex);
                CachePropertiesRealmProxy cachePropertiesProxy = CachePropertiesRealmProxy.newProxyInstance(realm, linkedRow);
                cache.put(cachePropertiesObj, cachePropertiesProxy);
                CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, cachePropertiesProxy, cache, flags);
            }
        }

        builder.e1();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns the fixed text when u7 fails, before any getter is called.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QualeViaDao = proxy[");
        stringBuilder.append("{id:");
        // id is appended without a null check. StringBuilder.append writes a null String as the
        // text null, so the output matches the other fields.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caslOptIn:");
        stringBuilder.append(getCaslOptIn() != null ? getCaslOptIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activateLoyaltyCard:");
        stringBuilder.append(getActivateLoyaltyCard() != null ? getActivateLoyaltyCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileComplete:");
        stringBuilder.append(getProfileComplete() != null ? getProfileComplete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkPcf:");
        stringBuilder.append(getLinkPcf() != null ? getLinkPcf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{setupHousehold:");
        stringBuilder.append(getSetupHousehold() != null ? getSetupHousehold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferOptimum:");
        stringBuilder.append(getTransferOptimum() != null ? getTransferOptimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferPcPlus:");
        stringBuilder.append(getTransferPcPlus() != null ? getTransferPcPlus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pcInsidersBadgeInfo:");
        stringBuilder.append(getPcInsidersBadgeInfo() != null ? getPcInsidersBadgeInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        // Only the presence of the embedded child is printed, never its contents. A typical result
        // is QualeViaDao =
        // proxy[{id:abc},{caslOptIn:null},...,{cacheProperties:CacheProperties}].
        stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name from o() and the row index from K(), so two
        // proxies on the same row of the same realm hash alike.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        // The hash starts at 17 and each part is folded in by times 31, with a null path or table
        // name counted as 0. The 64-bit row index is reduced to an int by XOR of its halves: index
        // 5 gives 5, and index 4294967297 gives (4294967297 ^ 1) cast to int, which is 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another QualeViaDaoRealmProxy can be equal, so a plain QualeVia with the same field
        // values is not.
        if (o == null || getClass() != o.getClass()) return false;

        QualeViaDaoRealmProxy aQualeViaDao = (QualeViaDaoRealmProxy)o;

        BaseRealm otherRealm = aQualeViaDao.proxyState.e();
        BaseRealm thisRealm = this.proxyState.e();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Realm paths are compared with null treated as a value. z0() and the version ID read
        // through h must also match, so proxies from the same path can still differ.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.z0() != otherRealm.z0()) return false;
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = this.proxyState.f().b().o();
        String otherTableName = aQualeViaDao.proxyState.f().b().o();
        // Table name and row index complete the match. Equal proxies therefore agree on path,
        // table and row, the three inputs of hashCode.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.f().K() != aQualeViaDao.proxyState.f().K()) return false;

        return true;
    }
}
