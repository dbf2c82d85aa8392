/*
 * Maps PointsDamAsset objects onto rows of the embedded "PointsDamAssetDao" schema, which holds an
 * altText string and an asset link to a "PointsImageAssetDao" object. newProxyInstance fills the
 * shared BaseRealm.n context before it constructs the proxy, and z5 builds the accessors' column
 * info and ProxyState from that context. insert, copy and updateInternal hand a non-null asset to
 * PointsImageAssetDaoProxy as a child of this object's row, either through insert or through
 * updateEmbedded on a child proxy. Each of the three throws IllegalArgumentException when the
 * asset's source object is already in the cache, because an embedded object may have only one
 * parent.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsDamAsset;
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsImageAsset;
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

public class PointsDamAssetDaoRealmProxy extends PointsDamAsset
        implements RealmObjectProxy {

    /**
     * Holds the index values for asset and altText, resolved from the "PointsDamAssetDao" schema
     * entry. super(2) matches these two fields.
     */
    static final class PointsDamAssetDaoColumnInfo extends ColumnInfo {
        long assetIndex;
        long altTextIndex;

        PointsDamAssetDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PointsDamAssetDao");
            this.assetIndex = a("asset", "asset", objectSchemaInfo);
            this.altTextIndex = a("altText", "altText", objectSchemaInfo);
        }

        /**
         * Copies both indexes from src to dst. A new column must be added here as well, or dst
         * keeps its old value.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PointsDamAssetDaoColumnInfo src = (PointsDamAssetDaoColumnInfo) rawSrc;
            final PointsDamAssetDaoColumnInfo dst = (PointsDamAssetDaoColumnInfo) rawDst;
            dst.assetIndex = src.assetIndex;
            dst.altTextIndex = src.altTextIndex;
        }
    }

    /**
     * Built once when the class loads, and returned as this same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by z5 from the context, and read by every accessor to find its column.
     */
    private PointsDamAssetDaoColumnInfo columnInfo;
    /**
     * Stays null until z5 runs, which is how z5 knows whether its set-up has already happened.
     */
    private ProxyState<PointsDamAsset> proxyState;

    PointsDamAssetDaoRealmProxy() {
        proxyState.m();
    }

    /**
     * Does nothing when proxyState is already set. Otherwise it takes columnInfo and four
     * ProxyState values from the BaseRealm.n context, so the context must already hold them when
     * this runs.
     */
    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (PointsDamAssetDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<PointsDamAsset>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public PointsImageAsset getAsset3() {
        proxyState.e().f();
        // Returns null when F(assetIndex) on the row is true. Otherwise it hands the value of
        // n(assetIndex) to H on proxyState.e(), which builds a PointsImageAsset.
        if (proxyState.f().F(columnInfo.assetIndex)) {
            return null;
        }
        return proxyState.e().H(PointsImageAsset.class, proxyState.f().n(columnInfo.assetIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setAsset(PointsImageAsset assetValue) {
        // Both branches need the realm as a Realm for N0 and updateEmbedded, so the cast is done
        // first, before any check.
        Realm realm = (Realm) proxyState.e();
        // When h() is true, the call does nothing if c() is false or if "asset" is in d().
        // Otherwise an unmanaged value, one for which t7 is false, is first turned into a managed
        // child. The child is then linked with A using its f3().f().K() value.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("asset")) {
                return;
            }
            if (assetValue != null) {
                final boolean isManaged = RealmObject.t7(assetValue);
                if (!isManaged) {
                    // Unmanaged values are copied into a new embedded object owned by this one.
                    PointsImageAsset proxyObject = realm.N0(PointsImageAsset.class, this, "asset");
                    PointsImageAssetDaoProxy.updateEmbedded(realm, assetValue, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                    assetValue = proxyObject;
                }
            }
            Row row = proxyState.f();
            if (assetValue == null) {
                // A null value clears the link with B rather than creating a child.
                row.B(columnInfo.assetIndex);
            } else {
                proxyState.b(assetValue);
                row.b().A(columnInfo.assetIndex, row.K(), ((RealmObjectProxy) assetValue).f3().f().K(), true);
            }
        } else {
            // In this branch a managed value is passed to proxyState.b. In either case the value's
            // fields are then copied into a fresh child from N0, rather than the given object
            // being linked itself.
            proxyState.e().f();
            if (assetValue == null) {
                proxyState.f().B(columnInfo.assetIndex);
            } else {
                if (RealmObject.t7(assetValue)) {
                    proxyState.b(assetValue);
                }
                PointsImageAssetDaoProxy.updateEmbedded(realm, assetValue, (PointsImageAsset) realm.N0(PointsImageAsset.class, this, "asset"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getAltText2() {
        proxyState.e().f();
        return (String) proxyState.f().G(columnInfo.altTextIndex);
    }

    @Override
    public void setAltText(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.altTextIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.altTextIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.altTextIndex);
            } else {
                proxyState.f().a(columnInfo.altTextIndex, value);
            }
        }
    }

    /**
     * Describes the expected embedded class with two properties, matching the count 2 given to the
     * Builder. asset is an OBJECT property declared with a and pointing at "PointsImageAssetDao".
     * altText is a STRING whose last flag is false, matching a setter that accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointsDamAssetDao", true, 2, 0);
        builder.a("", "asset", RealmFieldType.OBJECT, "PointsImageAssetDao");
        builder.b("", "altText", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new column info object on each call, resolved against the given schema.
     */
    public static PointsDamAssetDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointsDamAssetDaoColumnInfo(schemaInfo);
    }

    // colKey is the parent's link column, objKey the parent object's key.
    public static long insert(Realm realm, Table table, long colKey, long objKey, PointsDamAsset object, Map<RealmModel, Long> cache) {
        // When q7 is false and the proxy's realm has the same path as realm, the existing value of
        // proxy.f3().f().K() is returned and no row is created.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table tableWithClass = realm.X0(PointsDamAsset.class);
        long tableNativePtr = tableWithClass.getNativePtr();
        PointsDamAssetDaoColumnInfo columnInfo = (PointsDamAssetDaoColumnInfo) realm.W().e(PointsDamAsset.class);
        // The row is created as an embedded child of the parent given by table, objKey and colKey.
        // It is recorded in cache before the asset is handled.
        long obj_key = OsObject.createEmbeddedObject(table, objKey, colKey);
        cache.put(object, obj_key);
        PointsImageAsset assetObj = object.getAsset3();
        if (assetObj != null) {
            // A cache hit means this asset source object was already inserted under another
            // parent, which is refused. The message ends with the earlier key.
            Long cacheassetIndex = cache.get(assetObj);
            if (cacheassetIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheassetIndex.toString());
            }
            // The child receives this object's table, asset column and new key as its parent link,
            // the same roles colKey and objKey play for this insert.
            PointsImageAssetDaoProxy.insert(realm, tableWithClass, columnInfo.assetIndex, obj_key, assetObj, cache);
        } else {
            // With no asset, the link is cleared through nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assetIndex, obj_key);
        }
        String realmGet$altText = object.getAltText2();
        // altText is written with nativeSetString, or nativeSetNull when it is null.
        if (realmGet$altText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.altTextIndex, obj_key, realmGet$altText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.altTextIndex, obj_key, false);
        }
        return obj_key;
    }

    /**
     * Places realm, row and this class's column info in the shared context with g, constructs the
     * proxy, then calls a() on the context.
     */
    static PointsDamAssetDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(PointsDamAsset.class), false, Collections.<String>emptyList());
        PointsDamAssetDaoRealmProxy proxyObject = new PointsDamAssetDaoRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    public static PointsDamAsset copyOrUpdate(Realm realm, PointsDamAssetDaoColumnInfo columnInfo, PointsDamAsset object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns object unchanged when it already belongs to a realm with the same path. It
        // throws when that realm's e field differs from realm.e. After that it consults the cache
        // and falls back to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
             RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PointsDamAsset) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PointsDamAsset copy(Realm realm, PointsDamAssetDaoColumnInfo columnInfo, PointsDamAsset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy is public and can be reached without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PointsDamAsset) cachedRealmObject;
        } else {
            Table table = realm.X0(PointsDamAsset.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            
            // Only altText goes through the builder. The asset can be handled only once
            // realmObject exists, because its child row is reached from realmObject's asset
            // column.
            builder.a1(columnInfo.altTextIndex, newObject.getAltText2());
            PointsDamAssetDaoRealmProxy realmObject = newProxyInstance(realm, builder.c1());
            cache.put(newObject, realmObject);
            PointsImageAsset assetObj = newObject.getAsset3();
            if (assetObj == null) {
                // A null asset clears the link through the managed setter on the new proxy.
                realmObject.setAsset(null);
            } else {
                // An embedded object may have only one parent.
                PointsImageAsset cacheassetIndex = (PointsImageAsset) cache.get(assetObj);
                if (cacheassetIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheasset.toString()");
                } else {
                    // The parent row's c(assetIndex, OBJECT) yields colKey, and r(colKey) on the
                    // PointsImageAsset table yields the row the child proxy wraps. The child is
                    // cached under assetObj before updateEmbedded fills it, so a second parent
                    // using the same assetObj hits the check above.
                    long colKey = realmObject.f3().f().c(columnInfo.assetIndex, RealmFieldType.OBJECT);
                    PointsImageAssetDaoProxy assetProxy = PointsImageAssetDaoProxy.newProxyInstance(realm, realm.X0(PointsImageAsset.class).r(colKey));
                    cache.put(assetObj, assetProxy);
                    PointsImageAssetDaoProxy.updateEmbedded(realm, assetObj, assetProxy, cache, flags);
                }
            }
            return realmObject;
        }
    }

    public static void update(Realm realm, PointsDamAsset newObject, PointsDamAsset realmObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Looks up this class's column info and delegates. The argument order swaps, so
        // updateInternal gets realmObject before newObject.
        PointsDamAssetDaoColumnInfo columnInfo = (PointsDamAssetDaoColumnInfo) realm.W().e(PointsDamAsset.class);
        updateInternal(realm, columnInfo, realmObject, newObject, cache, flags);
    }

    /**
     * A non-null asset is written straight into a child proxy reached from realmObject's asset
     * column, not through the builder. altText is then staged, and d1 applies the builder to
     * realmObject, which is returned as given.
     */
    static PointsDamAsset updateInternal(Realm realm, PointsDamAssetDaoColumnInfo columnInfo, PointsDamAsset realmObject, PointsDamAsset newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(PointsDamAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
        PointsImageAsset assetObj = newObject.getAsset3();
        if (assetObj == null) {
            // A null asset is recorded in the builder with X0, so d1 applies it along with
            // altText.
            builder.X0(columnInfo.assetIndex);
        } else {
            PointsImageAsset cacheassetIndex = (PointsImageAsset) cache.get(assetObj);
            // Same single-parent rule as insert and copy: an asset source object already cached
            // under this pass is refused.
            if (cacheassetIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheasset.toString()");
            } else {
                long colKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.assetIndex, RealmFieldType.OBJECT);
                PointsImageAssetDaoProxy assetProxy = PointsImageAssetDaoProxy.newProxyInstance(realm, realm.X0(PointsImageAsset.class).r(colKey));
                cache.put(assetObj, assetProxy);
                PointsImageAssetDaoProxy.updateEmbedded(realm, assetObj, assetProxy, cache, flags);
            }
        }
        
        builder.a1(columnInfo.altTextIndex, newObject.getAltText2());
        
        builder.d1((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * Two proxies are equal only if all of these match: realm paths, the z0 result, version IDs
     * from h, table names from b().o(), and row K values. Paths and table names are compared in a
     * null-safe way.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PointsDamAssetDaoRealmProxy  aPointsDamAsset = (PointsDamAssetDaoRealmProxy ) o;
        final BaseRealm realm = this.proxyState.e();
        final BaseRealm otherRealm = aPointsDamAsset.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.f().b().o();
        String otherTableName = aPointsDamAsset.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return  proxyState.f().K() == aPointsDamAsset.proxyState.f().K();
    }

    /**
     * Uses the same path, table name and row-key scheme as equals. The key is folded as key XOR
     * (key >>> 32). For example, key 4294967297 (high and low halves both 1) folds to 4294967296,
     * whose int cast is 0.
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
     * Exposes the proxy state, which insert, copy and updateInternal read through f3 on proxies.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * An object for which u7 is false prints as "Invalid object". Otherwise the asset appears only
     * as the text PointsImageAssetDao or null, never its contents, and altText prints its value or
     * null.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PointsDamAssetDao = proxy[");
        stringBuilder.append("{asset:");
        stringBuilder.append(getAsset3() != null ? "PointsImageAssetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{altText:");
        stringBuilder.append(getAltText2() != null ? getAltText2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
