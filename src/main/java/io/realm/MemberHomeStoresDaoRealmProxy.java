/*
 * Maps HomeStoresRealm objects onto a Realm table with two OBJECT link columns, groceryStoreInfo
 * and pharmacyStoreInfo, each pointing to an embedded StoreDetailsRealm row handled by
 * MemberHomeStoreDetailsDaoRealmProxy. The static copy, insert and update methods walk both fields
 * and record every visited object in a cache supplied by the caller. They throw
 * IllegalArgumentException when a child is already in that cache, so one child never gets two
 * parents. newProxyInstance loads the per-thread object context before constructing a proxy, and
 * z5 reads that context into proxyState and columnInfo, which the getters, setters, equals and
 * hashCode then use.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoresRealm;
import com.allelin.pcoptimum.android.app.common.sdk.member.StoreDetailsRealm;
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
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of HomeStoresRealm whose overridden getters and setters work on the backing row
 * through proxyState and the column keys in columnInfo, not on inherited fields.
 */
public class MemberHomeStoresDaoRealmProxy extends HomeStoresRealm
    implements RealmObjectProxy{

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by z5 from the object context; every accessor reads its column keys from here.
     */
    private MemberHomeStoresDaoColumnInfo columnInfo;
    /**
     * Null until z5 runs; z5 fills it only on the first call, so later calls leave it as set.
     */
    private ProxyState<HomeStoresRealm> proxyState;

    MemberHomeStoresDaoRealmProxy() {
        proxyState.m();
    }

    /**
     * Creates a new managed copy of an unmanaged object and fills its two embedded children. The
     * copy is cached before the children are handled, and each child is cached before
     * updateRealmObject fills it. Any child met again later in the same operation therefore hits
     * the cache and fails the single-parent check. The update flag is passed in but not read here.
     */
    public static HomeStoresRealm copyObject(Realm realm, MemberHomeStoresDaoColumnInfo columnInfo, HomeStoresRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy)cache.get(object);
        if(realmObjectProxy != null) {
            return (HomeStoresRealm)realmObjectProxy;
        } else {
            // The row handed to newProxyInstance comes from a builder over the HomeStoresRealm
            // table that carries the caller's import flags.
            Table table = realm.X0(HomeStoresRealm.class);
            io.realm.internal.objectstore.OsObjectBuilder builder = new io.realm.internal.objectstore.OsObjectBuilder(table, flags);
            io.realm.MemberHomeStoresDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.c1());
            cache.put(object, realmObjectCopy);
            StoreDetailsRealm groceryStoreInfoObj = object.getGroceryStoreInfo();
            StoreDetailsRealm groceryStoreInfo;

            // A null child is written as a null link on the copy rather than left untouched.
            if(groceryStoreInfoObj == null) {
                realmObjectCopy.setGroceryStoreInfo((StoreDetailsRealm)null);
            } else {
                // An embedded object may only be reached from a single parent.
                groceryStoreInfo = (StoreDetailsRealm)cache.get(groceryStoreInfoObj);
                if(groceryStoreInfo != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "groceryStoreInfo" + ".toString()");
                }

                // The key passed to r on the StoreDetailsRealm table is taken from the copy's own
                // row, via c with the groceryStoreInfo column key and the OBJECT type, so the
                // child row is tied to this copy.
                io.realm.internal.RealmObjectProxy table_1 = (io.realm.internal.RealmObjectProxy)realmObjectCopy;
                long backlinkColumnName = table_1.f3().f().c(columnInfo.groceryStoreInfoIndex, RealmFieldType.OBJECT);
                Table embeddedTable = realm.X0(StoreDetailsRealm.class);
                io.realm.MemberHomeStoreDetailsDaoRealmProxy embeddedRealmObject = io.realm.MemberHomeStoreDetailsDaoRealmProxy.newProxyInstance(realm, embeddedTable.r(backlinkColumnName));
                // Caching before filling means a second parent reaching this same child throws
                // instead of copying it twice.
                cache.put(groceryStoreInfoObj, embeddedRealmObject);
                io.realm.MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, groceryStoreInfoObj, embeddedRealmObject, cache, flags);
            }

            // Same steps as for groceryStoreInfo, run against the pharmacyStoreInfo column key.
            StoreDetailsRealm pharmacyStoreInfoObj = object.getPharmacyStoreInfo();
            StoreDetailsRealm pharmacyStoreInfo;

            if(pharmacyStoreInfoObj == null) {
                realmObjectCopy.setPharmacyStoreInfo((StoreDetailsRealm)null);
            } else {
                pharmacyStoreInfo = (StoreDetailsRealm)cache.get(pharmacyStoreInfoObj);
                if(pharmacyStoreInfo != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "pharmacyStoreInfo" + ".toString()");
                }

                io.realm.internal.RealmObjectProxy table_2 = (io.realm.internal.RealmObjectProxy)realmObjectCopy;
                long backlinkColumnName1 = table_2.f3().f().c(columnInfo.pharmacyStoreInfoIndex, RealmFieldType.OBJECT);
                Table embeddedTable1 = realm.X0(StoreDetailsRealm.class);
                io.realm.MemberHomeStoreDetailsDaoRealmProxy embeddedRealmObject1 = io.realm.MemberHomeStoreDetailsDaoRealmProxy.newProxyInstance(realm, embeddedTable1.r(backlinkColumnName1));
                cache.put(pharmacyStoreInfoObj, embeddedRealmObject1);
                io.realm.MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, pharmacyStoreInfoObj, embeddedRealmObject1, cache, flags);
            }

            return realmObjectCopy;
        }
    }

    /**
     * Entry point for copying. An object that is already a proxy from a realm with the same path
     * is returned unchanged. A proxy whose realm differs in field e is refused. Anything else
     * comes from the cache or from a fresh copyObject call.
     */
    public static HomeStoresRealm copyOrUpdate(Realm realm, MemberHomeStoresDaoColumnInfo columnInfo, HomeStoresRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The short path applies only to proxies for which RealmObject.q7 returns false and whose
        // proxyState yields a realm; a plain unmanaged object goes straight to the cache lookup.
        if(object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objectContext = (RealmObjectProxy)object;
            if(objectContext.f3().e() != null) {
                BaseRealm realmObjectProxy = objectContext.f3().e();
                if(realmObjectProxy.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object already lives in this storage, so no copy is
                // made.
                if(realmObjectProxy.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext)BaseRealm.n.get();
        RealmObjectProxy realmObjectProxy1 = (RealmObjectProxy)cache.get(object);
        // An object already copied earlier in the same operation is returned from the cache and
        // not copied a second time.
        return realmObjectProxy1 != null? (HomeStoresRealm)realmObjectProxy1: copyObject(realm, columnInfo, object, update, cache, flags);
    }

    public static MemberHomeStoresDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemberHomeStoresDaoColumnInfo(schemaInfo);
    }

    /**
     * Declares the MemberHomeStoresDao schema with two OBJECT fields linking to
     * MemberHomeStoreDetailsDao. MemberHomeStoresDaoColumnInfo looks up these same field names, so
     * renaming one here needs the same rename there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberHomeStoresDao", true, 2, 0);
        builder.a("", "groceryStoreInfo", RealmFieldType.OBJECT, "MemberHomeStoreDetailsDao");
        builder.a("", "pharmacyStoreInfo", RealmFieldType.OBJECT, "MemberHomeStoreDetailsDao");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes the object directly as an embedded row under the given parent column and parent key,
     * and returns the new row's value. A proxy already in a realm with the same path is not
     * written again; the K() value of its existing row is returned instead.
     */
    public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, HomeStoresRealm object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }

        Table table1 = realm.X0(HomeStoresRealm.class);
        long tableNativePtr = table1.getNativePtr();
        MemberHomeStoresDaoColumnInfo columnInfo = (MemberHomeStoresDaoColumnInfo)realm.W().e(HomeStoresRealm.class);
        // The new row is cached before the children are written, and each child is checked against
        // the cache, so a child reached through another parent throws.
        long row_nativePtr = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        cache.put(object, Long.valueOf(row_nativePtr));
        StoreDetailsRealm groceryStoreInfoObj = object.getGroceryStoreInfo();
        Long groceryStoreInfo;
        if(groceryStoreInfoObj != null) {
            groceryStoreInfo = (Long)cache.get(groceryStoreInfoObj);
            if(groceryStoreInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + groceryStoreInfo.toString());
            }

            // The child is inserted as an embedded row of the new row: the new row's value is the
            // parent key, and the grocery column key is the parent column.
            MemberHomeStoreDetailsDaoRealmProxy.insert(realm, table1, columnInfo.groceryStoreInfoIndex, row_nativePtr, groceryStoreInfoObj, cache);
        } else {
            // An absent child is written as a null link, so both link columns are set explicitly
            // on every inserted row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groceryStoreInfoIndex, row_nativePtr);
        }

        StoreDetailsRealm pharmacyStoreInfoObj = object.getPharmacyStoreInfo();
        Long pharmacyStoreInfo;
        if(pharmacyStoreInfoObj != null) {
            pharmacyStoreInfo = (Long)cache.get(pharmacyStoreInfoObj);
            if(pharmacyStoreInfo != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + pharmacyStoreInfo.toString());
            }

            // Same insert for the pharmacy child, again using the new row as its parent.
            MemberHomeStoreDetailsDaoRealmProxy.insert(realm, table1, columnInfo.pharmacyStoreInfoIndex, row_nativePtr, pharmacyStoreInfoObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pharmacyStoreInfoIndex, row_nativePtr);
        }

        return row_nativePtr;
    }

    /**
     * The per-thread context is loaded with the realm, row and column info before the constructor
     * runs, so z5, which reads that same context, finds this object's values. objectContext.a() is
     * called right after construction.
     */
    static MemberHomeStoresDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(HomeStoresRealm.class), false, Collections.<String>emptyList());
        MemberHomeStoresDaoRealmProxy obj = new MemberHomeStoresDaoRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites a managed object from newObject's fields. Null children go to the builder through
     * X0. Non-null children are created against realmObject's row, cached, and then filled by
     * updateRealmObject. The builder is applied to realmObject through d1 only after both fields
     * have been handled.
     */
    static HomeStoresRealm update(Realm realm, MemberHomeStoresDaoColumnInfo columnInfo, HomeStoresRealm realmObject, HomeStoresRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(HomeStoresRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        StoreDetailsRealm groceryStoreInfoObj = newObject.getGroceryStoreInfo();
        if(groceryStoreInfoObj == null) {
            builder.X0(columnInfo.groceryStoreInfoIndex);
        } else {
            StoreDetailsRealm groceryStoreInfoCache = (StoreDetailsRealm)cache.get(groceryStoreInfoObj);
            if(groceryStoreInfoCache != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "groceryStoreInfo" + ".toString()");
            }

            // The child key comes from realmObject's row, not from newObject, so the new child
            // belongs to the object that is already stored.
            io.realm.internal.RealmObjectProxy backlinkObjectName = (io.realm.internal.RealmObjectProxy)realmObject;
            long backlinkColumnName = backlinkObjectName.f3().f().c(columnInfo.groceryStoreInfoIndex, RealmFieldType.OBJECT);
            Table backlinkTable = realm.X0(StoreDetailsRealm.class);
            MemberHomeStoreDetailsDaoRealmProxy obj = MemberHomeStoreDetailsDaoRealmProxy.newProxyInstance(realm, backlinkTable.r(backlinkColumnName));
            cache.put(groceryStoreInfoObj, obj);
            MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, groceryStoreInfoObj, obj, cache, flags);
        }

        StoreDetailsRealm pharmacyStoreInfoObj = newObject.getPharmacyStoreInfo();
        if(pharmacyStoreInfoObj == null) {
            builder.X0(columnInfo.pharmacyStoreInfoIndex);
        } else {
            StoreDetailsRealm pharmacyStoreInfoCache = (StoreDetailsRealm)cache.get(pharmacyStoreInfoObj);
            if(pharmacyStoreInfoCache != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "pharmacyStoreInfo" + ".toString()");
            }

            io.realm.internal.RealmObjectProxy backlinkObjectName1 = (io.realm.internal.RealmObjectProxy)realmObject;
            long backlinkColumnName1 = backlinkObjectName1.f3().f().c(columnInfo.pharmacyStoreInfoIndex, RealmFieldType.OBJECT);
            Table backlinkTable1 = realm.X0(StoreDetailsRealm.class);
            MemberHomeStoreDetailsDaoRealmProxy obj1 = MemberHomeStoreDetailsDaoRealmProxy.newProxyInstance(realm, backlinkTable1.r(backlinkColumnName1));
            cache.put(pharmacyStoreInfoObj, obj1);
            MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, pharmacyStoreInfoObj, obj1, cache, flags);
        }

        // Null links queued with X0 reach realmObject only through this d1 call, so skipping it
        // would leave cleared fields unchanged.
        builder.d1((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * The argument order flips here: object supplies the new values and realmObj is the stored
     * target, matching the realmObject and newObject order of update.
     */
    public static void insertOrUpdate(Realm realm, HomeStoresRealm object, HomeStoresRealm realmObj, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        update(realm, (MemberHomeStoresDaoColumnInfo)realm.W().e(HomeStoresRealm.class), realmObj, object, cache, flags);
    }

    /**
     * proxyState.h() picks one of two paths. On the first path, the method returns early when c()
     * is false or when d() contains pharmacyStoreInfo. Otherwise a value for which RealmObject.t7
     * is false is copied into a child from realm.N0, and the link column is set to that child's
     * row. On the second path, null clears the link with B. Any non-null value is copied into a
     * child from N0 through updateRealmObject.
     */
    @Override
    public void setPharmacyStoreInfo(StoreDetailsRealm value) {
        Realm realm = (Realm)this.proxyState.e();
        StoreDetailsRealm pharmacyStoreInfoObj;
        Row row;
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            if(this.proxyState.d().contains("pharmacyStoreInfo")) {
                return;
            }

            // After this swap, value is the child from N0, so the cast to RealmObjectProxy further
            // down reads that child's row.
            if(value != null && !RealmObject.t7(value)) {
                pharmacyStoreInfoObj = (StoreDetailsRealm)realm.N0(StoreDetailsRealm.class, this, "pharmacyStoreInfo");
                io.realm.MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, value, pharmacyStoreInfoObj, new HashMap(), Collections.EMPTY_SET);
                value = pharmacyStoreInfoObj;
            }

            row = this.proxyState.f();
            if(value == null) {
                row.B(this.columnInfo.pharmacyStoreInfoIndex);
            } else {
                this.proxyState.b(value);
                row.b().A(this.columnInfo.pharmacyStoreInfoIndex, row.K(), ((RealmObjectProxy)value).f3().f().K(), true);
            }
        } else {
            this.proxyState.e().f();
            if(value == null) {
                this.proxyState.f().B(this.columnInfo.pharmacyStoreInfoIndex);
            } else {
                // Only values for which t7 holds are passed to proxyState.b. The copy into a child
                // from N0 is made either way.
                if(RealmObject.t7(value)) {
                    this.proxyState.b(value);
                }

                pharmacyStoreInfoObj = (StoreDetailsRealm)realm.N0(StoreDetailsRealm.class, this, "pharmacyStoreInfo");
                io.realm.MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, value, pharmacyStoreInfoObj, new HashMap(), Collections.EMPTY_SET);
            }
        }

    }

    /**
     * Two proxies are equal only when they share class, realm path, the z0() result, the version
     * ID of the realm's h, table name and row K() value. The same row seen at two different
     * versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MemberHomeStoresDaoRealmProxy other = (MemberHomeStoresDaoRealmProxy) o;
        BaseRealm thisRealm = proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.z0() != otherRealm.z0()) return false;
        if (!thisRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = other.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.f().K() == other.proxyState.f().K();
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Combines path, table name and row value with the 17/31 scheme; equals compares all three, so
     * equal proxies hash alike. The long is folded by XORing its upper half into the lower half:
     * for 0x100000001, 0x100000001 ^ 0x1 gives 0x100000000, which casts to int 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns null when F on the row is true for the grocery column; otherwise the result comes
     * from H, given StoreDetailsRealm.class and the row's n value for that column.
     */
    @Override
    public StoreDetailsRealm getGroceryStoreInfo() {
        this.proxyState.e().f();
        return this.proxyState.f().F(this.columnInfo.groceryStoreInfoIndex)?null:(StoreDetailsRealm)this.proxyState.e().H(StoreDetailsRealm.class, this.proxyState.f().n(this.columnInfo.groceryStoreInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same read as getGroceryStoreInfo, using the pharmacy column key.
     */
    @Override
    public StoreDetailsRealm getPharmacyStoreInfo() {
        this.proxyState.e().f();
        return this.proxyState.f().F(this.columnInfo.pharmacyStoreInfoIndex)?null:(StoreDetailsRealm)this.proxyState.e().H(StoreDetailsRealm.class, this.proxyState.f().n(this.columnInfo.pharmacyStoreInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Children appear only as a type marker or null, never with their contents. With only a
     * grocery store set, the result is MemberHomeStoresDao =
     * proxy[{groceryStoreInfo:MemberHomeStoreDetailsDao},{pharmacyStoreInfo:null}].
     */
    @Override
    public String toString() {
        // The fixed text is returned when RealmObject.u7 is false, before any getter reads the
        // row.
        if(!RealmObject.u7(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("MemberHomeStoresDao = proxy[");
            stringBuilder.append("{groceryStoreInfo:");
            stringBuilder.append(this.getGroceryStoreInfo() != null?"MemberHomeStoreDetailsDao":"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pharmacyStoreInfo:");
            stringBuilder.append(this.getPharmacyStoreInfo() != null?"MemberHomeStoreDetailsDao":"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * The body runs at most once per proxy. It depends on the context already holding this
     * object's values, which newProxyInstance loads before constructing the proxy.
     */
    @Override
    public void z5() {
        // Takes the column info and row from the object context prepared for this thread.
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
            this.columnInfo = (MemberHomeStoresDaoColumnInfo) context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.o(context.e());
            this.proxyState.p(context.f());
            this.proxyState.l(context.b());
            this.proxyState.n(context.d());
        }
    }

    /**
     * Same two paths, early returns and copying into a child from realm.N0 as
     * setPharmacyStoreInfo, applied to the grocery column.
     */
    @Override
    public void setGroceryStoreInfo(StoreDetailsRealm value) {
        Realm realm = (Realm)this.proxyState.e();
        StoreDetailsRealm groceryStoreInfoObj;
        Row row;
        if(this.proxyState.h()) {
            if(!this.proxyState.c()) {
                return;
            }

            if(this.proxyState.d().contains("groceryStoreInfo")) {
                return;
            }

            // A value for which t7 is false is replaced by a child from N0 holding its copied
            // fields, so the link below points at that child's row.
            if(value != null && !RealmObject.t7(value)) {
                groceryStoreInfoObj = (StoreDetailsRealm)realm.N0(StoreDetailsRealm.class, this, "groceryStoreInfo");
                io.realm.MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, value, groceryStoreInfoObj, new HashMap(), Collections.EMPTY_SET);
                value = groceryStoreInfoObj;
            }

            row = this.proxyState.f();
            if(value == null) {
                row.B(this.columnInfo.groceryStoreInfoIndex);
            } else {
                this.proxyState.b(value);
                row.b().A(this.columnInfo.groceryStoreInfoIndex, row.K(), ((RealmObjectProxy)value).f3().f().K(), true);
            }
        } else {
            this.proxyState.e().f();
            if(value == null) {
                this.proxyState.f().B(this.columnInfo.groceryStoreInfoIndex);
            } else {
                // On this path the value reaches proxyState.b only when t7 holds. The child from
                // N0 is filled from value either way.
                if(RealmObject.t7(value)) {
                    this.proxyState.b(value);
                }

                groceryStoreInfoObj = (StoreDetailsRealm)realm.N0(StoreDetailsRealm.class, this, "groceryStoreInfo");
                io.realm.MemberHomeStoreDetailsDaoRealmProxy.updateRealmObject(realm, value, groceryStoreInfoObj, new HashMap(), Collections.EMPTY_SET);
            }
        }

    }

    /**
     * Holds the two column keys, resolved by field name from the MemberHomeStoresDao schema in the
     * OsSchemaInfo passed in.
     */
    static final class MemberHomeStoresDaoColumnInfo extends ColumnInfo {
        long groceryStoreInfoIndex;
        long pharmacyStoreInfoIndex;

        MemberHomeStoresDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MemberHomeStoresDao");
            this.groceryStoreInfoIndex = this.a("groceryStoreInfo", "groceryStoreInfo", objectSchemaInfo);
            this.pharmacyStoreInfoIndex = this.a("pharmacyStoreInfo", "pharmacyStoreInfo", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst. A column added to this class must also be copied here,
         * or dst keeps its old key for that column.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            MemberHomeStoresDaoColumnInfo srcInfo = (MemberHomeStoresDaoColumnInfo)src;
            MemberHomeStoresDaoColumnInfo dstInfo = (MemberHomeStoresDaoColumnInfo)dst;
            dstInfo.groceryStoreInfoIndex = srcInfo.groceryStoreInfoIndex;
            dstInfo.pharmacyStoreInfoIndex = srcInfo.pharmacyStoreInfoIndex;
        }
    }
}
