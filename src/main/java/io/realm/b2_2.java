/*
 * Maps a block model with two string fields (id and type) and three embedded style links onto the
 * Realm table BlockTemplateTileDao, acting as the proxy through which a stored block is read and
 * written. The nested column-info class resolves each field's column key once from the schema.
 * copy, copyOrUpdate and updateInternal write rows through OsObjectBuilder, while insert writes
 * through native Table calls. Style objects are handed to the v1_2, t1_2 and z1_2 proxies, and the
 * identity cache passed along lets a source object reached twice map to one copy, while a style
 * reached from two parents is rejected. createNewInstance passes realm, row and column info into
 * an object context around the constructor call, and z5 later reads this proxy's column info and
 * ProxyState from that same context.
 */
package io.realm;

import app.contentful.BlockStyleBackgroundImageRealm;
import app.contentful.ContentfulBlockDo;
import app.contentful.ContentfulStyleDo;
import app.contentful.TextStyleRealm;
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

public class b2_2 extends ContentfulBlockDo
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the five stored fields, looked up by name in the
     * BlockTemplateTileDao object schema; every getter and setter below indexes the proxy's row
     * through these values.
     */
    static final class BlockTemplateTileDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long backgroundImageStyleIndex;
        long backgroundColorStyleIndex;
        long textColorStyleIndex;

        BlockTemplateTileDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five fields resolved below, so adding or removing a field means
            // changing both together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BlockTemplateTileDao");
            // Each call passes the same name twice, once as the field name and once as the schema
            // column name, because here the two are identical.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.backgroundImageStyleIndex = a("backgroundImageStyle", "backgroundImageStyle", objectSchemaInfo);
            this.backgroundColorStyleIndex = a("backgroundColorStyle", "backgroundColorStyle", objectSchemaInfo);
            this.textColorStyleIndex = a("textColorStyle", "textColorStyle", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo sourceColumnInfo) {
            final BlockTemplateTileDaoColumnInfo src = (BlockTemplateTileDaoColumnInfo) columnInfo;
            final BlockTemplateTileDaoColumnInfo dst = (BlockTemplateTileDaoColumnInfo) sourceColumnInfo;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.backgroundImageStyleIndex = src.backgroundImageStyleIndex;
            dst.backgroundColorStyleIndex = src.backgroundColorStyleIndex;
            dst.textColorStyleIndex = src.textColorStyleIndex;
        }
    }

    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares a single schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in z5 from the object context; every accessor reads its column key from here.
     */
    private BlockTemplateTileDaoColumnInfo columnInfo;
    /**
     * Assigned in z5; a non-null value makes any later z5 call return at once, so state is set up
     * a single time per proxy.
     */
    private ProxyState<ContentfulBlockDo> proxyState;

    b2_2() {
        proxyState.m();
    }

    /**
     * Copies an unmanaged block into a new stored row: id and type go through the builder, the row
     * is wrapped in a proxy and cached, then each of the three style links is filled. A source
     * object already in the cache returns its existing proxy, so a block reached twice during one
     * copy yields one row rather than two.
     */
    public static ContentfulBlockDo copy(Realm realm, BlockTemplateTileDaoColumnInfo columnInfo, ContentfulBlockDo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentfulBlockDo) cachedRealmObject;
        }

        Table table = realm.X0(ContentfulBlockDo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, newObject.getId3());
        builder.a1(columnInfo.typeIndex, newObject.getType4());


        // The proxy is cached before any style is copied, so a later lookup of newObject in the
        // same cache returns this copy instead of creating another row.
        b2_2 realmObjectCopy = createNewInstance(realm, builder.c1());
        cache.put(newObject, realmObjectCopy);

        // Embedded objects may have only one parent, so an already copied one is rejected.
        BlockStyleBackgroundImageRealm backgroundImageStyleObj = newObject.getBackgroundImageStyle2();
        // A null source style leads to the setter with null, which leaves the new copy with no
        // link for that field.
        if (backgroundImageStyleObj == null) {
            realmObjectCopy.setBackgroundImageStyle(null);
        } else {
            BlockStyleBackgroundImageRealm cachebackgroundImageStyle = (BlockStyleBackgroundImageRealm) cache.get(backgroundImageStyleObj);
            if (cachebackgroundImageStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundImageStyle.toString()");
            }
            // The key obtained for the link column is used to look up the child Row in the style
            // table, which gets a fresh v1_2 proxy that is then filled from the source style.
            long colKey = realmObjectCopy.f3().f().c(columnInfo.backgroundImageStyleIndex, RealmFieldType.OBJECT);
            Row row = realm.X0(BlockStyleBackgroundImageRealm.class).r(colKey);
            v1_2 blockStyleBackgroundImageRealm = v1_2.newInstance(realm,row);
            // The source style is cached before it is filled, so if another parent later points at
            // the same source object the check above finds it and throws instead of sharing one
            // embedded row.
            cache.put(backgroundImageStyleObj, blockStyleBackgroundImageRealm);
            v1_2.updateEmbeddedObject(realm, backgroundImageStyleObj, blockStyleBackgroundImageRealm, cache, flags);

        }

        // Same steps as the image style, using t1_2 for the background-color link.
        TextStyleRealm backgroundColorStyleObj = newObject.getBackgroundColorStyle2();
        if (backgroundColorStyleObj == null) {
            realmObjectCopy.setBackgroundColorStyle(null);
        } else {
            TextStyleRealm cachebackgroundColorStyle = (TextStyleRealm) cache.get(backgroundColorStyleObj);
            if (cachebackgroundColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundColorStyle.toString()");
            }
            long colKey = realmObjectCopy.f3().f().c(columnInfo.backgroundColorStyleIndex, RealmFieldType.OBJECT);
            Row row = realm.X0(TextStyleRealm.class).r(colKey);
            t1_2 blockStyleBackgroundColorDaoProxyImpressionBackgroundColor = t1_2.newProxyInstance(realm,row);
            cache.put(backgroundColorStyleObj, blockStyleBackgroundColorDaoProxyImpressionBackgroundColor);
            t1_2.update(realm,backgroundColorStyleObj,blockStyleBackgroundColorDaoProxyImpressionBackgroundColor,cache,flags);
        }

        // Same steps again for the text-color link, using z1_2 to build and fill the child proxy.
        ContentfulStyleDo textColorStyleObj = newObject.getTextColorStyle2();
        if (textColorStyleObj == null) {
            realmObjectCopy.setTextColorStyle(null);
        } else {
            ContentfulStyleDo cachetextColorStyle = (ContentfulStyleDo) cache.get(textColorStyleObj);
            if (cachetextColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColorStyle.toString()");
            }
            long colKey = realmObjectCopy.f3().f().c(columnInfo.textColorStyleIndex, RealmFieldType.OBJECT);
            Row row = realm.X0(ContentfulStyleDo.class).r(colKey);
            z1_2 blockStyleTextColorDaoRealmProxy = z1_2.newProxyInstance(realm,row);
            cache.put(textColorStyleObj, blockStyleTextColorDaoRealmProxy);
            z1_2.update(realm,textColorStyleObj,blockStyleTextColorDaoRealmProxy,cache,flags);
        }

        return realmObjectCopy;
    }

    /**
     * Returns either newObject itself, a proxy already in the cache, or a fresh copy from copy, in
     * that order of preference.
     */
    public static ContentfulBlockDo copyOrUpdate(Realm realm, BlockTemplateTileDaoColumnInfo columnInfo, ContentfulBlockDo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned unchanged.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            // The thread and path checks only apply to a proxy that passes RealmObject.q7 and has
            // a realm; any other object falls through to the cache and copy.
            if (!RealmObject.q7(realmObjectProxy) && realmObjectProxy.f3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.f3().e();
                // A mismatch in the e field of the two realms raises the cross-thread error rather
                // than copying.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object is already stored in this file, so it is returned
                // without copying; a different path on the same thread still gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The same cache lookup is repeated inside copy; doing it here returns a hit without
        // building a builder or table handle.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentfulBlockDo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Each call builds a new column-info object and resolves all five keys again from the given
     * schema.
     */
    public static BlockTemplateTileDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BlockTemplateTileDaoColumnInfo(schemaInfo);
    }

    /**
     * Lists the five fields the BlockTemplateTileDao table must have: two STRING columns and three
     * OBJECT links, each link naming its target class by schema name. The field count 5 passed to
     * the builder matches these entries.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockTemplateTileDao", true, 5, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.STRING, false, false, true);
        builder.a("", "backgroundImageStyle", RealmFieldType.OBJECT, "BlockStyleBackgroundImageDao");
        builder.a("", "backgroundColorStyle", RealmFieldType.OBJECT, "BlockStyleBackgroundColorDao");
        builder.a("", "textColorStyle", RealmFieldType.OBJECT, "BlockStyleTextColorDao");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes an unmanaged block straight into a new embedded row under the given parent table, row
     * and column, then recurses into each style with this new row as its parent, and returns the
     * new row key.
     */
    public static long insert(Realm realm, Table parentTable, long parentColumn, long parentRowKey, ContentfulBlockDo object, Map<RealmModel, Long> cache) {
        // A managed object from a realm with the same path already has a row, so its key is
        // returned and nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object) && ((RealmObjectProxy) object).f3().e() != null && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).f3().f().K();
        }
        Table table = realm.X0(ContentfulBlockDo.class);
        long nativeTablePtr = table.getNativePtr();
        BlockTemplateTileDaoColumnInfo columnInfo = (BlockTemplateTileDaoColumnInfo) realm.W().e(ContentfulBlockDo.class);
        // The parent coordinates decide where the new row lives; this method never creates a
        // free-standing row of its own.
        long rowKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColumn);
        // The row key is cached before the styles are written, so a style object that is already a
        // cache key (because another parent inserted it) makes the checks below throw.
        cache.put(object, rowKey);
        String realmGet$id = object.getId3();
        // A null string is written as an explicit null rather than skipped, so each of id and type
        // gets a value for the new row on every path.
        if (realmGet$id != null) {
            Table.nativeSetString(nativeTablePtr, columnInfo.idIndex, rowKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.idIndex, rowKey, false);
        }
        String realmGet$type = object.getType4();
        if (realmGet$type != null) {
            Table.nativeSetString(nativeTablePtr, columnInfo.typeIndex, rowKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativeTablePtr, columnInfo.typeIndex, rowKey, false);
        }

        BlockStyleBackgroundImageRealm backgroundImageStyleObj = object.getBackgroundImageStyle2();
        if (backgroundImageStyleObj != null) {
            Long cacheIndexbackgroundImageStyle = cache.get(backgroundImageStyleObj);
            if (cacheIndexbackgroundImageStyle == null) {
                // The child insert uses this table, the image-style column and rowKey as its
                // parent coordinates, so the child row hangs off this block.
                v1_2.insert(realm, table, columnInfo.backgroundImageStyleIndex, rowKey, backgroundImageStyleObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheIndexbackgroundImageStyle.toString());
            }
        } else {
            // With no style the link is nullified explicitly, so the new row never keeps a link
            // from elsewhere.
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.backgroundImageStyleIndex, rowKey);
        }
        TextStyleRealm backgroundColorStyleObj = object.getBackgroundColorStyle2();
        if (backgroundColorStyleObj != null) {
            Long cacheIndexbackgroundColorStyle = cache.get(backgroundColorStyleObj);
            if (cacheIndexbackgroundColorStyle == null) {
                t1_2.insert(realm, table, columnInfo.backgroundColorStyleIndex, rowKey, backgroundColorStyleObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheIndexbackgroundColorStyle.toString());
            }
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.backgroundColorStyleIndex, rowKey);
        }
        ContentfulStyleDo textColorStyleObj = object.getTextColorStyle2();
        if (textColorStyleObj != null) {
            Long cacheIndextextColorStyle = cache.get(textColorStyleObj);
            if (cacheIndextextColorStyle == null) {
                z1_2.insert(realm, table, columnInfo.textColorStyleIndex, rowKey, textColorStyleObj, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheIndextextColorStyle.toString());
            }
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.textColorStyleIndex, rowKey);
        }
        return rowKey;
    }

    /**
     * The object context must hold realm, row and column info for the block class before the
     * constructor runs, and objectContext.a() follows it; z5 reads its column info and state from
     * that same context, so these three steps keep this order.
     */
    static b2_2 createNewInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(ContentfulBlockDo.class), false, Collections.emptyList());
        b2_2 obj = new b2_2();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites a stored block from newObject. id, type and any null style links are given to the
     * builder by column key, while each non-null style is written into a child row at once; the
     * builder is handed realmObject only at the end, after every child has been filled. A style
     * source already in the cache throws, as in copy.
     */
    static ContentfulBlockDo updateInternal(Realm realm, BlockTemplateTileDaoColumnInfo columnInfo, ContentfulBlockDo realmObject, ContentfulBlockDo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(ContentfulBlockDo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.idIndex, newObject.getId3());
        builder.a1(columnInfo.typeIndex, newObject.getType4());

        BlockStyleBackgroundImageRealm backgroundImageStyleObj = newObject.getBackgroundImageStyle2();
        if (backgroundImageStyleObj == null) {
            builder.X0(columnInfo.backgroundImageStyleIndex);
        } else {
            BlockStyleBackgroundImageRealm cachebackgroundImageStyle = (BlockStyleBackgroundImageRealm) cache.get(backgroundImageStyleObj);
            if (cachebackgroundImageStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundImageStyle.toString()");
            }
            // The child row is reached through realmObject, the stored parent, not through
            // newObject, which may be unmanaged and have no row.
            long colKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.backgroundImageStyleIndex, RealmFieldType.OBJECT);
            Row row = realm.X0(BlockStyleBackgroundImageRealm.class).r(colKey);
            v1_2 blockStyleBackgroundImageRealm = v1_2.newInstance(realm,row);
            cache.put(backgroundImageStyleObj, blockStyleBackgroundImageRealm);
            v1_2.updateEmbeddedObject(realm, backgroundImageStyleObj, blockStyleBackgroundImageRealm, cache, flags);
        }

        TextStyleRealm backgroundColorStyleObj = newObject.getBackgroundColorStyle2();
        if (backgroundColorStyleObj == null) {
            builder.X0(columnInfo.backgroundColorStyleIndex);
        } else {
            TextStyleRealm cachebackgroundColorStyle = (TextStyleRealm) cache.get(backgroundColorStyleObj);
            if (cachebackgroundColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundColorStyle.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.backgroundColorStyleIndex, RealmFieldType.OBJECT);
            Row row = realm.X0(TextStyleRealm.class).r(colKey);
            t1_2 blockStyleBackgroundColorDaoProxyImpressionBackgroundColor = t1_2.newProxyInstance(realm,row);
            cache.put(backgroundColorStyleObj,blockStyleBackgroundColorDaoProxyImpressionBackgroundColor);
            t1_2.update(realm,backgroundColorStyleObj,blockStyleBackgroundColorDaoProxyImpressionBackgroundColor,cache,flags);
        }

        ContentfulStyleDo textColorStyleObj = newObject.getTextColorStyle2();
        if (textColorStyleObj == null) {
            builder.X0(columnInfo.textColorStyleIndex);
        } else {
            ContentfulStyleDo cachetextColorStyle = (ContentfulStyleDo) cache.get(textColorStyleObj);
            if (cachetextColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColorStyle.toString()");
            }
            long colKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.textColorStyleIndex, RealmFieldType.OBJECT);
            Row row = realm.X0(ContentfulStyleDo.class).r(colKey);
            z1_2 blockStyleTextColorDaoRealmProxy = z1_2.newProxyInstance(realm,row);
            cache.put(textColorStyleObj, blockStyleTextColorDaoRealmProxy);
            z1_2.update(realm,textColorStyleObj,blockStyleTextColorDaoRealmProxy,cache,flags);
        }

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up the column info registered for the block class in this realm and passes both
     * objects, the cache and the flags on to updateInternal.
     */
    public static void updateInPlace(Realm realm, ContentfulBlockDo object, ContentfulBlockDo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        BlockTemplateTileDaoColumnInfo blockTemplateTileDaoColumnInfo = (BlockTemplateTileDaoColumnInfo)realm.W().e(ContentfulBlockDo.class);
        updateInternal(realm,blockTemplateTileDaoColumnInfo,newObject,object,cache, flags);
    }

    @Override
    public void setBackgroundColorStyle(TextStyleRealm value) {
        Realm realm = (Realm) proxyState.e();
        // On this path the setter does nothing unless proxyState.c() holds and the field name is
        // absent from proxyState.d(); both early returns skip the write without error.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("backgroundColorStyle")) {
                return;
            }
            // A value failing RealmObject.t7 cannot be linked as is, so its contents are copied
            // into a new child from realm.N0 for this parent and field, and that child replaces
            // value before linking.
            if (value != null && !RealmObject.t7(value)) {
                TextStyleRealm obj = realm.N0(TextStyleRealm.class,this,"backgroundColorStyle");
                t1_2.update(realm,value,obj,new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.backgroundColorStyleIndex);
            } else {
                this.proxyState.b(value);
                // The link is written through the row's table with this row's key and the child's
                // row key, so only the child's key is stored, never the passed object.
                row.b().A(columnInfo.backgroundColorStyleIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            }
        } else {
            // On this path a null value ends the call after row.B on the link column, so no child
            // is created.
            this.proxyState.e().f();
            if (value == null) {
                this.proxyState.f().B(columnInfo.backgroundColorStyleIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                this.proxyState.b(value);
            }
            // Whether or not value passed t7, a new child from N0 is filled from it with a fresh
            // cache and no import flags, so the stored style is a copy whose later edits do not
            // reach value.
            TextStyleRealm obj = realm.N0(TextStyleRealm.class,this,"backgroundColorStyle");
            t1_2.update(realm,value,obj,new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    @Override
    public void setBackgroundImageStyle(BlockStyleBackgroundImageRealm value) {
        Realm realm = (Realm) proxyState.e();

        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("backgroundImageStyle")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                BlockStyleBackgroundImageRealm obj = realm.N0(BlockStyleBackgroundImageRealm.class,this,"backgroundImageStyle");
                v1_2.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.backgroundImageStyleIndex);
            } else {
                this.proxyState.b(value);
                row.b().A(columnInfo.backgroundImageStyleIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                this.proxyState.f().B(columnInfo.backgroundImageStyleIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                this.proxyState.b(value);
            }
            BlockStyleBackgroundImageRealm obj = realm.N0(BlockStyleBackgroundImageRealm.class,this,"backgroundImageStyle");
            v1_2.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    @Override
    public void setId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The row's table is written with this row's key, matching how the style links are
            // written on the same path.
            row.b().D(columnInfo.idIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.f().a(columnInfo.idIndex, value);
        }
    }

    @Override
    public void setTextColorStyle(ContentfulStyleDo value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("textColorStyle")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                ContentfulStyleDo obj = realm.N0(ContentfulStyleDo.class,this,"textColorStyle");
                z1_2.update(realm,value,obj,new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = obj;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.B(columnInfo.textColorStyleIndex);
            } else {
                this.proxyState.b(value);
                row.b().A(columnInfo.textColorStyleIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                this.proxyState.f().B(columnInfo.textColorStyleIndex);
                return;
            }
            if (RealmObject.t7(value)) {
                this.proxyState.b(value);
            }
            ContentfulStyleDo obj = realm.N0(ContentfulStyleDo.class,this,"textColorStyle");
            z1_2.update(realm,value,obj,new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    @Override
    public void setType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.b().D(columnInfo.typeIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.f().a(columnInfo.typeIndex, value);
        }
    }

    @Override
    public BlockStyleBackgroundImageRealm getBackgroundImageStyle2() {
        this.proxyState.e().f();
        if (this.proxyState.f().F(columnInfo.backgroundImageStyleIndex)) {
            return null;
        }
        return this.proxyState.e().H(BlockStyleBackgroundImageRealm.class, this.proxyState.f().n(columnInfo.backgroundImageStyleIndex), false, Collections.emptyList());
    }

    @Override
    public String getId3() {
        // proxyState.e().f() runs before every read in this class, so the realm's check is applied
        // on each access and not once per proxy.
        proxyState.e().f();
        return proxyState.f().G(columnInfo.idIndex);
    }

    @Override
    public String getType4() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.typeIndex);
    }

    @Override
    public TextStyleRealm getBackgroundColorStyle2() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.backgroundColorStyleIndex)) {
            return null;
        }
        return proxyState.e().H(TextStyleRealm.class, proxyState.f().n(columnInfo.backgroundColorStyleIndex), false, Collections.emptyList());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        b2_2 other = (b2_2) o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null and one set do
        // not.
        if (path != null) {
            if (!path.equals(otherPath)) return false;
        } else {
            if (otherPath != null) return false;
        }
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.f().b().o();
        String otherTableName = other.proxyState.f().b().o();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) return false;
        } else {
            if (otherTableName != null) return false;
        }

        // The row key is the last test, so two proxies of one table and version differ only when
        // they point at different rows.
        if (this.proxyState.f().K() != other.proxyState.f().K()) return false;
        return true;
    }

    @Override
    public ProxyState<?> f3() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        int result = 17;
        String path = proxyState.e().getPath();
        result = 31 * result + ( (path != null) ? path.hashCode() : 0);
        String tableName = proxyState.f().b().o();
        result = 31 * result + ( (tableName != null) ? tableName.hashCode() : 0);
        long rowIndex = proxyState.f().K();
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        return "BlockTemplateTileDao = proxy[" +
            "{" + "id:" + getId3() + "}" + "," +
            "{" + "type:" + getType4() + "}" + "," +
            "{" + "backgroundImageStyle:" + ((getBackgroundImageStyle2() != null) ? "BlockStyleBackgroundImageDao" : "null") + "}" + "," +
            "{" + "backgroundColorStyle:" + ((getBackgroundColorStyle2() != null) ? "BlockStyleBackgroundColorDao" : "null") + "}" + "," +
            "{" + "textColorStyle:" + ((getTextColorStyle2() != null) ? "BlockStyleTextColorDao" : "null") + "}" +
        "]";
    }

    @Override
    public ContentfulStyleDo getTextColorStyle2() {
        this.proxyState.e().f();
        if (this.proxyState.f().F(columnInfo.textColorStyleIndex)) {
            return null;
        }
        return this.proxyState.e().H(ContentfulStyleDo.class, this.proxyState.f().n(columnInfo.textColorStyleIndex), false, Collections.emptyList());
    }

    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        this.columnInfo = (BlockTemplateTileDaoColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.o(objectContext.e());
        this.proxyState.p(objectContext.f());
        this.proxyState.l(objectContext.b());
        this.proxyState.n(objectContext.d());
    }

}
