/*
 * Binds FeatureFlagRealm objects to a Realm table named "FeatureFlagModalDao" with two string
 * columns, flagName and expectedValue. copyOrUpdate returns an object already bound to a realm at
 * the same path and otherwise calls insert, which writes both values through an OsObjectBuilder
 * and wraps the resulting row with newProxyInstance. A proxy instance reads and writes its row
 * through proxyState, using column indexes kept in the nested a_2; z5 sets both from the object
 * that BaseRealm.n.get() returns. The map passed to insert and copyOrUpdate makes a source object
 * seen twice in one copy map to a single proxy.
 */
package io.realm;

import app.contentful.FeatureFlagRealm;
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

public class n3_2 extends FeatureFlagRealm
        implements RealmObjectProxy{

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; its
     * class and property names must stay the same strings that a_2 looks up.
     */
    private static final OsObjectSchemaInfo classInfo = createExpectedObjectSchema();

    /**
     * Column indexes for this proxy's row, assigned in z5 from context.c() cast to a_2, so the
     * context must hold an a_2 or the cast throws ClassCastException.
     */
    private n3_2.a_2 columnInfo;
    /**
     * Null until z5 runs; every getter, setter, equals and hashCode dereferences it, and z5 leaves
     * it unchanged once it is set.
     */
    private ProxyState<FeatureFlagRealm> proxyState;

    n3_2() {
        proxyState.m();
    }

    /**
     * Returns the proxy that cache already maps object to, if there is one, so the same source
     * object is written only once. Otherwise both field values are added to a builder over the
     * FeatureFlagRealm table, builder.c1() yields the row passed to newProxyInstance, and the new
     * proxy is stored in cache under the source object before it is returned.
     */
    public static FeatureFlagRealm insert(Realm realm, n3_2.a_2 columnInfo, FeatureFlagRealm object, boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeatureFlagRealm) cachedRealmObject;
        }

        Table table = realm.X0(FeatureFlagRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.flagNameIndex, object.getFlagName2());
        builder.a1(columnInfo.expectedValueIndex, object.getExpectedValue2());

        n3_2 proxy = n3_2.newProxyInstance(realm, builder.c1());
        // The cache entry is written only after the row and proxy exist, so a failure in c1() or
        // newProxyInstance leaves cache without an entry for object.
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * A proxy with a non-null realm, for which RealmObject.q7 is false, is checked first: it
     * throws IllegalArgumentException if its realm's e differs from this realm's e, and it is
     * returned unchanged, with nothing written, if the paths are equal. A proxy at another path
     * with the same e, a proxy that fails those conditions, and a plain object all go on to the
     * cache and then to insert, which receives the update flag.
     */
    public static FeatureFlagRealm copyOrUpdate(Realm realm, n3_2.a_2 columnInfo, FeatureFlagRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.q7(object) && realmObjectProxy.f3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.f3().e();
                // The e comparison comes before the path comparison, so an object whose realm has
                // a different e throws even when the paths match.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Repeats the lookup insert makes, returning an earlier proxy for the same source without
        // building another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FeatureFlagRealm) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Branches on proxyState.h(): when it is true and c() is false, the method returns without
     * writing; when both are true, the row's table b() receives C for null or D for a value at the
     * row's K() key. Otherwise proxyState.e().f() runs first, as in the getters, and the row
     * itself receives k for null or a for the value. Null is accepted on both paths.
     */
    @Override
    public void setFlagName(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.flagNameIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.flagNameIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.flagNameIndex);
            } else {
                proxyState.f().a(columnInfo.flagNameIndex, value);
            }
        }        
    }

    /**
     * Calls proxyState.e().f() before every read, then casts the result of G for the flagName
     * index to String; the cast passes a null result through as null.
     */
    @Override
    public String getFlagName2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.flagNameIndex);
    }

    /**
     * Same read sequence as getFlagName2, applied to the expectedValue index.
     */
    @Override
    public String getExpectedValue2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.expectedValueIndex);
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path (two null
     * paths count as equal), the z0() result, the version ID held in h, the table name from the
     * row's b().o(), and the row's K() value. Field values are never compared, so two rows that
     * hold identical strings are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        n3_2 aFeatureFlagModalDao = (n3_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aFeatureFlagModalDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aFeatureFlagModalDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aFeatureFlagModalDao.proxyState.f().K()) return false;

        return true;
    }

    /**
     * Returns the proxyState field itself; copyOrUpdate and insertEmbedded reach another object's
     * realm and row through this method.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row key, all of which equals also compares,
     * so equal proxies hash alike. The long key is folded by XOR of its high and low halves: key 5
     * gives 5, while key 4294967297 (2^32 + 1) gives 4294967296, which casts to 0. With a null
     * path and a null table name the steps give 527, then 16337, then 31 * 16337 + 5 = 506452 for
     * key 5.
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
     * Returns "Invalid object" when RealmObject.u7(this) is false, before any getter runs.
     * Otherwise each getter is called twice, once for the null test and once for the value;
     * flagName "x" with a null expectedValue yields FeatureFlagModalDao =
     * proxy[{flagName:x},{expectedValue:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FeatureFlagModalDao = proxy[");
        stringBuilder.append("{flagName:");
        stringBuilder.append(getFlagName2() != null ? getFlagName2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedValue:");
        stringBuilder.append(getExpectedValue2() != null ? getExpectedValue2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Only the first call has any effect, because later calls find proxyState set and return. It
     * takes the column info and four values from the object that BaseRealm.n.get() returns, the
     * same call newProxyInstance uses to get the context it loads with g(...) before construction
     * and calls a() on afterwards.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (n3_2.a_2) context.c();
        proxyState = new ProxyState<FeatureFlagRealm>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Mirrors setFlagName on the expectedValue index, including the silent return when h() is true
     * and c() is false, and the acceptance of null on both paths.
     */
    @Override
    public void setExpectedValue(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.expectedValueIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.expectedValueIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.expectedValueIndex);
            } else {
                proxyState.f().a(columnInfo.expectedValueIndex, value);
            }
        }
    }


    /**
     * A proxy for which q7 is false, whose realm is non-null and has this realm's path, is not
     * copied; its own K() value is returned. Otherwise OsObject.createEmbeddedObject builds a new
     * object from table, objKey and columnNr, and its key is cached before any field is written.
     * Each field is then written with nativeSetString, or with nativeSetNull when it is null, on
     * the native pointer of the FeatureFlagRealm table, and the new key is returned.
     */
    public static long insertEmbedded(Realm realm, Table table, long columnNr, long objKey, FeatureFlagRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.q7(object)
                && ((RealmObjectProxy) object).f3().e() != null
                && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).f3().f().K();
        }
        long tableNativePtr = realm.X0(FeatureFlagRealm.class).getNativePtr();
        n3_2.a_2 columnInfo = (n3_2.a_2) realm.W().e(FeatureFlagRealm.class);
        long rowIndex = OsObject.createEmbeddedObject(table, objKey, columnNr);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$flagName = ((FeatureFlagRealm) object).getFlagName2();
        if (realmGet$flagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flagNameIndex, rowIndex, realmGet$flagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flagNameIndex, rowIndex, false);
        }
        String realmGet$expectedValue = ((FeatureFlagRealm) object).getExpectedValue2();
        if (realmGet$expectedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedValueIndex, rowIndex, realmGet$expectedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The constructor runs between objectContext.g(...) and objectContext.a(), and z5 reads the
     * context through the same BaseRealm.n.get() call, so these three steps must keep this order.
     */
    static n3_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(FeatureFlagRealm.class), false, Collections.<String>emptyList());
        n3_2 obj = new n3_2();
        objectContext.a();
        return obj;
    }

    /**
     * Reads both fields from realmObject into a builder over the FeatureFlagRealm table, then
     * passes unmanagedCopy to d1 and returns it; unmanagedCopy must implement RealmObjectProxy or
     * the cast throws ClassCastException.
     */
    static FeatureFlagRealm updateUnmanaged(Realm realm, n3_2.a_2 columnInfo, FeatureFlagRealm unmanagedCopy, FeatureFlagRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(FeatureFlagRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.flagNameIndex, realmObject.getFlagName2());
        builder.a1(columnInfo.expectedValueIndex, realmObject.getExpectedValue2());

        builder.d1((RealmObjectProxy) unmanagedCopy);
        return unmanagedCopy;
    }

    /**
     * Looks up the FeatureFlagRealm column info through realm.W() and forwards with realmObject in
     * the unmanagedCopy position and cachedObjects in the realmObject position, so the field
     * values are read from cachedObjects and d1 receives realmObject.
     */
    public static void updateExisting(Realm realm, FeatureFlagRealm cachedObjects, FeatureFlagRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        FeatureFlagRealm cachedObject = cachedObjects;
        updateUnmanaged(realm, (n3_2.a_2) realm.W().e(FeatureFlagRealm.class), realmObject, cachedObject, cache, flags);
    }

    /**
     * Builds new column indexes from the given schema on each call; nothing is cached here.
     */
    public static n3_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new n3_2.a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return classInfo;
    }

    /**
     * Declares the "FeatureFlagModalDao" class with flagName and expectedValue as STRING
     * properties. The class name and each property name must match the strings that a_2 looks up.
     * The last boolean is false for both properties here, whereas the IdentityDao schema passes
     * true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeatureFlagModalDao", true, 2, 0);
        builder.b("", "flagName", RealmFieldType.STRING, false, false, false);
        builder.b("", "expectedValue", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Holds the two resolved column indexes; copy assumes both arguments are a_2 instances and
     * throws ClassCastException otherwise.
     */
    static final class a_2 extends ColumnInfo {
        long flagNameIndex;
        long expectedValueIndex;

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final n3_2.a_2 srcInfo = (n3_2.a_2) src;
            final n3_2.a_2 dstInfo = (n3_2.a_2) dst;
            dstInfo.flagNameIndex = srcInfo.flagNameIndex;
            dstInfo.expectedValueIndex = srcInfo.expectedValueIndex;
        }

        /**
         * Resolves the object schema named "FeatureFlagModalDao", then each index by passing the
         * property name twice to a; renaming a property means changing these strings and those in
         * createExpectedObjectSchema together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FeatureFlagModalDao");
            this.flagNameIndex = this.a("flagName", "flagName", objectSchemaInfo);
            this.expectedValueIndex = this.a("expectedValue", "expectedValue", objectSchemaInfo);
        }
    }
}
