/*
 * Maps a two-field record, a string category and an int points value, onto a native table row and
 * back. The static methods create or reuse rows: copy and copyOrUpdate write an unmanaged object's
 * values into a new row, insertEmbedded writes them under a parent object, and
 * update/insertOrUpdate overwrite an existing row. Instances get their column indices and row
 * state from the shared context in BaseRealm.n, which newProxyInstance fills before constructing
 * and z5 reads. Getters and setters then work on that row through proxyState and columnInfo.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryRealm;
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

public class PointEventCategoryDaoProxy extends PointEventCategoryRealm implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private PointEventCategoryColumnInfo columnInfo;
    private ProxyState<PointEventCategoryRealm> proxyState;

    PointEventCategoryDaoProxy() {
        proxyState.m();
    }

    /**
     * Returns the cached proxy if this source object was already copied, so a repeated source maps
     * to one row. Otherwise it writes category and points into a new row through the builder,
     * wraps the row in a proxy, and caches the proxy under the source before returning it.
     */
    public static PointEventCategoryRealm copy(Realm realm, PointEventCategoryColumnInfo columnInfo, PointEventCategoryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy objectProxy = cache.get(object);
        if (objectProxy != null) {
            return (PointEventCategoryRealm) objectProxy;
        }

        Table table = realm.X0(PointEventCategoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.categoryIndex, object.getCategory());
        builder.V0(columnInfo.pointsIndex, object.getPoints());

        PointEventCategoryDaoProxy realmObjectCopy = newProxyInstance(realm, builder.c1());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An object that is a proxy from a Realm whose field e differs is rejected. One from a Realm
     * with the same path is returned as is, with nothing copied. Any other object is looked up in
     * the cache, then handed to copy.
     */
    public static PointEventCategoryRealm copyOrUpdate(Realm realm, PointEventCategoryColumnInfo columnInfo, PointEventCategoryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.q7(object) && proxy.f3().e() != null) {
                final BaseRealm otherRealm = proxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PointEventCategoryRealm) cachedRealmObject;
        } else {
            PointEventCategoryRealm realmObject = copy(realm, columnInfo, object, update, cache, flags);
            return realmObject;
        }
    }

    public static PointEventCategoryColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PointEventCategoryColumnInfo(osSchemaInfo);
    }

    /**
     * The property names here must match those that PointEventCategoryColumnInfo looks up, or the
     * index lookup there cannot find them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointEventCategoryDao", true, 2, 0);
        builder.b("", "category", RealmFieldType.STRING, false, false, true);
        builder.b("", "points", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns the existing row key when the object is already a proxy tied to a Realm with this
     * path. Otherwise it creates an embedded object under parent objKey at columnIndex and writes
     * both fields there.
     */
    public static long insertEmbedded(Realm realm, Table table, long columnIndex, long objKey, PointEventCategoryRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.q7(object)) {
                if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                    return proxy.f3().f().K();
                }
            }
        }
        long tableNativePtr = realm.X0(PointEventCategoryRealm.class).getNativePtr();
        PointEventCategoryColumnInfo columnInfo = (PointEventCategoryColumnInfo) realm.W().e(PointEventCategoryRealm.class);
        long embeddedObjKey = OsObject.createEmbeddedObject(table, objKey, columnIndex);
        // The new key is cached before any field is written, so the cache holds the object even if
        // a later write throws.
        cache.put(object, embeddedObjKey);
        String realmGet$category = object.getCategory();
        // A null category is written as a null cell here, while setCategory rejects null.
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, embeddedObjKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, embeddedObjKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, embeddedObjKey, object.getPoints(), false);
        return embeddedObjKey;
    }

    /**
     * The context is filled with this realm, row and column info before the constructor runs, so
     * any code that reads it during construction sees this row. a() is called only after the
     * instance exists.
     */
    static PointEventCategoryDaoProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(PointEventCategoryRealm.class), false, Collections.<String>emptyList());
        PointEventCategoryDaoProxy rs = new PointEventCategoryDaoProxy();
        objectContext.a();
        return rs;
    }

    /**
     * Writes newObject's values onto the row behind realmObject, which must be a RealmObjectProxy
     * or the cast fails. It returns the same realmObject.
     */
    static PointEventCategoryRealm update(Realm realm, PointEventCategoryColumnInfo columnInfo, PointEventCategoryRealm realmObject, PointEventCategoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(PointEventCategoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.categoryIndex, newObject.getCategory());
        builder.V0(columnInfo.pointsIndex, newObject.getPoints());
        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void insertOrUpdate(
            Realm realm,
            PointEventCategoryRealm object,
            PointEventCategoryRealm realmObject,
            Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        PointEventCategoryColumnInfo columnInfo = (PointEventCategoryColumnInfo) realm.W().e(PointEventCategoryRealm.class);
        // The argument order swaps here: values are read from object and written into realmObject.
        update(realm, columnInfo, realmObject, object, cache, flags);
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    public String getCategory() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.categoryIndex);
    }

    @Override
    public int getPoints() {
        proxyState.e().f();
        // The column is read as a long and narrowed to int, so stored values outside the int range
        // lose their high bits.
        return (int) proxyState.f().y(columnInfo.pointsIndex);
    }

    @Override
    public void setCategory(String value) {
        // On this branch a false c() makes the setter return without writing and without error.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Null is rejected on both branches before any write, so the row never receives a null
            // category through this setter.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            row.b().D(columnInfo.categoryIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            proxyState.f().a(columnInfo.categoryIndex, value);
        }
    }

    @Override
    public void setPoints(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.b().B(columnInfo.pointsIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.pointsIndex, (long) value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PointEventCategoryDaoProxy aPointEventCategoryRealm = (PointEventCategoryDaoProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aPointEventCategoryRealm.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aPointEventCategoryRealm.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.f().K() != aPointEventCategoryRealm.proxyState.f().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 2^32 + 1, the XOR with 1 gives 2^32, which
        // casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // For an object that RealmObject.u7 rejects, this returns a fixed text and never calls the
        // getters.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // With category "food" and points 3 the result is "PointEventCategoryDao =
        // proxy[{category:food},{points:3}]".
        StringBuilder stringBuilder = new StringBuilder("PointEventCategoryDao = proxy");
        stringBuilder.append("[");
        {
            stringBuilder.append("{category:");
            stringBuilder.append(getCategory());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{points:");
            stringBuilder.append(getPoints());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        columnInfo = (PointEventCategoryColumnInfo) objectContext.c();
        proxyState = new ProxyState<PointEventCategoryRealm>(this);
        proxyState.o(objectContext.e());
        proxyState.p(objectContext.f());
        proxyState.l(objectContext.b());
        proxyState.n(objectContext.d());
    }

    /**
     * Holds the native column index of each property, looked up by name in the
     * "PointEventCategoryDao" schema.
     */
    static final class PointEventCategoryColumnInfo extends io.realm.internal.ColumnInfo {
        long categoryIndex;
        long pointsIndex;

        PointEventCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PointEventCategoryDao");
            this.categoryIndex = a("category", "category", objectSchemaInfo);
            this.pointsIndex = a("points", "points", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final PointEventCategoryColumnInfo srcInfo = (PointEventCategoryColumnInfo) src;
            final PointEventCategoryColumnInfo dstInfo = (PointEventCategoryColumnInfo) dst;
            dstInfo.categoryIndex = srcInfo.categoryIndex;
            dstInfo.pointsIndex = srcInfo.pointsIndex;
        }
    }
}
