/*
 * Maps ConvergenceTile objects to rows of a Realm table and back, as a proxy that is a
 * ConvergenceTile whose fields live in a row. X7 and Y7 write unmanaged objects straight into the
 * table through native Table calls, finding or creating the row by its "id" string. T7 decides
 * between updating an existing row through a8 and creating a new one through S7, and both build
 * through OsObjectBuilder. V7 builds the 15-column schema and a_2 resolves those column names to
 * keys. Proxy instances read and write their bound row through the ProxyState in b and the keys in
 * a, which z5 takes from the context object in BaseRealm.n.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class l9_2 extends ConvergenceTile
        implements RealmObjectProxy {

    /**
     * Built once, when the class is loaded, by V7 and then only returned by W7, so every caller
     * shares one schema object.
     */
    private static final OsObjectSchemaInfo c = V7();

    /**
     * Inserts or overwrites one object's row and returns its row key, also storing that key in
     * cache under the object. A proxy already managed by a Realm with the same path is returned as
     * its own row key and nothing is written. Otherwise the row is looked up by the id string from
     * a() in column e. For example, id "t1" already in the table gives its key, and all 14 other
     * columns are overwritten. An id not found gives a new row.
     */
    public static long X7(Realm realm, ConvergenceTile object, Map<RealmModel, Long> cache) {
        // The path comparison treats a proxy from another Realm file as unmanaged here, so its
        // values are copied into this table instead of reusing a foreign row key.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
                && ((RealmObjectProxy)object).f3().e() != null
                && ((RealmObjectProxy)object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).f3().f().K();
        }
        Table table = realm.X0(ConvergenceTile.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(ConvergenceTile.class);
        long pkColumnKey = columnInfo.e;
        // -1 stands for "no row yet". It stays -1 when the id is null, since the lookup is
        // skipped, and the null id then goes straight into createRowWithPrimaryKey.
        long rowIndex = -1L;
        String primaryKeyValue = object.a();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The mapping is recorded as soon as the row key is known, before any column is written.
        cache.put(object, rowIndex);
        // Each nullable string column takes one of two native calls: a null value becomes an
        // explicit null in the row rather than leaving the old value in place.
        String realmGet$title = object.b();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$theme = object.p();
        if (realmGet$theme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$theme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$logoImageUrl = object.J0();
        if (realmGet$logoImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$logoImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$logoAltText = object.u0();
        if (realmGet$logoAltText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$logoAltText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$imageUrl = object.u();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$imageAltText = object.b3();
        if (realmGet$imageAltText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$imageAltText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$callToActionText = object.C3();
        if (realmGet$callToActionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$callToActionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$callToActionLink = object.n7();
        if (realmGet$callToActionLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$callToActionLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$webviewTitle = object.g7();
        if (realmGet$webviewTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$webviewTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // openInWebView comes from a primitive boolean, so there is no null branch, and the same
        // holds for insertionPosition below.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.W1(), false);
        String realmGet$substringBold = object.U6();
        if (realmGet$substringBold != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$substringBold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$substring = object.p4();
        if (realmGet$substring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$substring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // endDate is stored as epoch milliseconds from Date.getTime(). A null Date sets the column
        // to null.
        java.util.Date realmGet$endDate = object.l();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        // The int from C5() is widened to long for the native call, so its value is stored
        // unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.C5(), false);
        return rowIndex;
    }

    /**
     * Runs the X7 steps for each object in the iterator but returns nothing, so callers read the
     * row keys from cache. The table, pointer and column keys are looked up once for the whole
     * batch rather than per object.
     */
    public static void Y7(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.X0(ConvergenceTile.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(ConvergenceTile.class);
        long pkColumnKey = columnInfo.e;
        ConvergenceTile object = null;
        while (objects.hasNext()) {
            object = (ConvergenceTile) objects.next();
            // An object already in cache, such as a duplicate earlier in the same iterator, is
            // skipped, so each object is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
                    && ((RealmObjectProxy)object).f3().e() != null
                    && ((RealmObjectProxy)object).f3().e().getPath().equals(realm.getPath())) {
                // A proxy of a Realm with the same path only has its existing row key cached; none
                // of its columns are rewritten.
                cache.put(object, ((RealmObjectProxy)object).f3().f().K());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.a();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.b();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$theme = object.p();
            if (realmGet$theme != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$theme, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$logoImageUrl = object.J0();
            if (realmGet$logoImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$logoImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$logoAltText = object.u0();
            if (realmGet$logoAltText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$logoAltText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$imageUrl = object.u();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$imageAltText = object.b3();
            if (realmGet$imageAltText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$imageAltText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$callToActionText = object.C3();
            if (realmGet$callToActionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$callToActionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$callToActionLink = object.n7();
            if (realmGet$callToActionLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$callToActionLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String realmGet$webviewTitle = object.g7();
            if (realmGet$webviewTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$webviewTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.W1(), false);
            String realmGet$substringBold = object.U6();
            if (realmGet$substringBold != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$substringBold, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$substring = object.p4();
            if (realmGet$substring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$substring, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            java.util.Date realmGet$endDate = object.l();
            if (realmGet$endDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.r, rowIndex, realmGet$endDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.C5(), false);
        }
    }

    /**
     * Creates a new managed object from an unmanaged one, unless cache already holds a proxy for
     * it, in which case that proxy is returned. All 15 values are added to the builder under their
     * column keys, and the row from c1() is wrapped by Z7. The new proxy is then cached against
     * the source object, so a repeat call returns the same proxy.
     */
    public static ConvergenceTile S7(Realm realm, a_2 columnInfo, ConvergenceTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConvergenceTile) cachedRealmObject;
        }
        Table table = realm.X0(ConvergenceTile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.e, object.a());
        builder.a1(columnInfo.f, object.b());
        builder.a1(columnInfo.g, object.p());
        builder.a1(columnInfo.h, object.J0());
        builder.a1(columnInfo.i, object.u0());
        builder.a1(columnInfo.j, object.u());
        builder.a1(columnInfo.k, object.b3());
        builder.a1(columnInfo.l, object.C3());
        builder.a1(columnInfo.m, object.n7());
        builder.a1(columnInfo.n, object.g7());
        // R0, S0 and V0 receive the boolean, Date and int columns, while a1 receives every String
        // column, the id included.
        builder.R0(columnInfo.o, object.W1());
        builder.a1(columnInfo.p, object.U6());
        builder.a1(columnInfo.q, object.p4());
        builder.S0(columnInfo.r, object.l());
        builder.V0(columnInfo.s, object.C5());
        l9_2 row = Z7(realm, builder.c1());
        cache.put(object, row);
        return row;
    }

    /**
     * Copies object into realm and returns the managed result. A managed object from a Realm whose
     * e field differs from this Realm's gets an IllegalArgumentException. A managed object from
     * the same path is returned as is. Otherwise, with update set and the id found, the existing
     * row is overwritten by a8. In every other case, S7 creates a new row.
     */
    public static ConvergenceTile T7(Realm realm, a_2 columnInfo, ConvergenceTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
                && ((RealmObjectProxy) object).f3().e() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
            if (otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The context object is fetched here but used only in the update branch below, where a
        // proxy is built for a found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConvergenceTile) cachedRealmObject;
        }

        ConvergenceTile realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row holds this
        // id. For example, update=true with an id absent from the table ends in S7, not a8.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.X0(ConvergenceTile.class);
            String primaryKeyValue = object.a();
            long rowIndex = table.d(columnInfo.e, primaryKeyValue);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives the realm, the found row and the column info before new
                    // l9_2() runs, and z5 reads its state back from the same context object.
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l9_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // In the update case, a8 returns the proxy created above, bound to the found row, not the
        // source object.
        return (canUpdate) ? a8(realm, columnInfo, realmObject, object, cache, flags) : S7(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys for this table from the given schema. See a_2 for how each name
     * maps to a field.
     */
    public static a_2 U7(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    public static OsObjectSchemaInfo W7() {
        return c;
    }

    /**
     * Builds the "ConvergenceTile" schema with 15 properties, matching the 15 calls below and the
     * 15 column keys in a_2. Only "id" has the first flag set, and id is the column that X7, Y7
     * and T7 use for row lookup. The third flag is set on id, openInWebView and insertionPosition.
     * openInWebView and insertionPosition are the two columns X7 writes from primitives and never
     * nulls.
     */
    private static OsObjectSchemaInfo V7() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConvergenceTile", false, 15, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "theme", RealmFieldType.STRING, false, false, false);
        builder.b("", "logoImageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "logoAltText", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageAltText", RealmFieldType.STRING, false, false, false);
        builder.b("", "callToActionText", RealmFieldType.STRING, false, false, false);
        builder.b("", "callToActionLink", RealmFieldType.STRING, false, false, false);
        builder.b("", "webviewTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "openInWebView", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "substringBold", RealmFieldType.STRING, false, false, false);
        builder.b("", "substring", RealmFieldType.STRING, false, false, false);
        builder.b("", "endDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "insertionPosition", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Wraps an existing row in a new proxy. The context is given the realm, the row and this
     * class's column info right before construction, and a() runs right after, so z5 in the new
     * object picks up this row.
     */
    static l9_2 Z7(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        context.g(realm, row, realm.W().e(ConvergenceTile.class), false, Collections.<String> emptyList());
        l9_2 obj = new l9_2();
        context.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, the id included, and
     * finishes with e1() on the builder. No row key goes to the builder; it gets the same id that
     * T7 used to find the row. Returns realmObject, the proxy, not newObject.
     */
    static ConvergenceTile a8(Realm realm, a_2 columnInfo, ConvergenceTile realmObject, ConvergenceTile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(ConvergenceTile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.e, newObject.a());
        builder.a1(columnInfo.f, newObject.b());
        builder.a1(columnInfo.g, newObject.p());
        builder.a1(columnInfo.h, newObject.J0());
        builder.a1(columnInfo.i, newObject.u0());
        builder.a1(columnInfo.j, newObject.u());
        builder.a1(columnInfo.k, newObject.b3());
        builder.a1(columnInfo.l, newObject.C3());
        builder.a1(columnInfo.m, newObject.n7());
        builder.a1(columnInfo.n, newObject.g7());
        builder.R0(columnInfo.o, newObject.W1());
        builder.a1(columnInfo.p, newObject.U6());
        builder.a1(columnInfo.q, newObject.p4());
        builder.S0(columnInfo.r, newObject.l());
        builder.V0(columnInfo.s, newObject.C5());
        builder.e1();
        return realmObject;
    }

    /**
     * Holds this proxy's realm and row. Set once by z5, and read by every accessor, by equals and
     * by hashCode.
     */
    private ProxyState<ConvergenceTile> b;
    /**
     * Column keys for this table, also set by z5. Every getter and setter indexes the row with one
     * of them.
     */
    private a_2 a;

    /**
     * b has no initializer, so this line needs z5 to have filled b before the body runs; if it has
     * not, it throws NullPointerException.
     */
    l9_2() {
        b.m();
    }

    /**
     * Fills a and b from the context object in BaseRealm.n. It returns at once if b is already
     * set, so a second call keeps the first state. The cast throws ClassCastException if the
     * context holds column info of another type.
     */
    @Override
    public void z5() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<ConvergenceTile>(this);
        b.o(context.e());
        b.p(context.f());
        b.l(context.b());
        b.n(context.d());
    }

    @Override
    public ProxyState<?> f3() {
        return b;
    }

    /**
     * Each getter calls b.e().f() first and then reads its own column from the row in b, using the
     * key stored in a. For example, a() reads column e, which a_2 resolved from "id".
     */
    @Override
    public String a() {
        b.e().f();
        return b.f().G(a.e);
    }

    @Override
    public String b() {
        b.e().f();
        return b.f().G(a.f);
    }

    @Override
    public String p() {
        b.e().f();
        return b.f().G(a.g);
    }

    @Override
    public String J0() {
        b.e().f();
        return b.f().G(a.h);
    }

    @Override
    public String u0() {
        b.e().f();
        return b.f().G(a.i);
    }

    @Override
    public String u() {
        b.e().f();
        return b.f().G(a.j);
    }

    @Override
    public String b3() {
        b.e().f();
        return b.f().G(a.k);
    }

    @Override
    public String C3() {
        b.e().f();
        return b.f().G(a.l);
    }

    @Override
    public String n7() {
        b.e().f();
        return b.f().G(a.m);
    }

    @Override
    public String g7() {
        b.e().f();
        return b.f().G(a.n);
    }

    /**
     * Reads a boolean directly with no null check, which matches openInWebView being one of the
     * three columns given the third schema flag.
     */
    @Override
    public boolean W1() {
        b.e().f();
        return b.f().x(a.o);
    }

    @Override
    public String U6() {
        b.e().f();
        return b.f().G(a.p);
    }

    @Override
    public String p4() {
        b.e().f();
        return b.f().G(a.q);
    }

    /**
     * endDate is checked with h() before A() is called, so a null column yields null instead of
     * reaching A().
     */
    @Override
    public java.util.Date l() {
        b.e().f();
        if (b.f().h(a.r)) {
            return null;
        }
        return b.f().A(a.r);
    }

    /**
     * The stored long is narrowed to int, so only values in int range come back intact. For
     * example, 4294967297 (2^32 + 1) is returned as 1.
     */
    @Override
    public int C5() {
        b.e().f();
        return (int) b.f().y(a.s);
    }

    /**
     * The id cannot be set through the proxy. When b.h() is true the call does nothing; otherwise
     * it throws RealmException after b.e().f().
     */
    @Override
    public void N7(String value) {
        if (b.h()) {
            // the primary key is left unchanged
        } else {
            b.e().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Writes column m, which a_2 resolved from "callToActionLink". When b.h() is true, it returns
     * early unless b.c() holds, and otherwise writes through the row's table with the row key from
     * K() and a final true argument. When b.h() is false, it writes through the row itself, and
     * k() is used for null.
     */
    @Override
    public void L7(String value) {
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.b().C(a.m, row.K(), true);
            } else {
                row.b().D(a.m, row.K(), value, true);
            }
        } else {
            b.e().f();
            if (value == null) {
                b.f().k(a.m);
            } else {
                b.f().a(a.m, value);
            }
        }
    }

    /**
     * Same two paths as L7, for column r, which a_2 resolved from "endDate". A null Date goes
     * through the null call, C() or k(), never the Date call.
     */
    @Override
    public void M7(java.util.Date value) {
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            if (value == null) {
                row.b().C(a.r, row.K(), true);
            } else {
                row.b().y(a.r, row.K(), value, true);
            }
        } else {
            b.e().f();
            if (value == null) {
                b.f().k(a.r);
            } else {
                b.f().q(a.r, value);
            }
        }
    }

    /**
     * Same two paths for column s, which a_2 resolved from "insertionPosition". An int cannot be
     * null, so there is no null branch.
     */
    @Override
    public void O7(int value) {
        if (b.h()) {
            if (!b.c()) {
                return;
            }
            Row row = b.f();
            row.b().B(a.s, row.K(), value, true);
        } else {
            b.e().f();
            b.f().g(a.s, value);
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.u7(this) is false, before any getter runs.
     * Otherwise it lists every column in schema order. For example: ConvergenceTile =
     * proxy[{id:t1},{title:null},...,{insertionPosition:3}]. Each nullable getter runs twice, once
     * for the null test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConvergenceTile = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // id is appended without the null test, and StringBuilder itself appends "null" for a null
        // String.
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("theme");
        stringBuilder.append(":");
        stringBuilder.append(p() != null ? p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logoImageUrl");
        stringBuilder.append(":");
        stringBuilder.append(J0() != null ? J0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logoAltText");
        stringBuilder.append(":");
        stringBuilder.append(u0() != null ? u0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageUrl");
        stringBuilder.append(":");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageAltText");
        stringBuilder.append(":");
        stringBuilder.append(b3() != null ? b3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("callToActionText");
        stringBuilder.append(":");
        stringBuilder.append(C3() != null ? C3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("callToActionLink");
        stringBuilder.append(":");
        stringBuilder.append(n7() != null ? n7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("webviewTitle");
        stringBuilder.append(":");
        stringBuilder.append(g7() != null ? g7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("openInWebView");
        stringBuilder.append(":");
        stringBuilder.append(W1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("substringBold");
        stringBuilder.append(":");
        stringBuilder.append(U6() != null ? U6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("substring");
        stringBuilder.append(":");
        stringBuilder.append(p4() != null ? p4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endDate");
        stringBuilder.append(":");
        // A non-null endDate is appended through Date.toString().
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("insertionPosition");
        stringBuilder.append(":");
        stringBuilder.append(C5());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the row key with the usual 17/31 scheme. The row
     * key folds its high 32 bits into its low 32 bits; a key of 5 contributes 5. equals compares
     * all three of these values, so equal proxies get equal hashes. A null path or table name
     * contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.e().getPath();
        String tableName = b.f().b().o();
        long rowIndex = b.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift is unsigned (>>>), so the high half is brought down as raw bits and its sign
        // is not copied into the result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of exactly this class and agree on Realm path, z0()
     * result, version ID, table name and row key. The getClass test means a plain ConvergenceTile
     * never equals a proxy, even with the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l9_2 aConvergenceTile = (l9_2)o;

        BaseRealm realm = b.e();
        BaseRealm otherRealm = aConvergenceTile.b.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // Proxies on the same row but read at different versions of the Realm compare unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = b.f().b().o();
        String otherTableName = aConvergenceTile.b.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.f().K() == aConvergenceTile.b.f().K();
    }

    /**
     * Holds the 15 column keys for this table, one per schema property in V7's order: e for id
     * through s for insertionPosition. super(15) matches that count.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;

        /**
         * Looks up the "ConvergenceTile" object schema and resolves each field from a property
         * name, passed twice. The fields follow V7's order, so e is "id", m is "callToActionLink",
         * r is "endDate" and s is "insertionPosition".
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConvergenceTile");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("title", "title", objectSchemaInfo);
            this.g = a("theme", "theme", objectSchemaInfo);
            this.h = a("logoImageUrl", "logoImageUrl", objectSchemaInfo);
            this.i = a("logoAltText", "logoAltText", objectSchemaInfo);
            this.j = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.k = a("imageAltText", "imageAltText", objectSchemaInfo);
            this.l = a("callToActionText", "callToActionText", objectSchemaInfo);
            this.m = a("callToActionLink", "callToActionLink", objectSchemaInfo);
            this.n = a("webviewTitle", "webviewTitle", objectSchemaInfo);
            this.o = a("openInWebView", "openInWebView", objectSchemaInfo);
            this.p = a("substringBold", "substringBold", objectSchemaInfo);
            this.q = a("substring", "substring", objectSchemaInfo);
            this.r = a("endDate", "endDate", objectSchemaInfo);
            this.s = a("insertionPosition", "insertionPosition", objectSchemaInfo);
        }

        /**
         * Copies all 15 keys from src to dst. Both must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
        }
    }
}
