/*
 * Maps BrivoVanBenefitsInfo onto a Realm table. x8_2 is a proxy whose getters and setters read and
 * write a single row through proxyState, using the column indices held in a_2. K7 is the copy
 * entry point: it returns an object already managed at the same path, or it reuses a row found by
 * id and passes it to R7 when update is set, or it falls to J7 to build a new row. O7 and P7 write
 * rows directly through the native table pointer and record row indices instead of proxies. Every
 * copy path puts the source object in the caller's cache before following the travel link, so a
 * source object that is met again is written once.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.BrivoVanBenefitsInfo;
import com.allelin.pcoptimum.android.app.model.BrivoVanTravelInfo;

import io.realm.exceptions.RealmException;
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

public class x8_2 extends BrivoVanBenefitsInfo implements RealmObjectProxy {

    /**
     * Built once when the class is initialized; N7 hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schema = createExpectedObjectSchemaInfo();
    /**
     * Assigned in z5 from the object context; every getter and setter reads its column indices
     * from here.
     */
    private a_2 columnInfo;
    /**
     * Stays null until z5 runs; z5 treats a non-null value as already injected and leaves it
     * alone.
     */
    private ProxyState<BrivoVanBenefitsInfo> proxyState;

    /**
     * Q7 and K7 construct x8_2 only between filling BaseRealm.n with a row and clearing it.
     */
    x8_2() {
        proxyState.m();
    }

    @SuppressWarnings("cast")
    public static BrivoVanBenefitsInfo J7(Realm realm, a_2 columnInfo, BrivoVanBenefitsInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this pass maps to the proxy made for it earlier, so
        // one object never yields two rows.
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (BrivoVanBenefitsInfo) proxy;
        }
        Table table = realm.X0(BrivoVanBenefitsInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only id and the four integer fields go to the builder; travel is linked afterwards
        // through I7 on the new proxy.
        builder.a1(columnInfo.idIndex, object.a());
        builder.V0(columnInfo.pcoPointsEarnedIndex, object.C4());
        builder.V0(columnInfo.pcoDollarsEarnedIndex, object.S1());
        builder.V0(columnInfo.totalShippingPickupDollarsSavedIndex, object.U5());
        builder.V0(columnInfo.totalDollarsEarnedIndex, object.H1());

        x8_2 proxyObj = Q7(realm, builder.c1());
        // Cached before travel is followed, so any later J7 or K7 call with this same object and
        // cache returns proxyObj instead of copying again.
        cache.put(object, proxyObj);

        BrivoVanTravelInfo travelObj = object.h1();
        if (travelObj == null) {
            proxyObj.I7(null);
        } else {
            BrivoVanTravelInfo cachetravel = (BrivoVanTravelInfo) cache.get(travelObj);
            if (cachetravel != null) {
                proxyObj.I7(cachetravel);
            } else {
                // No copy exists yet, so f9_2.D7 receives the same cache, update flag and import
                // flags, and its result becomes the link target.
                proxyObj.I7(f9_2.D7(realm, (f9_2.a_2) realm.W().e(BrivoVanTravelInfo.class), travelObj, update, cache, flags));
            }
        }

        return proxyObj;
    }

    public static BrivoVanBenefitsInfo K7(Realm realm, a_2 columnInfo, BrivoVanBenefitsInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            // Only proxies reach this block; a plain unmanaged object always goes on to the copy
            // below.
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;

            BaseRealm realm1 = objProxy.f3().e();
            if (realm1 != null) {
                // The two realms' e values must match, otherwise the copy is refused with an
                // exception rather than linking across instances.
                if (realm1.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A proxy from the same path is already stored here and is returned as is; a
                // different path falls through and is copied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy o = cache.get(object);
        if (o != null) {
            return (BrivoVanBenefitsInfo) o;
        }

        x8_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the id value decides between overwriting an existing row and creating
        // one.
        if (canUpdate) {
            Table table = realm.X0(BrivoVanBenefitsInfo.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.d(pkColumnIndex, object.a());
            // No row holds this id, so canUpdate turns false and J7 creates a fresh row; for
            // example, update true with an unused id ends in J7.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the matched row so the new x8_2 binds to it; the
                    // finally block clears the context even if construction throws.
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new x8_2();
                    // Cached before R7 runs so nested references back to this object reuse
                    // realmObject.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // R7 overwrites the matched row's fields; J7 builds a new row and proxy.
        return (canUpdate) ? R7(realm, columnInfo, realmObject, object, cache, flags) : J7(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the six column indices from schemaInfo by field name.
     */
    public static a_2 L7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("ReturnValueIgnored")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six properties, matching the six column indices a_2 resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BrivoVanBenefitsInfo", false, 6, 0);
        // id differs from the integer fields only in its type and first flag; K7, O7 and P7 all
        // look rows up by this column.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "pcoPointsEarned", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "pcoDollarsEarned", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalShippingPickupDollarsSaved", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalDollarsEarned", RealmFieldType.INTEGER, false, false, true);
        // travel is a single link to a BrivoVanTravelInfo row, not an embedded value.
        builder.a("", "travel", RealmFieldType.OBJECT, "BrivoVanTravelInfo");
        return builder.d();
    }

    public static OsObjectSchemaInfo N7() {
        return schema;
    }

    public static long O7(Realm realm, BrivoVanBenefitsInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A proxy already stored at this path is not rewritten; its own row index is returned.
            if (objProxy.f3().e() != null && objProxy.f3().e().getPath().equals(realm.getPath())) {
                return objProxy.f3().f().K();
            }
        }
        Table table = realm.X0(BrivoVanBenefitsInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(BrivoVanBenefitsInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.a();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so the row is created directly with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Insert-or-update: a row found by id is reused and its fields overwritten, otherwise a
        // new row is created with that key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the travel link is followed, so a cycle back to this object gets this
        // row index instead of recursing.
        cache.put(object, rowIndex);
        // The trailing false is passed on each write in O7 and P7.
        Table.nativeSetLong(tableNativePtr, columnInfo.pcoPointsEarnedIndex, rowIndex, object.C4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pcoDollarsEarnedIndex, rowIndex, object.S1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalShippingPickupDollarsSavedIndex, rowIndex, object.U5(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalDollarsEarnedIndex, rowIndex, object.H1(), false);

        BrivoVanTravelInfo travelObj = object.h1();
        if (travelObj != null) {
            Long cacheTravel = cache.get(travelObj);
            if (cacheTravel == null) {
                // An uncached travel object is written first through f9_2.H7, and the row index it
                // returns is used as the link target.
                cacheTravel = f9_2.H7(realm, travelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.travelIndex, rowIndex, cacheTravel, false);
        } else {
            // A null travel clears any link left on a reused row from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.travelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of O7 that sets up the table pointer and column indices once for the whole
     * iterator and returns nothing; each written row index goes into cache.
     */
    public static void P7(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.X0(BrivoVanBenefitsInfo.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(BrivoVanBenefitsInfo.class);
        long pkColumnIndex = columnInfo.idIndex;
        BrivoVanBenefitsInfo object;
        while (objects.hasNext()) {
            object = (BrivoVanBenefitsInfo) objects.next();
            // Objects already in the cache, including duplicates later in the iterator, are
            // skipped, so each object is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.f3().e() != null && objProxy.f3().e().getPath().equals(realm.getPath())) {
                    // A proxy already stored at this path only has its row index recorded; none of
                    // its fields are rewritten.
                    cache.put(object, objProxy.f3().f().K());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before travel is handled, for the same cycle reason as in O7.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.pcoPointsEarnedIndex, rowIndex, object.C4(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.pcoDollarsEarnedIndex, rowIndex, object.S1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalShippingPickupDollarsSavedIndex, rowIndex, object.U5(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalDollarsEarnedIndex, rowIndex, object.H1(), false);

            BrivoVanTravelInfo travelObj = object.h1();
            if (travelObj != null) {
                Long cacheTravel = cache.get(travelObj);
                if (cacheTravel == null) {
                    cacheTravel = f9_2.H7(realm, travelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.travelIndex, rowIndex, cacheTravel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.travelIndex, rowIndex);
            }
        }
    }

    static x8_2 Q7(BaseRealm realm, Row row) {
        // The context holds the realm, the row and the BrivoVanBenefitsInfo column info while the
        // proxy is constructed, and a() clears it afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row,
                realm.W().e(BrivoVanBenefitsInfo.class),
                false, Collections.<String>emptyList());
        x8_2 obj = new x8_2();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, and
     * returns realmObject itself rather than a new proxy.
     */
    static BrivoVanBenefitsInfo R7(Realm realm, a_2 columnInfo, BrivoVanBenefitsInfo realmObject, BrivoVanBenefitsInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(BrivoVanBenefitsInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, newObject.a());
        builder.V0(columnInfo.pcoPointsEarnedIndex, newObject.C4());
        builder.V0(columnInfo.pcoDollarsEarnedIndex, newObject.S1());
        builder.V0(columnInfo.totalShippingPickupDollarsSavedIndex, newObject.U5());
        builder.V0(columnInfo.totalDollarsEarnedIndex, newObject.H1());

        BrivoVanTravelInfo travelObj = newObject.h1();
        if (travelObj == null) {
            // A null travel takes the X0 branch for travelIndex, so an old link on the row is not
            // kept.
            builder.X0(columnInfo.travelIndex);
        } else {
            BrivoVanTravelInfo cachetravel = (BrivoVanTravelInfo) cache.get(travelObj);
            if (cachetravel != null) {
                builder.Y0(columnInfo.travelIndex, cachetravel);
            } else {
                // Nested copies are made with update forced to true, so a travel object whose key
                // matches an existing row is updated as well.
                builder.Y0(columnInfo.travelIndex, f9_2.D7(realm, (f9_2.a_2) realm.W().e(BrivoVanTravelInfo.class), travelObj, true, cache, flags));
            }
        }

        // The values gathered above reach the row only through e1; without this call R7 would
        // change nothing.
        builder.e1();
        return realmObject;
    }

    @Override
    public int C4() {
        proxyState.e().f();
        // The stored value comes back as a long, and the (int) cast keeps only its low 32 bits, so
        // 4294967297 reads as 1.
        return (int) proxyState.f().y(columnInfo.pcoPointsEarnedIndex);
    }

    @Override
    public void D7(String value) {
        // Outside the h() branch the setter always throws, so id cannot be changed through D7 once
        // the proxy exists.
        if (proxyState.h()) {
            // The primary key may only be set while the object is under construction.
        }
        else {
            proxyState.e().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void E7(int value) {
        // E7 writes pcoDollarsEarned, F7 pcoPointsEarned, G7 totalDollarsEarned and H7
        // totalShippingPickupDollarsSaved; in the h() branch each returns without writing when c()
        // is false.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Written through the row's table by row index K() rather than through the Row itself.
            row.b().B(columnInfo.pcoDollarsEarnedIndex, row.K(), value, true);
        }
        else {
            proxyState.e().f();
            // In the else branch the realm's f() runs before the write, as in every getter.
            proxyState.f().g(columnInfo.pcoDollarsEarnedIndex, value);
        }
    }

    @Override
    public void F7(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.b().B(columnInfo.pcoPointsEarnedIndex, row.K(), value, true);
        }
        else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.pcoPointsEarnedIndex, value);
        }
    }

    @Override
    public void G7(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.b().B(columnInfo.totalDollarsEarnedIndex, row.K(), value, true);
        }
        else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.totalDollarsEarnedIndex, value);
        }
    }

    @Override
    public int H1() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.totalDollarsEarnedIndex);
    }

    @Override
    public void H7(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.b().B(columnInfo.totalShippingPickupDollarsSavedIndex, row.K(), value, true);
        }
        else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.totalShippingPickupDollarsSavedIndex, value);
        }
    }

    @Override
    public void I7(BrivoVanTravelInfo value) {
        // The cast assumes proxyState belongs to a Realm, because M0 is called on it below.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // When "travel" appears in d(), the h() branch leaves the link untouched and returns.
            if (proxyState.d().contains("travel")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.t7(value);
                // A value for which t7 is false is first copied into this realm through M0, and
                // the link points at that copy.
                if (!isManaged) {
                    value = realm.M0(value);
                }
            }
            final Row row = proxyState.f();
            if (value == null) {
                // A null value clears the link column instead of storing a target row.
                row.B(columnInfo.travelIndex);
                return;
            }
            proxyState.b(value);
            // The link stores the target proxy's row index K(), so the target must be a proxy
            // bound to a row of this realm.
            row.b().A(columnInfo.travelIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
        }
        else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.travelIndex);
                return;
            }
            proxyState.b(value);
            // Same link write as above, made through the Row directly once the realm's f() has
            // run.
            proxyState.f().f(columnInfo.travelIndex, ((RealmObjectProxy) value).f3().f().K());
        }
    }

    @Override
    public int S1() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.pcoDollarsEarnedIndex);
    }

    @Override
    public int U5() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.totalShippingPickupDollarsSavedIndex);
    }

    @Override
    public String a() {
        proxyState.e().f();
        // Reads id from the row each time; nothing is held in Java fields.
        return proxyState.f().G(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        x8_2 aBrivoVanBenefitsInfo = (x8_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aBrivoVanBenefitsInfo.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies are equal only when path, z0, realm version ID, table name and row index all
        // match; fields are never compared.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aBrivoVanBenefitsInfo.proxyState.f().b().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Two proxies on the same row compare equal even if they are distinct Java objects.
        if (proxyState.f().K() != aBrivoVanBenefitsInfo.proxyState.f().K()) return false;

        return true;
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    public BrivoVanTravelInfo h1() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.travelIndex)) {
            return null;
        }
        return proxyState.e().H(BrivoVanTravelInfo.class, proxyState.f().n(columnInfo.travelIndex), false, Collections.<String>emptyList());
    }

    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; a row index of 5 adds 5, while 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When u7 is false, the fields are never read.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BrivoVanBenefitsInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pcoPointsEarned:");
        stringBuilder.append(C4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pcoDollarsEarned:");
        stringBuilder.append(S1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalShippingPickupDollarsSaved:");
        stringBuilder.append(U5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDollarsEarned:");
        stringBuilder.append(H1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travel:");
        // Only the travel type name or "null" is printed, so toString never reads the linked
        // object's fields.
        stringBuilder.append(h1() != null ? "BrivoVanTravelInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


    @Override
    public void z5() {
        // Later calls keep the existing state, so running z5 again cannot rebind the proxy to
        // another row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The context must be filled at this point, as Q7 and K7 ensure; its values are copied
        // into the new ProxyState.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<BrivoVanBenefitsInfo>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Holds the column index of each field, looked up by name in the "BrivoVanBenefitsInfo"
     * schema.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {

        long idIndex;
        long pcoPointsEarnedIndex;
        long pcoDollarsEarnedIndex;
        long totalShippingPickupDollarsSavedIndex;
        long totalDollarsEarnedIndex;
        long travelIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed here matches the six indices assigned below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BrivoVanBenefitsInfo");
            // Each index is looked up by name in the BrivoVanBenefitsInfo schema, so the numbers
            // follow the stored table layout rather than field order in this class.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.pcoPointsEarnedIndex = this.a("pcoPointsEarned", "pcoPointsEarned", objectSchemaInfo);
            this.pcoDollarsEarnedIndex = this.a("pcoDollarsEarned", "pcoDollarsEarned", objectSchemaInfo);
            this.totalShippingPickupDollarsSavedIndex = this.a("totalShippingPickupDollarsSaved", "totalShippingPickupDollarsSaved", objectSchemaInfo);
            this.totalDollarsEarnedIndex = this.a("totalDollarsEarned", "totalDollarsEarned", objectSchemaInfo);
            this.travelIndex = this.a("travel", "travel", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be a_2 instances; all six indices are copied from src to dst.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.pcoPointsEarnedIndex = srcInfo.pcoPointsEarnedIndex;
            dstInfo.pcoDollarsEarnedIndex = srcInfo.pcoDollarsEarnedIndex;
            dstInfo.totalShippingPickupDollarsSavedIndex = srcInfo.totalShippingPickupDollarsSavedIndex;
            dstInfo.totalDollarsEarnedIndex = srcInfo.totalDollarsEarnedIndex;
            dstInfo.travelIndex = srcInfo.travelIndex;
        }
    }
}
