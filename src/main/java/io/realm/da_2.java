/*
 * Stores PaymentMethodInfo objects as rows of six string columns in a Realm table. It reads them
 * back through a proxy subclass whose getters and setters work on that row instead of on Java
 * fields. The static schema built at class load describes the six columns, and the nested
 * column-info class resolves their keys against a live schema; every copy, insert and accessor
 * path uses those keys. copyOrUpdate passes through objects already in this realm; for the rest,
 * copy builds a row and wraps it via newProxyInstance, which fills the shared context object that
 * z5 later reads. insert and insertList write rows directly and record each object's row key in
 * the caller's cache.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.account.PaymentMethodInfo;

import io.realm.internal.ColumnInfo;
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

/**
 * Each instance is bound to one row, and equality and hashing use the realm path, table name and
 * row key rather than field values.
 */
public class da_2 extends PaymentMethodInfo
    implements RealmObjectProxy {

    /**
     * Holds one long key per column, six in all; the 6 passed to super matches that count.
     */
    static final class PaymentMethodInfoColumnInfo extends ColumnInfo {
        long nameOnCardColKey;
        long cardMaskedNumberColKey;
        long expiryDateColKey;
        long cardTypeColKey;
        long pmIdColKey;
        long pmTypeColKey;

        /**
         * Looks up the PaymentMethodInfo entry in the given schema and resolves each key by
         * passing the same property name twice to a; the names must match those used in
         * createExpectedObjectSchemaInfo.
         */
        PaymentMethodInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PaymentMethodInfo");
            this.nameOnCardColKey = a("nameOnCard", "nameOnCard", objectSchemaInfo);
            this.cardMaskedNumberColKey = a("cardMaskedNumber", "cardMaskedNumber", objectSchemaInfo);
            this.expiryDateColKey = a("expiryDate", "expiryDate", objectSchemaInfo);
            this.cardTypeColKey = a("cardType", "cardType", objectSchemaInfo);
            this.pmIdColKey = a("pmId", "pmId", objectSchemaInfo);
            this.pmTypeColKey = a("pmType", "pmType", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst; both arguments must be PaymentMethodInfoColumnInfo
         * or the casts throw ClassCastException, and a column added to the class needs a line here
         * too or dst keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PaymentMethodInfoColumnInfo src = (PaymentMethodInfoColumnInfo) rawSrc;
            PaymentMethodInfoColumnInfo dst = (PaymentMethodInfoColumnInfo) rawDst;
            dst.nameOnCardColKey = src.nameOnCardColKey;
            dst.cardMaskedNumberColKey = src.cardMaskedNumberColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            dst.cardTypeColKey = src.cardTypeColKey;
            dst.pmIdColKey = src.pmIdColKey;
            dst.pmTypeColKey = src.pmTypeColKey;
        }
    }

    /**
     * Built once in the static block and shared by every instance; getExpectedObjectSchemaInfo
     * hands out this same object.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    /**
     * Both stay null until z5 runs, and every accessor dereferences them, so z5 must have run
     * before any getter or setter is called.
     */
    private PaymentMethodInfoColumnInfo columnInfo;
    private ProxyState<PaymentMethodInfo> proxyState;

    static {
        schemaInfo = createExpectedObjectSchemaInfo();
    }

    /**
     * Runs after the superclass constructor, and proxyState must already be non-null here or m()
     * throws a NullPointerException; z5 is the only method in this class that assigns it.
     */
    da_2() {
        this.proxyState.m();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six STRING properties that all receive identical flags; the 6 given to the
        // builder matches the six b calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentMethodInfo", false, 6, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("", "nameOnCard", realmFieldType, false, false, true);
        builder.b("", "cardMaskedNumber", realmFieldType, false, false, true);
        builder.b("", "expiryDate", realmFieldType, false, false, true);
        builder.b("", "cardType", realmFieldType, false, false, true);
        builder.b("", "pmId", realmFieldType, false, false, true);
        builder.b("", "pmType", realmFieldType, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new column-info object on each call, with keys taken from the schemaInfo argument
     * rather than from the static expected schema.
     */
    public static PaymentMethodInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentMethodInfoColumnInfo(schemaInfo);
    }

    /**
     * Builds a new row from newObject's six getter values and wraps it in a proxy. A cache hit
     * returns the earlier proxy instead, so an object reached twice during one copy yields only
     * one row.
     */
    public static PaymentMethodInfo copy(Realm realm, PaymentMethodInfoColumnInfo columnInfo, PaymentMethodInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (PaymentMethodInfo) realmObjectProxy;
        }
        Table table = realm.X0(PaymentMethodInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.nameOnCardColKey, newObject.getNameOnCard());
        builder.a1(columnInfo.cardMaskedNumberColKey, newObject.getCardMaskedNumber());
        builder.a1(columnInfo.expiryDateColKey, newObject.getExpiryDate());
        builder.a1(columnInfo.cardTypeColKey, newObject.getCardType());
        builder.a1(columnInfo.pmIdColKey, newObject.getPmId());
        builder.a1(columnInfo.pmTypeColKey, newObject.getPmType());
        // c1 produces the Row that newProxyInstance binds the proxy to, and the cache entry is
        // added only after that row exists.
        da_2 proxy = newProxyInstance(realm, builder.c1());
        cache.put(newObject, proxy);
        return proxy;
    }

    /**
     * Returns object unchanged when it is a proxy that fails the q7 check, belongs to a realm with
     * the same e reference and the same path; otherwise it tries the cache and then copy.
     */
    public static PaymentMethodInfo copyOrUpdate(Realm realm, PaymentMethodInfoColumnInfo columnInfo, PaymentMethodInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (!RealmObject.q7(object)) {
                if (realmObjectProxy.f3().e() != null) {
                    BaseRealm otherRealm = realmObjectProxy.f3().e();
                    // Compared by reference, so differing e fields reject the object with an
                    // IllegalArgumentException before the paths are compared.
                    if (otherRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A cache hit means this object was already copied earlier in the same operation, so the
        // existing proxy is returned instead of a second row.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (PaymentMethodInfo) realmObjectProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object as a new row and returns its key, recording object to key in cache. A proxy
     * whose realm has the same path is not written; the K() value of its Row is returned and cache
     * is left unchanged.
     */
    public static long insert(Realm realm, PaymentMethodInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy)object).f3().e() != null && ((RealmObjectProxy)object).f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table table = realm.X0(PaymentMethodInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys here come from realm.W() rather than from a columnInfo argument as in copy.
        PaymentMethodInfoColumnInfo columnInfo = (PaymentMethodInfoColumnInfo) realm.W().e(PaymentMethodInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made right after the row is created and before any column is set.
        cache.put(object, rowIndex);
        String str = object.getNameOnCard();
        // Unlike the setters, a null getter value is not rejected here but written as a null cell;
        // the same pattern repeats for each of the six columns.
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameOnCardColKey, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameOnCardColKey, rowIndex, false);
        }
        String str2 = object.getCardMaskedNumber();
        if (str2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardMaskedNumberColKey, rowIndex, str2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardMaskedNumberColKey, rowIndex, false);
        }
        String str3 = object.getExpiryDate();
        if (str3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, str3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
        }
        String str4 = object.getCardType();
        if (str4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeColKey, rowIndex, str4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeColKey, rowIndex, false);
        }
        String str5 = object.getPmId();
        if (str5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pmIdColKey, rowIndex, str5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pmIdColKey, rowIndex, false);
        }
        String str6 = object.getPmType();
        if (str6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pmTypeColKey, rowIndex, str6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pmTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each PaymentMethodInfo from the iterator, fetching the table and column info once
     * for the whole batch. Every element must be a PaymentMethodInfo or the cast throws
     * ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.X0(PaymentMethodInfo.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodInfoColumnInfo columnInfo = (PaymentMethodInfoColumnInfo) realm.W().e(PaymentMethodInfo.class);
        while (object.hasNext()) {
            PaymentMethodInfo object2 = (PaymentMethodInfo) object.next();
            // An object already in cache is skipped, so duplicates in the iterator produce one
            // row.
            if (!cache.containsKey(object2)) {
                if (object2 instanceof RealmObjectProxy && !RealmObject.q7(object2)) {
                    RealmObjectProxy objectAsRealmObjectProxy = (RealmObjectProxy) object2;
                    if (((RealmObjectProxy)object2).f3().e() != null && ((RealmObjectProxy)object2).f3().e().getPath().equals(realm.getPath())) {
                        // A same-path proxy contributes its existing row key to cache instead of a
                        // new row, and continue skips the column writes.
                        cache.put(object2, objectAsRealmObjectProxy.f3().f().K());
                        continue;
                    }
                }
                // From here the body mirrors insert, including writing nulls for null getter
                // values.
                long rowIndex = OsObject.createRow(table);
                cache.put(object2, rowIndex);
                String str = object2.getNameOnCard();
                if (str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameOnCardColKey, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameOnCardColKey, rowIndex, false);
                }
                String str2 = object2.getCardMaskedNumber();
                if (str2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardMaskedNumberColKey, rowIndex, str2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardMaskedNumberColKey, rowIndex, false);
                }
                String str3 = object2.getExpiryDate();
                if (str3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, str3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, rowIndex, false);
                }
                String str4 = object2.getCardType();
                if (str4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardTypeColKey, rowIndex, str4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeColKey, rowIndex, false);
                }
                String str5 = object2.getPmId();
                if (str5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pmIdColKey, rowIndex, str5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pmIdColKey, rowIndex, false);
                }
                String str6 = object2.getPmType();
                if (str6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pmTypeColKey, rowIndex, str6, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pmTypeColKey, rowIndex, false);
                }
            }
        }
    }

    static da_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        // Loads realm, row and this class's column info into the context object from BaseRealm.n
        // before construction, because z5 takes columnInfo and the proxyState inputs from that
        // same context; a() is called only after the constructor returns.
        realmObjectContext.g(realm, row, realm.W().e(PaymentMethodInfo.class), false, Collections.emptyList());
        da_2 obj = new da_2();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Fills columnInfo and proxyState from the context object at BaseRealm.n. It returns at once
     * if proxyState is already set, so only the first call has any effect and later context
     * contents are ignored.
     */
    @Override // io.realm.internal.RealmObjectProxy
    @SuppressWarnings("cast")
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        this.columnInfo = (PaymentMethodInfoColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<PaymentMethodInfo>(this);
        this.proxyState.o(realmObjectContext.e());
        this.proxyState.p(realmObjectContext.f());
        this.proxyState.l(realmObjectContext.b());
        this.proxyState.n(realmObjectContext.d());
    }

    /**
     * Returns the state set by z5, or null before z5 runs; copyOrUpdate, insert and insertList
     * read another proxy's realm and row through this.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> f3() {
        return this.proxyState;
    }

    /**
     * Calls proxyState.e().f() before reading the column through the Row's G; the other five
     * getters take the same two steps with their own key.
     */
    @Override
    public String getNameOnCard() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.nameOnCardColKey);
    }

    /**
     * When h() is true, a false c() makes the call a silent no-op, even for null; otherwise the
     * value goes to the row's table via D with the row's K() key. When h() is false, e().f() runs
     * first and the value goes through the Row's a. A null that reaches either null check throws
     * IllegalArgumentException before any write, and the five setters below repeat this shape.
     */
    @Override
    public void setNameOnCard(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nameOnCard' to null.");
            }
            row.b().D(this.columnInfo.nameOnCardColKey, row.K(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nameOnCard' to null.");
        }
        this.proxyState.f().a(this.columnInfo.nameOnCardColKey, value);
    }

    @Override
    public String getCardMaskedNumber() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.cardMaskedNumberColKey);
    }

    @Override
    public void setCardMaskedNumber(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardMaskedNumber' to null.");
            }
            row.b().D(this.columnInfo.cardMaskedNumberColKey, row.K(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cardMaskedNumber' to null.");
        }
        this.proxyState.f().a(this.columnInfo.cardMaskedNumberColKey, value);
    }

    @Override
    public String getExpiryDate() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.expiryDateColKey);
    }

    @Override
    public void setExpiryDate(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
            }
            row.b().D(this.columnInfo.expiryDateColKey, row.K(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expiryDate' to null.");
        }
        this.proxyState.f().a(this.columnInfo.expiryDateColKey, value);
    }

    @Override
    public String getCardType() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.cardTypeColKey);
    }

    @Override
    public void setCardType(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardType' to null.");
            }
            row.b().D(this.columnInfo.cardTypeColKey, row.K(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'cardType' to null.");
        }
        this.proxyState.f().a(this.columnInfo.cardTypeColKey, value);
    }

    @Override
    public String getPmId() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.pmIdColKey);
    }

    @Override
    public void setPmId(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pmId' to null.");
            }
            row.b().D(this.columnInfo.pmIdColKey, row.K(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pmId' to null.");
        }
        this.proxyState.f().a(this.columnInfo.pmIdColKey, value);
    }

    @Override
    public String getPmType() {
        this.proxyState.e().f();
        return this.proxyState.f().G(this.columnInfo.pmTypeColKey);
    }

    @Override
    public void setPmType(String value) {
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pmType' to null.");
            }
            row.b().D(this.columnInfo.pmTypeColKey, row.K(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pmType' to null.");
        }
        this.proxyState.f().a(this.columnInfo.pmTypeColKey, value);
    }

    /**
     * Returns "Invalid object" when u7 is false, without reading any column. Otherwise it lists
     * all six values, e.g. PaymentMethodInfo =
     * proxy[{nameOnCard:A},{cardMaskedNumber:B},{expiryDate:C},{cardType:D},{pmId:E},{pmType:F}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        return "PaymentMethodInfo = proxy[" +
            "{nameOnCard:" + getNameOnCard() +
            "}," +
            "{cardMaskedNumber:" + getCardMaskedNumber() +
            "}," +
            "{expiryDate:" + getExpiryDate() +
            "}," +
            "{cardType:" + getCardType() +
            "}," +
            "{pmId:" + getPmId() +
            "}," +
            "{pmType:" + getPmType() +
            "}]";
    }

    /**
     * Hashes identity, not contents: realm path, table name and row key, so the hash of a proxy
     * stays the same when its column values change. A null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().getPath();
        String tableName = this.proxyState.f().b().o();
        long rowIndex = this.proxyState.f().K();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones: for key 4294967297 (0x100000001),
        // key >>> 32 is 1, the XOR is 0x100000000 and the int cast gives 0, the same as for key 0.
        return 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * Only another da_2 can be equal, and only when path, z0() result, the version IDs from each
     * realm's h, table name and row key all match; column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        da_2 aPaymentMethodInfo = (da_2)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aPaymentMethodInfo.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison, where two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // Two proxies of the same row whose realms report different version IDs are unequal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName1 = this.proxyState.f().b().o();
        String tableName2 = aPaymentMethodInfo.proxyState.f().b().o();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (this.proxyState.f().K() != aPaymentMethodInfo.proxyState.f().K()) return false;

        return true;
    }
}
