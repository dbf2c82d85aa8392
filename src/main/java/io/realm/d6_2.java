/*
 * Maps OfferEnrichedContentThumbnail values onto the embedded "OfferEnrichedContentThumbnailDao"
 * table, which has nine columns: six strings and three integers. copyOrUpdate passes back objects
 * that are already in this Realm and objects it already copied, and sends everything else to
 * insert. insert fills an OsObjectBuilder from the getters and wraps the new row with createProxy,
 * while insertEmbedded creates a child object under a parent and writes each column through
 * Table's native setters. The nested a_2 holds the column keys, and every getter and setter reads
 * them through columnInfo. createProxy loads the per-thread BaseRealm.n context before
 * constructing a proxy, and z5 copies that context into columnInfo and proxyState.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentThumbnail;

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

/**
 * Realm proxy for {@link OfferEnrichedContentThumbnail} objects, stored in the embedded
 * "OfferEnrichedContentThumbnailDao" table.
 */

@SuppressWarnings("all")
public class d6_2 extends OfferEnrichedContentThumbnail
        implements RealmObjectProxy {

    /**
     * Binds this proxy to the per-thread context that createProxy filled, so it must run while
     * that context still holds this object's realm and row. The null check turns any later call
     * into a no-op.
     */
    @Override
    public void z5() {

        if (this.proxyState != null) {
            // already injected; prevents re-assigning the properties
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The context's column info is cast to a_2, so it must be the a_2 built for this table by
        // createColumnInfo; any other ColumnInfo subclass makes the cast throw ClassCastException.
        columnInfo = (a_2) context.c();

        proxyState = new ProxyState<OfferEnrichedContentThumbnail>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    static d6_2 createProxy(BaseRealm realm, Row row) {

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The context gets the realm, the row, the column info registered for
        // OfferEnrichedContentThumbnail, false and an empty list before the constructor runs, so
        // the new proxy can pick them up in z5.
        objectContext.g(realm, row, realm.W().e(OfferEnrichedContentThumbnail.class), false, Collections.<String>emptyList());
        d6_2 obj = new d6_2();

        // a() is called on the same context only after construction, once the proxy has taken what
        // it needs.
        objectContext.a();

        return obj;
    }

    /**
     * Holds the native key of each of the nine columns. The count passed to super(9) matches the
     * nine columns declared in createExpectedObjectSchemaInfo and the nine looked up below.
     */
    static final class a_2
            extends ColumnInfo {

        long idIndex;
        long titleIndex;
        long descriptionIndex;
        long urlIndex;
        long sizeIndex;
        long widthIndex;
        long heightIndex;
        long fileNameIndex;
        long contentTypeIndex;

        a_2(OsSchemaInfo osSchemaSchemaInfo) {
            super(9);
            // The schema is looked up by table name. Each a(...) call below passes the same column
            // name twice, and its result is stored in the field for that column.
            final OsObjectSchemaInfo osObjectSchemaInfo = osSchemaSchemaInfo.b("OfferEnrichedContentThumbnailDao");
            long columnKey = a("id", "id", osObjectSchemaInfo);
            idIndex = columnKey;
            columnKey = a("title", "title", osObjectSchemaInfo);
            titleIndex = columnKey;
            columnKey = a("description", "description", osObjectSchemaInfo);
            descriptionIndex = columnKey;
            columnKey = a("url", "url", osObjectSchemaInfo);
            urlIndex = columnKey;
            columnKey = a("size", "size", osObjectSchemaInfo);
            sizeIndex = columnKey;
            columnKey = a("width", "width", osObjectSchemaInfo);
            widthIndex = columnKey;
            columnKey = a("height", "height", osObjectSchemaInfo);
            heightIndex = columnKey;
            columnKey = a("fileName", "fileName", osObjectSchemaInfo);
            fileNameIndex = columnKey;
            columnKey = a("contentType", "contentType", osObjectSchemaInfo);
            contentTypeIndex = columnKey;
        }

        /**
         * Copies all nine keys from src to dst, and both must be a_2 or the casts throw. A column
         * added to a_2 also needs a line here, or dst keeps its old key for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.titleIndex = src1.titleIndex;
            dst1.descriptionIndex = src1.descriptionIndex;
            dst1.urlIndex = src1.urlIndex;
            dst1.sizeIndex = src1.sizeIndex;
            dst1.widthIndex = src1.widthIndex;
            dst1.heightIndex = src1.heightIndex;
            dst1.fileNameIndex = src1.fileNameIndex;
            dst1.contentTypeIndex = src1.contentTypeIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until z5 runs, and every getter and setter dereferences it to find its column
     * key.
     */
    private a_2 columnInfo;
    private ProxyState<OfferEnrichedContentThumbnail> proxyState;

    d6_2() {
        proxyState.m();
    }

    /**
     * Like every getter below, it first calls proxyState.e().f() and then reads through
     * proxyState.f() with a key from columnInfo. getKey reads the "id" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getKey() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * Reads the "title" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.titleIndex);
    }

    /**
     * Reads the "description" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.descriptionIndex);
    }

    /**
     * Reads the "url" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUnit() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.urlIndex);
    }

    /**
     * Reads the "size" column as a long and narrows it to int. The cast keeps only the low 32
     * bits, so a stored 4294967297 comes back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int getCount() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.sizeIndex);
    }

    /**
     * Reads the "width" column as a long and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getOrder() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.widthIndex);
    }

    /**
     * Reads the "height" column as a long and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int getMaxCount() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.heightIndex);
    }

    /**
     * Reads the "fileName" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDisplayName() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.fileNameIndex);
    }

    /**
     * Reads the "contentType" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSource() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.contentTypeIndex);
    }

    /**
     * copyOrUpdate and insertEmbedded call this to get another proxy's state and compare its realm
     * with the target realm.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Looks up this class's column info and forwards the call. Note the argument order:
     * updateUnmanagedObject takes realObject before unmanagedObject.
     */
    public static void updateUnmanaged(Realm realm, OfferEnrichedContentThumbnail unmanagedObject, OfferEnrichedContentThumbnail realObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.W()
                .e(OfferEnrichedContentThumbnail.class);
        updateUnmanagedObject(realm, columnInfo, realObject, unmanagedObject, cache, flags);
    }

    /**
     * Copies all nine values read from unmanagedObject into a builder in column order and passes
     * realObject to d1, then returns realObject. realObject must implement RealmObjectProxy, or
     * the cast throws ClassCastException.
     */
    static OfferEnrichedContentThumbnail updateUnmanagedObject(Realm realm,
                                                               a_2 columnInfo,
                                                               OfferEnrichedContentThumbnail realObject,
                                                               OfferEnrichedContentThumbnail unmanagedObject,
                                                               Map<RealmModel, RealmObjectProxy> cache,
                                                               Set<ImportFlag> flags) {
        Table table = realm.X0(OfferEnrichedContentThumbnail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, unmanagedObject.getKey());
        builder.a1(columnInfo.titleIndex, unmanagedObject.getName());
        builder.a1(columnInfo.descriptionIndex, unmanagedObject.getCode());
        builder.a1(columnInfo.urlIndex, unmanagedObject.getUnit());
        builder.V0(columnInfo.sizeIndex, unmanagedObject.getCount());
        builder.V0(columnInfo.widthIndex, unmanagedObject.getOrder());
        builder.V0(columnInfo.heightIndex, unmanagedObject.getMaxCount());
        builder.a1(columnInfo.fileNameIndex, unmanagedObject.getDisplayName());
        builder.a1(columnInfo.contentTypeIndex, unmanagedObject.getSource());

        builder.d1((RealmObjectProxy) realObject);
        return realObject;
    }

    /**
     * There are three outcomes: the object itself comes back when it is a proxy in a Realm with
     * the same path, an earlier copy comes back when cache already maps the object, and otherwise
     * insert creates a new row. The update flag is passed to insert unchanged.
     */
    public static OfferEnrichedContentThumbnail copyOrUpdate(Realm realm,
                                                             a_2 columnInfo,
                                                             OfferEnrichedContentThumbnail object,
                                                             boolean update,
                                                             Map<RealmModel, RealmObjectProxy> cache,
                                                             Set<ImportFlag> flags) {

        // A managed object that already belongs to this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm skips these checks and is treated like a plain
            // object.
            if (objectProxy.f3().e() != null) {
                final BaseRealm otherRealm = objectProxy.f3().e();
                // When the e fields of the two realms differ, an IllegalArgumentException is
                // thrown before anything is written.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path returns the object untouched. A different path falls through to
                // the cache check and gets a fresh copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cache is keyed by the source object, so the same source passed twice in one
        // operation yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // did we already create this object?
            return (OfferEnrichedContentThumbnail) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Repeats the cache check, so a caller that reaches insert directly also gets the earlier copy
     * for an already mapped object. Otherwise it builds a row from the nine getters and wraps it.
     */
    public static OfferEnrichedContentThumbnail insert(Realm realm, a_2 columnInfo, OfferEnrichedContentThumbnail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {


        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferEnrichedContentThumbnail) cachedRealmObject;
        }

        Table table = realm.X0(OfferEnrichedContentThumbnail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, object.getKey());
        builder.a1(columnInfo.titleIndex, object.getName());
        builder.a1(columnInfo.descriptionIndex, object.getCode());
        builder.a1(columnInfo.urlIndex, object.getUnit());
        builder.V0(columnInfo.sizeIndex, object.getCount());
        builder.V0(columnInfo.widthIndex, object.getOrder());
        builder.V0(columnInfo.heightIndex, object.getMaxCount());
        builder.a1(columnInfo.fileNameIndex, object.getDisplayName());
        builder.a1(columnInfo.contentTypeIndex, object.getSource());

        // Create the underlying object and cache it
        Row row = builder.c1();
        d6_2 proxyObj = createProxy(realm, row);
        // The source is mapped to the new proxy, so a later copyOrUpdate or insert with the same
        // cache returns this proxy instead of writing a second row.
        cache.put(object, proxyObj);

        return proxyObj;
    }

    /**
     * Creates a child object under the parent identified by parentTable, parentObjectKey and
     * parentColumnKey, writes all nine columns and returns the new key. An object already stored
     * in a Realm with this path returns its existing K() value instead. Unlike the setters, null
     * strings are written as null here rather than rejected.
     */
    public static long insertEmbedded(Realm realm, Table parentTable, long parentObjectKey, long parentColumnKey, OfferEnrichedContentThumbnail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                // already stored in this Realm
                return proxy.f3().f().K();
            }
        }
        Table table = realm.X0(OfferEnrichedContentThumbnail.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(OfferEnrichedContentThumbnail.class);
        // createEmbeddedObject takes parentColumnKey before parentObjectKey, the reverse of this
        // method's parameter order.
        long objectKey = OsObject.createEmbeddedObject(parentTable, parentColumnKey, parentObjectKey);
        // The key is cached before any column is written, so the cache maps the object even if a
        // later native call throws.
        cache.put(object, objectKey);
        String realmGet$key = object.getKey();
        // Each string column follows this pattern: a non-null value goes through nativeSetString,
        // and null goes through nativeSetNull.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objectKey, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objectKey, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objectKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objectKey, false);
        }
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objectKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objectKey, false);
        }
        String realmGet$unit = object.getUnit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objectKey, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objectKey, false);
        }
        // The three int values are widened to long for nativeSetLong, so no value is lost on the
        // way in.
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, objectKey, object.getCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, objectKey, object.getOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, objectKey, object.getMaxCount(), false);
        String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, objectKey, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, objectKey, false);
        }
        String realmGet$source = object.getSource();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTypeIndex, objectKey, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Builds a fresh a_2 from the given schema, and z5 later casts the context's column info back
     * to this type.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The builder gets an empty first argument, the table name, true, 9 and 0. Each b(...) call
     * adds one column with its RealmFieldType, all with the same flags false, false, true, in the
     * same order a_2 reads them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferEnrichedContentThumbnailDao", true, 9, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "description", RealmFieldType.STRING, false, false, true);
        builder.b("", "url", RealmFieldType.STRING, false, false, true);
        builder.b("", "size", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "fileName", RealmFieldType.STRING, false, false, true);
        builder.b("", "contentType", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Returns "Invalid object" when RealmObject.u7 is false for this proxy. Otherwise every column
     * appears as {name:value}, separated by commas, for example OfferEnrichedContentThumbnailDao =
     * proxy[{id:a},{title:b},...,{contentType:g}]. A null string is appended as the text null.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferEnrichedContentThumbnailDao = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUnit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(getMaxCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(getDisplayName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(getSource());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash uses only the realm path, the table name and the long from proxyState.f().K(), so
     * two proxies of one row in the same realm hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into 32 bits as k ^ (k >>> 32). For k = 5 the term is 5, and for k =
        // 4294967296 it is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both objects are of exactly this class and share the realm path, the z0()
     * result, the version id, the table name and the K() long. Stored field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        d6_2 aOfferEnrichedContentThumbnailDao = (d6_2) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aOfferEnrichedContentThumbnailDao.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        // A row that matches on path and z0() but whose realms report different version ids is not
        // equal.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().b().o();
        String otherTableName = aOfferEnrichedContentThumbnailDao.proxyState.f().b().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.f().K() != aOfferEnrichedContentThumbnailDao.proxyState.f().K()) return false;

        return true;
    }

    /**
     * There are two paths. When proxyState.h() is true, the value goes through the row's table
     * with D(...) and a trailing true, but only if proxyState.c() is also true; otherwise the call
     * returns silently, even for null. When h() is false, proxyState.e().f() runs first and the
     * value goes through proxyState.f().a(...). On both paths that reach a write, null throws
     * IllegalArgumentException before anything is stored.
     */
    @Override
    public void setId(String value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.b().D(((a_2) columnInfo).idIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            proxyState.f().a(((a_2) columnInfo).idIndex, value);
        }
    }


    /**
     * Same two paths and null rule as setId, for the "title" column.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.b().D(((a_2) columnInfo).titleIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }

            proxyState.f().a(((a_2) columnInfo).titleIndex, value);
        }
    }


    /**
     * Same two paths and null rule as setId, for the "description" column.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.b().D(((a_2) columnInfo).descriptionIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }

            proxyState.f().a(((a_2) columnInfo).descriptionIndex, value);
        }
    }


    /**
     * Same two paths and null rule as setId, for the "url" column.
     */
    @Override
    public void setUrl(String value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.b().D(((a_2) columnInfo).urlIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }

            proxyState.f().a(((a_2) columnInfo).urlIndex, value);
        }
    }


    /**
     * An int cannot be null, so there is no null check. The h() path writes through B(...) and the
     * other path through g(...), and the c() check can still skip the write silently.
     */
    @Override
    public void setSize(int value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            row.b().B(((a_2) columnInfo).sizeIndex, row.K(), value, true);
        } else {
            proxyState.e().f();

            proxyState.f().g(((a_2) columnInfo).sizeIndex, value);
        }
    }


    /**
     * Same two paths as setSize, for the "width" column.
     */
    @Override
    public void setWidth(int value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            row.b().B(((a_2) columnInfo).widthIndex, row.K(), value, true);
        } else {
            proxyState.e().f();

            proxyState.f().g(((a_2) columnInfo).widthIndex, value);
        }
    }


    /**
     * Same two paths as setSize, for the "height" column.
     */
    @Override
    public void setHeight(int value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            row.b().B(((a_2) columnInfo).heightIndex, row.K(), value, true);
        } else {
            proxyState.e().f();

            proxyState.f().g(((a_2) columnInfo).heightIndex, value);
        }
    }


    /**
     * Same two paths and null rule as setId, for the "fileName" column.
     */
    @Override
    public void setFileName(String value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileName' to null.");
            }
            row.b().D(((a_2) columnInfo).fileNameIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fileName' to null.");
            }

            proxyState.f().a(((a_2) columnInfo).fileNameIndex, value);
        }
    }


    /**
     * Same two paths and null rule as setId, for the "contentType" column.
     */
    @Override
    public void setContentType(String value) {
        if (proxyState.h()) {

            if (!proxyState.c()) {
                return;
            }
            Row row = (Row) proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }
            row.b().D(((a_2) columnInfo).contentTypeIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
            }

            proxyState.f().a(((a_2) columnInfo).contentTypeIndex, value);
        }
    }

}
