/*
 * Maps the MarketingDamAsset model onto a stored record of the MarketingDamAssetDao table, which
 * has two fields: asset, a link to an embedded MarketingImageAssetDao, and altText, a string.
 * MarketingDamAssetDaoColumnInfo resolves the column keys once per schema. z5 binds each proxy to
 * its realm, row and column info from the context that newProxyInstance prepares around
 * construction. Getters and setters reach the row through that proxy state. The static insert,
 * copy and update helpers walk a source instance and hand the image asset to x4_2, sharing a cache
 * map that also stops one embedded child from gaining a second parent.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingDamAsset;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class t4_2 extends MarketingDamAsset
    implements RealmObjectProxy {

    /**
     * Holds the column key of each stored field, looked up by name in the MarketingDamAssetDao
     * schema. The count given to super matches these two fields.
     */
    static final class MarketingDamAssetDaoColumnInfo extends ColumnInfo {
        long assetIndex;
        long altTextIndex;

        MarketingDamAssetDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MarketingDamAssetDao");
            this.assetIndex = a("asset", "asset", objectSchemaInfo);
            this.altTextIndex = a("altText", "altText", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst. Both casts throw ClassCastException if either argument
         * is a ColumnInfo of another class.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MarketingDamAssetDaoColumnInfo src = (MarketingDamAssetDaoColumnInfo) rawSrc;
            final MarketingDamAssetDaoColumnInfo dst = (MarketingDamAssetDaoColumnInfo) rawDst;
            dst.assetIndex = src.assetIndex;
            dst.altTextIndex = src.altTextIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until z5 runs. Every accessor reads them without a check, so z5 must
     * be called before any getter or setter.
     */
    private MarketingDamAssetDaoColumnInfo columnInfo;
    private ProxyState<MarketingDamAsset> proxyState;

    t4_2() {
        proxyState.m();
    }

    /**
     * Runs at most once per proxy. The null check makes later calls return early, so the realm,
     * row and column info taken from the current context stay fixed for the proxy's life.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (MarketingDamAssetDaoColumnInfo) context.c();
        proxyState = new ProxyState<MarketingDamAsset>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Returns null when the asset column is empty by the F check. Otherwise it asks the realm,
     * through H, for a MarketingImageAsset built from the key that n reads from that column, with
     * an empty list of excluded fields.
     */
    @Override
    public MarketingImageAsset readAsset() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.assetIndex)) {
            return null;
        }
        return (MarketingImageAsset) proxyState.e().H(MarketingImageAsset.class,
                proxyState.f().n(columnInfo.assetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. When proxyState.h() holds, the call returns without writing if c() is false
     * or asset is listed in d(). In the other path the realm is checked first, null clears the
     * link, and any other value is copied into a child that realm.N0 creates for this object's
     * asset field.
     */
    @Override
    public void setAsset(MarketingImageAsset altText) {
        Realm realm = (Realm) proxyState.e();

        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("asset")) {
                return;
            }
            MarketingImageAsset marketingImageAsset = altText;
            // Only an argument for which RealmObject.t7 is false is copied into a new child. An
            // argument that passes t7 is linked as it is.
            if (altText != null && !RealmObject.t7(altText)) {
                marketingImageAsset = (MarketingImageAsset) realm.N0(MarketingImageAsset.class, this, "asset");
                x4_2.updateEmbedded(realm, altText, marketingImageAsset, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }

            final Row row = proxyState.f();
            if (marketingImageAsset == null) {
                row.B(columnInfo.assetIndex);
            } else {
                proxyState.b(marketingImageAsset);
                // Sets the link by key. The child's key is read from its own proxy state, so
                // marketingImageAsset must be a RealmObjectProxy here, or the cast throws.
                row.b().A(columnInfo.assetIndex, row.K(), ((RealmObjectProxy) marketingImageAsset).f3().f().K(), true);
            }
        } else {
            realm.f();
            if (altText == null) {
                proxyState.f().B(columnInfo.assetIndex);
            } else {
                // Even when t7 holds and proxyState.b receives the argument, the code still takes
                // a child from realm.N0 and fills it from the argument.
                if (RealmObject.t7(altText)) {
                    proxyState.b(altText);
                }
                MarketingImageAsset othermarketingImageAsset = (MarketingImageAsset) realm.N0(MarketingImageAsset.class, this, "asset");
                x4_2.updateEmbedded(realm, altText, othermarketingImageAsset, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }
    }

    @Override
    public String readAltText() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.altTextIndex);
    }

    /**
     * Follows the same two paths as setAsset. Under h() it writes through the row's table with a
     * final true argument, and returns early when c() is false. Otherwise null and non-null values
     * go to separate row calls, k and a.
     */
    @Override
    public void setAltText(String altText) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (altText == null) {
                row.b().C(columnInfo.altTextIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.altTextIndex, row.K(), altText, true);
            }
        } else {
            proxyState.e().f();
            if (altText == null) {
                proxyState.f().k(columnInfo.altTextIndex);
            } else {
                proxyState.f().a(columnInfo.altTextIndex, altText);
            }
        }
    }

    /**
     * Describes the table for schema checks. asset is declared as an OBJECT link to
     * MarketingImageAssetDao and altText as a STRING, giving the two properties that the builder
     * was sized for.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MarketingDamAssetDao", true, 2, 0);
        builder.a("", "asset", RealmFieldType.OBJECT, "MarketingImageAssetDao");
        builder.b("", "altText", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MarketingDamAssetDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MarketingDamAssetDaoColumnInfo(schemaInfo);
    }

    /**
     * If the object is a proxy of a realm with the same path, the method returns that row's
     * existing key and writes nothing. Otherwise OsObject.createEmbeddedObject makes a new row
     * from table, reference and objKey, and the method fills asset, recursively through x4_2, and
     * then altText. Each field is nulled when its source value is null. The method returns the new
     * key.
     */
    @SuppressWarnings("cast")
    public static long insertEmbedded(Realm realm, Table table, long objKey, long reference, MarketingDamAsset object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table nativeTable = realm.X0(MarketingDamAsset.class);
        long nativePtr = nativeTable.getNativePtr();
        MarketingDamAssetDaoColumnInfo columnInfo = (MarketingDamAssetDaoColumnInfo) realm.W().e(MarketingDamAsset.class);
        long realmObjectKey = OsObject.createEmbeddedObject(table, reference, objKey);
        // cache maps each written source object to its new key. A child image asset already in
        // cache therefore has a parent, and it is rejected below with an exception that names the
        // cached key.
        cache.put(object, realmObjectKey);

        MarketingImageAsset marketingImageAssetObj = object.readAsset();
        if (marketingImageAssetObj != null) {
            Long cacheasset = cache.get(marketingImageAssetObj);
            if (cacheasset == null) {
                // The child is attached through this table's asset column under realmObjectKey, so
                // it becomes the embedded child of the row just created.
                x4_2.insertEmbedded(realm, nativeTable, columnInfo.assetIndex, realmObjectKey, marketingImageAssetObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " +
                        cacheasset.toString());
            }
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.assetIndex, realmObjectKey);
        }

        String realmGet$altText = object.readAltText();
        if (realmGet$altText != null) {
            Table.nativeSetString(nativePtr, columnInfo.altTextIndex, realmObjectKey, realmGet$altText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.altTextIndex, realmObjectKey, false);
        }
        return realmObjectKey;
    }

    /**
     * A source already in cache returns its earlier copy. Otherwise altText is written through an
     * OsObjectBuilder, and the row from c1 is wrapped in a new proxy that is cached before the
     * link is handled. A non-null image asset that is already cached throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static MarketingDamAsset insertObject(Realm realm, MarketingDamAssetDaoColumnInfo columnInfo, MarketingDamAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MarketingDamAsset realmObject = (MarketingDamAsset)cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        Table table = realm.X0(MarketingDamAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.altTextIndex, object.readAltText());

        t4_2 realmObjectCopy = newProxyInstance(realm, builder.c1());
        cache.put(object, realmObjectCopy);

        MarketingImageAsset marketingImageAssetObj = object.readAsset();

        if (marketingImageAssetObj == null) {
            // Clears the link through the managed setter of the fresh proxy, so the setter's
            // two-path rules apply here as well.
            realmObjectCopy.setAsset(null);
        } else {
            MarketingImageAsset cacheasset = (MarketingImageAsset) cache.get(marketingImageAssetObj);
            if (cacheasset != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cache" +
                        "asset" +
                        ".toString()");
            }
            // The key read with c() from the copy's asset column, with OBJECT as the expected
            // type, selects the MarketingImageAsset row. x4_2.updateEmbedded then fills that row
            // in place.
            long cacheIndex = realmObjectCopy.f3().f().c(columnInfo.assetIndex, RealmFieldType.OBJECT);
            MarketingImageAsset embeddedObject = (MarketingImageAsset) x4_2.newProxyInstance(realm, realm.X0(MarketingImageAsset.class).r(cacheIndex));
            cache.put(marketingImageAssetObj, (RealmObjectProxy) embeddedObject);
            x4_2.updateEmbedded(realm, marketingImageAssetObj, embeddedObject, cache, flags);
        }
        return realmObjectCopy;
    }

    /**
     * The method checks in order. It rejects a proxy whose realm field e differs from this
     * realm's, returns a proxy with the same path unchanged, returns a cached copy if one exists,
     * and otherwise inserts a new copy. A proxy for which RealmObject.q7 is true skips the first
     * two checks.
     */
    @SuppressWarnings("cast")
    public static MarketingDamAsset copyOrUpdate(Realm realm, MarketingDamAssetDaoColumnInfo columnInfo, MarketingDamAsset object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            BaseRealm otherRealm = proxy.f3().e();
            if (otherRealm != null && otherRealm.e != realm.e) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MarketingDamAsset) cachedRealmObject;
        }

        return insertObject(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Overwrites the managed realmObject with the values of newObject. When newObject has no image
     * asset, builder.X0 receives the asset column. Otherwise the child row found through
     * realmObject's asset column is filled in place, after the same cache check as insertObject.
     * altText goes to the builder, and d1 runs last with realmObject.
     */
    @SuppressWarnings("cast")
    static MarketingDamAsset updateObject(Realm realm, MarketingDamAssetDaoColumnInfo columnInfo, MarketingDamAsset realmObject, MarketingDamAsset newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(MarketingDamAsset.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        MarketingImageAsset marketingImageAssetObj = newObject.readAsset();

        if (marketingImageAssetObj == null) {
            builder.X0(columnInfo.assetIndex);
        } else {
            MarketingImageAsset cacheasset = (MarketingImageAsset) cache.get(marketingImageAssetObj);
            if (cacheasset != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cache" +
                        "asset" +
                        ".toString()");
            }
            long cacheIndex = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.assetIndex, RealmFieldType.OBJECT);
            MarketingImageAsset embeddedObject = (MarketingImageAsset) x4_2.newProxyInstance(realm, realm.X0(MarketingImageAsset.class).r(cacheIndex));
            cache.put(marketingImageAssetObj, (RealmObjectProxy) embeddedObject);
            x4_2.updateEmbedded(realm, marketingImageAssetObj, embeddedObject, cache, flags);
        }
        builder.a1(columnInfo.altTextIndex, newObject.readAltText());
        builder.d1((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * Looks up the column info from the realm schema. The unmanaged and managed arguments are
     * passed on in updateObject's order: managedObject first as realmObject, then unmanagedObject
     * as newObject.
     */
    public static void updateManaged(Realm realm, MarketingDamAsset unmanagedObject, MarketingDamAsset managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MarketingDamAssetDaoColumnInfo columnInfo = (MarketingDamAssetDaoColumnInfo) realm.W().e(MarketingDamAsset.class);
        t4_2.updateObject(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Construction is wrapped between objectContext.g and objectContext.a(). g is given the realm,
     * the row and this class's column info, and z5 later reads its values from that same context
     * object, so the order of these calls matters.
     */
    static t4_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(MarketingDamAsset.class), false, Collections.<String>emptyList());
        t4_2 obj = new t4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when their realm paths, their z0 results, the version IDs read
     * from h, their table names and their row keys all match. For example, the same row seen at
     * two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        t4_2 aMarketingDamAsset = (t4_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aMarketingDamAsset.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aMarketingDamAsset.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aMarketingDamAsset.proxyState.f().K()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the usual 17 and 31 scheme, folding the 64-bit
     * key by an XOR of its halves. For example, key 0x100000002 becomes 0x100000003, which casts
     * to 3. z0 and the version are left out, so objects that equals finds equal still share a
     * hash.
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
     * Returns the text Invalid object when RealmObject.u7 is false. Otherwise asset is shown only
     * by its type name or null, and altText by its value, as in MarketingDamAssetDao =
     * proxy[{asset:null},{altText:Logo}].
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MarketingDamAssetDao = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("asset:");
        stringBuilder.append(readAsset() != null ? "MarketingImageAssetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("altText:");
        stringBuilder.append(readAltText() != null ? readAltText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
