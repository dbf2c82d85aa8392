/*
 * Maps HouseholdMembersContainer onto the "HouseholdMembersContainerDao" schema class through a
 * Realm proxy with three columns: a string primary key id, a list linking to "HouseholdMemberDao",
 * and an object link to "CacheProperties". The overridden getters and setters read and write the
 * row held by proxyState instead of superclass fields. The static methods move plain objects into
 * a Realm in two ways. copyOrUpdate chooses between copy and update and builds proxies. insert and
 * insertBatch write rows directly by primary key. Every static path shares a caller-supplied cache
 * map, and it throws IllegalArgumentException when an embedded item is already in that map.
 */
package io.realm;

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
import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberRealm;
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor override here goes through proxyState, so an instance is only usable once z5 has
 * filled proxyState and columnInfo.
 */
public class j4_2 extends HouseholdMembersContainer
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the three properties, each looked up by name in the
     * "HouseholdMembersContainerDao" schema; super(3) matches those three columns.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long householdMembersIndex;
        long cachePropertiesIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HouseholdMembersContainerDao");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.householdMembersIndex = a("householdMembers", "householdMembers", objectSchemaInfo);
            this.cachePropertiesIndex = a("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        /**
         * Copies all three keys from other into dest; both must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo dest) {
            a_2 src = (a_2) other;
            a_2 dst = (a_2) dest;
            dst.idIndex = src.idIndex;
            dst.householdMembersIndex = src.householdMembersIndex;
            dst.cachePropertiesIndex = src.cachePropertiesIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<HouseholdMembersContainer> proxyState;
    /**
     * Caches the list wrapper so that repeated getHouseholdMembers calls on one proxy return the
     * same RealmList.
     */
    private RealmList<HouseholdMemberRealm> householdMembersList;

    j4_2() {
        proxyState.m();
    }

    /**
     * Runs its body once per instance: after proxyState is set, later calls return at once. It
     * takes columnInfo and four values from the context last prepared through objectContext.g, so
     * it must run while that context is set for this table.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast requires the context's column info to be an a_2; newProxyInstance supplies
        // realm.W().e(HouseholdMembersContainer.class) for this.
        this.columnInfo = (a_2) context.c();
        proxyState = new ProxyState<HouseholdMembersContainer>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Every accessor in this class makes this proxyState.e().f() call before it touches the
        // row.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * Never stores a value: when proxyState.h() is true it returns, and otherwise it throws,
     * because id is the primary key.
     */
    @Override
    public void setContainerId(String value) {
        if (proxyState.h()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.e().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<HouseholdMemberRealm> getHouseholdMembers() {
        proxyState.e().f();
        // use the cached value if available
        if (householdMembersList != null) {
            return householdMembersList;
        } else {
            // On the first call the wrapper is built from the row's list column and kept in
            // householdMembersList for later calls.
            OsList osList = proxyState.f().z(columnInfo.householdMembersIndex);
            householdMembersList = new RealmList<HouseholdMemberRealm>(HouseholdMemberRealm.class, osList, proxyState.e());
            return householdMembersList;
        }
    }

    @Override
    public void setHouseholdMembers(RealmList<HouseholdMemberRealm> value) {
        // When proxyState.h() is true, the call does nothing if proxyState.c() is false or the
        // field is named in proxyState.d(). Otherwise, when value.s() is false, it builds a new
        // list. Null items and items for which RealmObject.t7 is true go in unchanged, and every
        // other item is replaced by realm.L0(item).
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("householdMembers")) {
                return;
            }
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<HouseholdMemberRealm> original = value;
                value = new RealmList<HouseholdMemberRealm>();
                for (HouseholdMemberRealm item : original) {
                    if (item == null || RealmObject.t7(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList links = proxyState.f().z(columnInfo.householdMembersIndex);
        // A null value counts as zero items, so it skips the in-place branch below and ends up
        // only calling J() on the list.
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes, each slot is overwritten in place with U and nothing is removed. For
        // example, 3 current and 3 new items give three U calls. 3 current and 2 new items instead
        // call J() and then append twice with k.
        if (value != null && objects == links.X()) {
            int i = 0;
            for (RealmModel linkedObject : value) {
                // proxyState.b is called on each linked object before its row value K() is written
                // into the list.
                proxyState.b(linkedObject);
                links.U(i++, ((RealmObjectProxy) linkedObject).f3().f().K());
            }
            return;
        }
        links.J();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            proxyState.b(linkedObject);
            links.k(((RealmObjectProxy) linkedObject).f3().f().K());
        }
    }

    @Override
    public CacheProperties getStorageValue() {
        proxyState.e().f();
        // Returns null when F() reports the link column; otherwise H builds a CacheProperties for
        // the linked value n() with an empty excluded-field list.
        if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCacheProperties(CacheProperties value) {
        // The Realm is read up front because both branches below may need N0 or
        // updateEmbeddedObject.
        Realm realm = (Realm) proxyState.e();

        // The h() branch returns without writing when c() is false or "cacheProperties" is listed
        // in d().
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("cacheProperties")) {
                return;
            }
            // An unmanaged value is copied into a new embedded object.
            if (value != null && !RealmObject.t7(value)) {
                CacheProperties proxyObject = realm.N0(CacheProperties.class, this, "cacheProperties");
                n1_2.updateEmbeddedObject(realm, value, proxyObject,
                        new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }

            final Row row = proxyState.f();
            // A null value empties the link column with B and stops there.
            if (value == null) {
                row.B(columnInfo.cachePropertiesIndex);
                return;
            }
            proxyState.b((RealmModel) value);
            // Links the parent row (K of this row) to the value's row through the table from
            // row.b(), after proxyState.b has been called on the value.
            row.b().A(columnInfo.cachePropertiesIndex, row.K(),
                    ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        }

        proxyState.e().f();
        // On this path a null value also empties the column with B.
        if(value == null) {
            proxyState.f().B(columnInfo.cachePropertiesIndex);
            return;
        }
        // proxyState.b is called only when RealmObject.t7 is true. The value is then written into
        // the object that realm.N0 returns for this parent and field, not linked directly.
        if (RealmObject.t7(value)) {
            proxyState.b((RealmModel) value);
        }
        n1_2.updateEmbeddedObject(realm, value,
                realm.N0(CacheProperties.class, this, "cacheProperties"),
                new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    /**
     * Describes the schema this proxy expects. The class holds 3 properties: id is a STRING,
     * householdMembers is a LIST targeting "HouseholdMemberDao", and cacheProperties is an OBJECT
     * targeting "CacheProperties".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 passed here must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HouseholdMembersContainerDao", false, 3, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.a("", "householdMembers", RealmFieldType.LIST, "HouseholdMemberDao");
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the argument itself when it is already a proxy of a Realm with the same path.
     * Otherwise it returns a cached copy, updates the row found by id, or makes a new copy. For
     * example, with update true and id "x", a row found for "x" goes to update, and a miss goes to
     * copy.
     */
    public static HouseholdMembersContainer copyOrUpdate(Realm realm, a_2 columnInfo, HouseholdMembersContainer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The source Realm is only checked for proxies where RealmObject.q7 is false.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy o = (RealmObjectProxy) object;
            if (o.f3().e() != null) {
                final BaseRealm otherRealm = o.f3().e();
                // Fails when the e fields of the two Realms differ, before the path comparison is
                // made.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // An object already handled under this cache maps back to its earlier proxy, so shared
        // references yield one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HouseholdMembersContainer) cachedRealmObject;
        }

        j4_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.X0(HouseholdMembersContainer.class);
            long rowIndex = table.d(columnInfo.idIndex, object.getId());
            // A lookup result of -1 means no row has this id, so the call falls back to copy even
            // though update was requested.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The finally block makes objectContext.a() run even if the constructor or
                // cache.put throws.
                try {
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new j4_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the id, then builds the list items and the cacheProperties
     * object under it. The cache is updated as it goes, so one call copies the whole tree.
     */
    public static HouseholdMembersContainer copy(Realm realm, a_2 columnInfo, HouseholdMembersContainer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HouseholdMembersContainer) cachedRealmObject;
        }

        Table table = realm.X0(HouseholdMembersContainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the id goes through the builder; the list and link need the new row and are filled
        // after c1() creates it.
        builder.a1(columnInfo.idIndex, newObject.getId());

        j4_2 realmObject = newProxyInstance(realm, builder.c1());
        // Registered before the children so that newObject maps to this proxy during the rest of
        // the copy.
        cache.put(newObject, realmObject);

        // Recreate the embedded household members in the new list
        RealmList<HouseholdMemberRealm> householdMembersList = newObject.getHouseholdMembers();
        if (householdMembersList != null) {
            RealmList<HouseholdMemberRealm> realmObjecthouseholdMembers = realmObject.getHouseholdMembers();
            // The new row's list is cleared, then one element is created for each source item, in
            // source order.
            realmObjecthouseholdMembers.clear();
            for (int i = 0; i < householdMembersList.size(); i++) {
                HouseholdMemberRealm householdMembersItem = householdMembersList.get(i);
                HouseholdMemberRealm cachehouseholdMembers = (HouseholdMemberRealm) cache.get(householdMembersItem);
                // A list item already present in the cache was copied under another parent, and a
                // second parent is rejected.
                if (cachehouseholdMembers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachehouseholdMembers.toString()");
                }
                // The value from the list's n() call serves as the row index for the new item in
                // the HouseholdMemberRealm table.
                long index = realmObjecthouseholdMembers.o().n();
                h4_2 realmObjecthouseholdMembersItem = h4_2.newProxyInstance(realm, realm.X0(HouseholdMemberRealm.class).r(index));
                cache.put(householdMembersItem, realmObjecthouseholdMembersItem);
                // Each item is filled with a fresh map and empty flags, while cacheProperties
                // below gets the caller's cache and flags.
                h4_2.updateEmbeddedObject(realm, householdMembersItem, realmObjecthouseholdMembersItem, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        CacheProperties cachePropertiesObj = newObject.getStorageValue();
        if (cachePropertiesObj == null) {
            // A null source link is passed to setCacheProperties(null), which clears the column.
            realmObject.setCacheProperties(null);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            }
            // c() on the parent row for the OBJECT column yields the row index of the
            // CacheProperties object filled below.
            long index = realmObject.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            n1_2 realmObjectcacheProperties = n1_2.newProxyInstance(realm, realm.X0(CacheProperties.class).r(index));
            cache.put(cachePropertiesObj, realmObjectcacheProperties);
            n1_2.updateEmbeddedObject(realm, cachePropertiesObj, realmObjectcacheProperties, cache, flags);
        }

        return realmObject;
    }

    /**
     * Returns the row index for object. A proxy of a Realm with the same path gives its own row
     * value without writing. Otherwise the row is found by the id string, or created when absent,
     * and then the list and link are rewritten.
     */
    public static long insert(Realm realm, HouseholdMembersContainer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy o = (RealmObjectProxy) object;
            if (o.f3().e() != null && o.f3().e().getPath().equals(realm.getPath())) {
                return o.f3().f().K();
            }
        }
        Table table = realm.X0(HouseholdMembersContainer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(HouseholdMembersContainer.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        java.lang.String primaryKeyValue = ((HouseholdMembersContainer) object).getId();
        long rowIndex = -1;
        // A null id skips the search, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Recorded before the children are written, so insertBatch skips this object if it appears
        // again.
        cache.put(object, rowIndex);

        OsList householdMembersOsList = new OsList(table.r(rowIndex), columnInfo.householdMembersIndex);
        RealmList<HouseholdMemberRealm> householdMembersList = ((HouseholdMembersContainer) object).getHouseholdMembers();
        // J() is called before the items are inserted, the same step setHouseholdMembers takes
        // before appending, so a null source list leaves no items added.
        householdMembersOsList.J();
        if (householdMembersList != null) {
            for (HouseholdMemberRealm householdMembersItem : householdMembersList) {
                Long cacheItemIndexhouseholdMembers = cache.get(householdMembersItem);
                if (cacheItemIndexhouseholdMembers == null) {
                    h4_2.insert(realm, table, columnInfo.householdMembersIndex, rowIndex, householdMembersItem, cache);
                }
                else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexhouseholdMembers.toString());
                }
            }
        }

        CacheProperties cachePropertiesObj = ((HouseholdMembersContainer) object).getStorageValue();
        if (cachePropertiesObj != null) {
            Long cachecacheProperties = cache.get(cachePropertiesObj);
            if (cachecacheProperties == null) {
                n1_2.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
            }
            else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
            }
        }
        else {
            // A null cacheProperties empties the link column of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the same steps as insert to each element. Objects already in the cache are skipped,
     * and proxies of a Realm with the same path are only recorded under their own row value.
     */
    public static void insertBatch(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.X0(HouseholdMembersContainer.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(HouseholdMembersContainer.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        HouseholdMembersContainer object = null;
        while (objects.hasNext()) {
            object = (HouseholdMembersContainer) objects.next();
            // The containsKey check lets an object that repeats within the iterator be written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                    RealmObjectProxy o = (RealmObjectProxy) object;
                    if (o.f3().e() != null && o.f3().e().getPath().equals(realm.getPath())) {
                        cache.put(object, o.f3().f().K());
                        continue;
                    }
                }
                java.lang.String primaryKeyValue = ((HouseholdMembersContainer) object).getId();
                long rowIndex = -1;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList householdMembersOsList = new OsList(table.r(rowIndex), columnInfo.householdMembersIndex);
                RealmList<HouseholdMemberRealm> householdMembersList = ((HouseholdMembersContainer) object).getHouseholdMembers();
                householdMembersOsList.J();
                if (householdMembersList != null) {
                    for (HouseholdMemberRealm householdMembersItem : householdMembersList) {
                        Long cacheItemIndexhouseholdMembers = cache.get(householdMembersItem);
                        if (cacheItemIndexhouseholdMembers == null) {
                            h4_2.insert(realm, table, columnInfo.householdMembersIndex, rowIndex, householdMembersItem, cache);
                        }
                        else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexhouseholdMembers.toString());
                        }
                    }
                }


                CacheProperties cachePropertiesObj = ((HouseholdMembersContainer) object).getStorageValue();
                Long cachecacheProperties;
                if (cachePropertiesObj != null) {
                    cachecacheProperties = cache.get(cachePropertiesObj);
                    if (cachecacheProperties == null) {
                        n1_2.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
                    }
                    else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
                    }
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Sets the shared context for this row and column info, constructs the proxy, then calls
     * objectContext.a(); z5 on the proxy reads that context.
     */
    static j4_2 newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(otherRealm, row, otherRealm.W().e(HouseholdMembersContainer.class), false, Collections.<String>emptyList());
        j4_2 proxyObject = new j4_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes newObject's values into the existing row behind realmObject and returns realmObject.
     * Each list item and the cacheProperties object are created again rather than matched to old
     * ones.
     */
    static HouseholdMembersContainer update(Realm realm, a_2 columnInfo, HouseholdMembersContainer realmObject, HouseholdMembersContainer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(HouseholdMembersContainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, ((HouseholdMembersContainer) newObject).getId());

        // Recreate the embedded household members in the existing list
        RealmList<HouseholdMemberRealm> householdMembersList = ((HouseholdMembersContainer) newObject).getHouseholdMembers();
        if (householdMembersList != null) {
            RealmList<HouseholdMemberRealm> householdMembersManagedCopy = new RealmList<HouseholdMemberRealm>();
            OsList realmObjecthouseholdMembers = ((HouseholdMembersContainer) realmObject).getHouseholdMembers().o();
            // q() is called on the existing list before new elements are added with n().
            realmObjecthouseholdMembers.q();
            for (int i = 0; i < householdMembersList.size() ; i++) {
                HouseholdMemberRealm householdMembersItem = householdMembersList.get(i);
                HouseholdMemberRealm cachehouseholdMembers = (HouseholdMemberRealm) cache.get(householdMembersItem);
                if (cachehouseholdMembers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachehouseholdMembers.toString()");
                } else {
                    long index = realmObjecthouseholdMembers.n();
                    h4_2 realmObjecthouseholdMembersItem = h4_2.newProxyInstance(realm, (realm.X0(HouseholdMemberRealm.class)).r(index));
                    cache.put(householdMembersItem, realmObjecthouseholdMembersItem);
                    householdMembersManagedCopy.add(realmObjecthouseholdMembersItem);
                    h4_2.updateEmbeddedObject(realm, householdMembersItem, realmObjecthouseholdMembersItem, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        } else {
            // A null source list gives the builder an empty RealmList for the column.
            builder.Z0(columnInfo.householdMembersIndex, new RealmList<HouseholdMemberRealm>());
        }

        // Recreate the embedded cache properties object
        CacheProperties cachePropertiesObj = ((HouseholdMembersContainer) newObject).getStorageValue();
        if (cachePropertiesObj == null) {
            // A null source link sets the column through X0 on the builder.
            builder.X0(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            } else {
                // The row index comes from c() on the existing row's OBJECT column, as in copy.
                long index = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                n1_2 realmObjectcacheProperties = n1_2.newProxyInstance(realm, (realm.X0(CacheProperties.class)).r(index));
                cache.put(cachePropertiesObj, realmObjectcacheProperties);
                n1_2.updateEmbeddedObject(realm, cachePropertiesObj, realmObjectcacheProperties, cache, flags);
            }
        }
        // e1() finishes the builder for the existing row; the items and the embedded object were
        // written directly above.
        builder.e1();

        return realmObject;
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share a class, Realm path, z0() value, version ID, table
     * name and row value K(). For example, the same row read from two Realms with different
     * version IDs is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j4_2 aHouseholdMembersContainerDao = (j4_2)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aHouseholdMembersContainerDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aHouseholdMembersContainerDao.proxyState.f().b().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.f().K() != aHouseholdMembersContainerDao.proxyState.f().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the path, table name and row value, which equal proxies share, so equal proxies
        // hash alike.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XOR of its high and low halves; for rowIndex 5
        // the high half is 0, giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When RealmObject.u7 is false, the text is "Invalid object" and no field is read.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // A valid proxy with id x, two members and no link prints as "HouseholdMembersContainerDao
        // =
        // proxy[{id:x},{householdMembers:RealmList<HouseholdMemberDao>[2]},{cacheProperties:null}]".
        StringBuilder stringBuilder = new StringBuilder("HouseholdMembersContainerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdMembers:");
        stringBuilder.append("RealmList<HouseholdMemberDao>[").append(getHouseholdMembers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        stringBuilder.append(getStorageValue() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
