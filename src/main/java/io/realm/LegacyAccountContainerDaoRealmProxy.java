/*
 * Maps LegacyAccountContainerDao onto a stored row with three columns: a string id, a list of
 * LegacyAccountDao and a link to one CacheProperties. Instance getters and setters go through
 * proxyState and the column indices in LegacyAccountContainerDaoColumnInfo, and z5 must have set
 * both before any accessor runs. The static methods bring plain objects in. copyOrUpdate looks up
 * a row by id and passes it to update when one is found, or to copy otherwise. insert and
 * insertAll write rows by id directly through native Table calls. Each of these takes a cache map
 * keyed by source object, and a list item or CacheProperties value already in that map raises
 * IllegalArgumentException.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountContainerDao;
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountDao;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Subclass of LegacyAccountContainerDao whose accessors read and write a backing row through
 * proxyState instead of Java fields. It also carries the static copy, update and insert helpers
 * for the LegacyAccountContainerDao table.
 */
@SuppressWarnings("all")
public class LegacyAccountContainerDaoRealmProxy extends com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountContainerDao
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the three persisted fields, resolved by field name against
     * the LegacyAccountContainerDao object schema. The accessors and static helpers read these
     * indices rather than names.
     */
    static final class LegacyAccountContainerDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long legacyAccountsIndex;
        long cachePropertiesIndex;

        LegacyAccountContainerDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to super matches the three indices set below. Adding a field means
            // changing this count, the a(...) calls, b(...) and createExpectedObjectSchemaInfo
            // together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LegacyAccountContainerDao");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.legacyAccountsIndex = a("legacyAccounts", "legacyAccounts", objectSchemaInfo);
            this.cachePropertiesIndex = a("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        /**
         * Copies all three indices from src into dst. Both arguments are cast to
         * LegacyAccountContainerDaoColumnInfo, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final LegacyAccountContainerDaoColumnInfo srcInfo = (LegacyAccountContainerDaoColumnInfo) src;
            final LegacyAccountContainerDaoColumnInfo dstInfo = (LegacyAccountContainerDaoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.legacyAccountsIndex = srcInfo.legacyAccountsIndex;
            dstInfo.cachePropertiesIndex = srcInfo.cachePropertiesIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by z5 from the object context. Every accessor reads its column index from here, so it
     * must be set before any getter or setter is called.
     */
    private LegacyAccountContainerDaoColumnInfo columnInfo;
    private ProxyState<LegacyAccountContainerDao> proxyState;
    /**
     * Filled on the first getLegacyAccountList call so that later calls return the same RealmList
     * instance instead of wrapping the column again.
     */
    private RealmList<LegacyAccountDao> legacyAccountsList;

    LegacyAccountContainerDaoRealmProxy() {
        proxyState.m();
    }

    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (LegacyAccountContainerDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<LegacyAccountContainerDao>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the class, realm path (null matching null),
        // z0() value, version ID from h, table name and K() value. Any single difference returns
        // false.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LegacyAccountContainerDaoRealmProxy aLegacyAccountContainerDao = (LegacyAccountContainerDaoRealmProxy) o;

        final BaseRealm realm = proxyState.e();
        final BaseRealm otherRealm = aLegacyAccountContainerDao.proxyState.e();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        // Version IDs are compared with equals, so proxies whose realms report different version
        // IDs are unequal even on the same path and row.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aLegacyAccountContainerDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.f().K() != aLegacyAccountContainerDao.proxyState.f().K()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String realmName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String getLegacyId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.idIndex);
    }

    @Override
    public void setLegacyId(String value) {
        if (proxyState.h()) {
            // Ignored while the object is under construction
            return;
        }

        proxyState.e().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override()
    public RealmList<LegacyAccountDao> getLegacyAccountList() {
        proxyState.e().f();
        // use the cached value if available
        if (legacyAccountsList != null) {
            return legacyAccountsList;
        } else {
            OsList osList = proxyState.f().z(columnInfo.legacyAccountsIndex);
            legacyAccountsList = new RealmList<LegacyAccountDao>(LegacyAccountDao.class, osList, proxyState.e());
            return legacyAccountsList;
        }

    }

    @Override()
    public void setLegacyAccountList(RealmList<LegacyAccountDao> value) {
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("legacyAccounts")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<LegacyAccountDao> original = value;
                value = new RealmList<LegacyAccountDao>();
                for (LegacyAccountDao item : original) {
                    if (item == null || RealmObject.t7(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().z(columnInfo.legacyAccountsIndex);
        // Equal sizes overwrite slot by slot with U: 3 new items over an OsList whose X() is 3
        // give U at positions 0, 1 and 2. Sizes 2 against 3, or a null value, take the other
        // branch, which calls J() and then k for each item.
        if (value != null && value.size() == osList.X()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LegacyAccountDao linkedObject = value.get(i);
                // b(linkedObject) runs before each element's K() is read, in both branches.
                proxyState.b(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            }
        } else {
            osList.J();
            // A null value stops right after J(), so k is never called.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LegacyAccountDao linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).f3().f().K());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override()
    public ca.ld.pco.core.sdk.storage.common.CacheProperties getStorageAccount() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        return (ca.ld.pco.core.sdk.storage.common.CacheProperties) proxyState.e().H(ca.ld.pco.core.sdk.storage.common.CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    @Override()
    public void setStorageAccount(ca.ld.pco.core.sdk.storage.common.CacheProperties value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("cacheProperties")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                CacheProperties proxyObject = realm.N0(ca.ld.pco.core.sdk.storage.common.CacheProperties.class, this, "cacheProperties");
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }

            // 'value' is managed at this point; link it to this object's row.
            Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.cachePropertiesIndex);
            } else {
                proxyState.b(value);
                // A(...) receives the column, this row's K() and the value's row K(); the final
                // true is passed as is.
                row.b().A(columnInfo.cachePropertiesIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.cachePropertiesIndex);
            } else {
                if (RealmObject.t7(value)) {
                    proxyState.b(value);
                }
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, realm.N0(CacheProperties.class, this, "cacheProperties"), new HashMap<>(), Collections.EMPTY_SET);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 3 matches the three properties added below; the final 0 is passed as is. id is
        // a STRING with flags true, false, false, legacyAccounts is a LIST of LegacyAccountDao,
        // and cacheProperties is an OBJECT of CacheProperties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LegacyAccountContainerDao", false, 3, 0);
        builder.b("", "id", RealmFieldType.STRING,true, false, false);
        builder.a("", "legacyAccounts", RealmFieldType.LIST, "LegacyAccountDao");
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Returns a new column info on each call, with indices resolved against the given schema.
     */
    public static LegacyAccountContainerDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LegacyAccountContainerDaoColumnInfo(schemaInfo);
    }

    /**
     * Ends in one of three ways. It returns the object itself when it already belongs to a realm
     * with the same path. It returns a cached proxy when this object was handled earlier with the
     * same cache. Otherwise it returns the result of update or copy.
     */
    public static LegacyAccountContainerDao copyOrUpdate(Realm realm, LegacyAccountContainerDaoColumnInfo columnInfo,
            LegacyAccountContainerDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            if (((RealmObjectProxy) object).f3().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
                // An object whose realm has a different e field from this realm is rejected with
                // IllegalArgumentException before anything is written. Same-e objects from another
                // path fall through and are copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache is keyed by the source object, so a second visit within one call tree returns
        // the proxy made on the first.
        RealmObjectProxy result = cache.get(object);
        if (result != null) {
            return (LegacyAccountContainerDao) result;
        }
        LegacyAccountContainerDao realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.X0(LegacyAccountContainerDao.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            String value = object.getLegacyId();
            // A null id is looked up with c and a non-null one with d. A result of -1 means no
            // row, which switches to copy even when update was requested.
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is constructed while the context holds the found row, and a() in
                // finally runs even if construction throws.
                try {
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.LegacyAccountContainerDaoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, importFlags);
        } else {
            return copy(realm, columnInfo, object, update, cache, importFlags);
        }
    }

    /**
     * Creates the row with only its id through the builder and caches the new proxy before the
     * children. It then fills legacyAccounts and cacheProperties.
     */
    public static LegacyAccountContainerDao copy(Realm realm, LegacyAccountContainerDaoColumnInfo columnInfo,
            LegacyAccountContainerDao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LegacyAccountContainerDao) cachedRealmObject;
        }

        Table table = realm.X0(LegacyAccountContainerDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.a1(columnInfo.idIndex, newObject.getLegacyId());
        LegacyAccountContainerDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.c1());
        cache.put(newObject, realmObjectCopy);

        RealmList<LegacyAccountDao> legacyAccountsList = newObject.getLegacyAccountList();
        if (legacyAccountsList != null) {
            RealmList<LegacyAccountDao> legacyAccountsRealmList = realmObjectCopy.getLegacyAccountList();
            // The managed list is cleared before the loop. Each source item then gets its own new
            // row from n() on that list's OsList.
            legacyAccountsRealmList.clear();
            for (int i = 0; i < legacyAccountsList.size(); i++) {
                LegacyAccountDao legacyAccountsItem = legacyAccountsList.get(i);
                LegacyAccountDao cachelegacyAccounts = (LegacyAccountDao) cache.get(legacyAccountsItem);
                // An item already in the cache was reached earlier in this call tree. An item may
                // be reached only once per cache; a second visit raises IllegalArgumentException.
                if (cachelegacyAccounts != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelegacyAccounts.toString()");
                } else {
                    long rowIndex = legacyAccountsRealmList.o().n();
                    LegacyAccountDaoRealmProxy legacyAccountsRealmObject = LegacyAccountDaoRealmProxy.newProxyInstance(realm, realm.X0(LegacyAccountDao.class).r(rowIndex));
                    cache.put(legacyAccountsItem, legacyAccountsRealmObject);
                    // insertOrUpdate gets a fresh HashMap rather than the shared cache, while the
                    // cacheProperties step below passes the shared cache and importFlags.
                    LegacyAccountDaoRealmProxy.insertOrUpdate(realm, legacyAccountsItem, legacyAccountsRealmObject, new HashMap<>(), Collections.EMPTY_SET);
                }
            }
        }

        CacheProperties cachePropertiesObj = newObject.getStorageAccount();
        // A null source value goes through setStorageAccount(null) on the new proxy.
        if (cachePropertiesObj == null) {
            realmObjectCopy.setStorageAccount(null);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            } else {
                // The child row comes from c(...) on the new row's cacheProperties column. The
                // child is cached before updateRowFromObject fills it from the source.
                long cpIndex = realmObjectCopy.f3().f()
                    .c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                CachePropertiesRealmProxy cachePropertiesObj2 = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(cpIndex));
                cache.put(cachePropertiesObj, cachePropertiesObj2);
                CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, cachePropertiesObj2, cache, importFlags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns the K() value directly for an object already in a realm with this path. Otherwise it
     * finds the row by id or creates one. Inserting an id that already exists therefore reuses
     * that row rather than adding another.
     */
    public static long insert(Realm realm, LegacyAccountContainerDao object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
                && ((RealmObjectProxy)object).f3().e() != null
                    && ((RealmObjectProxy)object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).f3().f().K();
        }
        Table table = realm.X0(LegacyAccountContainerDao.class);
        long tableNativePtr = table.getNativePtr();
        LegacyAccountContainerDaoColumnInfo columnInfo = (LegacyAccountContainerDaoColumnInfo) realm.W().e(LegacyAccountContainerDao.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        String primaryKeyValue = object.getLegacyId();
        if (primaryKeyValue == null) {
            // Null and non-null ids use separate native lookups. A result of -1 from either leads
            // to createRowWithPrimaryKey with the same value, null included.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before its children are written. Any later child found in the cache
        // throws instead of being inserted a second time.
        cache.put(object, rowIndex);

        OsList legacyAccountsOsList = new OsList(table.r(rowIndex), columnInfo.legacyAccountsIndex);
        RealmList<LegacyAccountDao> legacyAccountsList = object.getLegacyAccountList();
        // J() runs on the list column before any items are inserted, whether or not the source
        // list is null.
        legacyAccountsOsList.J();
        if (legacyAccountsList != null) {
            for (LegacyAccountDao legacyAccountsItem : legacyAccountsList) {
                Long cacheitem = cache.get(legacyAccountsItem);
                if (cacheitem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem.toString());
                } else {
                    // Each item is inserted against this table, the legacyAccounts column and this
                    // row, and the shared cache is passed along.
                    LegacyAccountDaoRealmProxy.insert(realm, table, columnInfo.legacyAccountsIndex, rowIndex, legacyAccountsItem, cache);
                }
            }
        }

        CacheProperties cachePropertiesObj = object.getStorageAccount();
        if (cachePropertiesObj != null) {
            Long cachecacheProperties = cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
            } else {
                CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
            }
        } else {
            // A null value calls nativeNullifyLink on the cacheProperties column for this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object in turn with one shared cache. An object already in
     * the cache is skipped, so an object repeated in the iterator is written once. A managed
     * object from this realm path only records its K() value.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.X0(LegacyAccountContainerDao.class);
        long tableNativePtr = table.getNativePtr();
        LegacyAccountContainerDaoColumnInfo columnInfo = (LegacyAccountContainerDaoColumnInfo) realm.W().e(LegacyAccountContainerDao.class);
        long pkColumnIndex = columnInfo.idIndex;
        LegacyAccountContainerDao object = null;
        while (objects.hasNext()) {
            object = (LegacyAccountContainerDao) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
                        && ((RealmObjectProxy)object).f3().e() != null
                            && ((RealmObjectProxy)object).f3().e().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).f3().f().K());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = object.getLegacyId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList legacyAccountsOsList = new OsList(table.r(rowIndex), columnInfo.legacyAccountsIndex);
                RealmList<LegacyAccountDao> legacyAccountsList = object.getLegacyAccountList();
                legacyAccountsOsList.J();
                if (legacyAccountsList != null) {
                    for (LegacyAccountDao legacyAccountsItem : legacyAccountsList) {
                        Long cacheitem = cache.get(legacyAccountsItem);
                        if (cacheitem != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheitem.toString());
                        } else {
                            LegacyAccountDaoRealmProxy.insert(realm, table, columnInfo.legacyAccountsIndex, rowIndex, legacyAccountsItem, cache);
                        }
                    }
                }

                CacheProperties cachePropertiesObj = object.getStorageAccount();
                if (cachePropertiesObj != null) {
                    Long cachecacheProperties = cache.get(cachePropertiesObj);
                    if (cachecacheProperties != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
                    } else {
                        CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
                    }
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Wraps an existing row. The context is set with g(...) for this realm, the row and the column
     * info from realm.W().e(...) before the constructor runs, and a() is called after it.
     */
    static LegacyAccountContainerDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(LegacyAccountContainerDao.class), false, Collections.<String>emptyList());
        LegacyAccountContainerDaoRealmProxy obj = new LegacyAccountContainerDaoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites the found row from newObject through an OsObjectBuilder, with builder.e1() as the
     * last step. It returns the same realmObject proxy it was given.
     */
    static LegacyAccountContainerDao update(Realm realm, LegacyAccountContainerDaoColumnInfo columnInfo,
            LegacyAccountContainerDao realmObject, LegacyAccountContainerDao newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {

        Table table = realm.X0(LegacyAccountContainerDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.a1(columnInfo.idIndex, newObject.getLegacyId());

        // update legacyAccounts
        RealmList<LegacyAccountDao> legacyAccountsList = newObject.getLegacyAccountList();
        if (legacyAccountsList != null) {
            RealmList<LegacyAccountDao> legacyAccountsManagedList = new RealmList<LegacyAccountDao>();
            RealmList<LegacyAccountDao> original = realmObject.getLegacyAccountList();
            OsList legacyAccountsOsList = original.o();
            // q() runs on the existing OsList first. Each new item then gets a fresh row from n()
            // and is filled by insertOrUpdate with its own HashMap.
            legacyAccountsOsList.q();
            for (int i = 0; i < legacyAccountsList.size(); i++) {
                LegacyAccountDao legacyAccountsItem = legacyAccountsList.get(i);
                LegacyAccountDao cachelegacyAccounts = (LegacyAccountDao) cache.get(legacyAccountsItem);
                if (cachelegacyAccounts != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelegacyAccounts.toString()");
                } else {
                    long index = legacyAccountsOsList.n();
                    LegacyAccountDaoRealmProxy legacyAccountsRealmObject = LegacyAccountDaoRealmProxy.newProxyInstance(realm, realm.X0(LegacyAccountDao.class).r(index));
                    cache.put(legacyAccountsItem, legacyAccountsRealmObject);
                    legacyAccountsManagedList.add(legacyAccountsRealmObject);
                    LegacyAccountDaoRealmProxy.insertOrUpdate(realm, legacyAccountsItem, legacyAccountsRealmObject, new HashMap<>(), Collections.EMPTY_SET);
                }
            }
        } else {
            // LinkList with zero objects
            builder.Z0(columnInfo.legacyAccountsIndex, new RealmList<LegacyAccountDao>());
        }

        // update cacheProperties
        CacheProperties cachePropertiesObj = newObject.getStorageAccount();
        if (cachePropertiesObj == null) {
            // A null value goes to X0 on the builder for the cacheProperties column.
            builder.X0(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            } else {
                // The child row is taken from c(...) on realmObject's row, not from the builder,
                // and is filled from the source with the shared cache.
                long cpIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                CachePropertiesRealmProxy cachePropertiesObj2 = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(cpIndex));
                cache.put(cachePropertiesObj, cachePropertiesObj2);
                CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, cachePropertiesObj2, cache, importFlags);
            }
        }

        builder.e1();
        return realmObject;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Returns "Invalid object" when u7(this) is false. Otherwise it shows the id, the list
        // size and whether cacheProperties is set. For id A1, two accounts and no CacheProperties
        // it yields LegacyAccountContainerDao =
        // proxy[{id:A1},{legacyAccounts:RealmList<LegacyAccountDao>[2]},{cacheProperties:null}].
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LegacyAccountContainerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getLegacyId() != null ? getLegacyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legacyAccounts:");
        stringBuilder.append("RealmList<LegacyAccountDao>[").append(getLegacyAccountList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        stringBuilder.append(getStorageAccount() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }
}
