/*
 * Maps SubscriptionInfo's nine fields, eight strings and the boolean travelNationFlag, onto stored
 * columns. SubscriptionInfoColumnInfo resolves one column key per field by name, and the getters
 * and setters read and write the row held in proxyState through those keys. z5 fills columnInfo
 * and proxyState from the context in BaseRealm.n, which newProxyInstance passes the realm and row
 * to before it constructs a proxy. The static methods describe the expected schema, copy a plain
 * object through OsObjectBuilder, or insert one or many objects through native table setters,
 * recording each source object in a caller-supplied cache map.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.account.SubscriptionInfo;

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

public class SubscriptionInfoRealmProxy extends SubscriptionInfo
    implements RealmObjectProxy {

    /**
     * Holds one long column key per field, looked up once by name; b() lets one instance take over
     * another's keys.
     */
    static final class SubscriptionInfoColumnInfo extends ColumnInfo {
        /**
         * Every key is assigned in the constructor and copied in b(). A new field must be added in
         * both places and also to createExpectedObjectSchemaInfo, because nothing links them
         * automatically.
         */
        long subscriptionAccountIdIndex;
        long enrollmentDateIndex;
        long anniversaryDateIndex;
        long nextBillingDateIndex;
        long travelNationFlagIndex;
        long acqusitionChannelIndex;
        long subscriptionStatusIndex;
        long cancelledReasonIndex;
        long termEndDateIndex;

        SubscriptionInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to super equals the number of keys assigned below and the number of
            // properties declared in createExpectedObjectSchemaInfo.
            super(9);
            // Every key below comes from the schema entry named "SubscriptionInfo", the same class
            // name that the expected schema declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SubscriptionInfo");
            // Each this.a call gets the field name twice plus the schema entry, and its long
            // result becomes that field's column key.
            this.subscriptionAccountIdIndex = this.a("subscriptionAccountId", "subscriptionAccountId", objectSchemaInfo);
            this.enrollmentDateIndex = this.a("enrollmentDate", "enrollmentDate", objectSchemaInfo);
            this.anniversaryDateIndex = this.a("anniversaryDate", "anniversaryDate", objectSchemaInfo);
            this.nextBillingDateIndex = this.a("nextBillingDate", "nextBillingDate", objectSchemaInfo);
            this.travelNationFlagIndex = this.a("travelNationFlag", "travelNationFlag", objectSchemaInfo);
            this.acqusitionChannelIndex = this.a("acqusitionChannel", "acqusitionChannel", objectSchemaInfo);
            this.subscriptionStatusIndex = this.a("subscriptionStatus", "subscriptionStatus", objectSchemaInfo);
            this.cancelledReasonIndex = this.a("cancelledReason", "cancelledReason", objectSchemaInfo);
            this.termEndDateIndex = this.a("termEndDate", "termEndDate", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo srcColumnInfo, ColumnInfo dstColumnInfo) {
            final SubscriptionInfoColumnInfo src = (SubscriptionInfoColumnInfo) srcColumnInfo;
            final SubscriptionInfoColumnInfo dst = (SubscriptionInfoColumnInfo) dstColumnInfo;
            dst.subscriptionAccountIdIndex = src.subscriptionAccountIdIndex;
            dst.enrollmentDateIndex = src.enrollmentDateIndex;
            dst.anniversaryDateIndex = src.anniversaryDateIndex;
            dst.nextBillingDateIndex = src.nextBillingDateIndex;
            dst.travelNationFlagIndex = src.travelNationFlagIndex;
            dst.acqusitionChannelIndex = src.acqusitionChannelIndex;
            dst.subscriptionStatusIndex = src.subscriptionStatusIndex;
            dst.cancelledReasonIndex = src.cancelledReasonIndex;
            dst.termEndDateIndex = src.termEndDateIndex;
        }
    }

    /**
     * Assigned only in z5. Every getter and setter indexes the row with its keys, so it must be
     * set before any accessor runs.
     */
    private SubscriptionInfoColumnInfo columnInfo;
    /**
     * Null until z5 runs, and z5 uses that null as its only test: once this is set, later z5 calls
     * return at once and keep the first state.
     */
    private ProxyState<SubscriptionInfo> proxyState;

    SubscriptionInfoRealmProxy() {
        proxyState.m();
    }

    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.n, the same place that newProxyInstance passes the
        // realm, row and column info to.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast throws ClassCastException if the context holds any other ColumnInfo type.
        columnInfo = (SubscriptionInfoColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public String getSubscriptionAccountId() {
        // Each getter first calls proxyState.e().f() and then reads from the row returned by
        // proxyState.f() at the field's column key. String fields use G. A proxy whose z5 has not
        // run fails here with NullPointerException.
        proxyState.e().f();
        return proxyState.f().G(columnInfo.subscriptionAccountIdIndex);
    }

    @Override
    public void setSubscriptionAccountId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                // This return comes before the null check, so a null value passed while h() is
                // true and c() is false is ignored rather than rejected.
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionAccountId' to null.");
            }
            row.b().D(columnInfo.subscriptionAccountIdIndex, row.K(), value, true);
        } else {
            // Runs before the null check, so it is called even for a null value that is then
            // rejected.
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionAccountId' to null.");
            }
            proxyState.f().a(columnInfo.subscriptionAccountIdIndex, value);
        }
    }

    @Override
    public String getEnrollmentDate() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.enrollmentDateIndex);
    }

    @Override
    public void setEnrollmentDate(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enrollmentDate' to null.");
            }
            row.b().D(columnInfo.enrollmentDateIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enrollmentDate' to null.");
            }
            proxyState.f().a(columnInfo.enrollmentDateIndex, value);
        }
    }

    @Override
    public String getAnniversaryDate() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.anniversaryDateIndex);
    }

    @Override
    public void setAnniversaryDate(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anniversaryDate' to null.");
            }
            row.b().D(columnInfo.anniversaryDateIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anniversaryDate' to null.");
            }
            proxyState.f().a(columnInfo.anniversaryDateIndex, value);
        }
    }

    @Override
    public String getNextBillingDate() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.nextBillingDateIndex);
    }

    @Override
    public void setNextBillingDate(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextBillingDate' to null.");
            }
            row.b().D(columnInfo.nextBillingDateIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextBillingDate' to null.");
            }
            proxyState.f().a(columnInfo.nextBillingDateIndex, value);
        }
    }

    @Override
    public boolean getTravelNationFlag() {
        proxyState.e().f();
        return proxyState.f().x(columnInfo.travelNationFlagIndex);
    }

    @Override
    public void setTravelNationFlag(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.b().x(columnInfo.travelNationFlagIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            proxyState.f().u(columnInfo.travelNationFlagIndex, value);
        }
    }

    @Override
    public String getAcqusitionChannel() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.acqusitionChannelIndex);
    }

    @Override
    public void setAcqusitionChannel(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acqusitionChannel' to null.");
            }
            row.b().D(columnInfo.acqusitionChannelIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acqusitionChannel' to null.");
            }
            proxyState.f().a(columnInfo.acqusitionChannelIndex, value);
        }
    }

    @Override
    public String getSubscriptionStatus() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.subscriptionStatusIndex);
    }

    @Override
    public void setSubscriptionStatus(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionStatus' to null.");
            }
            row.b().D(columnInfo.subscriptionStatusIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriptionStatus' to null.");
            }
            proxyState.f().a(columnInfo.subscriptionStatusIndex, value);
        }
    }

    @Override
    public String getCancelledReason() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.cancelledReasonIndex);
    }

    @Override
    public void setCancelledReason(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelledReason' to null.");
            }
            row.b().D(columnInfo.cancelledReasonIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelledReason' to null.");
            }
            proxyState.f().a(columnInfo.cancelledReasonIndex, value);
        }
    }

    @Override
    public String getTermEndDate() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.termEndDateIndex);
    }

    @Override
    public void setTermEndDate(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termEndDate' to null.");
            }
            row.b().D(columnInfo.termEndDateIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termEndDate' to null.");
            }
            proxyState.f().a(columnInfo.termEndDateIndex, value);
        }
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Built once when the class loads, so every getExpectedObjectSchemaInfo call returns the same
     * instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class "SubscriptionInfo" and passes 9, which equals the number of b calls
        // below; the other arguments are passed as they stand.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubscriptionInfo", false, 9, 0);
        // Each property name here must match the name that SubscriptionInfoColumnInfo looks up.
        // Eight properties are STRING and travelNationFlag is BOOLEAN, all with the same trailing
        // flags false, false, true.
        builder.b("", "subscriptionAccountId", RealmFieldType.STRING, false, false, true);
        builder.b("", "enrollmentDate", RealmFieldType.STRING, false, false, true);
        builder.b("", "anniversaryDate", RealmFieldType.STRING, false, false, true);
        builder.b("", "nextBillingDate", RealmFieldType.STRING, false, false, true);
        builder.b("", "travelNationFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "acqusitionChannel", RealmFieldType.STRING, false, false, true);
        builder.b("", "subscriptionStatus", RealmFieldType.STRING, false, false, true);
        builder.b("", "cancelledReason", RealmFieldType.STRING, false, false, true);
        builder.b("", "termEndDate", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Builds a fresh SubscriptionInfoColumnInfo on each call, resolving all nine keys from the
     * given schema again.
     */
    public static SubscriptionInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a proxy already tied to a realm at this realm's path.
     * Otherwise it returns the proxy cached for the object or makes a new copy. Before any path
     * check, it rejects proxies whose realm's e field differs from this realm's.
     */
    public static SubscriptionInfo copyOrUpdate(Realm realm, SubscriptionInfoColumnInfo columnInfo, SubscriptionInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.q7 returns false are examined here; plain
        // SubscriptionInfo objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                final BaseRealm otherRealm = proxy.f3().e();
                // This comparison comes first, so a proxy whose realm has a different e is
                // rejected with IllegalArgumentException even if its path matches.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // For example, a proxy read from a realm at the same path is returned as is, with
                // no new row and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A source object already in the cache gives back its earlier proxy, so reaching the same
        // object twice with one cache map creates one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SubscriptionInfo copy(Realm realm, SubscriptionInfoColumnInfo columnInfo, SubscriptionInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called without copyOrUpdate's lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionInfo) cachedRealmObject;
        }

        // The builder is tied to the Table that realm.X0 returns for SubscriptionInfo and to the
        // given import flags.
        Table table = realm.X0(SubscriptionInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is read through the source object's getters and keyed by columnInfo; strings
        // go to a1 and the boolean goes to R0.
        builder.a1(columnInfo.subscriptionAccountIdIndex, newObject.getSubscriptionAccountId());
        builder.a1(columnInfo.enrollmentDateIndex, newObject.getEnrollmentDate());
        builder.a1(columnInfo.anniversaryDateIndex, newObject.getAnniversaryDate());
        builder.a1(columnInfo.nextBillingDateIndex, newObject.getNextBillingDate());
        builder.R0(columnInfo.travelNationFlagIndex, newObject.getTravelNationFlag());
        builder.a1(columnInfo.acqusitionChannelIndex, newObject.getAcqusitionChannel());
        builder.a1(columnInfo.subscriptionStatusIndex, newObject.getSubscriptionStatus());
        builder.a1(columnInfo.cancelledReasonIndex, newObject.getCancelledReason());
        builder.a1(columnInfo.termEndDateIndex, newObject.getTermEndDate());
        // The Row from builder.c1() becomes a new proxy, and it is cached under the source object
        // only after that succeeds.
        SubscriptionInfoRealmProxy realmObject = newProxyInstance(realm, builder.c1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object directly through native setters without building a proxy, and returns its
     * object key. A proxy already tied to a realm at this path is not rewritten; its existing row
     * key is returned instead. Unlike copy, this method does not read the cache first, so calling
     * insert twice with the same plain object creates two rows.
     */
    public static long insert(Realm realm, SubscriptionInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table table = realm.X0(SubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys here come from realm.W().e(...) rather than from a parameter, cast to this
        // file's column info type.
        SubscriptionInfoColumnInfo columnInfo = (SubscriptionInfoColumnInfo) realm.W().e(SubscriptionInfo.class);
        // The new row's key goes into the cache before any field is set, so the entry exists even
        // if a later native call throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // For each string field, a non-null value goes to nativeSetString and a null one goes to
        // nativeSetNull. Every native setter here gets false as its last argument.
        String realmGet$subscriptionAccountId = object.getSubscriptionAccountId();
        if (realmGet$subscriptionAccountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAccountIdIndex, objKey, realmGet$subscriptionAccountId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAccountIdIndex, objKey, false);
        }
        String realmGet$enrollmentDate = object.getEnrollmentDate();
        if (realmGet$enrollmentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrollmentDateIndex, objKey, realmGet$enrollmentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enrollmentDateIndex, objKey, false);
        }
        String realmGet$anniversaryDate = object.getAnniversaryDate();
        if (realmGet$anniversaryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anniversaryDateIndex, objKey, realmGet$anniversaryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anniversaryDateIndex, objKey, false);
        }
        String realmGet$nextBillingDate = object.getNextBillingDate();
        if (realmGet$nextBillingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextBillingDateIndex, objKey, realmGet$nextBillingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextBillingDateIndex, objKey, false);
        }
        // The boolean is a primitive, so it has no null branch and is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.travelNationFlagIndex, objKey, object.getTravelNationFlag(), false);
        String realmGet$acqusitionChannel = object.getAcqusitionChannel();
        if (realmGet$acqusitionChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acqusitionChannelIndex, objKey, realmGet$acqusitionChannel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acqusitionChannelIndex, objKey, false);
        }
        String realmGet$subscriptionStatus = object.getSubscriptionStatus();
        if (realmGet$subscriptionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStatusIndex, objKey, realmGet$subscriptionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStatusIndex, objKey, false);
        }
        String realmGet$cancelledReason = object.getCancelledReason();
        if (realmGet$cancelledReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelledReasonIndex, objKey, realmGet$cancelledReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelledReasonIndex, objKey, false);
        }
        String realmGet$termEndDate = object.getTermEndDate();
        if (realmGet$termEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termEndDateIndex, objKey, realmGet$termEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termEndDateIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Writes many objects, sharing one Table, native pointer and column info across the loop. It
     * returns nothing; each object's key is left in the cache. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.X0(SubscriptionInfo.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionInfoColumnInfo columnInfo = (SubscriptionInfoColumnInfo) realm.W().e(SubscriptionInfo.class);
        SubscriptionInfo object = null;
        while (objects.hasNext()) {
            // Every element is cast to SubscriptionInfo; an element of another RealmModel type
            // throws ClassCastException after earlier elements have already been written.
            object = (SubscriptionInfo) objects.next();
            // Objects already in the cache, from this call or an earlier one with the same map,
            // are skipped, so duplicates in the iterator give one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                    // A proxy already at this path is not rewritten; only its existing row key is
                    // cached.
                    cache.put(object, proxy.f3().f().K());
                    continue;
                }
            }
            // From here the per-field writes repeat insert exactly, so a field change has to be
            // made in insert, insertList and copy alike.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$subscriptionAccountId = object.getSubscriptionAccountId();
            if (realmGet$subscriptionAccountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionAccountIdIndex, objKey, realmGet$subscriptionAccountId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionAccountIdIndex, objKey, false);
            }
            String realmGet$enrollmentDate = object.getEnrollmentDate();
            if (realmGet$enrollmentDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enrollmentDateIndex, objKey, realmGet$enrollmentDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enrollmentDateIndex, objKey, false);
            }
            String realmGet$anniversaryDate = object.getAnniversaryDate();
            if (realmGet$anniversaryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anniversaryDateIndex, objKey, realmGet$anniversaryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.anniversaryDateIndex, objKey, false);
            }
            String realmGet$nextBillingDate = object.getNextBillingDate();
            if (realmGet$nextBillingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextBillingDateIndex, objKey, realmGet$nextBillingDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nextBillingDateIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.travelNationFlagIndex, objKey, object.getTravelNationFlag(), false);
            String realmGet$acqusitionChannel = object.getAcqusitionChannel();
            if (realmGet$acqusitionChannel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acqusitionChannelIndex, objKey, realmGet$acqusitionChannel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acqusitionChannelIndex, objKey, false);
            }
            String realmGet$subscriptionStatus = object.getSubscriptionStatus();
            if (realmGet$subscriptionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionStatusIndex, objKey, realmGet$subscriptionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionStatusIndex, objKey, false);
            }
            String realmGet$cancelledReason = object.getCancelledReason();
            if (realmGet$cancelledReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cancelledReasonIndex, objKey, realmGet$cancelledReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cancelledReasonIndex, objKey, false);
            }
            String realmGet$termEndDate = object.getTermEndDate();
            if (realmGet$termEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termEndDateIndex, objKey, realmGet$termEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termEndDateIndex, objKey, false);
            }
        }
    }

    /**
     * Passes the realm, the row, the realm's SubscriptionInfo column info, false and an empty list
     * to objectContext.g, constructs the proxy, then calls objectContext.a(). The constructor runs
     * between those two calls, so it sees the context as g left it.
     */
    static SubscriptionInfoRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(otherRealm, row, otherRealm.W().e(SubscriptionInfo.class), false, Collections.emptyList());
        SubscriptionInfoRealmProxy obj = new SubscriptionInfoRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // If RealmObject.u7(this) is false, the fixed text "Invalid object" is returned and no
        // getter runs.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // Fields appear in schema order, each as {name:value} and separated by commas. For
        // example, subscriptionAccountId "A1" and travelNationFlag true give "SubscriptionInfo =
        // proxy[{subscriptionAccountId:A1},...,{travelNationFlag:true},...]". Each value is read
        // from the row at the time of the call.
        StringBuilder stringBuilder = new StringBuilder("SubscriptionInfo = proxy[");
        stringBuilder.append("{subscriptionAccountId:");
        stringBuilder.append(getSubscriptionAccountId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrollmentDate:");
        stringBuilder.append(getEnrollmentDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anniversaryDate:");
        stringBuilder.append(getAnniversaryDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextBillingDate:");
        stringBuilder.append(getNextBillingDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelNationFlag:");
        stringBuilder.append(getTravelNationFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acqusitionChannel:");
        stringBuilder.append(getAcqusitionChannel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionStatus:");
        stringBuilder.append(getSubscriptionStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledReason:");
        stringBuilder.append(getCancelledReason());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termEndDate:");
        stringBuilder.append(getTermEndDate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5, 5 >>> 32 is 0 and the term is 5. For key
        // 2^32, the XOR gives 2^32 + 1 and the int cast keeps 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a plain SubscriptionInfo holding the same
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionInfoRealmProxy aSubscriptionInfo = (SubscriptionInfoRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aSubscriptionInfo.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe: two null paths count as equal, while a null and a non-null do not. The
        // tableName check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aSubscriptionInfo.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the final check; by this point the path, z0(), version and name already
        // match.
        if (proxyState.f().K() != aSubscriptionInfo.proxyState.f().K()) return false;

        return true;
    }
}
