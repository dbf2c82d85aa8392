/*
 * Realm proxy that stores CountdownTimerVo objects as rows of the embedded CountdownTimerDao
 * table. The table has two string columns (id, endDate) and two embedded style links
 * (timerValueStyle, timerLabelStyle), whose targets BlockStyleTextColorDaoRealmProxy handles.
 * Column indexes are resolved once per schema into CountdownTimerDaoColumnInfo and handed to each
 * proxy through the thread-local BaseRealm.objectContext: newProxy fills it and z5 reads it. The
 * static copy, copyOrUpdate, update and insert methods move data from an unmanaged object into
 * rows, using an identity cache to reuse results and to reject an embedded style reached from two
 * parents. The instance getters and setters check that the realm is still valid, then read or
 * write the bound row directly.
 */
package io.realm;

import app.contentful.ContentfulStyleDo;
import app.contentful.CountdownTimerVo;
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
 * Managed subclass of CountdownTimerVo; each overridden accessor goes through proxyState's row
 * rather than fields of the superclass.
 */
public class CountdownTimerDaoRealmProxy extends app.contentful.CountdownTimerVo
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the four persisted properties, looked up by name in the
     * CountdownTimerDao object schema; the capacity of 4 passed to super matches that count.
     */
    static final class CountdownTimerDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long endDateIndex;
        long timerValueStyleIndex;
        long timerLabelStyleIndex;

        CountdownTimerDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountdownTimerDao");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.timerValueStyleIndex = addColumnDetails("timerValueStyle", "timerValueStyle", objectSchemaInfo);
            this.timerLabelStyleIndex = addColumnDetails("timerLabelStyle", "timerLabelStyle", objectSchemaInfo);
        }

        /**
         * Copies every column index from one column info to another; both casts throw
         * ClassCastException if either argument is a different ColumnInfo subtype.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CountdownTimerDaoColumnInfo src = (CountdownTimerDaoColumnInfo) rawSrc;
            final CountdownTimerDaoColumnInfo dst = (CountdownTimerDaoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.timerValueStyleIndex = src.timerValueStyleIndex;
            dst.timerLabelStyleIndex = src.timerLabelStyleIndex;
        }
    }

    /**
     * Built once at class load and returned as the same instance by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until z5 runs; the accessors dereference both, so they
     * must be set before any getter or setter is called.
     */
    private CountdownTimerDaoColumnInfo columnInfo;
    private ProxyState<CountdownTimerVo> proxyState;

    /**
     * proxyState must already be set when this body runs, since this line dereferences it;
     * afterwards the setters stop taking their under-construction branch.
     */
    CountdownTimerDaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new embedded row from an unmanaged object. The row is wrapped by newProxy and
     * cached under the source object before either style link is copied, so any later lookup of
     * the same source returns this proxy.
     */
    public static CountdownTimerVo copy(Realm realm, CountdownTimerDaoColumnInfo columnInfo, CountdownTimerVo newVo, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Identity-keyed reuse: if this source was already copied during the same operation, the
        // earlier proxy is returned and no row is created.
        RealmObjectProxy existing = cache.get(newVo);
        if (existing != null) {
            return (CountdownTimerVo) existing;
        }
        Table table = realm.getTable(CountdownTimerVo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // getAlly feeds the id column and getTitle feeds the endDate column; the getter names
        // differ from the column names, so keep this pairing when editing.
        builder.addString(columnInfo.idIndex, newVo.getAlly());
        builder.addString(columnInfo.endDateIndex, newVo.getTitle());
        // The parent proxy must exist before the links are handled, because the embedded children
        // are created from its row.
        CountdownTimerDaoRealmProxy realmObject = newProxy(realm, builder.createNewObject());
        cache.put(newVo, realmObject);
        ContentfulStyleDo iconLink = newVo.getIconLink();
        if (iconLink == null) {
            realmObject.setTimerValueStyle(null);
        } else {
            // An embedded child may have only one parent, so a style object already in the cache,
            // copied for this or another parent, is refused instead of being shared.
            ContentfulStyleDo cacheiconLink = (ContentfulStyleDo) cache.get(iconLink);
            if (cacheiconLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetimerValueStyle.toString()");
            }
            // Creates the child row inside the new parent's timerValueStyle link, wraps it, caches
            // it, and only then fills it from the source style.
            long row_index = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.timerValueStyleIndex, RealmFieldType.OBJECT);
            BlockStyleTextColorDaoRealmProxy objectContext = BlockStyleTextColorDaoRealmProxy.newProxyInstance(realm, realm.getTable(ContentfulStyleDo.class).getUncheckedRow(row_index));
            cache.put(iconLink, objectContext);
            BlockStyleTextColorDaoRealmProxy.update(realm, iconLink, objectContext, cache, flags);
        }
        ContentfulStyleDo link = newVo.getLink();
        if (link == null) {
            realmObject.setTimerLabelStyle(null);
        } else {
            // For example, if getIconLink and getLink return the same style instance, the
            // timerValueStyle branch has already cached it, so this lookup finds it and the copy
            // throws IllegalArgumentException.
            ContentfulStyleDo cachelink = (ContentfulStyleDo) cache.get(link);
            if (cachelink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetimerLabelStyle.toString()");
            }
            long row_index = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.timerLabelStyleIndex, RealmFieldType.OBJECT);
            BlockStyleTextColorDaoRealmProxy objectContext = BlockStyleTextColorDaoRealmProxy.newProxyInstance(realm, realm.getTable(ContentfulStyleDo.class).getUncheckedRow(row_index));
            cache.put(link, objectContext);
            BlockStyleTextColorDaoRealmProxy.update(realm, link, objectContext, cache, flags);
        }
        return realmObject;
    }

    /**
     * Returns the argument unchanged when it is a live (not frozen) managed object of a realm at
     * the same path; otherwise it returns a cached copy or makes a new one through copy.
     */
    public static CountdownTimerVo copyOrUpdate(Realm realm, CountdownTimerDaoColumnInfo columnInfo, CountdownTimerVo newVo, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newVo instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newVo)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newVo;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm realm2 = proxyState.getRealm$realm();
                // Managed objects from a realm on another thread are rejected before any path
                // comparison is made.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is made.
                if (realm2.getPath().equals(realm.getPath())) {
                    return newVo;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Frozen objects, unmanaged ones and managed ones from a different path all reach here and
        // are either reused from the cache or copied.
        RealmObjectProxy cachedRealmObject = cache.get(newVo);
        if (cachedRealmObject != null) {
            return (CountdownTimerVo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newVo, update, cache, flags);
        }
    }

    /**
     * Each call builds a fresh index lookup from the given schema info.
     */
    public static CountdownTimerDaoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CountdownTimerDaoColumnInfo(osSchemaInfo);
    }

    /**
     * Declares CountdownTimerDao as an embedded type with four persisted and no computed
     * properties: id is a required string, endDate is a nullable string, and both style links
     * point to BlockStyleTextColorDao.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CountdownTimerDao", true, 4, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "endDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "timerValueStyle", RealmFieldType.OBJECT, "BlockStyleTextColorDao");
        builder.addPersistedLinkProperty("", "timerLabelStyle", RealmFieldType.OBJECT, "BlockStyleTextColorDao");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes an object as a new embedded row under parent row rowIndex, attached through column
     * pkColumnIndex of the parent table, and returns the new row's key; here the cache maps source
     * objects to row keys rather than to proxies.
     */
    public static long insert(Realm realm, Table table, long pkColumnIndex, long rowIndex, CountdownTimerVo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            // A live managed object of the same realm path is not rewritten; its existing row key
            // is returned instead.
            if (proxyState.getRealm$realm() != null
                    && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        // table2 is this type's own table, separate from the parent table passed in; the native
        // setters below write to table2 at the new row.
        final Table table2 = realm.getTable(CountdownTimerVo.class);
        final long tableNativePtr = table2.getNativePtr();
        final CountdownTimerDaoColumnInfo columnInfo = (CountdownTimerDaoColumnInfo) realm.getSchema().getColumnInfo(CountdownTimerVo.class);
        long rowIndex2 = OsObject.createEmbeddedObject(table, rowIndex, pkColumnIndex);
        // Cached before the links are written so that a style object met again is detected below.
        cache.put(object, rowIndex2);
        final String ally = object.getAlly();
        // Null strings are stored with nativeSetNull; the trailing false marks these writes as
        // non-default values.
        if (ally != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex2, ally, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex2, false);
        }
        final String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex2, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex2, false);
        }
        ContentfulStyleDo iconLink = object.getIconLink();
        if (iconLink != null) {
            // A style already in the cache has a parent, so inserting it again throws; otherwise
            // it becomes a new embedded row linked from rowIndex2 through timerValueStyleIndex.
            Long cacheiconLink = cache.get(iconLink);
            if (cacheiconLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheiconLink.toString());
            }
            BlockStyleTextColorDaoRealmProxy.insert(realm, table2, columnInfo.timerValueStyleIndex, rowIndex2, iconLink, cache);
        } else {
            // An absent style clears the link, so no stale child stays attached.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.timerValueStyleIndex, rowIndex2);
        }
        ContentfulStyleDo link = object.getLink();
        if (link != null) {
            // Same single-parent rule as above, applied to the timerLabelStyle column.
            Long cachelink = cache.get(link);
            if (cachelink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cachelink.toString());
            }
            BlockStyleTextColorDaoRealmProxy.insert(realm, table2, columnInfo.timerLabelStyleIndex, rowIndex2, link, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.timerLabelStyleIndex, rowIndex2);
        }
        return rowIndex2;
    }

    /**
     * Fills the thread-local object context with the realm, row and column info before
     * constructing the proxy, because z5 takes its state from this context. The context is cleared
     * afterwards so the next construction picks up no stale state; default values are not accepted
     * and no fields are excluded.
     */
    static CountdownTimerDaoRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(CountdownTimerVo.class), false, Collections.<String>emptyList());
        CountdownTimerDaoRealmProxy realmObject = new CountdownTimerDaoRealmProxy();
        context.clear();
        return realmObject;
    }

    /**
     * Rewrites an existing managed embedded object from newVo. The strings and null links are
     * staged in an OsObjectBuilder and applied at the end, while each non-null style gets a fresh
     * embedded child created under realmObject's row and filled at once.
     */
    static CountdownTimerVo update(Realm realm, CountdownTimerDaoColumnInfo columnInfo, CountdownTimerVo realmObject, CountdownTimerVo newVo, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CountdownTimerVo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newVo.getAlly());
        builder.addString(columnInfo.endDateIndex, newVo.getTitle());
        ContentfulStyleDo iconLink = newVo.getIconLink();
        if (iconLink == null) {
            builder.addNull(columnInfo.timerValueStyleIndex);
        } else {
            ContentfulStyleDo cacheiconLink = (ContentfulStyleDo) cache.get(iconLink);
            if (cacheiconLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetimerValueStyle.toString()");
            }
            // The child is created on realmObject's own row, not on a new row, so the replacement
            // style is attached to the object being updated.
            long row_index = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.timerValueStyleIndex, RealmFieldType.OBJECT);
            BlockStyleTextColorDaoRealmProxy objectContext = BlockStyleTextColorDaoRealmProxy.newProxyInstance(realm, realm.getTable(ContentfulStyleDo.class).getUncheckedRow(row_index));
            cache.put(iconLink, objectContext);
            BlockStyleTextColorDaoRealmProxy.update(realm, iconLink, objectContext, cache, flags);
        }
        ContentfulStyleDo link = newVo.getLink();
        if (link == null) {
            builder.addNull(columnInfo.timerLabelStyleIndex);
        } else {
            ContentfulStyleDo cachelink = (ContentfulStyleDo) cache.get(link);
            if (cachelink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetimerLabelStyle.toString()");
            }
            long row_index = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.timerLabelStyleIndex, RealmFieldType.OBJECT);
            BlockStyleTextColorDaoRealmProxy objectContext = BlockStyleTextColorDaoRealmProxy.newProxyInstance(realm, realm.getTable(ContentfulStyleDo.class).getUncheckedRow(row_index));
            cache.put(link, objectContext);
            BlockStyleTextColorDaoRealmProxy.update(realm, link, objectContext, cache, flags);
        }
        // Applying the builder last writes the staged strings and null links onto realmObject's
        // row; the style children were already created above.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Looks up this type's column info from the realm schema and delegates to update. Note the
     * argument order: realmObject is the row to overwrite, and newVo is the source.
     */
    public static void insertOrUpdate(Realm realm, CountdownTimerVo newVo, CountdownTimerVo realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        CountdownTimerDaoColumnInfo columnInfo = (CountdownTimerDaoColumnInfo) realm.getSchema().getColumnInfo(CountdownTimerVo.class);
        update(realm, columnInfo, realmObject, newVo, cache, flags);
    }

    /**
     * Under construction, the write is skipped unless default values are accepted, and otherwise
     * goes through the table with the default flag set to true. After construction, the realm is
     * checked and the row is written directly. Null clears the column in both paths.
     */
    @Override
    public void setEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endDateIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.endDateIndex, value);
    }

    /**
     * Follows the same two paths as setEndDate, but id is required, so null throws
     * IllegalArgumentException, except when the construction-time write is skipped first.
     */
    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        this.proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Embedded links never point at a caller's object directly: an unmanaged value is copied into
     * a new embedded child created under this object's timerLabelStyle field.
     */
    @Override
    public void setTimerLabelStyle(app.contentful.ContentfulStyleDo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Fields named in the context's excluded list are left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("timerLabelStyle")) {
                return;
            }
            // The new child replaces value, so the link set below targets the stored row rather
            // than the caller's unmanaged object.
            if (value != null && !RealmObject.isManaged(value)) {
                ContentfulStyleDo proxyObject = realm.createEmbeddedObject(ContentfulStyleDo.class, this, "timerLabelStyle");
                BlockStyleTextColorDaoRealmProxy.update(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.timerLabelStyleIndex);
            } else {
                // Validates value against this proxy's state before its row key is linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.timerLabelStyleIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Null only clears the link; a non-null value always produces a new child, and a
            // managed value is validated first and then copied rather than linked.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.timerLabelStyleIndex);
            } else {
                // Copy the value into a newly created embedded object owned by this one.
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }
                BlockStyleTextColorDaoRealmProxy.update(realm, value, realm.createEmbeddedObject(ContentfulStyleDo.class, this, "timerLabelStyle"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }
    }

    /**
     * Mirrors setTimerLabelStyle for the timerValueStyle column; keep the two in step when
     * changing either.
     */
    @Override
    public void setTimerValueStyle(app.contentful.ContentfulStyleDo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("timerValueStyle")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                ContentfulStyleDo proxyObject = realm.createEmbeddedObject(ContentfulStyleDo.class, this, "timerValueStyle");
                BlockStyleTextColorDaoRealmProxy.update(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.timerValueStyleIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.timerValueStyleIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.timerValueStyleIndex);
            } else {
                // Copy the value into a newly created embedded object owned by this one.
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }
                BlockStyleTextColorDaoRealmProxy.update(realm, value, realm.createEmbeddedObject(ContentfulStyleDo.class, this, "timerValueStyle"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
            }
        }
    }

    /**
     * Returns the timerValueStyle link: null when the link is empty, otherwise a managed
     * ContentfulStyleDo for the linked row key.
     */
    @Override
    public app.contentful.ContentfulStyleDo getIconLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.timerValueStyleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentfulStyleDo.class, proxyState.getRow$realm().getLink(columnInfo.timerValueStyleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Returns the id column's value.
     */
    @Override
    public String getAlly() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * name and row key. Objects of any other class, including unmanaged CountdownTimerVo
     * instances, never compare equal.
     */
    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (paramObject == null || getClass() != paramObject.getClass()) {
            return false;
        }

        CountdownTimerDaoRealmProxy aCountdownTimer = (CountdownTimerDaoRealmProxy) paramObject;

        BaseRealm otherRealm = aCountdownTimer.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs keeps snapshots of the same row taken at different realm versions
        // from being equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm
                .getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCountdownTimer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.getRow$realm().getObjectKey() == aCountdownTimer.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the path, table name and row key, which equal objects always share, so the result
     * is consistent with equals. The key is folded by XOR of its halves: key 0x100000001 gives
     * 0x100000001 ^ 0x1 = 0x100000000, which casts to 0.
     */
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

    /**
     * Returns the endDate column, which may be null.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(columnInfo.endDateIndex);
    }

    /**
     * Returns the timerLabelStyle link, or null when the link is empty.
     */
    @Override
    public app.contentful.ContentfulStyleDo getLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.timerLabelStyleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContentfulStyleDo.class, proxyState.getRow$realm().getLink(columnInfo.timerLabelStyleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Lists the id and endDate values; each style link shows only its type name or null, never its
     * contents. An object that fails RealmObject.isValid yields the fixed text Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountdownTimerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getAlly());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timerValueStyle:");
        stringBuilder.append(getIconLink() != null ? "BlockStyleTextColorDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timerLabelStyle:");
        stringBuilder.append(getLink() != null ? "BlockStyleTextColorDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Initializes columnInfo and proxyState once from the thread-local object context; later calls
     * return early, so a proxy cannot be rebound to another row.
     */
    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds, so a caller such as newProxy must
        // have set it first.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountdownTimerDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CountdownTimerVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }
}
