/*
 * Maps the OfferTextDao schema type onto OfferTextRealm, so each getter and setter reads or writes
 * one column of a backing Row rather than a Java field, using the column keys held in a_2. For
 * managed copies, copyOrUpdate returns an object already managed at the same realm path, or passes
 * it to copy, which fills an OsObjectBuilder and wraps the resulting Row through newProxyInstance.
 * update and updateEmbedded write new values into an existing managed object, while insert writes
 * fields straight into a freshly created embedded row. An instance gets its columnInfo and
 * proxyState from z5, which reads the thread-local BaseRealm.n context that newProxyInstance fills
 * before constructing the proxy.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm;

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

public class p6_2 extends OfferTextRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Reads the qualificationTextPart2 column of the backing row by its key in columnInfo. Like
     * every getter here it first calls proxyState.e().f(). It needs z5 to have set proxyState and
     * columnInfo, or the dereference throws NullPointerException.
     */
    @Override
    public String getQualificationTextPart22() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.qualificationTextPart2Index);
    }

    /**
     * Same pattern as the other string getters, for the productText column.
     */
    @Override
    public String getProductText2() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.productTextIndex);
    }

    /**
     * Holds the resolved column key of each of the five OfferTextDao properties; all are filled in
     * the constructor and copied together by b.
     */
    static final class a_2 extends ColumnInfo {
        long qualificationTextPart1Index;
        long qualificationThresholdIndex;
        long qualificationThresholdUnitsIndex;
        long qualificationTextPart2Index;
        long productTextIndex;

        /**
         * Looks up the OfferTextDao object schema and resolves each property through a(...),
         * passing the same name twice. super(5) matches the five keys stored here, and the schema
         * name must match the one declared in createExpectedObjectSchemaInfo.
         */
        a_2(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("OfferTextDao");
            this.qualificationTextPart1Index = a("qualificationTextPart1", "qualificationTextPart1", objectSchemaInfo);
            this.qualificationThresholdIndex = a("qualificationThreshold", "qualificationThreshold", objectSchemaInfo);
            this.qualificationThresholdUnitsIndex = a("qualificationThresholdUnits", "qualificationThresholdUnits", objectSchemaInfo);
            this.qualificationTextPart2Index = a("qualificationTextPart2", "qualificationTextPart2", objectSchemaInfo);
            this.productTextIndex = a("productText", "productText", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; both must be a_2 instances or the casts throw
         * ClassCastException. A key added to this class must also be copied here, or dst keeps its
         * old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.qualificationTextPart1Index = srcInfo.qualificationTextPart1Index;
            dstInfo.qualificationThresholdIndex = srcInfo.qualificationThresholdIndex;
            dstInfo.qualificationThresholdUnitsIndex = srcInfo.qualificationThresholdUnitsIndex;
            dstInfo.qualificationTextPart2Index = srcInfo.qualificationTextPart2Index;
            dstInfo.productTextIndex = srcInfo.productTextIndex;
        }
    }

    /**
     * Both stay null until z5 runs; every getter and setter, equals and hashCode dereference them.
     */
    private a_2 columnInfo;
    private ProxyState<OfferTextRealm> proxyState;

    p6_2() {
        proxyState.m();
    }

    /**
     * Reads qualificationTextPart1 the same way getQualificationTextPart22 reads its column.
     */
    @Override
    public String getQualificationTextPart12() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.qualificationTextPart1Index);
    }

    /**
     * Checks h on the column first and returns null when it is true; otherwise it reads the value
     * with y and narrows the long to int. Values written through setQualificationThreshold start
     * as an Integer, so they fit; for example, 250 reads back as 250.
     */
    @Override
    public Integer getQualificationThreshold2() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.qualificationThresholdIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.qualificationThresholdIndex);
    }

    /**
     * Chooses between two write paths on proxyState.h(). When it is true, the call returns without
     * writing unless proxyState.c() is true, and writes go through the row's table (row.b()) keyed
     * by column and row key K(): C for null, D for a string. Otherwise, after proxyState.e().f(),
     * it writes on the row itself: k for null, a for a string. The other four setters have this
     * same shape, so a change to one should be mirrored in all.
     */
    @Override
    public void setProductText(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.productTextIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.productTextIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.productTextIndex);
            } else {
                proxyState.f().a(columnInfo.productTextIndex, value);
            }
        }
    }

    /**
     * Same two-path write as setProductText, for the qualificationTextPart2 column.
     */
    @Override
    public void setQualificationTextPart2(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.qualificationTextPart2Index, row.K(), true);
            } else {
                row.b().D(columnInfo.qualificationTextPart2Index, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.qualificationTextPart2Index);
            } else {
                proxyState.f().a(columnInfo.qualificationTextPart2Index, value);
            }
        }
    }

    @Override
    public String getQualificationThresholdUnits2() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.qualificationThresholdUnitsIndex);
    }

    /**
     * Same two-path write as setProductText, for the qualificationThresholdUnits column.
     */
    @Override
    public void setQualificationThresholdUnits(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.qualificationThresholdUnitsIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.qualificationThresholdUnitsIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.qualificationThresholdUnitsIndex);
            } else {
                proxyState.f().a(columnInfo.qualificationThresholdUnitsIndex, value);
            }
        }
    }

    /**
     * Same two-path write as setProductText, for the qualificationTextPart1 column.
     */
    @Override
    public void setQualificationTextPart1(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.qualificationTextPart1Index, row.K(), true);
            } else {
                row.b().D(columnInfo.qualificationTextPart1Index, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.qualificationTextPart1Index);
            } else {
                proxyState.f().a(columnInfo.qualificationTextPart1Index, value);
            }
        }
    }

    /**
     * Same two paths as setProductText, but a non-null Integer is unboxed with intValue and
     * written with B on the table or g on the row, matching the INTEGER column; for example, 5
     * goes in as the int 5.
     */
    @Override
    public void setQualificationThreshold(Integer value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.qualificationThresholdIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.qualificationThresholdIndex, row.K(), value.intValue(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.qualificationThresholdIndex);
            } else {
                proxyState.f().g(columnInfo.qualificationThresholdIndex, value.intValue());
            }
        }
    }

    /**
     * Binds this proxy once. If proxyState is already set it returns, so repeated calls keep the
     * first binding. Otherwise it takes columnInfo and the four proxyState settings from the
     * RealmObjectContext in BaseRealm.n, which newProxyInstance fills with g before constructing
     * the proxy. The cast to a_2 throws if the context holds another class's column info.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }


    /**
     * Equal only to another p6_2 with the same realm path, the same z0() result, the same version
     * ID, the same table name and the same row key K(). Because of the getClass check, a plain
     * OfferTextRealm is never equal. A null path or table name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p6_2 aOfferTextDao = (p6_2) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aOfferTextDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aOfferTextDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aOfferTextDao.proxyState.f().K()) return false;

        return true;
    }

    /**
     * Exposes proxyState; the static helpers call it on any RealmObjectProxy to reach its realm
     * (copyOrUpdate) or row key (insert).
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and row key with the 17/31 scheme, using 0 for a null string
     * and folding the 64-bit key into an int by xoring its halves. For example, a null path and
     * table with row key 5 gives 17*31*31 + 5 = 16342. It leaves out the version ID that equals
     * also checks, and equal objects still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A proxy for which RealmObject.q7 is false throws IllegalArgumentException when its realm's e
     * field differs from this realm's, and is returned as is when its realm has the same path. Any
     * other object, including a proxy whose realm is null, is looked up in cache, so a source
     * already copied with the same cache returns that copy. Otherwise it goes to copy with the
     * update flag forwarded unchanged.
     */
    static public OfferTextRealm copyOrUpdate(Realm realm, a_2 columnInfo,
                                               OfferTextRealm object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.q7(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
            if (otherRealm != null) {
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferTextRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, importFlags);
    }

    /**
     * Checks cache again, so direct callers also get one managed copy per source object. On a miss
     * it reads all five values through the source's getters into an OsObjectBuilder on the
     * OfferTextRealm table, uses a1 for strings and V0 for the Integer, turns c1()'s Row into a
     * proxy and records source → proxy in cache.
     */
    static public OfferTextRealm copy(Realm realm, a_2 columnInfo,
                                      OfferTextRealm newObject, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> importFlags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferTextRealm) cachedRealmObject;
        }

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(realm.X0(OfferTextRealm.class), importFlags);
        builder.a1(columnInfo.qualificationTextPart1Index, newObject.getQualificationTextPart12());
        builder.V0(columnInfo.qualificationThresholdIndex, newObject.getQualificationThreshold2());
        builder.a1(columnInfo.qualificationThresholdUnitsIndex, newObject.getQualificationThresholdUnits2());
        builder.a1(columnInfo.qualificationTextPart2Index, newObject.getQualificationTextPart22());
        builder.a1(columnInfo.productTextIndex, newObject.getProductText2());

        p6_2 realmObject = newProxyInstance(realm, builder.c1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Resolves this class's a_2 through realm.W().e and delegates to update. The argument order
     * flips: managedCopy becomes the target and unmanagedCopy the source.
     */
    public static void updateEmbedded(Realm realm, OfferTextRealm unmanagedCopy,
                                      OfferTextRealm managedCopy,
                                      Map<RealmModel, RealmObjectProxy> cache,
                                      Set<ImportFlag> importFlags) {
        update(realm, (a_2) realm.W().e(OfferTextRealm.class), managedCopy, unmanagedCopy, cache, importFlags);
    }

    /**
     * Collects all five values from newObject into a builder exactly as copy does, then applies
     * them with d1 to the existing realmObject instead of creating a row. realmObject must be a
     * RealmObjectProxy or the cast throws, and the same reference is returned.
     */
    static OfferTextRealm update(Realm realm, a_2 columnInfo,
                                 OfferTextRealm realmObject, OfferTextRealm newObject,
                                 Map<RealmModel, RealmObjectProxy> cache,
                                 Set<ImportFlag> importFlags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.X0(OfferTextRealm.class), importFlags);
        builder.a1(columnInfo.qualificationTextPart1Index, newObject.getQualificationTextPart12());
        builder.V0(columnInfo.qualificationThresholdIndex, newObject.getQualificationThreshold2());
        builder.a1(columnInfo.qualificationThresholdUnitsIndex, newObject.getQualificationThresholdUnits2());
        builder.a1(columnInfo.qualificationTextPart2Index, newObject.getQualificationTextPart22());
        builder.a1(columnInfo.productTextIndex, newObject.getProductText2());

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Puts the realm, the row and this class's column info into the thread-local context with g,
     * constructs the proxy, then calls a() on the context. The constructor runs between those two
     * calls, while the context still holds these values.
     */
    static p6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row,
                realm.W().e(OfferTextRealm.class), false, Collections.<String>emptyList());
        p6_2 realmObject = new p6_2();
        objectContext.a();
        return realmObject;
    }

    /**
     * Builds a fresh a_2 from the live schema passed in, so the keys come from that schema and not
     * from OBJECT_SCHEMA_INFO.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Declares OfferTextDao with five columns in this order; qualificationThreshold is INTEGER and
     * the rest are STRING. The 5 passed to the Builder equals the number of b calls. The class
     * name must stay identical to the lookup in a_2's constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferTextDao",
                true, 5, 0);
        builder.b("", "qualificationTextPart1", RealmFieldType.STRING, false, false, false);
        builder.b("", "qualificationThreshold", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "qualificationThresholdUnits", RealmFieldType.STRING, false, false, false);
        builder.b("", "qualificationTextPart2", RealmFieldType.STRING, false, false, false);
        builder.b("", "productText", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return OBJECT_SCHEMA_INFO;
    }

    /**
     * Returns the existing row key when object is a proxy that passes !RealmObject.q7 and lives in
     * a realm at this path. Otherwise it creates an embedded row from table, objKey and
     * originRowKey, records object → new key in cache, and writes each getter's value through
     * native setters on the OfferTextRealm table. Nulls use nativeSetNull and the threshold uses
     * longValue; for example, a threshold of 3 is stored as 3L.
     */
    public static long insert(Realm realm, Table table, long originRowKey, long objKey, OfferTextRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.f3().e() != null && aObject.f3().e().getPath().equals(realm.getPath())) {
                return aObject.f3().f().K();
            }
        }
        long tableNativePtr = realm.X0(OfferTextRealm.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(OfferTextRealm.class);
        long rowIndex = OsObject.createEmbeddedObject(table, objKey, originRowKey);
        cache.put(object, rowIndex);

        String qualificationTextPart1 = object.getQualificationTextPart12();
        if (qualificationTextPart1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationTextPart1Index, rowIndex, qualificationTextPart1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationTextPart1Index, rowIndex, false);
        }
        Number qualificationThreshold = object.getQualificationThreshold2();
        if (qualificationThreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.qualificationThresholdIndex, rowIndex, qualificationThreshold.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationThresholdIndex, rowIndex, false);
        }
        String qualificationThresholdUnits = object.getQualificationThresholdUnits2();
        if (qualificationThresholdUnits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationThresholdUnitsIndex, rowIndex, qualificationThresholdUnits, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationThresholdUnitsIndex, rowIndex, false);
        }
        String qualificationTextPart2 = object.getQualificationTextPart22();
        if (qualificationTextPart2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationTextPart2Index, rowIndex, qualificationTextPart2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationTextPart2Index, rowIndex, false);
        }
        String productText = object.getProductText2();
        if (productText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTextIndex, rowIndex, productText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTextIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns "Invalid object" when RealmObject.u7 is false. Otherwise it lists each column in
     * schema order and writes the word null for null values, e.g. OfferTextDao =
     * proxy[{qualificationTextPart1:Spend},{qualificationThreshold:50},...]. Each getter runs
     * twice, once for the null check and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferTextDao = proxy[");
        stringBuilder.append("{qualificationTextPart1:");
        stringBuilder.append(getQualificationTextPart12() != null ? getQualificationTextPart12() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualificationThreshold:");
        stringBuilder.append(getQualificationThreshold2() != null ? (Object) getQualificationThreshold2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualificationThresholdUnits:");
        stringBuilder.append(getQualificationThresholdUnits2() != null ? getQualificationThresholdUnits2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualificationTextPart2:");
        stringBuilder.append(getQualificationTextPart22() != null ? getQualificationTextPart22() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productText:");
        stringBuilder.append(getProductText2() != null ? getProductText2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
