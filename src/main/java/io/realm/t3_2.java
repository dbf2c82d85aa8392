/*
 * Backs UrlRealm objects with rows of the ImageAssetDao table, which has a single string column,
 * url. A7 returns proxies already in a Realm of the same path unchanged and otherwise goes to z7,
 * which builds the row with url set through an OsObjectBuilder and caches the copy. E7 instead
 * writes url, or null, straight into a native row made under a given parent. G7, reached through
 * H7, rewrites url on an existing managed object, and the accessors work on the row held by the
 * ProxyState that z5 takes from the thread's object context.
 */
package io.realm;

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

import app.contentful.UrlRealm;

@SuppressWarnings("all")
public class t3_2 extends UrlRealm
        implements RealmObjectProxy {

    // Column key of the "url" column in the "ImageAssetDao" schema.
    static final class a_2 extends ColumnInfo {

        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // One key, for the only column.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ImageAssetDao");
            e = a("url", "url", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;

            dst2.e = src2.e;
        }
    }

    /**
     * Built once when the class loads and returned by D7.
     */
    private static final OsObjectSchemaInfo d = C7();
    private a_2 b;
    /**
     * Null until z5 runs, after which z5 leaves it unchanged.
     */
    private ProxyState<UrlRealm> c;

    t3_2() {
        c.m();
    }

    public static a_2 B7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static UrlRealm A7(Realm realm, a_2 columnInfo, UrlRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same checks as the copy entry of the linking class: a proxy on another thread throws,
        // one at the same path is returned uncopied, and a cache hit returns the earlier copy.
        if (newObject instanceof RealmObjectProxy && !RealmObject.q7(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.f3().e() != null) {
                BaseRealm otherRealm = proxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (UrlRealm) cachedProxy;
        }
        return z7(realm, columnInfo, newObject, update, cache, flags);
    }

    public static UrlRealm z7(Realm realm, a_2 columnInfo, UrlRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because z7 is public and can be called directly.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (UrlRealm) cachedProxy;
        }

        Table table = realm.X0(UrlRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // url is the only value, so the row is created with it already set; caching the result
        // makes a later reference to newObject return this same proxy.
        builder.a1(columnInfo.e, newObject.realmGet$url());
        t3_2 realmObject = F7(realm, builder.c1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Writes the object as an embedded row below the given parent and returns its key.
    public static long E7(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, UrlRealm object, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm of the same path gets no new row, and the key of its existing
        // row is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        long nativePtr = realm.X0(UrlRealm.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(UrlRealm.class);
        // The row is created under the given parent row and column, and cached before url is
        // written.
        long objectKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objectKey);
        String realmGet$url = object.realmGet$url();
        // Written straight to the native table by pointer, without a builder; null takes the
        // nativeSetNull path.
        if (realmGet$url != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, objectKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, objectKey, false);
        }
        return objectKey;
    }

    static t3_2 F7(BaseRealm realm, Row row) {
        // Loads the thread's object context before the constructor, because z5 reads column info
        // and state from it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(UrlRealm.class), false, Collections.<String>emptyList());
        t3_2 proxy = new t3_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Makes no row: it sets url from newObject and applies it to object's existing row through d1;
     * the cache is not used, as no links exist.
     */
    static UrlRealm G7(Realm realm, a_2 columnInfo, UrlRealm object, UrlRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(UrlRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.realmGet$url());
        builder.d1((RealmObjectProxy) object);
        return object;
    }

    public static void H7(Realm realm, UrlRealm unmanagedObject, UrlRealm managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The order flips: G7 takes the managed target first and the unmanaged source second.
        G7(realm, (a_2) realm.W().e(UrlRealm.class), managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public void z5() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // Must run while F7's context is loaded, as the key and all four state values come from
        // it.
        this.b = (a_2) context.c();
        this.c = new ProxyState<UrlRealm>(this);
        c.o(context.e());
        c.p(context.f());
        c.l(context.b());
        c.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        c.e().f();
        // The cast assumes the cell holds a string or null.
        return (java.lang.String) c.f().G(b.e);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$url(String value) {
        // When c.h() is true, c.c() false makes the call do nothing, and the write goes through
        // the table by row key. Otherwise null clears the cell through k and a string is stored
        // through a.
        if (c.h()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.f();
            if (value == null) {
                row.b().C(b.e, row.K(), true);
                return;
            }
            row.b().D(b.e, row.K(), (java.lang.String) value, true);
        } else {
            c.e().f();
            if (value == null) {
                c.f().k(b.e);
                return;
            }
            c.f().a(b.e, value);
        }
    }

    @Override
    public ProxyState<?> f3() {
        return c;
    }

    public static OsObjectSchemaInfo D7() {
        return d;
    }

    private static OsObjectSchemaInfo C7() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ImageAssetDao", true,1, 0);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Unlike the linking class, this prints the url text itself, for example ImageAssetDao =
        // proxy[{url:null}] when url is unset.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageAssetDao = proxy[");
        {
            stringBuilder.append("{url:");
            stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = c.e().getPath();
        String tableName = c.f().b().o();
        long rowIndex = c.f().K();

        // Same 17/31 mix of path, table name and folded row key as the other proxy, so equal rows
        // hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class match; a plain UrlRealm never equals a proxy.
        if (getClass() != o.getClass()) return false;
        final t3_2 other = (t3_2) o;

        final BaseRealm realm = this.c.e();
        final BaseRealm otherRealm = other.c.e();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Equal only with the same path, z0 value, version ID, table name and row key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = c.f().b().o();
        String otherTableName = other.c.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (c.f().K() != other.c.f().K()) return false;

        return true;
    }
}
