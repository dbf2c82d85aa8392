/*
 * Backs a MarketingImageAsset with a stored object of the "MarketingImageAssetDao" class, whose
 * only property is the string column "url". Static helpers describe that class's schema, resolve
 * its column key into a_2, copy unmanaged instances into a Realm through OsObjectBuilder, insert
 * them as embedded objects under a parent object, or write new values onto an existing managed
 * object. Instances come from newProxyInstance, which fills the thread-local object context before
 * construction so that z5 can take the realm, row and column info from it. Each url read and write
 * goes through the row held by proxyState.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingImageAsset;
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

public class x4_2 extends  MarketingImageAsset
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until z5 runs; readUrl, setUrl, hashCode, equals and toString
     * dereference them without a check.
     */
    private a_2 columnInfo;
    private ProxyState<MarketingImageAsset> proxyState;

    x4_2() {
        proxyState.m();
    }

    /**
     * Runs its setup only once: if proxyState already exists it returns, so later calls keep the
     * first realm, row and column info. It reads them from the thread-local context, which holds
     * this object's data only between the g and a calls in newProxyInstance.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<MarketingImageAsset>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    @Override
    public String readUrl() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null value clears the column instead of storing a string, in both paths.
            if (value == null) {
                row.b().C(columnInfo.urlIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.urlIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.urlIndex);
            } else {
                proxyState.f().a(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * The class name given here must match the name a_2 looks up, or the column key cannot be
     * found.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MarketingImageAssetDao", true, 1, 0);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static MarketingImageAsset copyOrUpdate(Realm realm, a_2 columnInfo, MarketingImageAsset object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm at the same path is returned as is rather than
        // copied; one from a realm whose e field differs is rejected with
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                final BaseRealm otherRealm = proxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        // The cache maps each source object to its copy, so an object reached twice during one
        // copy is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MarketingImageAsset) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MarketingImageAsset copy(Realm realm, a_2 columnInfo, MarketingImageAsset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MarketingImageAsset) cachedRealmObject;
        }

        Table table = realm.X0(MarketingImageAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.urlIndex, newObject.readUrl());

        x4_2 realmObject = newProxyInstance(realm, builder.c1());
        // Cached after the row exists so that later references to the same source reuse this
        // proxy.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    public static long insertEmbedded(Realm realm, Table table, long objKey, long colKey, MarketingImageAsset object, Map<RealmModel,Long> cache) {
        // An object already managed at the same path is not inserted again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.f3().e() != null && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.f3().f().K();
            }
        }
        long nativeTablePtr = realm.X0(MarketingImageAsset.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(MarketingImageAsset.class);
        // Creates the new object under the parent objKey in column colKey, and caches its key
        // before the url is written.
        long objKey2 = OsObject.createEmbeddedObject(table, colKey, objKey);
        cache.put(object, objKey2);
        String realmGet$url = object.readUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(nativeTablePtr, columnInfo.urlIndex, objKey2, realmGet$url, false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.urlIndex, objKey2, false);
        }
        return objKey2;
    }

    /**
     * Gathers the new url into a builder and writes it onto the existing managed realmObject,
     * which is returned itself; cache is not used here.
     */
    public static MarketingImageAsset update(Realm realm, a_2 columnInfo, MarketingImageAsset realmObject, MarketingImageAsset newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(MarketingImageAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.urlIndex, newObject.readUrl());

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateEmbedded(Realm realm, MarketingImageAsset unmanagedObject, MarketingImageAsset managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.W().e(MarketingImageAsset.class);
        // The order flips here: the managed object goes in as the target and the unmanaged one as
        // the source of values.
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives 1
        // ^ 4294967297 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        x4_2 aMarketingImageAsset = (x4_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aMarketingImageAsset.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aMarketingImageAsset.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aMarketingImageAsset.proxyState.f().K()) return false;

        return true;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // When u7 returns false the fixed text is returned and the column is never read.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MarketingImageAssetDao = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(readUrl() != null ? readUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The context is filled before the constructor and cleared by the a call after it, so the data
     * stays available only during construction.
     */
    static x4_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        objectContext.g(realm, row, realm.W().e(MarketingImageAsset.class), false, Collections.<String>emptyList());
        RealmObjectProxy obj = new x4_2();
        objectContext.a();
        return (x4_2) obj;
    }

    /**
     * Holds the column key of "url" for the "MarketingImageAssetDao" class; super(1) sizes it for
     * one column.
     */
    static final class a_2 extends ColumnInfo {
        long urlIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MarketingImageAssetDao");
            this.urlIndex = a("url", "url", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.urlIndex = src.urlIndex;
        }
    }
}
