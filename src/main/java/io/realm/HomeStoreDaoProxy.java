/*
 * Maps a HomeStoreEntity onto a Realm table named "HomeStoreDao" with a string id key, two
 * nullable string columns and an embedded link to CacheProperties. insertOrUpdate and
 * insertOrUpdateList look up or create the row by id and write columns directly through native
 * table calls. copyOrUpdate instead picks update for an existing id or copy for a new row, and
 * both record source-to-managed pairs in a cache map. Instances are managed proxies whose
 * overridden accessors read and write the backing row through proxyState, which z5 fills from the
 * thread-local object context that newProxyInstance and copyOrUpdate prepare with objectContext.g
 * before constructing a proxy. Embedded CacheProperties values are handed to
 * CachePropertiesRealmProxy, and the cache map is used to reject an embedded object reached from a
 * second parent.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreEntity;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HomeStoreDaoProxy extends HomeStoreEntity implements RealmObjectProxy {

    /**
     * Holds the column keys of the four fields, resolved by name from the "HomeStoreDao" schema;
     * every native read and write in this class passes one of these keys as its column argument.
     */
    static final class HomeStoreDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long pharmacyIdIndex;
        long groceryIdIndex;
        long cachePropertiesIndex;

        HomeStoreDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the superclass matches the four keys resolved below; adding a
            // column means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HomeStoreDao");
            // Each call passes the Java field name and the column name, which are identical for
            // every field here.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.pharmacyIdIndex = a("pharmacyId", "pharmacyId", objectSchemaInfo);
            this.groceryIdIndex = a("groceryId", "groceryId", objectSchemaInfo);
            this.cachePropertiesIndex = a("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies all four keys from src to dst; a key left out here would keep dst's previous
            // value after the copy.
            HomeStoreDaoColumnInfo srcInfo = (HomeStoreDaoColumnInfo) src;
            HomeStoreDaoColumnInfo dstInfo = (HomeStoreDaoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.pharmacyIdIndex = srcInfo.pharmacyIdIndex;
            dstInfo.groceryIdIndex = srcInfo.groceryIdIndex;
            dstInfo.cachePropertiesIndex = srcInfo.cachePropertiesIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until z5 runs, and every accessor dereferences them, so accessors need
     * z5 to have run first.
     */
    private HomeStoreDaoColumnInfo columnInfo;
    private ProxyState<HomeStoreEntity> proxyState;

    HomeStoreDaoProxy() {
        proxyState.m();
    }

    /**
     * Returns the row key written for object. Example: id "A" absent gives -1 from
     * nativeFindFirstString, so a new row is created with that key; id "A" present reuses its row
     * and overwrites every other column. A null id skips the lookup and goes straight to row
     * creation.
     */
    public static long insertOrUpdate(Realm realm, HomeStoreEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path keeps its row: its key is returned
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object) && ((RealmObjectProxy) object).f3().e() != null && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).f3().f().K();
        }
        Table table = realm.X0(HomeStoreEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeStoreDaoColumnInfo columnInfo = (HomeStoreDaoColumnInfo) realm.W().e(HomeStoreEntity.class);
        long pkColumnKey = columnInfo.idIndex;
        String str = object.getId();
        long j = str != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, str) : -1;
        if (j == -1) {
            j = OsObject.createRowWithPrimaryKey(table, pkColumnKey, str);
        }
        // The pairing is recorded before the embedded object is handled, so the map reflects this
        // parent when CachePropertiesRealmProxy.insertOrUpdate receives it.
        cache.put(object, j);
        String realmGet$pharmacyId = object.getPharmacyId();
        if (realmGet$pharmacyId != null) {
            // A null value is written as an explicit null so that updating an existing row clears
            // its old string instead of keeping it.
            Table.nativeSetString(tableNativePtr, columnInfo.pharmacyIdIndex, j, realmGet$pharmacyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pharmacyIdIndex, j, false);
        }
        String realmGet$groceryId = object.getGroceryId();
        if (realmGet$groceryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groceryIdIndex, j, realmGet$groceryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groceryIdIndex, j, false);
        }
        CacheProperties cacheProperties = object.getCacheProperties();
        if (cacheProperties != null) {
            // A cache entry for the embedded object means it was already written under another
            // parent, so the write stops with an exception rather than sharing it.
            Long cacheError = cache.get(cacheProperties);
            if (cacheError != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheError.toString());
            }
            CachePropertiesRealmProxy.insertOrUpdate(realm, table, columnInfo.cachePropertiesIndex, j, cacheProperties, cache);
        } else {
            // Clearing the link when the value is null removes any embedded object an earlier
            // write left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, j);
        }
        return j;
    }

    /**
     * Table, column info and key column are looked up once before the loop. Objects already in the
     * cache are skipped, so an object repeated in the iterator is written once; managed objects
     * from the same path only get their existing row key recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object_it, Map<RealmModel, Long> cache) {
        Table table = realm.X0(HomeStoreEntity.class);
        long tableNativePtr = table.getNativePtr();
        HomeStoreDaoColumnInfo columnInfo = (HomeStoreDaoColumnInfo) realm.W().e(HomeStoreEntity.class);
        long pkColumnKey = columnInfo.idIndex;
        HomeStoreEntity object = null;
        while (object_it.hasNext()) {
            object = (HomeStoreEntity) object_it.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object) && ((RealmObjectProxy) object).f3().e() != null && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).f3().f().K());
                } else {
                    String str = object.getId();
                    // Same lookup-or-create step as insertOrUpdate: -1 from the search, or a null
                    // id, leads to a new row.
                    long j = str != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, str) : -1;
                    if (j == -1) {
                        j = OsObject.createRowWithPrimaryKey(table, pkColumnKey, str);
                    }
                    cache.put(object, j);
                    String realmGet$pharmacyId = object.getPharmacyId();
                    if (realmGet$pharmacyId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.pharmacyIdIndex, j, realmGet$pharmacyId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.pharmacyIdIndex, j, false);
                    }
                    String realmGet$groceryId = object.getGroceryId();
                    if (realmGet$groceryId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.groceryIdIndex, j, realmGet$groceryId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.groceryIdIndex, j, false);
                    }
                    CacheProperties cacheProperties = object.getCacheProperties();
                    if (cacheProperties != null) {
                        Long cacheError = cache.get(cacheProperties);
                        if (cacheError != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheError.toString());
                        }
                        CachePropertiesRealmProxy.insertOrUpdate(realm, table, columnInfo.cachePropertiesIndex, j, cacheProperties, cache);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, j);
                    }
                }
            }
        }
    }

    /**
     * objectContext.g receives the realm, row and column info before the constructor runs, and the
     * proxy's z5 reads its state from this same thread-local context; objectContext.a runs once
     * the proxy exists.
     */
    static HomeStoreDaoProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        objectContext.g(realm, row, realm.W().e(HomeStoreEntity.class), false, Collections.<String>emptyList());
        HomeStoreDaoProxy proxyObject = new HomeStoreDaoProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes every field of newObject onto the row behind realmObject, including id, and returns
     * realmObject itself. The embedded value is not rebuilt: the row reached from realmObject's
     * cacheProperties column is wrapped, cached against the source object, and its fields are
     * overwritten from it.
     */
    static HomeStoreEntity update(Realm realm, HomeStoreDaoColumnInfo columnInfo, HomeStoreEntity realmObject, HomeStoreEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(HomeStoreEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each a1 call pairs a column key with the value to store; the values reach the row only
        // when builder.e1 runs at the end.
        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.pharmacyIdIndex, newObject.getPharmacyId());
        builder.a1(columnInfo.groceryIdIndex, newObject.getGroceryId());
        CacheProperties cacheProperties = newObject.getCacheProperties();
        if (cacheProperties == null) {
            builder.X0(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cacheError = (CacheProperties) cache.get(cacheProperties);
            if (cacheError != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            }
            // The key passed to r on the CacheProperties table is read from realmObject's own row
            // at the cacheProperties column.
            long cacheNativeKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy cacheCache = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(cacheNativeKey));
            cache.put(cacheProperties, cacheCache);
            CachePropertiesRealmProxy.updateRowFromObject(realm, cacheProperties, cacheCache, cache, flags);
        }
        builder.e1();
        return realmObject;
    }

    /**
     * Returns the managed proxy already cached for newObject if there is one. Otherwise the three
     * string columns go into a new row built by c1, and the embedded value is filled in afterward
     * through the new row's link.
     */
    public static HomeStoreEntity copy(Realm realm, HomeStoreDaoColumnInfo columnInfo, HomeStoreEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy managedCopy = cache.get(newObject);
        if (managedCopy != null) {
            return (HomeStoreEntity) managedCopy;
        }

        Table table = realm.X0(HomeStoreEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.pharmacyIdIndex, newObject.getPharmacyId());
        builder.a1(columnInfo.groceryIdIndex, newObject.getGroceryId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.c1();
        HomeStoreDaoProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        CacheProperties cacheProperties = newObject.getCacheProperties();
        if (cacheProperties == null) {
            // A missing embedded value is applied through the proxy setter, which clears the link
            // column.
            realmObjectCopy.setCacheProperties(null);
        } else {
            CacheProperties cacheError = (CacheProperties) cache.get(cacheProperties);
            if (cacheError != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            } else {
                // The key read here locates the CacheProperties row reached through the
                // cacheProperties column of the new row; updateRowFromObject then copies the
                // source fields into it.
                long cacheNativeKey = realmObjectCopy.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
                CachePropertiesRealmProxy cacheCache = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(cacheNativeKey));
                cache.put(cacheProperties, cacheCache);
                CachePropertiesRealmProxy.updateRowFromObject(realm, cacheProperties, cacheCache, cache, flags);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Chooses what to return. A managed object from a realm whose e field differs throws; one at
     * the same path is returned unchanged; a cached object returns its cached proxy. Example:
     * update true with id "A" present wraps that row and calls update; with "A" absent, d returns
     * -1, update turns false and copy makes a new row.
     */
    public static HomeStoreEntity copyOrUpdate(Realm realm, HomeStoreDaoColumnInfo columnInfo, HomeStoreEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.q7(object)
                && ((RealmObjectProxy) object).f3().e() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeStoreEntity) cachedRealmObject;
        } else {
            HomeStoreDaoProxy aliasObject = null;
            if (update) {
                Table table = realm.X0(HomeStoreEntity.class);
                long pkColumnKey = columnInfo.idIndex;
                long rowIndex = table.d(pkColumnKey, object.getId());
                if (rowIndex == -1) {
                    update = false;
                } else {
                    try {
                        // The try/finally makes objectContext.a run even if building the alias
                        // proxy throws.
                        objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        aliasObject = new HomeStoreDaoProxy();
                        // Caching the alias before update runs lets update find this object
                        // already mapped while it handles the embedded field.
                        cache.put(object, aliasObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return update ? update(realm, columnInfo, aliasObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Called with the realm's schema; the constructor throws away nothing and resolves all four
     * column keys at once.
     */
    public static HomeStoreDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeStoreDaoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the four fields; their names must match those HomeStoreDaoColumnInfo resolves,
        // or the key lookups there would not find them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeStoreDao", false, 4, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "pharmacyId", RealmFieldType.STRING, false, false, false);
        builder.b("", "groceryId", RealmFieldType.STRING, false, false, false);
        // cacheProperties is a link column whose target is the "CacheProperties" class, not a
        // stored string.
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        // Every getter calls f on proxyState.e() before touching the row.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // Outside the case handled by the early return, any call throws, even one that passes the
        // current id.
        if (proxyState.h()) {
            // The primary key is only written while the object is being created.
            return;
        }
        proxyState.e().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getPharmacyId() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.pharmacyIdIndex);
    }

    @Override
    public void setPharmacyId(String value) {
        // When h reports true, the value is written only if c also reports true, and then through
        // the row's table with the row key and a final true argument; otherwise it goes through
        // the row itself.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null value takes the separate C call rather than passing null to D.
            if (value == null) {
                row.b().C(columnInfo.pharmacyIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.pharmacyIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                // A null value clears the column through k; a non-null one is stored through a.
                proxyState.f().k(columnInfo.pharmacyIdIndex);
            } else {
                proxyState.f().a(columnInfo.pharmacyIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getGroceryId() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.groceryIdIndex);
    }

    @Override
    public void setGroceryId(String value) {
        // Same two-branch scheme as setPharmacyId, applied to the groceryId column.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.groceryIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.groceryIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.groceryIdIndex);
            } else {
                proxyState.f().a(columnInfo.groceryIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CacheProperties getCacheProperties() {
        proxyState.e().f();
        // The F check on the link column comes first, so an empty link yields null and H is never
        // called for it.
        if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        // The embedded object is built from the key n reads out of the cacheProperties column,
        // with an empty field list.
        return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCacheProperties(CacheProperties value) {
        // The cast to Realm means this setter requires proxyState.e() to hold a Realm, since N0
        // and updateRowFromObject take one.
        Realm baseRealm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // When d lists "cacheProperties", the setter returns without writing anything.
            if (proxyState.d().contains("cacheProperties")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.t7(value);
                // An unmanaged value is copied into a fresh embedded row from N0, parented to this
                // object under "cacheProperties", using a new cache map and no import flags; the
                // caller's object itself is never linked.
                if (!isManaged) {
                    // Embedded objects are copied into a new row owned by this object.
                    CacheProperties managedValue = baseRealm.N0(CacheProperties.class, this, "cacheProperties");
                    CachePropertiesRealmProxy.updateRowFromObject(baseRealm, value, managedValue, new HashMap<>(), Collections.EMPTY_SET);
                    value = managedValue;
                }
            }
            Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.cachePropertiesIndex);
            } else {
                ProxyState valueProxy = ((RealmObjectProxy) value).f3();
                proxyState.b(value);
                // The link is written with the embedded row's key taken from the value's own proxy
                // state.
                row.b().A(columnInfo.cachePropertiesIndex, row.K(), valueProxy.f().K(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                // Null clears the link and returns before any embedded row is created.
                proxyState.f().B(columnInfo.cachePropertiesIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                proxyState.b(value);
            }
            // Every non-null value, managed or not, has its fields copied into a new embedded row
            // made by N0 rather than being linked as it is.
            CachePropertiesRealmProxy.updateRowFromObject(baseRealm, value, baseRealm.N0(CacheProperties.class, this, "cacheProperties"), new HashMap<>(), Collections.EMPTY_SET);
        }
    }

    @Override
    @SuppressWarnings("unused")
    public void z5() {
        // Returns early once proxyState is set, so a second call keeps the existing state and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
        // The column info comes from the thread-local context, which must have been filled for
        // this realm before the proxy is built.
        this.columnInfo = (HomeStoreDaoColumnInfo) context.c();

        this.proxyState = new ProxyState<HomeStoreEntity>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        HomeStoreDaoProxy aHomeStoreDao = (HomeStoreDaoProxy)o;

        BaseRealm otherRealm = proxyState.e();
        BaseRealm otherRealm2 = aHomeStoreDao.proxyState.e();
        String path1 = otherRealm.getPath();
        String path2 = otherRealm2.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.z0() != otherRealm2.z0()) return false;
        if (!otherRealm.h.getVersionID().equals(otherRealm2.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aHomeStoreDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aHomeStoreDao.proxyState.f().K()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // Hashes path, table name and row key; the version is left out, which still agrees with
        // equals because equal proxies share all three values.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by xor of its halves; a key of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object failing the u7 check prints "Invalid object" instead of reading its columns.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // A valid object prints like HomeStoreDao =
        // proxy[{id:A},{pharmacyId:null},{groceryId:G1},{cacheProperties:CacheProperties}].
        StringBuilder stringBuilder = new StringBuilder("HomeStoreDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pharmacyId:");
        stringBuilder.append(getPharmacyId() != null ? getPharmacyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groceryId:");
        stringBuilder.append(getGroceryId() != null ? getGroceryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        // The embedded object appears only as its type name, never its field values.
        stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
