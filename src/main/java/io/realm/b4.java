/*
 * Backs AppInfo objects stored in a Realm table named "PluginsConfigurationDao" with two string
 * columns, name and nativeVersion, whose setters accept null. The nested a_2 holds the two column
 * keys. z5 loads this proxy's state d and column info c from the per-thread object context, and
 * both getters and both setters go through d to reach the current row. C7 returns objects already
 * stored in the same realm unchanged and otherwise hands off to B7, which builds a row and wraps
 * it through H7; G7 writes an embedded row directly through the table pointer, and J7 with I7
 * overwrites an existing managed object. A cache keyed by the source object makes repeated copies
 * of one object resolve to one result, and equals and hashCode identify a proxy by realm path,
 * table name and row key.
 */
package io.realm;

import app.contentful.AppInfo;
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

public class b4 extends AppInfo
    implements RealmObjectProxy {

    /**
     * Maps each column of "PluginsConfigurationDao" to the key that a(...) returns, so accessors
     * address columns by key rather than by name; the 2 passed to super matches the two columns
     * looked up below.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PluginsConfigurationDao");
            this.e = a("name", "name", objectSchemaInfo);
            this.f = a("nativeVersion", "nativeVersion", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) columnInfo2;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once when the class loads and returned to every caller of F7.
     */
    private static final OsObjectSchemaInfo e = E7();

    /**
     * Both stay null until z5 runs, and the getters and setters dereference d, so z5 has to run
     * before any field access.
     */
    private a_2 c;
    private ProxyState<AppInfo> d;

    @SuppressWarnings("unused")
    b4() {
        d.m();
    }

    @Override
    public void z5() {
        if (this.d != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<AppInfo>(this);
        d.o(context.e());
        d.p(context.f());
        d.l(context.b());
        d.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getName3() {
        d.e().f();
        return (java.lang.String) d.f().G(c.e);
    }

    @Override
    public void setName(String value) {
        // Two write paths: when d.h() holds, the value goes through the row's table b() using the
        // row key K(); otherwise it goes straight onto the row. On either path a null value uses
        // its own call (C or k) instead of the string write (D or a).
        if (d.h()) {
            if (!d.c()) {
                // default value of the field was already set on model object creation.
                return;
            }
            Row row = d.f();
            if (value == null) {
                row.b().C(c.e, row.K(), true);
                return;
            }
            row.b().D(c.e, row.K(), value, true);
            return;
        }

        d.e().f();
        if (value == null) {
            d.f().k(c.e);
            return;
        }
        d.f().a(c.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getNativeVersion2() {
        d.e().f();
        return (java.lang.String) d.f().G(c.f);
    }

    @Override
    public void setNativeVersion(String value) {
        // Same two paths as setName, aimed at column c.f.
        if (d.h()) {
            if (!d.c()) {
                // default value of the field was already set on model object creation.
                return;
            }
            Row row = d.f();
            if (value == null) {
                row.b().C(c.f, row.K(), true);
                return;
            }
            row.b().D(c.f, row.K(), value, true);
            return;
        }

        d.e().f();
        if (value == null) {
            d.f().k(c.f);
            return;
        }
        d.f().a(c.f, value);
    }

    @Override
    public ProxyState<?> f3() {
        return d;
    }

    private static OsObjectSchemaInfo E7() {
        // The 2 matches the two properties added below. Both are STRING with a final flag of
        // false, and setName and setNativeVersion both accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PluginsConfigurationDao", true, 2, 0);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "nativeVersion", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo F7() {
        return e;
    }

    /**
     * Builds fresh column keys from the given schema, which must contain "PluginsConfigurationDao"
     * with both columns.
     */
    public static a_2 D7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static AppInfo C7(Realm realm, a_2 columnInfo, AppInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy bound to a realm whose e field differs is rejected with the thread error. One
        // whose realm has the same path is already stored there and is returned as is. Proxies
        // with no realm, objects for which q7 is true, and plain objects fall through to the cache
        // and then to B7.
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
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A hit means this object was already copied during the same operation, so the earlier
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppInfo) cachedRealmObject;
        }
        return B7(realm, columnInfo, object, update, cache, flags);
    }

    public static AppInfo B7(Realm realm, a_2 columnInfo, AppInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because B7 is public and can be reached without going through C7.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppInfo) cachedRealmObject;
        }

        Table table = realm.X0(AppInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, object.getName3());
        builder.a1(columnInfo.f, object.getNativeVersion2());

        // c1 yields the new Row, which H7 wraps in a proxy. Caching it before returning makes
        // later references to object in the same copy resolve to this instance.
        b4 realmObjectCopy = H7(realm, builder.c1());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    // Creates the proxy through the thread's object context, which supplies realm, row and column info.
    static b4 H7(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // g loads the realm, the row and this class's column info into the context before the
        // constructor runs, because z5 reads exactly these values from BaseRealm.n; a is called
        // only once the proxy exists.
        objectContext.g(realm, row, realm.W().e(AppInfo.class), false, Collections.emptyList());
        b4 obj = new b4();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the key of the row holding object's values. That is the existing key when object is
     * already a proxy on a realm with the same path; otherwise it is the key from
     * OsObject.createEmbeddedObject under parent row objKey, in column columnIndex of table.
     */
    public static long G7(Realm realm, Table table, long objKey, long columnIndex, AppInfo object, Map<RealmModel,Long> cache) {
        // We cannot check if an embedded object is managed already via cache,
        // so we just add it here directly.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objProxy.f3().e();
            if (otherRealm != null) {
                // @EmbeddedObjects are coped directly without using the cache, but we still need to
                // check if the are being aliens
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objProxy.f3().f().K();
                }
            }
        }
        Table parentTable = realm.X0(AppInfo.class);
        // Values are written through the native pointer of the AppInfo table, using keys from this
        // realm's column info rather than any column of the table passed in.
        long nativePtr = parentTable.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(AppInfo.class);
        long embeddedObjKey = OsObject.createEmbeddedObject(table, columnIndex, objKey);
        // The key is cached against the source object before any field is written.
        cache.put(object, embeddedObjKey);
        String realmGet$name = object.getName3();
        // A null name is written as an explicit null rather than skipped; nativeVersion follows
        // the same pattern below.
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, embeddedObjKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, embeddedObjKey, false);
        }
        String realmGet$nativeVersion = object.getNativeVersion2();
        if (realmGet$nativeVersion != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, embeddedObjKey, realmGet$nativeVersion, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, embeddedObjKey, false);
        }
        return embeddedObjKey;
    }

    static AppInfo I7(Realm realm, a_2 columnInfo, AppInfo realmObject, AppInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages newObject's current values, then d1 applies them to realmObject's existing row.
        // realmObject itself is returned, so no new row or proxy is made, and it must be a proxy
        // or the cast throws ClassCastException.
        Table table = realm.X0(AppInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, newObject.getName3());
        builder.a1(columnInfo.f, newObject.getNativeVersion2());

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Copies the field values of oldObject into the managed newObject.
    public static void J7(Realm realm, AppInfo oldObject, AppInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.W().e(AppInfo.class);
        // I7 takes the target before the value source, so newObject goes in as the row to write
        // and oldObject supplies the values.
        I7(realm, columnInfo, newObject, oldObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text without touching any column when u7 is false. Example: name "alpha"
        // with nativeVersion null gives "PluginsConfigurationDao =
        // proxy[{name:alpha},{nativeVersion:null}]".
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PluginsConfigurationDao = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName3() != null ? getName3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nativeVersion:");
        stringBuilder.append(getNativeVersion2() != null ? getNativeVersion2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses realm path, table name and row key, all of which equals also compares, so equal
        // proxies hash alike. The key is folded to an int: 0x100000003 gives (int)(0x100000003 ^
        // 0x1) = 2.
        String realmName = d.e().getPath();
        String tableName = d.f().b().o();
        long rowIndex = d.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // True only for two b4 proxies whose realms have the same path, the same z0() value and
        // the same version id of h, and that point at the same table name and row key; field
        // values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b4 aPluginsConfigurationDao = (b4)o;

        BaseRealm realm = d.e();
        BaseRealm otherRealm = aPluginsConfigurationDao.d.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = d.f().b().o();
        String otherTableName = aPluginsConfigurationDao.d.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.f().K() != aPluginsConfigurationDao.d.f().K()) return false;

        return true;
    }
}
