/*
 * Connects the ContentfulHyperlinkRealm model to its stored "HyperlinkDao" class, an embedded
 * object with three required string columns and two embedded child links. HyperlinkDaoColumnInfo
 * resolves the column keys once from the schema, and each accessor and writer addresses columns
 * through those keys. copyOrUpdate, copy, updateInternal and insert write an unmanaged object into
 * a Realm and recurse into the two child proxies. A shared cache map passed down these calls makes
 * sure each embedded child has only one parent. Proxies are created only through newProxyInstance,
 * which fills a thread-local context that realm$injectObjectContext reads during construction.
 */
package io.realm;

import app.contentful.ContentfulHyperlinkRealm;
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

/**
 * Realm proxy for HyperlinkDao objects.
 */
public class HyperlinkDaoRealmProxy extends ContentfulHyperlinkRealm
        implements RealmObjectProxy {

    /**
     * Holds the column keys of the five HyperlinkDao properties, so the accessors and writers
     * never look columns up by name.
     */
    static final class HyperlinkDaoColumnInfo extends ColumnInfo {
        long titleIndex;
        long uriIndex;
        long a11yLabelIndex;
        long backgroundBaseColorStyleIndex;
        long textColorStyleIndex;

        HyperlinkDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below.
            super(5);
            // The class is looked up by its schema name, which must match the name declared in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HyperlinkDao");
            // Each call registers the column under its Java field name and its internal name,
            // which are identical here, and returns the key kept in the matching field.
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.uriIndex = addColumnDetails("uri", "uri", objectSchemaInfo);
            this.a11yLabelIndex = addColumnDetails("a11yLabel", "a11yLabel", objectSchemaInfo);
            this.backgroundBaseColorStyleIndex = addColumnDetails("backgroundBaseColorStyle", "backgroundBaseColorStyle", objectSchemaInfo);
            this.textColorStyleIndex = addColumnDetails("textColorStyle", "textColorStyle", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the key from src; both must be HyperlinkDaoColumnInfo
         * or the casts throw ClassCastException. Any key field added to this class must also be
         * copied here, or dst keeps a stale value.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HyperlinkDaoColumnInfo srcInfo = (HyperlinkDaoColumnInfo) src;
            final HyperlinkDaoColumnInfo dstInfo = (HyperlinkDaoColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.uriIndex = srcInfo.uriIndex;
            dstInfo.a11yLabelIndex = srcInfo.a11yLabelIndex;
            dstInfo.backgroundBaseColorStyleIndex = srcInfo.backgroundBaseColorStyleIndex;
            dstInfo.textColorStyleIndex = srcInfo.textColorStyleIndex;
        }
    }

    /**
     * Column keys used by every getter and setter; set together with proxyState in
     * realm$injectObjectContext.
     */
    private HyperlinkDaoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and that null check is what makes the injection happen only once.
     */
    private ProxyState<ContentfulHyperlinkRealm> proxyState;
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    HyperlinkDaoRealmProxy() {
        // Requires proxyState to have been filled already by realm$injectObjectContext; otherwise
        // this call fails with a NullPointerException. Ending construction switches the setters
        // from their under-construction branch to the checked branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copy contentful hyperlink realm.
     *
     * @param realm        the realm
     * @param columnInfo   the column info
     * @param newObject    the new object
     * @param update       the update
     * @param cache        the cache
     * @param excludeFields the exclude fields
     * @return the contentful hyperlink realm
     */
    public static ContentfulHyperlinkRealm copy(Realm realm, HyperlinkDaoColumnInfo columnInfo, ContentfulHyperlinkRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // The cache maps source objects already copied in this operation to their managed proxies,
        // so a source reached twice returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentfulHyperlinkRealm) cachedRealmObject;
        }

        final Table table = realm.getTable(ContentfulHyperlinkRealm.class);
        // The three string columns are collected in the builder and written in one step;
        // excludeFields is handed to the builder as its import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

        builder.addString(columnInfo.titleIndex, ((ContentfulHyperlinkRealm) newObject).getTitle());
        builder.addString(columnInfo.uriIndex, ((ContentfulHyperlinkRealm) newObject).getUri());
        builder.addString(columnInfo.a11yLabelIndex, ((ContentfulHyperlinkRealm) newObject).getA11yLabel());
        // createNewObject writes the strings and returns the new row. The row is wrapped and
        // cached before the children are handled, because the embedded children below are created
        // on this row.
        HyperlinkDaoRealmProxy realmObject = (HyperlinkDaoRealmProxy) newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Embedded children do not go through the builder. Each one is created directly on the
        // parent row's link column and then filled from the source object.
        TextStyleRealm backgroundBaseColorStyleObj = ((ContentfulHyperlinkRealm) newObject).getBackgroundBaseColorStyle();
        if (backgroundBaseColorStyleObj == null) {
            realmObject.setBackgroundBaseColorStyle(null);
        } else {
            // A child already in the cache was copied under another parent in this same operation.
            // An embedded object may have only one parent, so this case throws
            // IllegalArgumentException.
            TextStyleRealm cachebackgroundBaseColorStyle = (TextStyleRealm) cache.get(backgroundBaseColorStyleObj);
            if (cachebackgroundBaseColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundBaseColorStyle.toString()");
            }
            // createEmbeddedObject makes an empty child row owned by this parent at the link
            // column and returns its key. The child is then wrapped through that key in the
            // TextStyleRealm table.
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundBaseColorStyleIndex, RealmFieldType.OBJECT);
            Table destTable = realm.getTable(TextStyleRealm.class);
            TextStyleRealm realmObj = (TextStyleRealm) BlockStyleBackgroundColorDaoProxy.newProxyInstance(realm, destTable.getUncheckedRow(objKey));
            // The child is cached before it is filled, so a later reference to the same source
            // object hits the duplicate check above.
            cache.put(backgroundBaseColorStyleObj, (RealmObjectProxy) realmObj);
            BlockStyleBackgroundColorDaoProxy.update(realm, backgroundBaseColorStyleObj, realmObj, cache, excludeFields);
        }

        // textColorStyle follows the same steps, using the BlockStyleTextColorDao proxy and the
        // ContentfulStyleDo table.
        ContentfulStyleDo textColorStyleObj = ((ContentfulHyperlinkRealm) newObject).getTextColorStyle();
        if (textColorStyleObj == null) {
            realmObject.setTextColorStyle(null);
        } else {
            ContentfulStyleDo cachetextColorStyle = (ContentfulStyleDo) cache.get(textColorStyleObj);
            if (cachetextColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColorStyle.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorStyleIndex, RealmFieldType.OBJECT);
            Table destTable = realm.getTable(ContentfulStyleDo.class);
            ContentfulStyleDo realmObj = (ContentfulStyleDo) BlockStyleTextColorDaoRealmProxy.newProxyInstance(realm, destTable.getUncheckedRow(objKey));
            cache.put(textColorStyleObj, (RealmObjectProxy) realmObj);
            BlockStyleTextColorDaoRealmProxy.update(realm, textColorStyleObj, realmObj, cache, excludeFields);
        }

        return realmObject;
    }

    /**
     * Copy or update contentful hyperlink realm.
     *
     * @param realm        the realm
     * @param columnInfo   the column info
     * @param realmObject  the realm object
     * @param update       the update
     * @param cache        the cache
     * @param excludeFields the exclude fields
     * @return the contentful hyperlink realm
     */
    public static ContentfulHyperlinkRealm copyOrUpdate(Realm realm, HyperlinkDaoColumnInfo columnInfo, ContentfulHyperlinkRealm realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // Only a live managed proxy is checked against the target Realm. Frozen objects and
        // unmanaged objects fall through to the copy path.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) realmObject;
            final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from a Realm instance opened on another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When the source and target Realm share a file path, the object is already stored
                // there and is returned unchanged, without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If the object was not returned above, a copy made earlier in this operation is reused;
        // otherwise copy writes a new embedded row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (ContentfulHyperlinkRealm) cachedRealmObject;
        } else {
                return copy(realm, columnInfo, realmObject, update, cache, excludeFields);
        }
    }

    /**
     * Creates the column info for HyperlinkDao.
     *
     * @param realmSchema  the realm schema
     * @return the column info
     */
    public static HyperlinkDaoColumnInfo createColumnInfo(OsSchemaInfo realmSchema) {
        return new HyperlinkDaoColumnInfo(realmSchema);
    }

    /**
     * Gets expected object schema info for HyperlinkDao
     *
     * @return the expected object schema info
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the schema the stored class must match. The class is named "HyperlinkDao" and
     * marked embedded (the true), with room for 5 persisted and 0 computed properties. It has
     * three strings and two object links, to "BlockStyleBackgroundColorDao" and
     * "BlockStyleTextColorDao".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HyperlinkDao", true, 5, 0);
        // The three flags are primary key, indexed and required. Only the last is true, so title,
        // uri and a11yLabel are required columns, which is why the setters reject null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "uri", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "a11yLabel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "backgroundBaseColorStyle", RealmFieldType.OBJECT, "BlockStyleBackgroundColorDao");
        builder.addPersistedLinkProperty("", "textColorStyle", RealmFieldType.OBJECT, "BlockStyleTextColorDao");
        return builder.build();
    }

    /**
     * Inserts the object as an embedded object of the given parent and returns its key.
     *
     * @param realm       the realm
     * @param parentTable the parent table
     * @param parentColumn the parent column
     * @param parentObjectKey the parent object key
     * @param object       the object
     * @param cache        the cache
     * @return the object key
     */
    public static long insert(Realm realm, Table parentTable, long parentColumn, long parentObjectKey, ContentfulHyperlinkRealm object, Map<RealmModel,Long> cache) {
        // If the object is already a live managed proxy in this same Realm file, its existing key
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                    && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentfulHyperlinkRealm.class);
        long tableNativePtr = table.getNativePtr();
        HyperlinkDaoColumnInfo columnInfo = (HyperlinkDaoColumnInfo) realm.getSchema().getColumnInfo(ContentfulHyperlinkRealm.class);
        // The new row is created as an embedded child of the given parent row and column, not as a
        // standalone row, so this method runs only while a parent is being inserted.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumn);
        // The new key is recorded before the children are handled, so a caller that meets this
        // same object again can detect a second parent through the cache.
        cache.put(object, objKey);
        // Strings are written straight to the native table. Unlike the setters, a null value here
        // writes an explicit null instead of throwing. The false marks each write as not a default
        // value.
        String titleStr = ((ContentfulHyperlinkRealm) object).getTitle();
        if (titleStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String uriStr = ((ContentfulHyperlinkRealm) object).getUri();
        if (uriStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriIndex, objKey, uriStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriIndex, objKey, false);
        }
        String a11yLabelStr = ((ContentfulHyperlinkRealm) object).getA11yLabel();
        if (a11yLabelStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a11yLabelIndex, objKey, a11yLabelStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a11yLabelIndex, objKey, false);
        }

        TextStyleRealm backgroundBaseColorStyleObj = ((ContentfulHyperlinkRealm) object).getBackgroundBaseColorStyle();
        if (backgroundBaseColorStyleObj != null) {
            TextStyleRealm embeddedbackgroundBaseColorStyleObj = backgroundBaseColorStyleObj;
            // Applies the same single-parent rule as copy, but checks the key cache.
            Long cacheItemIndexbackgroundBaseColorStyle = cache.get(embeddedbackgroundBaseColorStyleObj);
            if (cacheItemIndexbackgroundBaseColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbackgroundBaseColorStyle.toString());
            }
            // The child proxy inserts itself as an embedded row under this object's new key.
            BlockStyleBackgroundColorDaoProxy.insert(realm, table, columnInfo.backgroundBaseColorStyleIndex, objKey, embeddedbackgroundBaseColorStyleObj, cache);
        } else {
            // A null child clears the link column of the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.backgroundBaseColorStyleIndex, objKey);
        }

        ContentfulStyleDo textColorStyleObj = ((ContentfulHyperlinkRealm) object).getTextColorStyle();
        if (textColorStyleObj != null) {
            ContentfulStyleDo embeddedtextColorStyleObj = textColorStyleObj;
            Long cacheItemIndextextColorStyle = cache.get(embeddedtextColorStyleObj);
            if (cacheItemIndextextColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndextextColorStyle.toString());
            }
            BlockStyleTextColorDaoRealmProxy.insert(realm, table, columnInfo.textColorStyleIndex, objKey, embeddedtextColorStyleObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textColorStyleIndex, objKey);
        }

        return objKey;
    }


    /**
     * The constructor takes no arguments, so the realm, row and column info reach it through the
     * thread-local object context, which realm$injectObjectContext reads during construction. The
     * false turns off default values, so setters run by field initializers return early and do not
     * overwrite stored data. Clearing the context afterwards keeps these values from reaching the
     * next proxy built on this thread.
     */
    static HyperlinkDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentfulHyperlinkRealm.class), false, Collections.<String>emptyList());
        HyperlinkDaoRealmProxy obj = new HyperlinkDaoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing managed embedded object with the values from newObject. Strings and
     * null links are staged in the builder, while non-null children are created on the row right
     * away. updateExistingEmbeddedObject applies the staged values last.
     */
    static ContentfulHyperlinkRealm updateInternal(Realm realm, HyperlinkDaoColumnInfo columnInfo, ContentfulHyperlinkRealm realmObject, ContentfulHyperlinkRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        Table table = realm.getTable(ContentfulHyperlinkRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.addString(columnInfo.titleIndex, ((ContentfulHyperlinkRealm) newObject).getTitle());
        builder.addString(columnInfo.uriIndex, ((ContentfulHyperlinkRealm) newObject).getUri());
        builder.addString(columnInfo.a11yLabelIndex, ((ContentfulHyperlinkRealm) newObject).getA11yLabel());
        TextStyleRealm backgroundBaseColorStyleObj = ((ContentfulHyperlinkRealm) newObject).getBackgroundBaseColorStyle();
        if (backgroundBaseColorStyleObj == null) {
            // addNull stages a cleared link, which takes effect when the builder is applied at the
            // end.
            builder.addNull(columnInfo.backgroundBaseColorStyleIndex);
        } else {
            TextStyleRealm cachebackgroundBaseColorStyle = (TextStyleRealm) cache.get(backgroundBaseColorStyleObj);
            if (cachebackgroundBaseColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundBaseColorStyle.toString()");
            }
            // The new child is created on realmObject's own row, not on a new row, and is then
            // filled from the source child through the child proxy's update.
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundBaseColorStyleIndex, RealmFieldType.OBJECT);
            Table destTable = realm.getTable(TextStyleRealm.class);
            TextStyleRealm realmObj = (TextStyleRealm) BlockStyleBackgroundColorDaoProxy.newProxyInstance(realm, destTable.getUncheckedRow(objKey));
            cache.put(backgroundBaseColorStyleObj, (RealmObjectProxy) realmObj);
            BlockStyleBackgroundColorDaoProxy.update(realm, backgroundBaseColorStyleObj, realmObj, cache, excludeFields);
        }

        ContentfulStyleDo textColorStyleObj = ((ContentfulHyperlinkRealm) newObject).getTextColorStyle();
        if (textColorStyleObj == null) {
            builder.addNull(columnInfo.textColorStyleIndex);
        } else {
            ContentfulStyleDo cachetextColorStyle = (ContentfulStyleDo) cache.get(textColorStyleObj);
            if (cachetextColorStyle != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetextColorStyle.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.textColorStyleIndex, RealmFieldType.OBJECT);
            Table destTable = realm.getTable(ContentfulStyleDo.class);
            ContentfulStyleDo realmObj = (ContentfulStyleDo) BlockStyleTextColorDaoRealmProxy.newProxyInstance(realm, destTable.getUncheckedRow(objKey));
            cache.put(textColorStyleObj, (RealmObjectProxy) realmObj);
            BlockStyleTextColorDaoRealmProxy.update(realm, textColorStyleObj, realmObj, cache, excludeFields);
        }


        // Applies the staged strings and nulls to the row that already exists, instead of creating
        // a new one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Update embedded object.
     *
     * @param realm        the realm
     * @param updateObject the update object
     * @param currentRealmObject   the current item
     * @param cache        the cache
     * @param excludeFields the exclude fields
     */
    public static void updateEmbeddedObject(Realm realm, ContentfulHyperlinkRealm updateObject, ContentfulHyperlinkRealm currentRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // Fetches this class's column keys from the schema, so callers need only the Realm, then
        // hands the work to updateInternal.
        final HyperlinkDaoColumnInfo columnInfo = (HyperlinkDaoColumnInfo) realm.getSchema().getColumnInfo(ContentfulHyperlinkRealm.class);
        ContentfulHyperlinkRealm realmObject = currentRealmObject;
        ContentfulHyperlinkRealm newObject = updateObject;
        updateInternal(realm, columnInfo, realmObject, newObject, cache, excludeFields);
    }


    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        // checkIfValid throws when the Realm is closed or used from the wrong thread. The value is
        // then read straight from the row, so each call sees what is currently stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // During construction, values come from field initializers. They are dropped unless this
        // instance accepts default values; otherwise they are written as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // title is a required column, so null is rejected on both the construction path
                // and the normal path.
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // The true flags this as a default-value write made during construction.
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        // The normal path writes through the row only after the Realm passes the validity check.
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getUri() {
        // Reads the current uri from the row after the same validity check as getTitle.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uriIndex);
    }

    @Override
    public void setUri(String value) {
        // Follows the same two-path pattern as setTitle: during construction it either drops the
        // value or writes it as a default, and afterwards it writes with a validity check. Null is
        // rejected on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uri' to null.");
            }
            row.getTable().setString(columnInfo.uriIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uri' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uriIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getA11yLabel() {
        // Reads the current a11yLabel from the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a11yLabelIndex);
    }

    @Override
    public void setA11yLabel(String value) {
        // Follows the same two-path pattern and null rejection as setTitle, for the a11yLabel
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
            }
            row.getTable().setString(columnInfo.a11yLabelIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.a11yLabelIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public TextStyleRealm getBackgroundBaseColorStyle() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null. Otherwise the child is fetched by its object key through the
        // Realm and returned as a TextStyleRealm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundBaseColorStyleIndex)) {
            return null;
        }
        return (TextStyleRealm) proxyState.getRealm$realm().get(TextStyleRealm.class, proxyState.getRow$realm().getLink(columnInfo.backgroundBaseColorStyleIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setBackgroundBaseColorStyle(TextStyleRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // During construction, the write is skipped when defaults are not accepted or when this
        // field is in the excluded set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("backgroundBaseColorStyle")) {
                return;
            }
            // An unmanaged value is first copied into a new embedded child of this object, so the
            // link written below always points to a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                TextStyleRealm value1copy = realm.createEmbeddedObject(TextStyleRealm.class, this, "backgroundBaseColorStyle");
                BlockStyleBackgroundColorDaoProxy.update(realm, value, value1copy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = value1copy;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.backgroundBaseColorStyleIndex);
                return;
            }
            // checkValidObject throws unless the value is a valid managed object of this proxy's
            // Realm.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.backgroundBaseColorStyleIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.backgroundBaseColorStyleIndex);
            return;
        }
        // A managed value must pass the validity check before its fields are read. An unmanaged
        // value is read as it is.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Any non-null value gets a new embedded child created for this field and filled from
        // value, so the value object itself is never linked directly.
        TextStyleRealm embeddedRealmObject = realm.createEmbeddedObject(TextStyleRealm.class, this, "backgroundBaseColorStyle");
        BlockStyleBackgroundColorDaoProxy.update(realm, value, embeddedRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @SuppressWarnings("cast")
    @Override
    public ContentfulStyleDo getTextColorStyle() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null; otherwise the linked child is fetched by its key as a
        // ContentfulStyleDo.
        if (proxyState.getRow$realm().isNullLink(columnInfo.textColorStyleIndex)) {
            return null;
        }
        return (ContentfulStyleDo) proxyState.getRealm$realm().get(ContentfulStyleDo.class, proxyState.getRow$realm().getLink(columnInfo.textColorStyleIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setTextColorStyle(ContentfulStyleDo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // Follows the same rules as setBackgroundBaseColorStyle for the textColorStyle link. It
        // skips the write when defaults are not accepted or the field is excluded, copies
        // unmanaged values into a new embedded child, and clears the link on null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("textColorStyle")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                ContentfulStyleDo value1copy = realm.createEmbeddedObject(ContentfulStyleDo.class, this, "textColorStyle");
                BlockStyleTextColorDaoRealmProxy.update(realm, value, value1copy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = value1copy;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textColorStyleIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.textColorStyleIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.textColorStyleIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        ContentfulStyleDo embeddedRealmObject = realm.createEmbeddedObject(ContentfulStyleDo.class, this, "textColorStyle");
        BlockStyleTextColorDaoRealmProxy.update(realm, value, embeddedRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, deleted or from a closed Realm, would throw in the getters, so a
        // fixed text is returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds, for example, HyperlinkDao = proxy[{title:Home},{uri:/home},{a11yLabel:Go
        // home},{backgroundBaseColorStyle:null},{textColorStyle:BlockStyleTextColorDao}]. Each
        // child is shown only by a class name or "null", never by its contents.
        StringBuilder stringBuilder = new StringBuilder("HyperlinkDao = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("title");
            stringBuilder.append(":");
            stringBuilder.append(getTitle());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("uri");
            stringBuilder.append(":");
            stringBuilder.append(getUri());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("a11yLabel");
            stringBuilder.append(":");
            stringBuilder.append(getA11yLabel());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("backgroundBaseColorStyle");
            stringBuilder.append(":");
            stringBuilder.append(getBackgroundBaseColorStyle() != null ? "BlockStyleBackgroundColorDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("textColorStyle");
            stringBuilder.append(":");
            stringBuilder.append(getTextColorStyle() != null ? "BlockStyleTextColorDao" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @SuppressWarnings("hiding,SpellCheckingInspection")
    @Override
    public int hashCode() {
        // The hash comes from identity (Realm path, table name and object key), not from field
        // values, so it does not change when fields are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long index = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. For example, key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @SuppressWarnings("hiding,SimplifiableIfStatement,SpellCheckingInspection")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another HyperlinkDaoRealmProxy can be equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        HyperlinkDaoRealmProxy aHyperlinkDao = (HyperlinkDaoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHyperlinkDao.proxyState.getRealm$realm().getPath();
        // The two objects must come from the same Realm file.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Both must be frozen or both live, and must see the same Realm version. The same row read
        // at two different versions is therefore not equal.
        if (proxyState.getRealm$realm().isFrozen() != aHyperlinkDao.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID()
                .equals(aHyperlinkDao.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aHyperlinkDao.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the table and object key must match. Field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aHyperlinkDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once; a later call keeps the existing state.
        if (proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance placed in the thread-local context, so this must run while that context
        // is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HyperlinkDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentfulHyperlinkRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }
}
