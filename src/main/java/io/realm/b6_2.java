/*
 * Backs OfferEnrichedContentLinkRealm objects stored in a Realm table named
 * "OfferEnrichedContentLinkDao" with four string columns, id, title, url and a11yLabel, none of
 * which its setters let become null. The nested a_2 holds the four column keys. z5 binds the
 * proxy's state f and column info e from the per-thread object context, and each accessor reads or
 * writes the current row through f. G7 returns objects already stored in the same realm and
 * otherwise defers to the cache and F7, which builds a row and wraps it via L7; K7 writes an
 * embedded row straight through the table's native pointer, and N7 with M7 overwrites an existing
 * managed object. equals and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkRealm;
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

public class b6_2 extends OfferEnrichedContentLinkRealm
    implements RealmObjectProxy {

    /**
     * Holds one column key per field, obtained by name from the "OfferEnrichedContentLinkDao"
     * schema; the 4 passed to super matches the four lookups, and adding a column means updating
     * the constructor, b, I7 and super's count together.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferEnrichedContentLinkDao");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("url", "url", objectSchemaInfo);
            this.h = a("a11yLabel", "a11yLabel", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) columnInfo2;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Created once at class load and handed out unchanged by J7.
     */
    private static final OsObjectSchemaInfo g = I7();

    /**
     * Neither is set until z5 runs, and every accessor below dereferences f, so binding has to
     * happen first.
     */
    private a_2 e;
    private ProxyState<OfferEnrichedContentLinkRealm> f;

    @SuppressWarnings("unused")
    b6_2() {
        f.m();
    }

    @Override
    public void z5() {
        // The null check on f makes the call idempotent: an already bound proxy keeps its row and
        // column info. The context read here is the one L7 fills with objectContext.g right before
        // constructing the proxy.
        if (this.f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.e = (a_2) context.c();
        this.f = new ProxyState<OfferEnrichedContentLinkRealm>(this);
        f.o(context.e());
        f.p(context.f());
        f.l(context.b());
        f.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getId5() {
        f.e().f();
        // Reads by the key held in e.e, which comes from the column info z5 took from the context,
        // so the keys must belong to the same realm as the row.
        return (java.lang.String) f.f().G(e.e);
    }

    @Override
    public void setId(String value) {
        // Both paths reject null with IllegalArgumentException before any write, so a failed call
        // leaves the row unchanged. On the first path the early return under !f.c() comes before
        // the null check, so there a null is dropped silently instead of rejected.
        if (f.h()) {
            if (!f.c()) {
                // default value of the field was already set on model object creation.
                return;
            }
            Row row = f.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.b().D(e.e, row.K(), value, true);
            return;
        }

        f.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        f.f().a(e.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle6() {
        f.e().f();
        return (java.lang.String) f.f().G(e.f);
    }

    @Override
    public void setTitle(String value) {
        // Same rules as setId for column e.f. Example: setTitle(null) on a proxy where f.h() is
        // false runs f.e().f() and then throws "Trying to set non-nullable field 'title' to null."
        // without writing.
        if (f.h()) {
            if (!f.c()) {
                // default value of the field was already set on model object creation.
                return;
            }
            Row row = f.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.b().D(e.f, row.K(), value, true);
            return;
        }

        f.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        f.f().a(e.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getUrl2() {
        f.e().f();
        return (java.lang.String) f.f().G(e.g);
    }

    @Override
    public void setUrl(String value) {
        // Same two paths and null rejection as setId, targeting column e.g.
        if (f.h()) {
            if (!f.c()) {
                // default value of the field was already set on model object creation.
                return;
            }
            Row row = f.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.b().D(e.g, row.K(), value, true);
            return;
        }

        f.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
        }
        f.f().a(e.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getA11yLabel2() {
        f.e().f();
        return (java.lang.String) f.f().G(e.h);
    }

    @Override
    public void setA11yLabel(String value) {
        // Same two paths and null rejection as setId, targeting column e.h.
        if (f.h()) {
            if (!f.c()) {
                // default value of the field was already set on model object creation.
                return;
            }
            Row row = f.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
            }
            row.b().D(e.h, row.K(), value, true);
            return;
        }

        f.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
        }
        f.f().a(e.h, value);
    }

    @Override
    public ProxyState<?> f3() {
        return f;
    }

    private static OsObjectSchemaInfo I7() {
        // The 4 matches the four properties added below. Each ends with true where b4's schema
        // ends with false, and unlike b4's setters, this class's setters refuse null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferEnrichedContentLinkDao", true, 4, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "url", RealmFieldType.STRING, false, false, true);
        builder.b("", "a11yLabel", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo J7() {
        return g;
    }

    /**
     * Builds a new a_2 from the given schema, which must define "OfferEnrichedContentLinkDao" with
     * all four columns.
     */
    public static a_2 H7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OfferEnrichedContentLinkRealm G7(Realm realm, a_2 columnInfo, OfferEnrichedContentLinkRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm has a different e field triggers the thread error. One whose realm
        // shares this realm's path is already stored and is returned unchanged, with no copy made.
        // Plain objects, proxies with no realm, and objects for which q7 is true continue to the
        // cache and then to F7.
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
        // A cached result means the same source object was copied earlier in this operation, and
        // that copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferEnrichedContentLinkRealm) cachedRealmObject;
        }
        return F7(realm, columnInfo, object, update, cache, flags);
    }

    public static OfferEnrichedContentLinkRealm F7(Realm realm, a_2 columnInfo, OfferEnrichedContentLinkRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated because F7 is public and callers may enter here directly.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferEnrichedContentLinkRealm) cachedRealmObject;
        }

        // Every value is staged in the builder first, then c1 produces a single Row from them.
        Table table = realm.X0(OfferEnrichedContentLinkRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, object.getId5());
        builder.a1(columnInfo.f, object.getTitle6());
        builder.a1(columnInfo.g, object.getUrl2());
        builder.a1(columnInfo.h, object.getA11yLabel2());

        // L7 wraps the new Row in a proxy. Caching it right after means any later reference to the
        // same source object maps to this instance rather than a second row.
        b6_2 realmObjectCopy = L7(realm, builder.c1());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    // Creates the proxy through the thread's object context, which supplies realm, row and column info.
    static b6_2 L7(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context must hold realm, row and column info before the constructor runs, since z5
        // pulls these values from BaseRealm.n; a is called only after construction.
        objectContext.g(realm, row, realm.W().e(OfferEnrichedContentLinkRealm.class), false,
                Collections.emptyList());
        b6_2 obj = new b6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the row key holding object's values. A proxy on a realm with the same path yields
     * its existing key with nothing written; anything else gets a new embedded row from
     * OsObject.createEmbeddedObject under parent row objKey, in column columnIndex of table.
     */
    public static long K7(Realm realm, Table table, long objKey, long columnIndex, OfferEnrichedContentLinkRealm object, Map<RealmModel,Long> cache) {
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
        Table parentTable = realm.X0(OfferEnrichedContentLinkRealm.class);
        // Writes go through the OfferEnrichedContentLinkRealm table's native pointer, with column
        // keys taken from this realm's column info.
        long nativePtr = parentTable.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(OfferEnrichedContentLinkRealm.class);
        long embeddedObjKey = OsObject.createEmbeddedObject(table, columnIndex, objKey);
        // The new key is cached against the source object before its fields are written.
        cache.put(object, embeddedObjKey);
        String realmGet$id = object.getId5();
        // Each of the four fields is written as a string when present and as null otherwise, in
        // column order e, f, g, h.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, embeddedObjKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.e, embeddedObjKey, false);
        }
        String realmGet$title = object.getTitle6();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, embeddedObjKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.f, embeddedObjKey, false);
        }
        String realmGet$url = object.getUrl2();
        if (realmGet$url != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, embeddedObjKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, embeddedObjKey, false);
        }
        String realmGet$a11yLabel = object.getA11yLabel2();
        if (realmGet$a11yLabel != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, embeddedObjKey, realmGet$a11yLabel, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, embeddedObjKey, false);
        }
        return embeddedObjKey;
    }

    static OfferEnrichedContentLinkRealm M7(Realm realm, a_2 columnInfo, OfferEnrichedContentLinkRealm realmObject, OfferEnrichedContentLinkRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Stages all four values from newObject, then d1 applies them to realmObject's existing
        // row. The same realmObject is returned, so callers keep their instance, and it must be a
        // proxy or the cast throws ClassCastException.
        Table table = realm.X0(OfferEnrichedContentLinkRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, newObject.getId5());
        builder.a1(columnInfo.f, newObject.getTitle6());
        builder.a1(columnInfo.g, newObject.getUrl2());
        builder.a1(columnInfo.h, newObject.getA11yLabel2());

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    // Copies the field values of oldObject into the managed newObject.
    public static void N7(Realm realm, OfferEnrichedContentLinkRealm oldObject, OfferEnrichedContentLinkRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.W().e(OfferEnrichedContentLinkRealm.class);
        // M7's third parameter is the row to write and its fourth is the value source, so
        // newObject is written and oldObject is read.
        M7(realm, columnInfo, newObject, oldObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text without reading columns when u7 is false.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferEnrichedContentLinkDao = proxy[");
        stringBuilder.append("{id:");
        // Getter results are appended directly; StringBuilder prints a null String as "null".
        // Example: id "7", title "Hi", url "u" and a11yLabel "Hi" give
        // "OfferEnrichedContentLinkDao = proxy[{id:7},{title:Hi},{url:u},{a11yLabel:Hi}]".
        stringBuilder.append(getId5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{a11yLabel:");
        stringBuilder.append(getA11yLabel2());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same path, table name and row key that equals checks. With int overflow,
        // the result is 506447 + 961·pathHash + 31·tableHash + keyTerm, where 506447 =
        // 31·31·31·17; a key of 5 gives keyTerm 5, and a null path or table name contributes 0.
        String realmName = f.e().getPath();
        String tableName = f.f().b().o();
        long rowIndex = f.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // A b6_2 equals only another b6_2; getClass rules out a plain
        // OfferEnrichedContentLinkRealm even with identical fields. Beyond that, the realms must
        // agree on path (two null paths count as equal), z0() and the version id of h, and the
        // rows must agree on table name and key; stored values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        b6_2 aOfferEnrichedContentLinkDao = (b6_2)o;

        BaseRealm realm = f.e();
        BaseRealm otherRealm = aOfferEnrichedContentLinkDao.f.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = f.f().b().o();
        String otherTableName = aOfferEnrichedContentLinkDao.f.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.f().K() != aOfferEnrichedContentLinkDao.f.f().K()) return false;

        return true;
    }
}
