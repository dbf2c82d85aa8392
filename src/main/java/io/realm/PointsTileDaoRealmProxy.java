/*
 * Maps PointsTile values onto rows of the "PointsTileDao" table and back. The table holds four
 * required strings, a nullable date and two embedded child links: image (PointsDamAsset) and
 * learnMoreLink (PointsHyperlink). copy, copyOrUpdate and insertEmbedded turn a plain PointsTile
 * into rows. copy goes through an OsObjectBuilder. insertEmbedded writes columns directly through
 * native Table setters. The proxy class overrides every getter and setter, so reads and writes
 * reach the row named in its ProxyState. That state is filled from the thread-local
 * BaseRealm.objectContext, which newProxy sets just before construction. PointsTileColumnInfo
 * holds the column keys that every access path shares.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsDamAsset;
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink;
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTile;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PointsTileDaoRealmProxy extends PointsTile implements RealmObjectProxy {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter reads its column key from here.
     */
    private PointsTileColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded field names. Setters use it
     * to tell construction from normal use.
     */
    private ProxyState<PointsTile> proxyState;

    /**
     * Only newProxy calls this. It fills the shared object context just before the call and clears
     * it just after, so the context holds this row only while the proxy is being built.
     */
    PointsTileDaoRealmProxy() {
        // Once this is set, later setter calls skip the under-construction branch and write
        // straight to the row after checkIfValid.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row from a plain object. Scalar columns go through one builder. Each
     * embedded child then gets its own new row and is filled recursively. The cache maps each
     * source object to the managed copy made for it, so the same map must be passed down the whole
     * copy.
     */
    public static PointsTile copy(Realm realm, PointsTileColumnInfo columnInfo, PointsTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // A source already copied in this call tree returns its earlier copy, so no second row is
        // created for it.
        RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (PointsTile) existing;
        }
        PointsTile realmObject = null;
        // Create managed object and add to cache
        {
            Table table = realm.getTable(PointsTile.class);
            // excludeFields goes to the builder, so any listed columns are left out of the new
            // row.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.addString(columnInfo.idColKey, object.getId());
            builder.addString(columnInfo.titleColKey, object.getTitle());
            builder.addString(columnInfo.descriptionColKey, object.getDescription());
            builder.addString(columnInfo.additionalInfoColKey, object.getAdditionalInfo());
            builder.addDate(columnInfo.endDateColKey, object.getEndDate());
            // The row is created here with the scalar values only; the two links are filled after
            // the proxy exists.
            PointsTileDaoRealmProxy simpleRealmObject = newProxy(realm, builder.createNewObject());
            // The mapping is stored before the children are copied, so a child that points back at
            // this object gets the copy made here.
            cache.put(object, simpleRealmObject);
            realmObject = simpleRealmObject;

            PointsDamAsset imageObj = object.getImage();
            // A null image goes through the proxy setter. Construction has finished by now, so the
            // setter takes its managed branch and nullifies the link.
            if (imageObj == null) {
                simpleRealmObject.setImage(null);
            } else {
                PointsDamAsset cache_image = (PointsDamAsset) cache.get(imageObj);
                // A child already in the cache has already been given a parent in this copy. An
                // embedded object may have only one parent, so this throws.
                if (cache_image != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
                } else {
                        // Creates an empty child row held in the image column of the new parent
                        // row and returns that child's object key. The next line opens the child
                        // row by that key.
                        long backlinkColumnIndex = simpleRealmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageColKey, RealmFieldType.OBJECT);

                        PointsDamAsset simpleRealmObjectimage = PointsDamAssetDaoRealmProxy.newProxyInstance(realm, realm.getTable(PointsDamAsset.class).getUncheckedRow(backlinkColumnIndex));
                        cache.put(imageObj, simpleRealmObjectimage);
                        // Copies the plain image's fields into the new child row, using the same
                        // cache and exclusions.
                        PointsDamAssetDaoRealmProxy.update(realm, imageObj, simpleRealmObjectimage, cache, excludeFields);
                }
            }
            // Same steps as for image: null clears the link, a child already in the cache throws,
            // otherwise a new embedded row is created and filled.
            PointsHyperlink learnMoreLinkObj = object.getLearnMoreLink();
            if (learnMoreLinkObj == null) {
                simpleRealmObject.setLearnMoreLink(null);
            } else {
                PointsHyperlink cache_learnMoreLink = (PointsHyperlink) cache.get(learnMoreLinkObj);
                if (cache_learnMoreLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelearnMoreLink.toString()");
                } else {
                        long backlinkColumnIndex = simpleRealmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.learnMoreLinkColKey, RealmFieldType.OBJECT);

                        PointsHyperlink simpleRealmObjectlearnMoreLink = PointsHyperlinkDaoProxy.newInstance(realm, realm.getTable(PointsHyperlink.class).getUncheckedRow(backlinkColumnIndex));
                        cache.put(learnMoreLinkObj, simpleRealmObjectlearnMoreLink);
                        PointsHyperlinkDaoProxy.updateEmbedded(realm, learnMoreLinkObj, simpleRealmObjectlearnMoreLink, cache, excludeFields);
                }
            }
            return realmObject;
        }
    }

    public static PointsTile copyOrUpdate(Realm realm, PointsTileColumnInfo columnInfo, PointsTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // Frozen objects never take this shortcut, so they are always copied or read from the
        // cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a realm on another thread is refused with an exception,
                // not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned unchanged,
                // with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Not managed here: an earlier copy from this call tree is reused, and otherwise copy
        // builds a new row.
        RealmObjectProxy existingObject = (RealmObjectProxy) cache.get(object);
        if (existingObject != null) {
            return (PointsTile) existingObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, excludeFields);
        }
    }

    /**
     * Reads the column keys for "PointsTileDao" out of the given schema; see PointsTileColumnInfo.
     */
    public static PointsTileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointsTileColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo buildExpectedObjectSchemaInfo() {
        // The 7 is room for the seven persisted properties added below and matches the super(7) in
        // PointsTileColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointsTileDao", true, 7, 0);
        // The last flag is true for the four string columns and false for endDate. This matches
        // the setters: the strings reject null and endDate accepts it.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);


            builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);


            builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);


            builder.addPersistedProperty("", "additionalInfo", RealmFieldType.STRING, false, false, true);


            builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);


            // Link properties name their target by its internal class name, here
            // "PointsDamAssetDao" and below "PointsHyperlinkDao".
            builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "PointsDamAssetDao");


            builder.addPersistedLinkProperty("", "learnMoreLink", RealmFieldType.OBJECT, "PointsHyperlinkDao");



        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes object as a new embedded row under the row pkRowIndex of the parent table, in column
     * pkColumnIndex, and returns the new row key. Columns are set through native calls with no
     * builder. Here the cache maps each source object to its row key, not to a proxy.
     */
    public static long insertEmbedded(Realm realm, Table table, long pkColumnIndex, long pkRowIndex, PointsTile object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path gets no new row; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table tbl = realm.getTable(PointsTile.class);
        long tableNativePtr = tbl.getNativePtr();
            PointsTileColumnInfo columnInfo = (PointsTileColumnInfo) realm.getSchema().getColumnInfo(PointsTile.class);
        // The child row is created under the caller's parent row and column. The scalar writes
        // below then go to this child row in this class's own table (tbl).
        long rowIndex = OsObject.createEmbeddedObject(table, pkRowIndex, pkColumnIndex);
        // The key is stored before the children are written, so a later check sees this object as
        // already placed.
        cache.put(object, rowIndex);

            String realmGet$id = object.getId();
            // In this path a null string is written with nativeSetNull rather than rejected as the
            // proxy setters reject it.
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }

            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }

            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }

            String realmGet$additionalInfo = object.getAdditionalInfo();
            if (realmGet$additionalInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex, realmGet$additionalInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoColKey, rowIndex, false);
            }

            Date realmGet$endDate = object.getEndDate();
            if (realmGet$endDate != null) {
                // The date is stored as its getTime() value, milliseconds since the epoch. For
                // example, new Date(1000) is stored as 1000.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
            }

            PointsDamAsset imageObj = object.getImage();
            if (imageObj != null) {
                Long cacheimage = cache.get(imageObj);
                // The image is already in the cache, so it was already inserted under another
                // parent. This throws and puts the cached row key in the message.
                if (cacheimage != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
                }
                // The image becomes a child of the row just created: tbl as its parent table,
                // rowIndex as its parent row.
                PointsDamAssetDaoRealmProxy.insert(realm, tbl, columnInfo.imageColKey, rowIndex, imageObj, cache);
            } else {
                // With no image, the link column is cleared, so nothing from an earlier value is
                // kept.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
            }

            PointsHyperlink learnMoreLinkObj = object.getLearnMoreLink();
            if (learnMoreLinkObj != null) {
                Long cachelearnMoreLink = cache.get(learnMoreLinkObj);
                if (cachelearnMoreLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelearnMoreLink.toString());
                }
                // Same rule as for image: each learnMoreLink object may be inserted under only one
                // parent row.
                PointsHyperlinkDaoProxy.insertEmbedded(realm, tbl, columnInfo.learnMoreLinkColKey, rowIndex, learnMoreLinkObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.learnMoreLinkColKey, rowIndex);
            }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    static PointsTileDaoRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false. Any setter that runs while the proxy is under construction
        // therefore returns at once without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PointsTile.class), false, Collections.<String>emptyList());
        PointsTileDaoRealmProxy obj = new PointsTileDaoRealmProxy();
        // Clearing the context keeps the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Despite the parameter names, values are read from managedObject and written into the row
     * behind unmanagedObject. unmanagedObject must be a RealmObjectProxy, because it is cast for
     * its row. It is also the return value.
     */
    static PointsTile updateEmbeddedInternal(Realm realm, PointsTileColumnInfo columnInfo, PointsTile unmanagedObject, PointsTile managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        PointsTile realmSource = managedObject;
        {
            Table table = realm.getTable(PointsTile.class);
            // Scalars are collected here and written in one step by updateExistingEmbeddedObject
            // at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

            builder.addString(columnInfo.idColKey, realmSource.getId());

            builder.addString(columnInfo.titleColKey, realmSource.getTitle());

            builder.addString(columnInfo.descriptionColKey, realmSource.getDescription());

            builder.addString(columnInfo.additionalInfoColKey, realmSource.getAdditionalInfo());

            builder.addDate(columnInfo.endDateColKey, realmSource.getEndDate());

            PointsDamAsset imageObj = realmSource.getImage();
            if (imageObj == null) {
                // A null image is recorded in the builder as a null link, not cleared on the row
                // straight away.
                builder.addNull(columnInfo.imageColKey);
            } else {
                PointsDamAsset cache_image = (PointsDamAsset) cache.get(imageObj);
                if (cache_image != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheimage.toString()");
                } else {
                        // The new image child is created on the target row at once, before the
                        // builder writes the scalars.
                        long backlinkColumnIndex = ((RealmObjectProxy) unmanagedObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.imageColKey, RealmFieldType.OBJECT);

                        PointsDamAsset backlinkRealmObjectimage = PointsDamAssetDaoRealmProxy.newProxyInstance(realm, realm.getTable(PointsDamAsset.class).getUncheckedRow(backlinkColumnIndex));
                        cache.put(imageObj, backlinkRealmObjectimage);
                        // Fills the new child from the source image, using the same cache.
                        PointsDamAssetDaoRealmProxy.update(realm, imageObj, backlinkRealmObjectimage, cache, excludeFields);
                }
            }

            PointsHyperlink learnMoreLinkObj = realmSource.getLearnMoreLink();
            if (learnMoreLinkObj == null) {
                // A null learnMoreLink is recorded in the builder as a null link, like image
                // above.
                builder.addNull(columnInfo.learnMoreLinkColKey);
            } else {
                PointsHyperlink cache_learnMoreLink = (PointsHyperlink) cache.get(learnMoreLinkObj);
                if (cache_learnMoreLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelearnMoreLink.toString()");
                } else {
                        // As with image, the new child is created under the target row and filled
                        // from the source link object.
                        long backlinkColumnIndex = ((RealmObjectProxy) unmanagedObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.learnMoreLinkColKey, RealmFieldType.OBJECT);

                        PointsHyperlink backlinkRealmObjectlearnMoreLink = PointsHyperlinkDaoProxy.newInstance(realm, realm.getTable(PointsHyperlink.class).getUncheckedRow(backlinkColumnIndex));
                        cache.put(learnMoreLinkObj, backlinkRealmObjectlearnMoreLink);
                        PointsHyperlinkDaoProxy.updateEmbedded(realm, learnMoreLinkObj, backlinkRealmObjectlearnMoreLink, cache, excludeFields);
                }
            }

            // Writes the collected scalar and null-link values into the target's existing row.
            builder.updateExistingEmbeddedObject((RealmObjectProxy) unmanagedObject);
            return unmanagedObject;
        }
    }

    /**
     * object is the source and newObject the target whose row is overwritten. Column keys come
     * from the realm's schema rather than from a caller.
     */
    public static void updateEmbedded(Realm realm, PointsTile object, PointsTile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        PointsTileColumnInfo columnInfo = (PointsTileColumnInfo) realm.getSchema().getColumnInfo(PointsTile.class);
        updateEmbeddedInternal(realm, columnInfo, newObject, object, cache, excludeFields);
    }

    @Override
    public void setAdditionalInfo(String value) {
        // While the proxy is under construction, the write happens only if the context allowed
        // default values; otherwise it is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // additionalInfo is a required column, so null is rejected in both branches.
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
            }
            // During construction the write goes through the table with the default-value flag set
            // to true.
            row.getTable().setString(columnInfo.additionalInfoColKey, row.getObjectKey(), value, true);
        } else {
            // checkIfValid runs before the write, so a write on a closed realm fails before the
            // row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.additionalInfoColKey, value);
        }
    }

    @Override
    public void setDescription(String value) {
        // Same two branches as setAdditionalInfo, with null rejected for description.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public void setEndDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // endDate is nullable: null stores a null cell instead of throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
        }
    }

    @Override
    public void setId(String value) {
        // Same two branches as setAdditionalInfo, with null rejected for id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @Override
    public void setImage(PointsDamAsset value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are skipped during construction, the same way
            // copy's builder skips them.
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            PointsDamAsset objValue = value;
            // A plain value is replaced by a new embedded child of this object that holds a copy
            // of its fields. A managed value is linked by its row key.
            if (value != null && !RealmObject.isManaged(value)) {
                objValue = realm.createEmbeddedObject(PointsDamAsset .class, this, "image");
                PointsDamAssetDaoRealmProxy.update(realm, value, (PointsDamAsset) objValue, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = objValue;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageColKey);
                return;
            }
            // checkValidObject is called on value before its row key is read for the link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
                return;
            }
            // Only managed values are checked. After that, a new embedded image is created and the
            // value's fields copied into it, whether or not the value was managed. The value
            // passed in is never linked itself.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            PointsDamAssetDaoRealmProxy.update(realm, value, realm.createEmbeddedObject(PointsDamAsset.class, this, "image"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public void setLearnMoreLink(PointsHyperlink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("learnMoreLink")) {
                return;
            }
            PointsHyperlink objValue = value;
            if (value != null && !RealmObject.isManaged(value)) {
                objValue = realm.createEmbeddedObject(PointsHyperlink .class, this, "learnMoreLink");
                PointsHyperlinkDaoProxy.updateEmbedded(realm, value, (PointsHyperlink) objValue, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = objValue;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.learnMoreLinkColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.learnMoreLinkColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.learnMoreLinkColKey);
                return;
            }
            // As in setImage, a managed value is only checked. A new embedded child is created
            // each time and the value's fields copied into it.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            PointsHyperlinkDaoProxy.updateEmbedded(realm, value, realm.createEmbeddedObject(PointsHyperlink.class, this, "learnMoreLink"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    public String getAdditionalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalInfoColKey);
    }

    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PointsTileDaoRealmProxy obj = (PointsTileDaoRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = obj.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version ID has to match as well, so a frozen snapshot and a live view of the same
        // row compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = obj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != obj.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public Date getEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell is checked for null first, so a null endDate comes back as null rather than
        // going through getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.endDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
    }

    @Override
    public PointsHyperlink getLearnMoreLink() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null. Otherwise the child is fetched from the realm by the key
        // stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.learnMoreLinkColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PointsHyperlink.class, proxyState.getRow$realm().getLink(columnInfo.learnMoreLinkColKey), false, Collections.<String>emptyList());
    }

    @Override
    public PointsDamAsset getImage() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty image link returns null. Otherwise the child proxy is looked up by its row key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PointsDamAsset.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public String toString() {
        // A deleted object or closed realm prints "Invalid object" and no getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PointsTileDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append(getAdditionalInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(getEndDate() != null ? getEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        // Embedded children are shown only by their table name, or "null", not by their fields.
        stringBuilder.append(getImage() != null ? "PointsDamAssetDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learnMoreLink:");
        stringBuilder.append(getLearnMoreLink() != null ? "PointsHyperlinkDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must have been set for this row's table, because its column info is cast to
        // PointsTileColumnInfo.
        this.columnInfo = (PointsTileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PointsTile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the seven column keys of "PointsTileDao". Each is looked up by property name when the
     * instance is built from the schema.
     */
    static final class PointsTileColumnInfo extends ColumnInfo {
        long idColKey;
        long titleColKey;
        long descriptionColKey;
        long additionalInfoColKey;
        long endDateColKey;
        long imageColKey;
        long learnMoreLinkColKey;

        PointsTileColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the column count and matches the seven addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PointsTileDao");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.additionalInfoColKey = addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.learnMoreLinkColKey = addColumnDetails("learnMoreLink", "learnMoreLink", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PointsTileDaoRealmProxy.PointsTileColumnInfo srcInfo = (PointsTileDaoRealmProxy.PointsTileColumnInfo) src;
            final PointsTileDaoRealmProxy.PointsTileColumnInfo dstInfo = (PointsTileDaoRealmProxy.PointsTileColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.titleColKey = srcInfo.titleColKey;
            dstInfo.descriptionColKey = srcInfo.descriptionColKey;
            dstInfo.additionalInfoColKey = srcInfo.additionalInfoColKey;
            dstInfo.endDateColKey = srcInfo.endDateColKey;
            dstInfo.imageColKey = srcInfo.imageColKey;
            dstInfo.learnMoreLinkColKey = srcInfo.learnMoreLinkColKey;
        }
    }
}
