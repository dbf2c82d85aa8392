/*
 * Binds a BrivoVanReferralInfo model to a database row keyed by a string id, with two more string
 * columns, code and link. Accessors read and write through proxyState, which z5 fills from the
 * context returned by BaseRealm.n.get(); newProxyInstance and copyOrUpdate load that context with
 * g before constructing a proxy and call a on it afterwards. copyOrUpdate chooses between copy,
 * which builds a new row from the three getter values, and update, which rewrites a row found by
 * id. insertOrUpdate and insertOrUpdateList write straight to the native table and record each
 * object's row index in a cache, while hashCode and equals identify a proxy by realm path, table
 * name and row index.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.BrivoVanReferralInfo;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class d9_2 extends BrivoVanReferralInfo
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index for each of the three fields of the "BrivoVanReferralInfo" table,
     * looked up by field name.
     */
    static final class BrivoVanReferralInfoColumnInfo extends ColumnInfo {
        long idColumnIndex;
        long codeColumnIndex;
        long linkColumnIndex;

        BrivoVanReferralInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed here equals the number of columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BrivoVanReferralInfo");
            this.idColumnIndex = a("id", "id", objectSchemaInfo);
            this.codeColumnIndex = a("code", "code", objectSchemaInfo);
            this.linkColumnIndex = a("link", "link", objectSchemaInfo);
        }

        /**
         * Both arguments must be instances of this class or the casts throw ClassCastException;
         * all three indexes are copied, so a new column added to the class must also be copied
         * here.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BrivoVanReferralInfoColumnInfo src = (BrivoVanReferralInfoColumnInfo) rawSrc;
            final BrivoVanReferralInfoColumnInfo dst = (BrivoVanReferralInfoColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.codeColumnIndex = src.codeColumnIndex;
            dst.linkColumnIndex = src.linkColumnIndex;
        }
    }

    private BrivoVanReferralInfoColumnInfo columnInfo;
    private ProxyState<BrivoVanReferralInfo> proxyState;

    d9_2() {
        proxyState.m();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state and
     * column info.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (BrivoVanReferralInfoColumnInfo) context.c();
        proxyState = new ProxyState<BrivoVanReferralInfo>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * When h() is true the call returns without touching the row; otherwise it runs the check on
     * the realm and then always throws, so the id can never be changed through this setter.
     */
    @Override
    public void setId(String value) {
        if (!proxyState.h()) {
            // Primary Key
            proxyState.e().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.idColumnIndex);
    }

    /**
     * getTitle reads the code column, not a column named title; getUrl below reads the link column
     * in the same way.
     */
    @Override
    public String getTitle() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.codeColumnIndex);
    }

    /**
     * Both branches handle null and non-null separately: the first writes through the row's table
     * with a true flag, the second writes through the row itself after the realm check.
     */
    @Override
    public void setCode(String value) {
        // In this branch nothing is written at all when c() returns false.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.codeColumnIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.codeColumnIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.codeColumnIndex);
            } else {
                proxyState.f().a(columnInfo.codeColumnIndex, value);
            }
        }
    }

    @Override
    public String getUrl() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.linkColumnIndex);
    }

    @Override
    public void setLink(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.linkColumnIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.linkColumnIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.linkColumnIndex);
            } else {
                proxyState.f().a(columnInfo.linkColumnIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * All three properties are strings; id is declared with different boolean flags from code and
     * link, which share the same flags, and the builder's count of 3 matches the three properties
     * added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BrivoVanReferralInfo", false, 3, 0);
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("", "id", type, true, false, true);
        builder.b("", "code", type, false, false, false);
        builder.b("", "link", type, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static BrivoVanReferralInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BrivoVanReferralInfoColumnInfo(schemaInfo);
    }

    /**
     * The context must hold the realm, row and column info before the constructor runs; unlike
     * copyOrUpdate, a is called here without a finally block.
     */
    static d9_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(BrivoVanReferralInfo.class), false, Collections.<String> emptyList());
        d9_2 proxy = new d9_2();
        objectContext.a();
        return proxy;
    }

    /**
     * The cache lookup comes first, so copying the same unmanaged object twice yields the same
     * managed proxy instead of a second row.
     */
    public static BrivoVanReferralInfo copy(Realm realm, BrivoVanReferralInfoColumnInfo columnInfo, BrivoVanReferralInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BrivoVanReferralInfo) cachedRealmObject;
        }
        Table table = realm.X0(BrivoVanReferralInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The values are taken through the getters, so the code column receives getTitle and the
        // link column receives getUrl.
        builder.a1(columnInfo.idColumnIndex, newObject.getId());
        builder.a1(columnInfo.codeColumnIndex, newObject.getTitle());
        builder.a1(columnInfo.linkColumnIndex, newObject.getUrl());

        // The new proxy is stored in the cache under the source object before it is returned.
        d9_2 managedCopy = newProxyInstance(realm, builder.c1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * All three values, id included, are written into the row through the builder when e1 runs;
     * the existing realmObject is returned rather than a new proxy.
     */
    static BrivoVanReferralInfo update(Realm realm, BrivoVanReferralInfoColumnInfo columnInfo, BrivoVanReferralInfo realmObject, BrivoVanReferralInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(BrivoVanReferralInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idColumnIndex, newObject.getId());
        builder.a1(columnInfo.codeColumnIndex, newObject.getTitle());
        builder.a1(columnInfo.linkColumnIndex, newObject.getUrl());

        builder.e1();
        return realmObject;
    }

    /**
     * Returns the row index written or found; cache gains an entry mapping object to that index.
     */
    public static long insertOrUpdate(Realm realm, BrivoVanReferralInfo object, Map<RealmModel, Long> cache) {
        // A proxy that already belongs to a realm with the same path is not written again; its
        // current row index is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table table = realm.X0(BrivoVanReferralInfo.class);
        long tableNativePtr = table.getNativePtr();
        BrivoVanReferralInfoColumnInfo columnInfo = (BrivoVanReferralInfoColumnInfo) realm.W().e(BrivoVanReferralInfo.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1;
        // With a null id the lookup is skipped and rowIndex stays -1, so a new row is created with
        // a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // For example, if id "a" already sits at row 5 the lookup yields 5 and that row is
        // overwritten; if it is absent, -1 leads to a new row.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null getter values write an explicit null, so stale values in an existing row are
        // cleared rather than kept.
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, but nothing is returned; results are only visible
     * through the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.X0(BrivoVanReferralInfo.class);
        long tableNativePtr = table.getNativePtr();
        BrivoVanReferralInfoColumnInfo columnInfo = (BrivoVanReferralInfoColumnInfo) realm.W().e(BrivoVanReferralInfo.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        BrivoVanReferralInfo object = null;
        while (objects.hasNext()) {
            object = (BrivoVanReferralInfo) objects.next();
            // An object already present as a key in cache is skipped, so duplicates in the
            // iterator are written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Proxies from a realm with the same path are only recorded in the cache with their
            // current row index, never rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.f3().f().K());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColumnIndex, rowIndex, false);
            }
            String realmGet$url = object.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns the same object, a cached proxy, an updated existing row or a fresh copy, checked in
     * that order.
     */
    public static BrivoVanReferralInfo copyOrUpdate(Realm realm, BrivoVanReferralInfoColumnInfo columnInfo, BrivoVanReferralInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                BaseRealm otherRealm = proxy.f3().e();
                // A proxy whose realm has a different e value than this realm causes an
                // IllegalArgumentException before any lookup.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context is fetched before the cache check, but it is only loaded when an existing
        // row is found below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrivoVanReferralInfo) cachedRealmObject;
        }

        d9_2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.X0(BrivoVanReferralInfo.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            // Looks up the row whose id equals the object's id; -1 means no such row, and update
            // then falls back to copy.
            long rowIndex = table.d(pkColumnIndex, object.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block ensures a is called on the context even if constructing the
                // proxy or caching it throws.
                try {
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new d9_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, update true with id "x" present runs update on that row; update true with
        // "x" absent, or update false, runs copy and creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    public String toString() {
        // When u7 returns false no field is read and the fixed text is returned.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // Produces text such as BrivoVanReferralInfo = proxy[{id:a},{code:null},{link:b}]; null
        // code or link print as the word null.
        StringBuilder stringBuilder = new StringBuilder("BrivoVanReferralInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same path, table name and row index that equals compares, so equal proxies get
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its high and low halves; a row index
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only proxies of exactly this class can be equal; two proxies match only if they share realm
     * path, z0 result, version ID, table name and row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d9_2 aBrivoVanReferralInfo = (d9_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aBrivoVanReferralInfo.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // Proxies on the same path but at different version IDs of field h are treated as unequal
        // even when the row index matches.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aBrivoVanReferralInfo.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aBrivoVanReferralInfo.proxyState.f().K()) return false;

        return true;
    }
}
