/*
 * Maps the one-column PointsImageAssetDao schema type onto PointsImageAsset, so url is read from
 * and written to a backing Row rather than a field. copyOrUpdate returns objects already managed
 * at the same realm path; otherwise it uses cache or copy, which builds the row with
 * OsObjectBuilder and wraps it through newProxyInstance. update and updateEmbedded overwrite url
 * on an existing managed object, and insert writes url straight into a new embedded row. Each
 * instance gets its columnInfo and proxyState from z5, which reads the thread-local BaseRealm.n
 * context that newProxyInstance fills before construction.
 */
package io.realm;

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
import java.util.Map;
import java.util.Set;

/**
 * A proxy class to represent a row of the PointsImageAssetDao RealmObjectSchema
 */
public class p7_2 extends PointsImageAsset
        implements RealmObjectProxy {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the PointsImageAssetDao schema, resolved at runtime.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the url column, set in the constructor and copied by b.
         */
        long urlIndex;

        /**
         * Resolves url in the PointsImageAssetDao schema. super(1) matches the single key stored,
         * and the schema name must match the one in createExpectedObjectSchemaInfo.
         */
        a_2(OsSchemaInfo osSchemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("PointsImageAssetDao");
            this.urlIndex = a("url", "url", objectSchemaInfo);
        }


        /**
         * Copies the url key; both arguments must be a_2 or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.urlIndex = srcInfo.urlIndex;
        }

    }


    /**
     * Null until z5 runs; getUrl3, setUrl, equals and hashCode all dereference both.
     */
    private a_2 columnInfo;
    private ProxyState<PointsImageAsset> proxyState;

    p7_2() {
        proxyState.m();
    }

    /**
     * Returns at once when already bound, so only the first call takes effect. Otherwise it copies
     * the column info and four proxyState settings from the BaseRealm.n context, casting the
     * column info to this class's a_2.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Equal only to another p7_2 with the same realm path, z0() result, version ID, table name and
     * row key. A null path or table name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p7_2 aPointsImageAsset = (p7_2) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aPointsImageAsset.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aPointsImageAsset.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aPointsImageAsset.proxyState.f().K()) return false;

        return true;
    }

    /**
     * Hands out proxyState, which copyOrUpdate and insert reach through any RealmObjectProxy to
     * get its realm and row.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Uses the same 17/31 mix over path, table name and row key, leaving out the version ID. For
     * example, a null path and table with row key 4294967297 folds the key to (int)(4294967297 ^
     * 1) = 0, giving 17*31*31 = 16337.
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
     * Calls proxyState.e().f(), then reads the url column of the backing row by its key.
     */
    @Override
    public String getUrl3() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.urlIndex);
    }

    /**
     * Chooses the write path on proxyState.h(). When it is true, the call returns unless
     * proxyState.c() holds, then writes through the row's table at row key K(): C for null, D for
     * a string. Otherwise it calls proxyState.e().f() and writes on the row with k for null or a
     * for a string.
     */
    @Override
    public void setUrl(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.urlIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.urlIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.urlIndex);
            } else {
                proxyState.f().a(columnInfo.urlIndex, value);
            }
        }
    }


    /**
     * Throws IllegalArgumentException for a proxy whose realm's e field differs from this realm's,
     * and returns a proxy whose realm has the same path. Otherwise it returns a cached copy or
     * calls copy. A proxy for which RealmObject.q7 is true, or whose realm is null, skips both
     * checks.
     */
    public static PointsImageAsset copyOrUpdate(Realm realm, p7_2.a_2 columnInfo,
            PointsImageAsset object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.q7(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PointsImageAsset) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, importFlags);
    }

    /**
     * Collects newObject's url in a builder on the PointsImageAsset table and applies it with d1
     * to object, which must be a RealmObjectProxy; object itself is returned.
     */
    static PointsImageAsset update(Realm realm, p7_2.a_2 columnInfo,
            PointsImageAsset object, PointsImageAsset newObject, Map<RealmModel,
                    RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.X0(PointsImageAsset.class), importFlags);
            builder.a1(columnInfo.urlIndex, newObject.getUrl3());
        builder.d1((RealmObjectProxy) object);
        return object;
    }

    /**
     * Gives one copy per source per cache: a hit returns the earlier proxy, and a miss builds a
     * new row holding url.
     */
    public static PointsImageAsset copy(Realm realm, p7_2.a_2 columnInfo,
            PointsImageAsset newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PointsImageAsset) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.X0(PointsImageAsset.class), importFlags);
        // Add all non-"object reference" fields
        builder.a1(columnInfo.urlIndex, newObject.getUrl3());
        // Create the underlying object and cache it
        p7_2 realmObject = newProxyInstance(realm, builder.c1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Puts the realm, the row and this class's column info into the BaseRealm.n context with g,
     * constructs the proxy, then calls a() on the context.
     */
    static p7_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row,
                realm.W().e(PointsImageAsset.class), false, Collections.<String>emptyList());
        p7_2 realmObject = new p7_2();
        objectContext.a();
        return realmObject;
    }

    /**
     * Creates the column info of this class from the given schema.
     *
     * @param osSchemaInfo current schema
     * @return the column info for the PointsImageAssetDao schema
     */
    public static p7_2.a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new p7_2.a_2(osSchemaInfo);
    }

    public static void updateEmbedded(Realm realm, PointsImageAsset unmanagedSource,
                                      PointsImageAsset managedTarget,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> importFlags) {

        // Passes managedTarget as update's object and unmanagedSource as its newObject, so the
        // order differs from this method's parameters.
        update(realm, (p7_2.a_2) realm.W().e(PointsImageAsset.class), managedTarget, unmanagedSource, cache, importFlags);

    }

    /**
     * Builds the schema of the embedded PointsImageAssetDao class.
     *
     * @return OsObjectSchemaInfo containing this class schema
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 equals the single b call below, and the name must match the lookup in a_2's
        // constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointsImageAssetDao",
                true, 1, 0);
        // Add some regular fields
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * @return OBJECT_SCHEMA_INFO
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return OBJECT_SCHEMA_INFO;
    }

    /**
     * Inserts the given object as an embedded object of its parent.
     *
     * @param realm current realm
     * @param newObject the new object to be inserted
     * @param cache maps already inserted objects to their object keys
     * @return the key of the inserted object, or of the managed object itself
     */

    public static long insert(Realm realm, Table table, long originRowKey, long objKey, PointsImageAsset object, Map<RealmModel, Long> cache) {
        // Applies only when object is a proxy that passes !RealmObject.q7 and whose realm is
        // non-null with this path; such an object returns its own row key and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.f3().e() != null && aObject.f3().e().getPath().equals(realm.getPath())) {
                return aObject.f3().f().K();
            }
        }
        Table aTable = realm.X0(PointsImageAsset.class);
        long tableNativePtr = aTable.getNativePtr();
        p7_2.a_2 columnInfo = (p7_2.a_2) realm.W().e(PointsImageAsset.class);
        // The embedded row is created in table, the caller's argument, while url is written
        // through tableNativePtr from realm.X0(PointsImageAsset.class). The new key goes into
        // cache before url is set.
        long rowIndex = OsObject.createEmbeddedObject(table, objKey, originRowKey);
        cache.put(object, rowIndex);

            String realmGet$url = object.getUrl3();
            // A null url is written with nativeSetNull, and any other value with nativeSetString.
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
        return rowIndex;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.u7 is false; otherwise a null url prints as
        // PointsImageAssetDao = proxy[{url:null}].
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PointsImageAssetDao = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl3() != null ? getUrl3() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
