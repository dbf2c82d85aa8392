/*
 * Maps the HouseholdInvitation model onto the HouseholdInvitationDao table, which has six columns:
 * three strings, two links to InvitationSenderDao and InvitationRecipientDao objects, and a date.
 * A nested column-info class resolves the column keys by name. Each proxy instance reads and
 * writes its row through a ProxyState that realm$injectObjectContext builds from the thread's
 * object context. Static helpers copy an unmanaged HouseholdInvitation into a Realm, either
 * through an OsObjectBuilder (insertObject, updateObject) or through direct native table calls for
 * an embedded row (insertEmbeddedObject), and recurse into the two linked types' proxies. A cache
 * map shared across one copy operation throws if the same linked child is reached from a second
 * parent.
 */
package io.realm;

import app.household2.HouseholdInvitation;
import app.household2.InvitationRecipient;
import app.household2.MemberRef;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Overrides every accessor of HouseholdInvitation so that values come from the backing row instead
 * of Java fields. The getter and setter names differ from the column names, so the column index
 * each one uses is the reliable guide.
 */
public class HouseholdInvitationDaoRealmProxy extends HouseholdInvitation implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them, so no accessor may run before that injection.
     */
    private HouseholdInvitationDaoColumnInfo columnInfo;
    private ProxyState<HouseholdInvitation> proxyState;

    /**
     * Caches the column keys of the HouseholdInvitationDao schema so accessors never look columns
     * up by name; the 6 passed to super matches the six index fields.
     */
    static final class HouseholdInvitationDaoColumnInfo extends ColumnInfo {
        long invitationIdIndex;
        long householdIdIndex;
        long statusIndex;
        long fromIndex;
        long toIndex;
        long createdAtIndex;

        HouseholdInvitationDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HouseholdInvitationDao");
            // Each key is looked up by its column name, which is given twice here because the
            // Java-side name and the stored name are the same.
            this.invitationIdIndex = a("invitationId", "invitationId", objectSchemaInfo);
            this.householdIdIndex = a("householdId", "householdId", objectSchemaInfo);
            this.statusIndex = a("status", "status", objectSchemaInfo);
            this.fromIndex = a("from", "from", objectSchemaInfo);
            this.toIndex = a("to", "to", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
         * ClassCastException. A new index field added above must also be copied here, or a copied
         * column info would keep a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HouseholdInvitationDaoColumnInfo src1 = (HouseholdInvitationDaoColumnInfo) src;
            final HouseholdInvitationDaoColumnInfo dst1 = (HouseholdInvitationDaoColumnInfo) dst;
            dst1.invitationIdIndex = src1.invitationIdIndex;
            dst1.householdIdIndex = src1.householdIdIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.fromIndex = src1.fromIndex;
            dst1.toIndex = src1.toIndex;
            dst1.createdAtIndex = src1.createdAtIndex;
        }
    }

    /**
     * Package-private and reached through newProxyInstance, which fills the thread's object
     * context before this runs and calls context.a() after it.
     */
    HouseholdInvitationDaoRealmProxy() {
        proxyState.m();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen at most once per instance; a later call keeps
        // the context captured the first time.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance filled with context.g(...), so this
        // must run between that call and context.a().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HouseholdInvitationDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<HouseholdInvitation>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static HouseholdInvitationDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HouseholdInvitationDaoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 equals the number of properties added below; every property passes an empty first
        // string.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HouseholdInvitationDao", true, 6, 0);
        // The last boolean is true for invitationId, status and createdAt and false for
        // householdId; those three are exactly the fields whose setters below reject null.
        builder.b("", "invitationId", RealmFieldType.STRING, false, false, true);
        builder.b("", "householdId", RealmFieldType.STRING, false, false, false);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        // Link properties name their target schemas, InvitationSenderDao here and
        // InvitationRecipientDao next, which must be present in the same schema set.
        builder.a("", "from", RealmFieldType.OBJECT, "InvitationSenderDao");
        builder.a("", "to", RealmFieldType.OBJECT, "InvitationRecipientDao");
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    static HouseholdInvitationDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Loads the realm, the row, this type's column info from realm.W(), false and an empty
        // list into the thread's context; the constructor's injection then reads them.
        context.g(realm, row, realm.W().e(HouseholdInvitation.class), false, Collections.emptyList());
        HouseholdInvitationDaoRealmProxy proxyObject = new HouseholdInvitationDaoRealmProxy();
        // Called only after the constructor has returned, so the new proxy has already taken its
        // values from the context filled above.
        context.a();
        return proxyObject;
    }

    /**
     * Returns the very same object when it is already a proxy bound to a realm at the same path;
     * returns a copy made earlier in this operation if the cache holds one; otherwise inserts a
     * new row through insertObject.
     */
    public static HouseholdInvitation copyOrUpdate(Realm realm, HouseholdInvitationDaoColumnInfo columnInfo, HouseholdInvitation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.q7 returns false can take the shortcut; every other
        // object falls through to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e();
                // A proxy whose realm has a different e value is rejected with
                // IllegalArgumentException, before any path comparison.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm path differs falls through and is copied like an unmanaged
                // object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object met twice in one operation
        // resolves to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HouseholdInvitation) cachedRealmObject;
        } else {
            return insertObject(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static HouseholdInvitation insertObject(Realm realm, HouseholdInvitationDaoColumnInfo columnInfo, HouseholdInvitation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // insertObject can also be called directly, so it repeats the cache check instead of
        // relying on copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HouseholdInvitation) cachedRealmObject;
        }
        Table table = realm.X0(HouseholdInvitation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.invitationIdIndex, object.getOfferType());
        // Scalar columns go into the builder first, because c1() below creates the row from
        // whatever the builder holds at that moment.
        builder.a1(columnInfo.householdIdIndex, object.getOfferId());
        builder.a1(columnInfo.statusIndex, object.getStartDescription());
        builder.S0(columnInfo.createdAtIndex, object.getExpiryDate());

        // The link columns are filled only after this row exists, because each embedded child row
        // below is created through this parent row.
        HouseholdInvitationDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.c1());
        // Caching the copy now means a later lookup for the same source object in this operation
        // returns this row instead of inserting another.
        cache.put(object, realmObjectCopy);

        // Add all fields that reference other Realm objects
        MemberRef imageAsset = object.getImageAsset();
        // With no sender object, setFrom(null) clears the from link on the new row.
        if (imageAsset == null) {
            realmObjectCopy.setFrom(null);
        } else {
            // Any cache hit means this child was already copied under some parent, and since an
            // embedded child takes one parent the copy is refused.
            MemberRef cachefrom = (MemberRef) cache.get(imageAsset);
            if (cachefrom != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+"cachefrom.toString()");
            } else {
                // The long from c(fromIndex, OBJECT) is used as a row index into the MemberRef
                // table, and the proxy made for that row is then filled from the unmanaged child.
                long dest_rowIndex = realmObjectCopy.realmGet$proxyState().f().c(columnInfo.fromIndex, RealmFieldType.OBJECT);
                InvitationSenderDaoRealmProxy memberrefObj =
                        InvitationSenderDaoRealmProxy.newProxyInstance(realm, realm.X0(MemberRef.class).r(dest_rowIndex));
                // The child is cached before it is filled, so if it shows up again under another
                // parent in this operation the check above throws.
                cache.put(imageAsset, memberrefObj);
                InvitationSenderDaoRealmProxy.updateEmbeddedObject(realm, imageAsset, memberrefObj, cache, flags);
            }
        }

        // Same steps as for from, applied to the to link and the InvitationRecipient table.
        InvitationRecipient linkAsset = object.getLinkAsset();
        if (linkAsset == null) {
            realmObjectCopy.setTo(null);
        } else {
            InvitationRecipient cacheto = (InvitationRecipient) cache.get(linkAsset);
            if (cacheto != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+"cacheto.toString()");
            } else {
                long dest_rowIndex = realmObjectCopy.realmGet$proxyState().f().c(columnInfo.toIndex, RealmFieldType.OBJECT);
                InvitationRecipientDaoRealmProxy memberObj =
                        InvitationRecipientDaoRealmProxy.newProxyInstance(realm, realm.X0(InvitationRecipient.class).r(dest_rowIndex));
                cache.put(linkAsset, memberObj);
                InvitationRecipientDaoRealmProxy.updateEmbeddedObject(realm, linkAsset, memberObj, cache, flags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object straight into a new embedded row under the given parent column
     * and returns that row's key. An object that is already a proxy for the same realm path is not
     * copied; its existing row key is returned.
     */
    public static long insertEmbeddedObject(Realm realm, Table parentTable, long parentColNativePtr, long parentColIndex, HouseholdInvitation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e() != null && proxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().f().K();
            }
        }
        final Table table = realm.X0(HouseholdInvitation.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's own schema here, not from a caller-supplied column
        // info as in insertObject.
        HouseholdInvitationDaoColumnInfo columnInfo = (HouseholdInvitationDaoColumnInfo) realm.W().e(HouseholdInvitation.class);
        // The embedded row is created by the parent, using the table and two column arguments
        // passed in, and its key is then used for every write below.
        long parentPk = OsObject.createEmbeddedObject(parentTable, parentColIndex, parentColNativePtr);
        // This cache maps objects to row keys (Long) rather than to proxies, and the object is
        // registered before its children are written.
        cache.put(object, parentPk);
        String realmGet$offerType = object.getOfferType();
        // A null string is written as an explicit null rather than skipped, so the new row never
        // keeps any earlier value in that column.
        if (realmGet$offerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invitationIdIndex, parentPk, realmGet$offerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invitationIdIndex, parentPk, false);
        }
        String realmGet$offerId = object.getOfferId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.householdIdIndex, parentPk, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.householdIdIndex, parentPk, false);
        }
        String realmGet$startDescription = object.getStartDescription();
        if (realmGet$startDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, parentPk, realmGet$startDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, parentPk, false);
        }

        MemberRef imageAssetObj = object.getImageAsset();
        if (imageAssetObj != null) {
            // A non-null cached key means this child already sits under another parent; that key
            // is put in the exception message.
            Long cachefrom = cache.get(imageAssetObj);
            if (cachefrom == null) {
                // Passes this table, the from column key and the new row key, so the child's
                // embedded row is created under this row.
                InvitationSenderDaoRealmProxy.insertEmbeddedObject(realm, table, columnInfo.fromIndex, parentPk, imageAssetObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+ cachefrom.toString());
            }
        } else {
            // An absent sender still gets its link nullified explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fromIndex, parentPk);
        }

        InvitationRecipient linkAssetObj = object.getLinkAsset();
        if (linkAssetObj != null) {
            Long cacheto = cache.get(linkAssetObj);
            if (cacheto == null) {
                InvitationRecipientDaoRealmProxy.insertEmbeddedObject(realm, table, columnInfo.toIndex, parentPk, linkAssetObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+ cacheto.toString());
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.toIndex, parentPk);
        }

        Date realmGet$expiryDate = object.getExpiryDate();
        if (realmGet$expiryDate != null) {
            // The date is stored as epoch milliseconds from getTime(); a Date one second after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, parentPk, realmGet$expiryDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, parentPk, false);
        }
        return parentPk;
    }

    /**
     * Overwrites the managed realmObject with newObject's values. Scalars and null links go into a
     * builder, which d1 applies to realmObject at the end; non-null links are written straight
     * into realmObject's existing embedded child rows.
     */
    static HouseholdInvitation updateObject(Realm realm, HouseholdInvitationDaoColumnInfo columnInfo, HouseholdInvitation realmObject, HouseholdInvitation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(HouseholdInvitation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.invitationIdIndex, newObject.getOfferType());
        builder.a1(columnInfo.householdIdIndex, newObject.getOfferId());
        builder.a1(columnInfo.statusIndex, newObject.getStartDescription());

        // Add all object references
        MemberRef imageAssetObj = newObject.getImageAsset();
        if (imageAssetObj == null) {
            // A null new link is recorded in the builder with X0 instead of clearing the row right
            // away, so it takes effect when d1 runs.
            builder.X0(columnInfo.fromIndex);
        } else {
            MemberRef cachefrom = (MemberRef) cache.get(imageAssetObj);
            if (cachefrom != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+"cachefrom.toString()");
            } else {
                // The child row is reached through the existing managed row, so the embedded child
                // is refilled in place by updateEmbeddedObject rather than rebuilt by the builder.
                long link_rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().f().c(columnInfo.fromIndex, RealmFieldType.OBJECT);
                InvitationSenderDaoRealmProxy memberrefObj =
                        InvitationSenderDaoRealmProxy.newProxyInstance(realm, realm.X0(MemberRef.class).r(link_rowIndex));
                cache.put(imageAssetObj, memberrefObj);
                InvitationSenderDaoRealmProxy.updateEmbeddedObject(realm, imageAssetObj, memberrefObj, cache, flags);
            }
        }

        InvitationRecipient linkAssetObj = newObject.getLinkAsset();
        if (linkAssetObj == null) {
            builder.X0(columnInfo.toIndex);
        } else {
            InvitationRecipient cacheto = (InvitationRecipient) cache.get(linkAssetObj);
            if (cacheto != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+"cacheto.toString()");
            } else {
                long link_rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().f().c(columnInfo.toIndex, RealmFieldType.OBJECT);
                InvitationRecipientDaoRealmProxy memberObj =
                        InvitationRecipientDaoRealmProxy.newProxyInstance(realm, realm.X0(InvitationRecipient.class).r(link_rowIndex));
                cache.put(linkAssetObj, memberObj);
                InvitationRecipientDaoRealmProxy.updateEmbeddedObject(realm, linkAssetObj, memberObj, cache, flags);
            }
        }
        // createdAt is added last here, whereas insertObject adds it with the other scalars; in
        // both cases it goes in before the builder is applied.
        builder.S0(columnInfo.createdAtIndex, newObject.getExpiryDate());

        // Nothing set in the builder reaches realmObject until this call.
        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateEmbeddedObject(Realm realm, HouseholdInvitation unmanagedObject, HouseholdInvitation managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Looks the column info up from the realm's schema and passes the managed object first and
        // the unmanaged one second, because updateObject takes the target before the source.
        HouseholdInvitationDaoColumnInfo columnInfo = (HouseholdInvitationDaoColumnInfo) realm.W().e(HouseholdInvitation.class);
        updateObject(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public void setOfferId(String offerId) {
        // When proxyState.h() is true the write goes through the row's table with the row key and
        // a true flag, and it is dropped silently when proxyState.c() is false. Otherwise
        // proxyState.e().f() runs first and the value is written through the row itself.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // householdId is the one string column that accepts null here; a null clears it
            // instead of throwing.
            if (offerId == null) {
                row.b().C(columnInfo.householdIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.householdIdIndex, row.K(), offerId, true);
            }
        } else {
            proxyState.e().f();
            if (offerId == null) {
                proxyState.f().k(columnInfo.householdIdIndex);
            } else {
                proxyState.f().a(columnInfo.householdIdIndex, offerId);
            }
        }
    }

    @Override
    public String getOfferId() {
        // proxyState.e().f() is called before every read in these getters, just as in the setters'
        // second branch.
        proxyState.e().f();
        return proxyState.f().G(columnInfo.householdIdIndex);
    }

    @Override
    public String getStartDescription() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.statusIndex);
    }

    @Override
    public void setStartDescription(String startDescription) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // The null check comes after the c() early return, so a null is ignored silently
            // rather than rejected whenever c() is false.
            if (startDescription == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.b().D(columnInfo.statusIndex, row.K(), startDescription, true);
        } else {
            proxyState.e().f();
            // In this branch the null check runs after proxyState.e().f(), so that call happens
            // even for a rejected value.
            if (startDescription == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            proxyState.f().a(columnInfo.statusIndex, startDescription);
        }
    }

    @Override
    public MemberRef getImageAsset() {
        proxyState.e().f();
        // Returns null when F reports the from link as empty; otherwise it builds a MemberRef for
        // the linked row key returned by n.
        if (proxyState.f().F(columnInfo.fromIndex)) {
            return null;
        }
        return proxyState.e().H(MemberRef.class, proxyState.f().n(columnInfo.fromIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setFrom(MemberRef from) {
        // The cast to Realm runs before any branch, so a proxy whose BaseRealm is not a Realm
        // throws ClassCastException even when from is null.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // Returns silently when "from" is in the list from proxyState.d(), leaving the link
            // unchanged.
            if (proxyState.d().contains("from")) {
                return;
            }

            // A value for which RealmObject.t7 is false is not linked directly: its fields are
            // copied into a new embedded child made by realm.N0 for this object's from field, and
            // that child is linked instead, so the caller's instance stays separate from the row.
            if (from != null && !RealmObject.t7(from)) {
                MemberRef embeddedFrom = realm.N0(MemberRef.class, this, "from");
                InvitationSenderDaoRealmProxy.updateEmbeddedObject(realm, from, embeddedFrom, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                from = embeddedFrom;
            }
            Row row = proxyState.f();
            if (from == null) {
                row.B(columnInfo.fromIndex);
            } else {
                proxyState.b(from);
                // Stores the link as the key of the child's row through the row's table, passing
                // true as the last flag just like the scalar setters.
                row.b().A(columnInfo.fromIndex, row.K(), ((RealmObjectProxy) from).realmGet$proxyState().f().K(), true);
            }
        } else {
            proxyState.e().f();
            if (from == null) {
                proxyState.f().B(columnInfo.fromIndex);
                return;
            }
            // proxyState.b is called only for values where t7 is true, but in this branch both
            // kinds of value are copied into a fresh child from realm.N0 through
            // updateEmbeddedObject.
            if (RealmObject.t7(from)) {
                proxyState.b(from);
            }
            InvitationSenderDaoRealmProxy.updateEmbeddedObject(realm, from, realm.N0(MemberRef.class, this, "from"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }


    @Override
    public InvitationRecipient getLinkAsset() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.toIndex)) {
            return null;
        }
        return proxyState.e().H(InvitationRecipient.class, proxyState.f().n(columnInfo.toIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTo(InvitationRecipient to) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("to")) {
                return;
            }

            if (to != null && !RealmObject.t7(to)) {
                InvitationRecipient embeddedTo = realm.N0(InvitationRecipient.class, this, "to");
                InvitationRecipientDaoRealmProxy.updateEmbeddedObject(realm, to, embeddedTo, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                to = embeddedTo;
            }
            Row row = proxyState.f();
            if (to == null) {
                row.B(columnInfo.toIndex);
            } else {
                proxyState.b(to);
                row.b().A(columnInfo.toIndex, row.K(), ((RealmObjectProxy) to).realmGet$proxyState().f().K(), true);
            }
        } else {
            proxyState.e().f();
            if (to == null) {
                proxyState.f().B(columnInfo.toIndex);
                return;
            }
            if (RealmObject.t7(to)) {
                proxyState.b(to);
            }
            InvitationRecipientDaoRealmProxy.updateEmbeddedObject(realm, to, realm.N0(InvitationRecipient.class, this, "to"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public Date getExpiryDate() {
        proxyState.e().f();
        // Reads the createdAt column; the getter name differs from the setter setCreatedAt, but
        // both use createdAtIndex.
        return proxyState.f().A(columnInfo.createdAtIndex);
    }

    @Override
    public void setCreatedAt(Date expiryDate) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // createdAt is required, so null is rejected in both branches, after the same early
            // returns as the other setters.
            if (expiryDate == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.b().y(columnInfo.createdAtIndex, row.K(), expiryDate, true);
        } else {
            proxyState.e().f();
            if (expiryDate == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.f().q(columnInfo.createdAtIndex, expiryDate);
        }
    }

    @Override
    public String getOfferType() {
        proxyState.e().f();
        // getOfferType and setOfferType both act on the invitationId column.
        return proxyState.f().G(columnInfo.invitationIdIndex);
    }

    @Override
    public void setOfferType(String invitationIdObj) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (invitationIdObj == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invitationId' to null.");
            }
            row.b().D(columnInfo.invitationIdIndex, row.K(), invitationIdObj, true);
        } else {
            proxyState.e().f();
            if (invitationIdObj == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invitationId' to null.");
            }
            proxyState.f().a(columnInfo.invitationIdIndex, invitationIdObj);
        }
    }

    @Override
    public String toString() {
        // Returns "Invalid object" whenever RealmObject.u7 is false for this proxy, without
        // touching any column.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HouseholdInvitationDao = proxy[");
        stringBuilder.append("{invitationId:");
        stringBuilder.append(getOfferType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdId:");
        // householdId is the only nullable string and is printed as the text null when absent;
        // getOfferId is called twice for a non-null value.
        stringBuilder.append(getOfferId() != null ? getOfferId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStartDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        // Links print only the target schema name or null, never their contents; for example an
        // invitation with both links set shows
        // {from:InvitationSenderDao},{to:InvitationRecipientDao}.
        stringBuilder.append(getImageAsset() != null ? "InvitationSenderDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(getLinkAsset() != null ? "InvitationRecipientDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getExpiryDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and row key, the same values equals
        // compares, so two equal proxies hash alike.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for 4294967299 (2^32 + 3) the key XOR its high half 1
        // gives 4294967298, which narrows to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain HouseholdInvitation never equals a proxy, even with
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        HouseholdInvitationDaoRealmProxy aHouseholdInvitationDao = (HouseholdInvitationDaoRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aHouseholdInvitationDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, the realms must agree on z0() and on the version ID read from field h,
        // so two proxies for the same row at different versions are not equal.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aHouseholdInvitationDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when the row keys also match, after the path, realm checks and table name
        // have all matched.
        if (proxyState.f().K() != aHouseholdInvitationDao.proxyState.f().K()) return false;

        return true;
    }
}
