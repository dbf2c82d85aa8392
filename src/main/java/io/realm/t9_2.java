/*
 * A Realm proxy for PersistedPcoiSubscriptionStatus: it declares the five-property schema, keeps
 * one column key per property, and reads and writes each field through the row it is bound to. H7
 * brings an object into a Realm in one of three ways: it returns an object that is already managed
 * there, it overwrites the row found for the same id when update is set (O7), or it builds a new
 * row (G7 then N7). L7 and M7 instead write values straight into the native table and return or
 * record row keys. The identity maps passed to these methods are shared across one copy or insert,
 * so an object met twice maps to one proxy or row. A proxy's column info and ProxyState are filled
 * by z5 from the shared RealmObjectContext, which N7 and H7 load just before they construct it.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.PersistedPcoiSubscriptionStatus;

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

public class t9_2 extends PersistedPcoiSubscriptionStatus
    implements RealmObjectProxy {

    /**
     * Holds one column key per property of the model. The proxy's getters and setters read these
     * keys, and the static writers pass them as column arguments to the native table calls.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column key of 'id', the column that H7, L7 and M7 search with the incoming id value.
         */
        long e;
        /**
         * Column key of 'customerAccountRefId'; both setter branches refuse null for it.
         */
        long f;
        long g;
        /**
         * Column key of 'subscriptionStatus', an INTEGER column behind the int getter a0.
         */
        long h;
        /**
         * Column key of 'deactivatedDate', a DATE column that L7 and M7 write as epoch
         * milliseconds.
         */
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five columns registered below; adding a property means raising it,
            // adding a field, and adding a copy line in b.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PersistedPcoiSubscriptionStatus");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("customerAccountRefId", "customerAccountRefId", objectSchemaInfo);
            this.g = a("subscriptionAccountId", "subscriptionAccountId", objectSchemaInfo);
            this.h = a("subscriptionStatus", "subscriptionStatus", objectSchemaInfo);
            this.i = a("deactivatedDate", "deactivatedDate", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Copies every column key from the first info into the second, so both must be a_2 or
            // the casts throw ClassCastException. A field added to a_2 must also be copied here,
            // or the target keeps its old key.
            a_2 persistedPcoiSubscriptionStatusColumnInfo = (a_2) columnInfo;
            a_2 persistedPcoiSubscriptionStatusColumnInfo2 = (a_2) columnInfo2;
            persistedPcoiSubscriptionStatusColumnInfo2.e = persistedPcoiSubscriptionStatusColumnInfo.e;
            persistedPcoiSubscriptionStatusColumnInfo2.f = persistedPcoiSubscriptionStatusColumnInfo.f;
            persistedPcoiSubscriptionStatusColumnInfo2.g = persistedPcoiSubscriptionStatusColumnInfo.g;
            persistedPcoiSubscriptionStatusColumnInfo2.h = persistedPcoiSubscriptionStatusColumnInfo.h;
            persistedPcoiSubscriptionStatusColumnInfo2.i = persistedPcoiSubscriptionStatusColumnInfo.i;
        }
    }

    /**
     * Built once when the class loads and handed out by K7, so every caller shares the same schema
     * object.
     */
    private static final OsObjectSchemaInfo c = J7();

    /**
     * Column keys for this proxy, taken from the context in z5; it stays null until z5 has run.
     */
    private a_2 a;
    /**
     * Per-object state created in z5; the getters and setters go through it to reach the realm and
     * the row.
     */
    private ProxyState<PersistedPcoiSubscriptionStatus> b;

    t9_2() {
        b.m();
    }

    // Copies an unmanaged object into a new managed row.
    public static PersistedPcoiSubscriptionStatus G7(
            Realm realm,
            a_2 columnInfo,
            PersistedPcoiSubscriptionStatus persistedPcoiSubscriptionStatus,
            boolean update,
            Map<RealmModel, RealmObjectProxy> map,
            Set<ImportFlag> set) {

        // The map is shared across one copy, so an object met twice (for example through two
        // references) yields the same proxy instead of a second row.
        RealmObjectProxy realmObjectProxy = map.get(persistedPcoiSubscriptionStatus);
        if (realmObjectProxy != null) return (PersistedPcoiSubscriptionStatus) realmObjectProxy;

        Table table = realm.X0(PersistedPcoiSubscriptionStatus.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Values come from the source object's getters; the int status is boxed because the
        // builder takes an Integer here.
        osObjectBuilder.a1(columnInfo.e, persistedPcoiSubscriptionStatus.a());
        osObjectBuilder.a1(columnInfo.f, persistedPcoiSubscriptionStatus.U());
        osObjectBuilder.a1(columnInfo.g, persistedPcoiSubscriptionStatus.J());
        osObjectBuilder.V0(columnInfo.h, Integer.valueOf(persistedPcoiSubscriptionStatus.a0()));
        osObjectBuilder.S0(columnInfo.i, persistedPcoiSubscriptionStatus.Y0());

        // The row produced by the builder backs a fresh proxy, which is then registered in the map
        // under the source object.
        t9_2 proxy = N7(realm, osObjectBuilder.c1());
        map.put(persistedPcoiSubscriptionStatus, proxy);
        return proxy;
    }

    // Copies the object into the Realm, updating the row with the same primary key when requested and present.
    public static PersistedPcoiSubscriptionStatus H7(
            Realm realm,
            a_2 columnInfo,
            PersistedPcoiSubscriptionStatus persistedPcoiSubscriptionStatus,
            boolean update,
            Map<RealmModel, RealmObjectProxy> map,
            Set<ImportFlag> set) {

        // An object that is already a proxy and passes the q7 check is not copied when it belongs
        // to this same file.
        if (persistedPcoiSubscriptionStatus instanceof RealmObjectProxy && !RealmObject.q7(persistedPcoiSubscriptionStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) persistedPcoiSubscriptionStatus;
            // A proxy whose realm has a different e value from this one is rejected instead of
            // copied.
            if ((realmObjectProxy.f3().e() != null) && (realmObjectProxy.f3().e().e != realm.e)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm, so it is returned
            // unchanged and nothing is written.
            if ((realmObjectProxy.f3().e() != null) && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return persistedPcoiSubscriptionStatus;
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        RealmObjectProxy realmObjectProxy2 = map.get(persistedPcoiSubscriptionStatus);
        if (realmObjectProxy2 != null) return (PersistedPcoiSubscriptionStatus) realmObjectProxy2;

        t9_2 persistedPcoiSubscriptionStatusProxy = null;
        // Starts equal to update, so without update the method goes straight to G7; with update it
        // stays true only when the id is found.
        boolean rowFound = update;
        if (update) {
            Table table = realm.X0(PersistedPcoiSubscriptionStatus.class);
            // -1 means no row matched this id. For example, if 'abc' is absent the result is -1,
            // rowFound becomes false, and G7 inserts a new row.
            long rowKey = table.d(columnInfo.e, persistedPcoiSubscriptionStatus.a());
            if (rowKey != -1) {
                try {
                    // The context is loaded with the realm, row and column info before the proxy
                    // is constructed, so the proxy's z5 can pick them up. The finally block makes
                    // the a() call even if construction throws.
                    realmObjectContext.g(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                    persistedPcoiSubscriptionStatusProxy = new t9_2();
                    map.put(persistedPcoiSubscriptionStatus, persistedPcoiSubscriptionStatusProxy);
                } finally {
                    realmObjectContext.a();
                }
            } else {
                rowFound = false;
            }
        }

        // O7 receives the bound proxy as its target and the caller's object as the source of
        // values.
        return rowFound ? O7(realm, columnInfo, persistedPcoiSubscriptionStatusProxy, persistedPcoiSubscriptionStatus, map, set)
                : G7(realm, columnInfo, persistedPcoiSubscriptionStatus, update, map, set);
    }

    public static a_2 I7(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Declares the class name and the five properties in the same order as the a_2 column fields;
     * only 'id' passes true as its first flag.
     */
    private static OsObjectSchemaInfo J7() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersistedPcoiSubscriptionStatus",
                false, 5, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("", "id", realmFieldType, true, false, true);
        builder.b("", "customerAccountRefId", realmFieldType, false, false, true);
        builder.b("", "subscriptionAccountId", realmFieldType, false, false, true);
        builder.b("", "subscriptionStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "deactivatedDate", RealmFieldType.DATE, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo K7() {
        return c;
    }

    // Writes one object straight into the table and returns its row key.
    public static long L7(Realm realm, PersistedPcoiSubscriptionStatus persistedPcoiSubscriptionStatus, Map<RealmModel, Long> map) {
        // An object already managed by this Realm (same path) is not rewritten, and its existing
        // row key is returned.
        if (persistedPcoiSubscriptionStatus instanceof RealmObjectProxy && !RealmObject.q7(persistedPcoiSubscriptionStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) persistedPcoiSubscriptionStatus;
            if ((realmObjectProxy.f3().e() != null) && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.f3().f().K();
            }
        }

        Table table = realm.X0(PersistedPcoiSubscriptionStatus.class);
        long nativePtr = table.getNativePtr();
        a_2 persistedPcoiSubscriptionStatusColumnInfo = (a_2)
                realm.W().e(PersistedPcoiSubscriptionStatus.class);
        long primaryKeyColumn = persistedPcoiSubscriptionStatusColumnInfo.e;
        String primaryKey = persistedPcoiSubscriptionStatus.a();
        // A null id skips the search and always creates a new row keyed by null. A matching id
        // reuses that row, so inserting the same id twice updates one row.
        long nativeFindFirstString = primaryKey != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKey) : -1;
        if (nativeFindFirstString == -1) nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
        // The key is recorded before the fields are written, so other callers sharing the map
        // already see this object as handled.
        map.put(persistedPcoiSubscriptionStatus, nativeFindFirstString);

        // Each String and Date field is either set or explicitly nulled, so a reused row never
        // keeps an old value in these columns.
        String customerAccountRefId = persistedPcoiSubscriptionStatus.U();
        if (customerAccountRefId != null) {
            Table.nativeSetString(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.f, nativeFindFirstString, customerAccountRefId, false);
        } else {
            Table.nativeSetNull(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.f, nativeFindFirstString, false);
        }

        String subscriptionAccountId = persistedPcoiSubscriptionStatus.J();
        if (subscriptionAccountId != null) {
            Table.nativeSetString(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.g, nativeFindFirstString, subscriptionAccountId, false);
        } else {
            Table.nativeSetNull(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.g, nativeFindFirstString, false);
        }

        // The int status widens to long here, and a0 narrows it back with an int cast.
        Table.nativeSetLong(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.h, nativeFindFirstString,
                persistedPcoiSubscriptionStatus.a0(), false);

        // Dates are stored as epoch milliseconds; for example, new Date(1500) is written as 1500.
        Date deactivatedDate = persistedPcoiSubscriptionStatus.Y0();
        if (deactivatedDate != null) {
            Table.nativeSetTimestamp(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.i, nativeFindFirstString,
                    deactivatedDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.i, nativeFindFirstString, false);
        }
        return nativeFindFirstString;
    }

    // Writes all given objects straight into the table, skipping those already handled.
    public static void M7(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        // The table, native pointer and column info are resolved once for the whole batch rather
        // than once per object.
        Table table = realm.X0(PersistedPcoiSubscriptionStatus.class);
        long nativePtr = table.getNativePtr();
        a_2 persistedPcoiSubscriptionStatusColumnInfo = (a_2)
                realm.W().e(PersistedPcoiSubscriptionStatus.class);
        long primaryKeyColumn = persistedPcoiSubscriptionStatusColumnInfo.e;
        while (iterator.hasNext()) {
            PersistedPcoiSubscriptionStatus persistedPcoiSubscriptionStatus = (PersistedPcoiSubscriptionStatus) iterator.next();
            // Objects already in the map, whether seen earlier in this iterator or in a prior call
            // sharing the map, are skipped, so a duplicate is written only once.
            if (!map.containsKey(persistedPcoiSubscriptionStatus)) {
                if (persistedPcoiSubscriptionStatus instanceof RealmObjectProxy && !RealmObject.q7(persistedPcoiSubscriptionStatus)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) persistedPcoiSubscriptionStatus;
                    // A managed object of this Realm is only recorded with its existing row key,
                    // and continue skips the field writes.
                    if ((realmObjectProxy.f3().e() != null) && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                        map.put(persistedPcoiSubscriptionStatus, realmObjectProxy.f3().f().K());
                        continue;
                    }
                }
                String primaryKey = persistedPcoiSubscriptionStatus.a();
                // Follows the same lookup-or-create rule as L7: a null id creates a new row, and a
                // matching id reuses its row.
                long nativeFindFirstString = primaryKey != null ? Table.nativeFindFirstString(nativePtr, primaryKeyColumn, primaryKey) : -1;
                if (nativeFindFirstString == -1) nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
                map.put(persistedPcoiSubscriptionStatus, nativeFindFirstString);

                String customerAccountRefId = persistedPcoiSubscriptionStatus.U();
                if (customerAccountRefId != null) {
                    Table.nativeSetString(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.f,
                            nativeFindFirstString, customerAccountRefId, false);
                } else {
                    Table.nativeSetNull(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.f, nativeFindFirstString, false);
                }

                String subscriptionAccountId = persistedPcoiSubscriptionStatus.J();
                if (subscriptionAccountId != null) {
                    Table.nativeSetString(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.g,
                            nativeFindFirstString, subscriptionAccountId, false);
                } else {
                    Table.nativeSetNull(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.g, nativeFindFirstString, false);
                }

                Table.nativeSetLong(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.h, nativeFindFirstString,
                        persistedPcoiSubscriptionStatus.a0(), false);

                Date deactivatedDate = persistedPcoiSubscriptionStatus.Y0();
                if (deactivatedDate != null) {
                    Table.nativeSetTimestamp(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.i, nativeFindFirstString,
                            deactivatedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, persistedPcoiSubscriptionStatusColumnInfo.i, nativeFindFirstString, false);
                }
            }
        }
    }

    // Creates a proxy bound to the given row.
    static t9_2 N7(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // Loads the shared context with the realm, the row and this class's column info taken from
        // the realm's schema; the proxy constructed next reads these values in z5.
        realmObjectContext.g(baseRealm, row, baseRealm.W().e(PersistedPcoiSubscriptionStatus.class), false, Collections.emptyList());
        t9_2 persistedPcoiSubscriptionStatusProxy = new t9_2();
        realmObjectContext.a();
        return persistedPcoiSubscriptionStatusProxy;
    }

    // Overwrites the existing managed object with the values of the given one.
    static PersistedPcoiSubscriptionStatus O7(Realm realm, a_2 columnInfo, PersistedPcoiSubscriptionStatus persistedPcoiSubscriptionStatus, PersistedPcoiSubscriptionStatus persistedPcoiSubscriptionStatus2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Writes all five values, the id included, from the second object, then calls e1 where G7
        // calls c1. The first object, the existing proxy, is returned as the result.
        Table table = realm.X0(PersistedPcoiSubscriptionStatus.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.a1(columnInfo.e, persistedPcoiSubscriptionStatus2.a());
        osObjectBuilder.a1(columnInfo.f, persistedPcoiSubscriptionStatus2.U());
        osObjectBuilder.a1(columnInfo.g, persistedPcoiSubscriptionStatus2.J());
        osObjectBuilder.V0(columnInfo.h, Integer.valueOf(persistedPcoiSubscriptionStatus2.a0()));
        osObjectBuilder.S0(columnInfo.i, persistedPcoiSubscriptionStatus2.Y0());
        osObjectBuilder.e1();
        return persistedPcoiSubscriptionStatus;
    }

    @Override
    public String a() {
        b.e().f();
        // Reads the id from the row's 'id' column, after the b.e().f() call that every getter
        // makes first.
        return b.f().G(a.e);
    }

    @Override
    public void D7(String str) {
        // When b.h() is true the call is ignored. Otherwise any new id, even one equal to the
        // current id, raises RealmException.
        if (b.h()) return;
        b.e().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String U() {
        b.e().f();
        return b.f().G(a.f);
    }

    @Override
    public void B7(String str) {
        // When b.h() is true, a write happens only if b.c() also holds, and it goes through the
        // row's table by row key. Otherwise the row is written directly.
        if (b.h()) {
            if (!b.c()) return;
            Row row = b.f();
            // Null is rejected before anything is written, in both branches.
            if (str == null) throw new IllegalArgumentException("Trying to set non-nullable field 'customerAccountRefId' to null.");
            row.b().D(a.f, row.K(), str, true);
        } else {
            b.e().f();
            if (str == null) throw new IllegalArgumentException("Trying to set non-nullable field 'customerAccountRefId' to null.");
            b.f().a(a.f, str);
        }
    }

    @Override
    public String J() {
        b.e().f();
        return b.f().G(a.g);
    }

    @Override
    public void E7(String str) {
        // Uses the same two-branch write as B7, for the 'subscriptionAccountId' column, with the
        // same null rejection.
        if (b.h()) {
            if (!b.c()) return;
            Row row = b.f();
            if (str == null) throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionAccountId' to null.");
            row.b().D(a.g, row.K(), str, true);
        } else {
            b.e().f();
            if (str == null) throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionAccountId' to null.");
            b.f().a(a.g, str);
        }
    }

    @Override
    public int a0() {
        b.e().f();
        // The cast keeps the low 32 bits of the stored long, so values written from an int, as F7,
        // L7 and M7 do, come back unchanged.
        return (int) b.f().y(a.h);
    }

    @Override
    public void F7(int i) {
        // No null check is needed because an int cannot be null; otherwise the branches follow B7.
        if (b.h()) {
            if (!b.c()) return;
            Row row = b.f();
            row.b().B(a.h, row.K(), i, true);
        } else {
            b.e().f();
            b.f().g(a.h, i);
        }
    }

    @Override
    public Date Y0() {
        b.e().f();
        return b.f().A(a.i);
    }

    @Override
    public void C7(Date date) {
        // Follows B7: a null date is refused before either branch writes.
        if (b.h()) {
            if (!b.c()) return;
            Row row = b.f();
            if (date == null) throw new IllegalArgumentException("Trying to set non-nullable field 'deactivatedDate' to null.");
            row.b().y(a.i, row.K(), date, true);
        } else {
            b.e().f();
            if (date == null) throw new IllegalArgumentException("Trying to set non-nullable field 'deactivatedDate' to null.");
            b.f().q(a.i, date);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by row identity, not by field values. It requires the same class, Realm
        // path, z0 value, version ID, table name and row key, so two proxies for one row at
        // different versions are unequal.
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        t9_2 persistedPcoiSubscriptionStatusProxy = (t9_2) obj;
        BaseRealm realm = b.e();
        BaseRealm otherRealm = persistedPcoiSubscriptionStatusProxy.b.e();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        // Two paths count as equal when both are null or when they match by equals.
        if (path != null ? !path.equals(path2) : path2 != null) return false;
        if (realm.z0() != otherRealm.z0() || !realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;
        String tableName = b.f().b().o();
        String otherTableName = persistedPcoiSubscriptionStatusProxy.b.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return b.f().K() == persistedPcoiSubscriptionStatusProxy.b.f().K();
    }

    @Override
    public ProxyState<?> f3() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row key that equals compares, so equal proxies hash
        // alike. For example, a null path and table name with key 5 give (527*31+0)*31+5 = 506452.
        String path = b.e().getPath();
        String tableName = b.f().b().o();
        long objectKey = b.f().K();
        // The key's high and low 32-bit halves are XORed together; for example, key 0x100000001
        // folds to 1^1 = 0.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public String toString() {
        // An object that fails the u7 check prints as fixed text without reading the row.
        if (!RealmObject.u7(this)) return "Invalid object";
        StringBuilder sb = new StringBuilder();
        // The output has the shape PersistedPcoiSubscriptionStatus =
        // proxy[{id:...},{customerAccountRefId:...},{subscriptionAccountId:...},{subscriptionStatus:...},{deactivatedDate:...}],
        // with the Date printed by its own toString.
        sb.append("PersistedPcoiSubscriptionStatus = proxy[");
        sb.append("{id:");
        sb.append(a());
        sb.append("}");
        sb.append(",");
        sb.append("{customerAccountRefId:");
        sb.append(U());
        sb.append("}");
        sb.append(",");
        sb.append("{subscriptionAccountId:");
        sb.append(J());
        sb.append("}");
        sb.append(",");
        sb.append("{subscriptionStatus:");
        sb.append(a0());
        sb.append("}");
        sb.append(",");
        sb.append("{deactivatedDate:");
        sb.append(Y0());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public void z5() {
        // Runs once per proxy: once b is set, later calls return at once and keep the first state.
        if (b != null) return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // The column info and every ProxyState value come from the shared context that N7 or H7
        // loaded before construction.
        this.a = (a_2) realmObjectContext.c();
        ProxyState<PersistedPcoiSubscriptionStatus> proxyState = new ProxyState<>(this);
        this.b = proxyState;
        proxyState.o(realmObjectContext.e());
        this.b.p(realmObjectContext.f());
        this.b.l(realmObjectContext.b());
        this.b.n(realmObjectContext.d());
    }

}
