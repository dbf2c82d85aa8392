/*
 * Maps a tile container model onto a Realm table whose row holds a nullable string primary key
 * "id", a list of embedded tile objects and one embedded cache-properties object. Proxy instances
 * are thin views over one row: realm$injectObjectContext copies the realm, row and column indexes
 * from a thread-local object context, which newProxyInstance and copyOrUpdate set just before
 * constructing a proxy and clear right after. Getters and setters read or write that row, and
 * setters act differently while the object is still under construction. The static copyOrUpdate,
 * copy and update methods turn an unmanaged object into a managed one through an OsObjectBuilder,
 * while insertOrUpdate and insertOrUpdateList write rows directly and return only row keys. A
 * shared cache map keyed by source object keeps one source from being written twice and rejects an
 * embedded object reached from a second parent.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Accessors override the model's so every read and write goes to the bound row instead of Java
 * fields; equality and hashing depend on where the row lives, not on its field values.
 */
public class MarketingTileContainerDaoRealmProxy extends com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer
    implements RealmObjectProxy {

    /**
     * Holds the column indexes for the "MarketingTileContainerDao" schema entry, resolved by name
     * once so each accessor can pass a plain long to the row.
     */
    static final class MarketingTileContainerDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long marketingTilesIndex;
        long cachePropertiesIndex;

        MarketingTileContainerDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of three matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MarketingTileContainerDao");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.marketingTilesIndex = addColumnDetails("marketingTiles", "marketingTiles", objectSchemaInfo);
            this.cachePropertiesIndex = addColumnDetails("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        /**
         * Lets a refreshed schema overwrite an existing info object in place; both arguments must
         * be this subclass or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MarketingTileContainerDaoColumnInfo srcInfo = (MarketingTileContainerDaoColumnInfo) src;
            final MarketingTileContainerDaoColumnInfo dstInfo = (MarketingTileContainerDaoColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.marketingTilesIndex = srcInfo.marketingTilesIndex;
            dstInfo.cachePropertiesIndex = srcInfo.cachePropertiesIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext and read by every accessor and static writer that is
     * handed this proxy.
     */
    private MarketingTileContainerDaoColumnInfo columnInfo;
    /**
     * Stays null until injection; a non-null value is what makes a second injection call return
     * early.
     */
    private ProxyState<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer> proxyState;
    /**
     * Built on the first getTiles call and then reused, so repeated calls hand back the same
     * RealmList instance.
     */
    private RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> marketingTilesRealmList;

    MarketingTileContainerDaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the thread-local context holds at call time, so the context
     * must be set before construction and cleared after it, as newProxyInstance does; later calls
     * keep the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy built on one thread never picks up a row prepared
        // on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MarketingTileContainerDaoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String getAccountId() {
        // The realm is validated before the row is read, so a realm that can no longer be used
        // fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // A null stored key comes back as null; copyOrUpdate and insertOrUpdate both accept a null
        // primary key and search for it with findFirstNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Never writes the column: during construction the call does nothing, and afterwards it always
     * throws, so the key can only be set when the row is created, through builder.addString in
     * copy or createRowWithPrimaryKey in insertOrUpdate.
     */
    @Override
    public void setId(String value) {
        // While the object is under construction the primary key value is ignored.
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so on an unusable realm that error is raised instead
            // of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> getTiles() {
        // Validation runs even when the cached list is returned, so a cached list cannot be handed
        // out from an unusable realm.
        proxyState.getRealm$realm().checkIfValid();
        // Use the cached value if available.
        if (marketingTilesRealmList != null) {
            return marketingTilesRealmList;
        } else {
            // The native list for the marketingTiles column is wrapped together with the realm, so
            // elements read through it come back as managed tile proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.marketingTilesIndex);
            marketingTilesRealmList = new RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm>(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm.class, osList, proxyState.getRealm$realm());
            return marketingTilesRealmList;
        }
    }

    /**
     * Replaces the linked tiles. While under construction it does nothing unless default values
     * are accepted and "marketingTiles" is not excluded; unmanaged elements are first passed
     * through realm.L0, while null and already managed elements are kept as they are.
     */
    @Override
    public void setTiles(RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("marketingTiles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> original = value;
                // A new list is built so the caller's list is left untouched while its unmanaged
                // items are swapped for the results of realm.L0.
                value = new RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm>();
                for (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }
        }

        // From here the path is the same for construction and later calls: the stored list is
        // rewritten from value.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.marketingTilesIndex);
        // Example: with 3 stored links and 3 new elements each slot is overwritten by setRow; with
        // 3 stored and 2 new, all 3 are removed and 2 appended. Equal sizes avoid removing and
        // re-adding every entry.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is stored; one
                // that fails stops the loop with earlier slots already overwritten.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // In all other cases clear the list and re-populate
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise a new managed proxy for the linked row is built on
     * every call, unlike the cached tile list.
     */
    @Override
    @SuppressWarnings("cast")
    public CacheProperties getCacheProperties() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        // The linked row is fetched by its key with default values not accepted and no excluded
        // fields.
        return (CacheProperties) proxyState.getRealm$realm().get(CacheProperties.class, proxyState.getRow$realm().getLink(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    /**
     * The stored value is always an embedded object owned by this row, created through
     * createEmbeddedObject or linked by its key.
     */
    @Override
    public void setCacheProperties(CacheProperties value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are dropped when defaults are not accepted or the field is
            // excluded, matching setTiles.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("cacheProperties")) return;
            // An unmanaged value is copied into a new embedded object
            if (value != null && !RealmObject.isManaged(value)) {
                // createEmbeddedObject attaches the new row to this object's "cacheProperties"
                // field, and updateRowFromObject then copies the unmanaged value's fields into it
                // with an empty cache and no flags.
                CacheProperties proxyObject = realm.createEmbeddedObject(CacheProperties.class, this, "cacheProperties");
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, proxyObject, new HashMap<RealmModel,RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cachePropertiesIndex);
            } else {
                // A managed value must pass checkValidObject before its key is linked into the
                // column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cachePropertiesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction any non-null value, managed or not, has its fields copied into
            // a newly created embedded object, so the stored object is never the instance passed
            // in.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cachePropertiesIndex);
            } else {
                // Only managed values are checked; unmanaged ones have nothing to validate before
                // being copied.
                if (RealmObject.isManaged(value)) {
                    proxyState.checkValidObject(value);
                }
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, realm.createEmbeddedObject(CacheProperties.class, this, "cacheProperties"), new HashMap<RealmModel,RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }
    }

    /**
     * Overwrites the existing managed row realmObject with newObject's contents. The id goes into
     * the builder; a non-null tile list is rebuilt directly on the existing list, a null one is
     * written as an empty list through the builder; cacheProperties is either nulled in the
     * builder or copied into a new embedded object. Builder fields reach the row only at
     * updateExistingTopLevelObject.
     */
    static com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer update(Realm realm, MarketingTileContainerDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer realmObject, com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getAccountId());

        RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> tilesList = newObject.getTiles();
        if (tilesList != null) {
            RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> tilesManagedCopy = new RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm>();
            OsList existingTilesList = realmObject.getTiles().getOsList();
            // Every existing entry is removed before new embedded objects are appended, so the
            // result holds exactly the source tiles in source order.
            existingTilesList.deleteAll();
            for (int i = 0; i < tilesList.size(); i++) {
                com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm linkedMarketingTileRealm = tilesList.get(i);
                // A cache hit means this tile instance was already copied under another parent,
                // which an embedded object cannot have, so the copy is aborted.
                com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm cachemarketingTiles = (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm) cache.get(linkedMarketingTileRealm);
                if (cachemarketingTiles != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemarketingTiles.toString()");
                }
                // Create embedded object and copy in new sub-objects
                long index = existingTilesList.createAndAddEmbeddedObject();
                MarketingTileRealmProxy googleTileRealm = MarketingTileRealmProxy.newProxyInstance(realm, realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm.class).getUncheckedRow(index));
                // The source tile is cached before its fields are copied, so meeting the same
                // instance again later in the list triggers the one-parent error above.
                cache.put(linkedMarketingTileRealm, googleTileRealm);
                tilesManagedCopy.add(googleTileRealm);
                // Tile fields are copied with a fresh cache and no flags, so nothing nested inside
                // a tile shares the outer cache.
                MarketingTileRealmProxy.updateExisting(realm, linkedMarketingTileRealm, googleTileRealm, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            // A null source list is stored as an empty list rather than left unchanged.
            builder.addObjectList(columnInfo.marketingTilesIndex, new RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm>());
        }

        CacheProperties cachePropertiesObj = newObject.getCacheProperties();
        if (cachePropertiesObj == null) {
            // A null source clears the embedded link through the builder.
            builder.addNull(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cacheCachePropertiesobj = (CacheProperties) cache.get(cachePropertiesObj);
            if (cacheCachePropertiesobj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            }
            // A new embedded object is created in the cacheProperties column of the existing row;
            // its key is wrapped in a proxy that receives the copied fields.
            long index = ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy googleCachePropertiesRealm = CachePropertiesRealmProxy.newProxyInstance(realm, realm.getTable(CacheProperties.class).getUncheckedRow(index));
            cache.put(cachePropertiesObj, googleCachePropertiesRealm);
            // Unlike the tile copy, this copy passes on the shared cache and the caller's flags.
            CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, googleCachePropertiesRealm, cache, flags);
        }

        // Applies the id and any builder-held list or null to the existing row matched by primary
        // key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @java.lang.SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MarketingTileContainerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getAccountId() != null ? getAccountId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketingTiles:");
        stringBuilder.append("RealmList<MarketingTileDao>[").append(getTiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison keeps an unmanaged model instance from ever equalling a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MarketingTileContainerDaoRealmProxy aMarketingTileContainerDao = (MarketingTileContainerDaoRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aMarketingTileContainerDao.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        // A frozen and a live view of the same row are kept unequal.
        if (proxyState.getRealm$realm().isFrozen() != aMarketingTileContainerDao.proxyState.getRealm$realm().isFrozen()) return false;

        // Views of the same row taken at different realm versions are also unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMarketingTileContainerDao.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMarketingTileContainerDao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMarketingTileContainerDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for three persisted properties and no computed ones, matching the three add calls
        // below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MarketingTileContainerDao", false, 3, 0);
        // "id" is a STRING primary key that is not required, which is why null keys are handled
        // throughout.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The tiles column is a LIST of links; the target class name given here is the one the
        // schema will check against.
        builder.addPersistedLinkProperty("", "marketingTiles", RealmFieldType.LIST, "MarketingTileDao");
        builder.addPersistedLinkProperty("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new info object is created per schema so its indexes match that schema's column layout.
     */
    public static MarketingTileContainerDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MarketingTileContainerDaoColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer copyOrUpdate(Realm realm, MarketingTileContainerDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // A live object managed on another thread cannot be read here, so copying stops
                // with an exception.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm at the same path, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object already handled in this operation to its managed
        // result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer) cachedRealmObject;
        }

        com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer realmObject = null;
        // Starts as the caller's choice and drops to false when no row has the key, so a missing
        // row falls through to copy, which creates it.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getAccountId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null key is searched with findFirstNull, since findFirstString needs a
                // non-null value.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set so the constructor's injection binds the new proxy to the
                    // found row; the finally block clears it even when construction throws, so the
                    // next proxy built on this thread does not inherit the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MarketingTileContainerDaoRealmProxy();
                    // The source is cached before update runs, so later references to the same
                    // source resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the update flag for use by its nested writes.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the id, then fills tiles and cacheProperties through the new
     * proxy, each as fresh embedded objects.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer copy(Realm realm, MarketingTileContainerDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer) cachedRealmObject;
        }

        Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getAccountId());

        // Create the underlying object and cache it before setting any object/objectlist references
        MarketingTileContainerDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are written lets any reference back to newObject resolve to
        // this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> tilesList = newObject.getTiles();
        if (tilesList != null) {
            RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> tilesManagedCopy = realmObjectCopy.getTiles();
            // Clearing the freshly created list ensures only the source tiles end up in it.
            tilesManagedCopy.clear();
            for (int i = 0; i < tilesList.size(); i++) {
                com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm linkedMarketingTileRealm = tilesList.get(i);
                com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm cachemarketingTiles = (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm) cache.get(linkedMarketingTileRealm);
                // As in update, a tile already in the cache has another parent and is rejected.
                if (cachemarketingTiles != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemarketingTiles.toString()");
                }
                // Create embedded object and copy in new sub-objects
                long index = tilesManagedCopy.getOsList().createAndAddEmbeddedObject();
                MarketingTileRealmProxy marketingTileRealmObj = MarketingTileRealmProxy.newProxyInstance(realm, realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm.class).getUncheckedRow(index));
                cache.put(linkedMarketingTileRealm, marketingTileRealmObj);
                // The tile's fields are copied with a fresh cache and no flags, as in update.
                MarketingTileRealmProxy.updateExisting(realm, linkedMarketingTileRealm, marketingTileRealmObj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        CacheProperties cachePropertiesObj = newObject.getCacheProperties();
        if (cachePropertiesObj == null) {
            // The new proxy is past construction, so this call nulls the link through the normal
            // path.
            realmObjectCopy.setCacheProperties(null);
        } else {
            CacheProperties cacheCachePropertiesobj = (CacheProperties) cache.get(cachePropertiesObj);
            if (cacheCachePropertiesobj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            }
            // The embedded cache-properties row is created on the new row's cacheProperties column
            // and receives fields copied with the shared cache and flags.
            long index = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy googleCachePropertiesRealm = CachePropertiesRealmProxy.newProxyInstance(realm, realm.getTable(CacheProperties.class).getUncheckedRow(index));
            cache.put(cachePropertiesObj, googleCachePropertiesRealm);
            CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesObj, googleCachePropertiesRealm, cache, flags);
        }

        return realmObjectCopy;
    }

    /**
     * Builds a proxy for an existing row: the context is set, the constructor injects from it, and
     * it is cleared again so it does not leak into the next construction on this thread.
     */
    static MarketingTileContainerDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so the proxy uses that schema's indexes;
        // defaults are not accepted and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class), false, Collections.<String>emptyList());
        MarketingTileContainerDaoRealmProxy proxyObject = new MarketingTileContainerDaoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Inserts or updates the row for object by primary key and returns its row key, writing
     * through native table calls without building a proxy for the container.
     */
    public static long insertOrUpdate(Realm realm, com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed in a realm at this path is not written again; only its
                // key is returned.
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
        long tableNativePtr = table.getNativePtr();
        MarketingTileContainerDaoColumnInfo columnInfo = (MarketingTileContainerDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getAccountId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // When the key is not found a row is created with it, which makes this an upsert.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps source objects to row keys; tiles and cacheProperties are looked up in
        // the same map to detect an embedded object with a second parent.
        cache.put(object, rowIndex);
        OsList tilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.marketingTilesIndex);
        RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> tilesList = object.getTiles();
        // The list is emptied whether or not the source list is null, so a null tile list leaves
        // the stored list empty.
        tilesOsList.removeAll();
        if (tilesList != null) {
            for (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm tilesItem : tilesList) {
                Long cacheItemIndexmarketingTiles = cache.get(tilesItem);
                if (cacheItemIndexmarketingTiles != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexmarketingTiles.toString());
                }
                // Each tile is written as an embedded object under this row's marketingTiles
                // column, identified by parent table, column index and row key.
                MarketingTileRealmProxy.insertOrUpdate(realm, table, columnInfo.marketingTilesIndex, rowIndex, tilesItem, cache);
            }
        }

        CacheProperties cachePropertiesObj = object.getCacheProperties();
        if (cachePropertiesObj != null) {
            Long cacheCachePropertiesIndex = cache.get(cachePropertiesObj);
            if (cacheCachePropertiesIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheCachePropertiesIndex.toString());
            }
            // cacheProperties is written as an embedded object under this row, located by parent
            // table, column index and row key, as the tiles are.
            CachePropertiesRealmProxy.insertOrUpdate(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
        } else {
            // A null cacheProperties clears the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to every object from the iterator, looking up the table,
     * native pointer and column info once; each element is cast to the container type, so a
     * different model type throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
        long tableNativePtr = table.getNativePtr();
        MarketingTileContainerDaoColumnInfo columnInfo = (MarketingTileContainerDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer object = null;
        while (objects.hasNext()) {
            object = (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileContainer) objects.next();
            // Objects already in the cache were written earlier in this call or by the caller, so
            // a duplicate in the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path managed objects are recorded by their existing key so later
                    // lookups in the cache find them, and nothing is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getAccountId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // From here the steps match insertOrUpdate: cache the key, rebuild the tile list, then
            // write or clear cacheProperties.
            cache.put(object, rowIndex);
            OsList tilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.marketingTilesIndex);
            RealmList<com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm> tilesList = object.getTiles();
            // As in insertOrUpdate, the stored tile list is emptied even when the source list is
            // null.
            tilesOsList.removeAll();
            if (tilesList != null) {
                for (com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileRealm tilesItem : tilesList) {
                    Long cacheItemIndexmarketingTiles = cache.get(tilesItem);
                    if (cacheItemIndexmarketingTiles != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexmarketingTiles.toString());
                    }
                    MarketingTileRealmProxy.insertOrUpdate(realm, table, columnInfo.marketingTilesIndex, rowIndex, tilesItem, cache);
                }
            }

            CacheProperties cachePropertiesObj = object.getCacheProperties();
            if (cachePropertiesObj != null) {
                Long cacheCachePropertiesIndex = cache.get(cachePropertiesObj);
                if (cacheCachePropertiesIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheCachePropertiesIndex.toString());
                }
                CachePropertiesRealmProxy.insertOrUpdate(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
            } else {
                // A null cacheProperties clears any link left by a previous write of this row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
            }
        }
    }
}
