/*
 * Gives an embedded model with two nullable strings a backing row in the "OfferUnearnableTextDao"
 * table, while every lookup by class uses OfferUnearnableTextRealm. The "headerText" column is
 * read through getHeaderText2 and written through setHeaderText; "mainText" uses getMainText and
 * setMainText, all through a ProxyState that z5 sets up from the per-thread object context. C7
 * keeps objects already in the same realm and otherwise hands off to B7, which builds a row, has
 * H7 wrap it in a proxy, and caches that proxy by source object. G7 creates the object embedded in
 * a parent row with native setters, and J7 and I7 overwrite an existing managed object. Equality
 * and hashing rest on the realm, the table and the row's K() value.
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
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextRealm;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

// Managed proxy for OfferUnearnableTextRealm objects.
@SuppressWarnings("all")
public class r6_2 extends OfferUnearnableTextRealm
    implements RealmObjectProxy {

    // Column keys of the OfferUnearnableTextDao table: e is "headerText", f is "mainText".
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        /**
         * Looks up the schema under "OfferUnearnableTextDao", not the class name; a schema
         * registered under another name would not be found here. The 2 equals the number of keys
         * resolved.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferUnearnableTextDao");
            this.e = a("headerText", "headerText", objectSchemaInfo);
            this.f = a("mainText", "mainText", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst; a key left out here keeps its previous value in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once at class load; F7 hands back this same object every time.
     */
    private static final OsObjectSchemaInfo e = E7();

    /**
     * Stays null until z5 assigns it from the context; every getter and setter reads keys from it.
     */
    private a_2 c;
    /**
     * z5 assigns this once and uses its null-ness to skip any later call.
     */
    private ProxyState<OfferUnearnableTextRealm> d;

    /**
     * The body dereferences d, which only z5 assigns, so z5 must already have run when this
     * executes.
     */
    r6_2() {
        d.m();
    }

    // Sets up the column info and proxy state from the thread's object context.
    @Override
    public void z5()
    {
        // Repeat calls return at once and keep the first state.
        if (d != null) {
            return;
        }
        // H7 fills this context with g immediately before construction, giving these reads their
        // values.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.c = (a_2) context.c();

        this.d = new ProxyState<OfferUnearnableTextRealm>(this);
        d.o(context.e());
        d.p(context.f());
        d.l(context.b());
        d.n(context.d());
    }

    /**
     * Reads the "headerText" key through G after f() on the realm; the String cast passes a null
     * through.
     */
    @Override
    @SuppressWarnings("cast")
    public String getHeaderText2() {
        d.e().f();
        return (java.lang.String) d.f().G(c.e);
    }

    /**
     * Writes the same key that getHeaderText2 reads. When d.h() is true, the write happens only if
     * d.c() is true too, and it goes through the table with the row's K() value and true.
     * Otherwise f() is called on the realm and the row is set directly. A null uses C or k instead
     * of the string setter.
     */
    @Override
    public void setHeaderText(String value) {
        if (d.h()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.f();
            if (value == null) {
                row.b().C(c.e, row.K(), true);
            } else {
                row.b().D(c.e, row.K(), value, true);
            }
            return;
        }

        d.e().f();
        if (value == null) {
            d.f().k(c.e);
        } else {
            d.f().a(c.e, value);
        }
    }

    /**
     * Same read pattern as getHeaderText2, on the "mainText" key.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMainText() {
        d.e().f();
        return (java.lang.String) d.f().G(c.f);
    }

    /**
     * Same two write paths as setHeaderText, on the "mainText" key.
     */
    @Override
    public void setMainText(String value) {
        if (d.h()) {
            if (!d.c()) {
                return;
            }
            final Row row = d.f();
            if (value == null) {
                row.b().C(c.f, row.K(), true);
            } else {
                row.b().D(c.f, row.K(), value, true);
            }
            return;
        }

        d.e().f();
        if (value == null) {
            d.f().k(c.f);
        } else {
            d.f().a(c.f, value);
        }
    }

    // Builds the schema of the embedded OfferUnearnableTextDao table.
    private static OsObjectSchemaInfo E7() {
        // The count 2 matches the two STRING properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferUnearnableTextDao", true, 2, 0);
        builder.b("", "headerText", RealmFieldType.STRING, false, false, false);
        builder.b("", "mainText", RealmFieldType.STRING, false, false, false);

        return builder.d();
    }

    public static OsObjectSchemaInfo F7() {
        return e;
    }

    /**
     * Creates a new a_2 per call from the given schema; unlike F7 it caches nothing.
     */
    public static a_2 D7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to this realm, otherwise a cached or new copy.
    public static OfferUnearnableTextRealm C7(Realm realm, a_2 columnInfo, OfferUnearnableTextRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxies for which c1_2.q7 returns false are the only ones checked for a realm; all other
        // input falls through to the cache and B7.
        if (object instanceof RealmObjectProxy && !c1_2.q7(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f3().e() != null) {
                final BaseRealm otherRealm = realmObjectProxy.f3().e();
                // Realms whose e values differ are rejected with IllegalArgumentException.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // With an equal path the object is returned untouched and is not added to the
                // cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Lets a source object met more than once in one copy resolve to a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferUnearnableTextRealm) cachedRealmObject;
        }

        return B7(realm, columnInfo, object, update, cache, flags);
    }

    // Writes the object's fields into a new row and returns its proxy.
    public static OfferUnearnableTextRealm B7(Realm realm, a_2 columnInfo, OfferUnearnableTextRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here so that direct calls to B7 reuse earlier copies too.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferUnearnableTextRealm) cachedRealmObject;
        }

        Table table = realm.X0(OfferUnearnableTextRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Reads through getHeaderText2, so the new row's "headerText" holds whatever that getter
        // returns.
        builder.a1(columnInfo.e, newObject.getHeaderText2());
        builder.a1(columnInfo.f, newObject.getMainText());

        // c1 creates the row from the collected values, and H7 gives it a proxy.
        r6_2 realmObjectCopy = H7(realm, builder.c1());
        // Cached after creation under the source object.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Wraps a row in a new proxy using the thread's object context.
    static r6_2 H7(BaseRealm realm, Row row) {
        // g loads the context before new r6_2() so z5 can copy from it; a() follows once
        // construction is done.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(OfferUnearnableTextRealm.class), false, Collections.emptyList());
        r6_2 proxy = new r6_2();
        objectContext.a();
        return proxy;
    }

    // Inserts the object as an embedded object of the given parent row.
    public static long G7(Realm realm, Table table, long colKey, long objKey, OfferUnearnableTextRealm object, Map<RealmModel, Long> cache) {
        // An object already stored in a realm at the same path is not copied; its row's K() value
        // is returned.
        if (object instanceof RealmObjectProxy && !c1_2.q7(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f3().e() != null && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.f3().f().K();
            }
        }
        // Fields are written through this class's own table pointer, while the object is created
        // in the parent table at (objKey, colKey).
        long tableNativePtr = realm.X0(OfferUnearnableTextRealm.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(OfferUnearnableTextRealm.class);
        long rowIndex = OsObject.createEmbeddedObject(table, objKey, colKey);
        // Cached before any field is set, keyed by the source object.
        cache.put(object, rowIndex);
        // A null from either getter leads to nativeSetNull, any other value to nativeSetString;
        // both pass false last.
        String realmGet$headerText = object.getHeaderText2();
        if (realmGet$headerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$headerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$mainText = object.getMainText();
        if (realmGet$mainText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mainText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    // Copies the fields of newObject onto the existing managed realmObject.
    static OfferUnearnableTextRealm I7(Realm realm, a_2 columnInfo, OfferUnearnableTextRealm realmObject, OfferUnearnableTextRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Gathers newObject's values and applies them with d1 to realmObject, which is returned
        // itself rather than a new proxy.
        Table table = realm.X0(OfferUnearnableTextRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.getHeaderText2());
        builder.a1(columnInfo.f, newObject.getMainText());
        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * object supplies the values and realmObject receives them; I7 takes them in the reverse
     * order.
     */
    public static void J7(Realm realm, OfferUnearnableTextRealm object, OfferUnearnableTextRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.W().e(OfferUnearnableTextRealm.class);
        I7(realm, columnInfo, realmObject, object, cache, flags);
    }

    @Override
    public String toString() {
        // With headerText "h" and mainText null, the result is "OfferUnearnableTextDao =
        // proxy[{headerText:h},{mainText:null}]".
        if (!c1_2.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferUnearnableTextDao = proxy[");
        stringBuilder.append("{headerText:");
        stringBuilder.append(getHeaderText2() != null ? getHeaderText2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainText:");
        stringBuilder.append(getMainText() != null ? getMainText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f3() {
        return d;
    }

    @Override
    public int hashCode() {
        // Built from path, table name and K(), which equals also compares, so equal proxies share
        // a hash.
        String realmName = d.e().getPath();
        String tableName = d.f().b().o();
        long rowIndex = d.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded by XOR of its halves: row 2^32 + 3 gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // A reference to this proxy is equal; null or another runtime class is not.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r6_2 aOfferUnearnableTextDao = (r6_2)o;

        final BaseRealm realm = d.e();
        final BaseRealm otherRealm = aOfferUnearnableTextDao.d.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Both paths null counts as a match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The realms must also agree on z0() and on the version ID from h.
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = d.f().b().o();
        String otherTableName = aOfferUnearnableTextDao.d.f().b().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equal only when the K() values match; headerText and mainText are not compared.
        if (d.f().K() != aOfferUnearnableTextDao.d.f().K()) return false;

        return true;
    }
}
