/*
 * Realm proxy for ProductFeatureList objects, holding five required columns: three strings, a
 * double and an integer. F7 and G7 copy a plain object into a Realm through OsObjectBuilder, while
 * K7 and L7 write rows straight into the native table and record object keys in a cache. An
 * instance binds to one row through its ProxyState b and the column keys a, which z5 reads from
 * the thread-local object context that M7 fills before building the proxy. Getters and setters
 * then read or write that row through those column keys.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductFeatureList;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ha_2 extends ProductFeatureList implements RealmObjectProxy {

    /**
     * Schema description built once when the class loads and handed out unchanged by J7.
     */
    private static final OsObjectSchemaInfo c = I7();

    /**
     * Column keys for the five fields, assigned by z5; every getter and setter indexes the row
     * with them.
     */
    private a_2 a;

    /**
     * Links this proxy to its realm (e()) and its row (f()); null until z5 runs.
     */
    private ProxyState<ProductFeatureList> b;

    ha_2() {
        // b is dereferenced here, so it must already be non-null when this body runs; z5 is the
        // only method in this class that assigns it.
        b.m();
    }

    @SuppressWarnings("cast")
    public static ProductFeatureList F7(Realm realm, a_2 columnInfo, ProductFeatureList model, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reusing the proxy already made for this model in the current pass makes an object
        // reached twice map to one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(model);
        if (cachedRealmObject != null) {
            return (ProductFeatureList) cachedRealmObject;
        }
        ProductFeatureList realmObjectSource = (ProductFeatureList) model;
        Table table = realm.X0(ProductFeatureList.class);
        // The import flags go to the builder, which collects the column values before any row
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, realmObjectSource.W6());
        builder.a1(columnInfo.f, realmObjectSource.N0());
        builder.a1(columnInfo.g, realmObjectSource.c2());
        builder.T0(columnInfo.h, realmObjectSource.r2());
        builder.V0(columnInfo.i, realmObjectSource.u1());

        // c1() turns the collected values into a row, and M7 wraps it; the cache entry is added
        // afterwards so later lookups in this pass reuse the proxy.
        ha_2 proxy = M7(realm, builder.c1());
        cache.put(model, proxy);
        return proxy;
    }

    public static ProductFeatureList G7(Realm realm, a_2 columnInfo, ProductFeatureList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed proxies get special handling here; objects for which RealmObject.q7 returns
        // true, and plain objects, skip straight to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f3().e() != null) {
                BaseRealm otherRealm = objectProxy.f3().e();
                // A proxy whose realm has a different e value from the target realm is rejected
                // with an exception instead of being copied.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already stored in a realm at the same path is returned as is, with no
                // copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache is consulted before F7 so that repeated objects in one pass are not copied
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductFeatureList) cachedRealmObject;
        } else {
            return F7(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the column keys for ProductFeatureList from the given schema.
     */
    public static a_2 H7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo I7() {
        // The builder is sized for the five properties added below, in the same order as the a_2
        // fields e to i; each passes false, false, true as its flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductFeatureList", false, 5, 0);
        builder.b("", "productFeatureName", RealmFieldType.STRING, false, false, true);
        builder.b("", "productFeatureMoneyType", RealmFieldType.STRING, false, false, true);
        builder.b("", "productFeatureDescription", RealmFieldType.STRING, false, false, true);
        builder.b("", "productFeatureMoney", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "productFeaturePoints", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo J7() {
        return c;
    }

    public static long K7(Realm realm, ProductFeatureList object, Map<RealmModel,Long> cache) {
        // Returns the existing object key when the object is already a proxy in a realm with the
        // same path, so no new row is made.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f3().e() != null && objectProxy.f3().e().getPath().equals(realm.getPath())) {
                return objectProxy.f3().f().K();
            }
        }
        Table table = realm.X0(ProductFeatureList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(ProductFeatureList.class);
        // The new key is cached before any field is written, so the object maps to this row even
        // though the fields follow.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$productFeatureName = object.W6();
        // Each string column gets either the value or an explicit null, chosen by a null check on
        // the getter result.
        if (realmGet$productFeatureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$productFeatureName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$productFeatureMoneyType = object.N0();
        if (realmGet$productFeatureMoneyType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$productFeatureMoneyType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$productFeatureDescription = object.c2();
        if (realmGet$productFeatureDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$productFeatureDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.r2(), false);
        // u1() returns an int, which is widened to long for the native setter; for example 250 is
        // stored as 250L.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.u1(), false);
        return objKey;
    }

    /**
     * Bulk form of K7 that fills the cache for every object in the iterator and returns nothing,
     * sharing one table pointer and one column-info lookup across the loop.
     */
    public static void L7(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.X0(ProductFeatureList.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(ProductFeatureList.class);
        ProductFeatureList object = null;
        while (objects.hasNext()) {
            object = (ProductFeatureList) objects.next();
            // Objects already in the cache, such as duplicates earlier in the iterator, are
            // skipped, so each gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.f3().e() != null && objectProxy.f3().e().getPath().equals(realm.getPath())) {
                    // A proxy already in a realm with this path only records its existing key, and
                    // no row is created.
                    cache.put(object, objectProxy.f3().f().K());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$productFeatureName = object.W6();
            if (realmGet$productFeatureName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$productFeatureName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$productFeatureMoneyType = object.N0();
            if (realmGet$productFeatureMoneyType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$productFeatureMoneyType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$productFeatureDescription = object.c2();
            if (realmGet$productFeatureDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$productFeatureDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.r2(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.u1(), false);
        }
    }

    /**
     * Builds a proxy bound to the given row.
     */
    static ha_2 M7(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The thread-local context is filled with the realm, row and column info before
        // construction, because z5 reads these same values from it.
        objectContext.g(realm, row, realm.W().e(ProductFeatureList.class), false, Collections.<String>emptyList());
        ha_2 obj = new ha_2();
        // a() is called on the context once the proxy exists.
        objectContext.a();
        return obj;
    }

    @Override
    public void setProductFeatureDescription(String value) {
        // When b.h() is true, the write goes only ahead if b.c() is also true, and it then goes
        // through the table by row key with a true flag. Otherwise, b.e().f() is called on the
        // realm and the row itself is written.
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            // Both branches reject null before writing, so this column never receives null through
            // this setter.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productFeatureDescription' to null.");
            }
            row.b().D(a.g, row.K(), value, true);
        } else {
            b.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productFeatureDescription' to null.");
            }
            b.f().a(a.g, value);
        }
    }

    @Override
    public void setProductFeatureMoney(double value) {
        // A primitive double cannot be null, so unlike the string setters there is no null check.
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.b().z(a.h, row.K(), value, true);
        } else {
            b.e().f();
            b.f().J(a.h, value);
        }
    }

    @Override
    public void setProductFeatureMoneyType(String value) {
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productFeatureMoneyType' to null.");
            }
            row.b().D(a.f, row.K(), value, true);
        } else {
            b.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productFeatureMoneyType' to null.");
            }
            b.f().a(a.f, value);
        }
    }

    @Override
    public void setProductFeatureName(String value) {
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productFeatureName' to null.");
            }
            row.b().D(a.e, row.K(), value, true);
        } else {
            b.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productFeatureName' to null.");
            }
            b.f().a(a.e, value);
        }
    }

    @Override
    public void setProductFeaturePoints(int value) {
        // The int value is handed to the row writers in both branches with no range check.
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.b().B(a.i, row.K(), value, true);
        } else {
            b.e().f();
            b.f().g(a.i, value);
        }
    }

    @Override
    public String N0() {
        // Each getter calls b.e().f() on the owning realm before reading its column from the row.
        b.e().f();
        return (java.lang.String) b.f().G(a.f);
    }

    @Override
    public String W6() {
        b.e().f();
        return (java.lang.String) b.f().G(a.e);
    }

    @Override
    public String c2() {
        b.e().f();
        return (java.lang.String) b.f().G(a.g);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the realm path, the z0() result, the version
        // ID, the table name and the row key; a different class or null gives false.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ha_2 aProductFeatureList = (ha_2)o;

        String path = b.e().getPath();
        String otherPath = aProductFeatureList.b.e().getPath();
        // Paths that are both null count as equal, and only one null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aProductFeatureList.b.e();
        if (realm.z0() != otherRealm.z0()) return false;
        // Proxies on the same path and row but at different versions are not equal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = b.f().b().o();
        String otherTableName = aProductFeatureList.b.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (b.f().K() != aProductFeatureList.b.f().K()) return false;

        return true;
    }

    @Override
    public ProxyState<?> f3() {
        return b;
    }

    @Override
    public int hashCode() {
        String path = b.e().getPath();
        String tableName = b.f().b().o();
        long rowIndex = b.f().K();

        // The hash uses the path, table name and row key, the same identity that equals compares,
        // so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves; for example 0x100000002 ^
        // 0x1 = 0x100000003, whose int cast is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public double r2() {
        b.e().f();
        return (double) b.f().m(a.h);
    }

    @Override
    public String toString() {
        // When RealmObject.u7 reports the proxy as not usable, a fixed text is returned without
        // reading any field.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        return "ProductFeatureList = proxy[" +
                "{productFeatureName:" +
                W6() +
                "}" +
                "," +
                "{productFeatureMoneyType:" +
                N0() +
                "}" +
                "," +
                "{productFeatureDescription:" +
                c2() +
                "}" +
                "," +
                "{productFeatureMoney:" +
                r2() +
                "}" +
                "," +
                "{productFeaturePoints:" +
                u1() +
                "}" +
                "]";
    }

    @Override
    public int u1() {
        b.e().f();
        // The stored integer is narrowed to int; only values written through the int setter are
        // sure to round-trip unchanged.
        return (int) b.f().y(a.i);
    }

    @Override
    public void z5() {
        // This runs at most once per instance: once b is set, later calls return at once.
        if (b != null) {
            return;
        }
        // The column info, realm, row and two other context values are copied into a fresh
        // ProxyState from the thread-local context that M7 fills.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        a = (a_2) objectContext.c();
        b = new ProxyState<ProductFeatureList>(this);
        b.o(objectContext.e());
        b.p(objectContext.f());
        b.l(objectContext.b());
        b.n(objectContext.d());
    }

    /**
     * Holds the native column key of each of the five ProductFeatureList properties, in fields e
     * to i.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // Capacity 5 matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProductFeatureList");
            this.e = addColumnDetails("productFeatureName", "productFeatureName", objectSchemaInfo);
            this.f = addColumnDetails("productFeatureMoneyType", "productFeatureMoneyType", objectSchemaInfo);
            this.g = addColumnDetails("productFeatureDescription", "productFeatureDescription", objectSchemaInfo);
            this.h = addColumnDetails("productFeatureMoney", "productFeatureMoney", objectSchemaInfo);
            this.i = addColumnDetails("productFeaturePoints", "productFeaturePoints", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }
}
