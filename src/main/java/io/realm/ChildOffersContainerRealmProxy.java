/*
 * Binds the ChildOffersContainer model to rows of the "ChildOffersContainerDao" table: the
 * accessors read and write a row held by a ProxyState, using column keys kept in
 * ChildOffersContainerColumnInfo. The static methods describe the expected schema (a string
 * primary key "id" and a list of "OfferDao" items) and move objects into a Realm, either by
 * building proxies (copyOrUpdate, copy, update) or by writing rows directly (insertOrUpdate).
 * Proxies get their realm, row and column info from the thread-local BaseRealm.objectContext,
 * which newProxyInstance and copyOrUpdate fill just before constructing one and clear just after.
 * The cache maps passed along these paths record source objects already handled, both to reuse a
 * copy and to reject an Offer reached twice, since an embedded object may have only one parent.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import com.allelin.pcoptimum.android.app.common.sdk.offer.ChildOffersContainer;
import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ChildOffersContainerRealmProxy extends ChildOffersContainer
        implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    @SuppressWarnings("unused")
    static final class ChildOffersContainerColumnInfo extends ColumnInfo {
        long idColIndex;
        long offersColIndex;

        ChildOffersContainerColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildOffersContainerDao");
            // The value returned here is the key that every row read and write in this class
            // passes to Row.
            this.idColIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.offersColIndex = addColumnDetails("offers", "offers", objectSchemaInfo);
        }

        /**
         * Lets one ColumnInfo be refreshed from another in place; both arguments must be this
         * subclass or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChildOffersContainerColumnInfo src = (ChildOffersContainerColumnInfo) rawSrc;
            final ChildOffersContainerColumnInfo dst = (ChildOffersContainerColumnInfo) rawDst;
            dst.idColIndex = src.idColIndex;
            dst.offersColIndex = src.offersColIndex;
        }
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and the accessors
     * dereference them, so they work only on a proxy built with a context set.
     */
    private ChildOffersContainerColumnInfo columnInfo;
    private ProxyState<ChildOffersContainer> proxyState;
    /**
     * Caches the RealmList wrapper made on the first getOffers call, so later calls return the
     * same instance.
     */
    private RealmList<Offer> offersList;

    ChildOffersContainerRealmProxy() {
        // Once construction is finished, setId throws and setOffers skips its unmanaged-copy
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a second call keeps the realm and row from the first
        // context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context the caller filled; it is set just before the constructor and cleared
        // just after, so injection must happen within that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildOffersContainerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChildOffersContainer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }


    @Override
    public String getId() {
        // Validity is checked before the row is read, so a closed Realm or wrong thread fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColIndex);
    }

    @Override
    public void setId(String value) {
        // The primary key is fixed: during construction any value is silently dropped, and
        // afterwards every call throws, even one with the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Offer> getOffers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offersList != null) {
            return offersList;
        } else {
            // Wraps the native list bound to this row's offers column; this happens only on the
            // first call.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersColIndex);
            offersList = new RealmList<Offer>(Offer.class, osList, proxyState.getRealm$realm());
            return offersList;
        }
    }

    @Override
    public void setOffers(RealmList<Offer> value) {
        // During construction a list assigned by the model is dropped unless default values are
        // accepted and "offers" is not excluded; newProxyInstance and copyOrUpdate pass false, so
        // on those paths it is always dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("offers")) {
                return;
            }
            // An unmanaged list is rebuilt: nulls and managed items are kept, unmanaged items go
            // through copyToRealmOrUpdate, so each element has an object key for the loops below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Offer> original = value;
                value = new RealmList<Offer>();
                for (Offer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersColIndex);
        // With equal sizes each slot is overwritten in place, e.g. 3 new offers over 3 old ones
        // gives three setRow calls and no removal; otherwise the list is emptied and refilled with
        // addRow, and a null value leaves it empty.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the elements in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before it is cast to RealmObjectProxy to read its object
                // key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints this placeholder without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildOffersContainerDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offers:");
        // Only the list size is printed, not its items: two offers give "RealmList<OfferDao>[2]".
        stringBuilder.append("RealmList<OfferDao>[").append(getOffers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal objects always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves, as Long.hashCode
        // does; key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a proxy never equals an unmanaged
        // ChildOffersContainer.
        if (o == null || getClass() != o.getClass()) return false;

        ChildOffersContainerRealmProxy otherInstance = (ChildOffersContainerRealmProxy) o;

        BaseRealm myRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherInstance.proxyState.getRealm$realm();

        String path1 = myRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Check frozen state and version
        if (myRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen from a frozen and a live Realm, or from two versions, counts as two
        // different objects.
        if (!myRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Check table and row
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherInstance.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != otherInstance.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares two persisted properties and no computed ones for "ChildOffersContainerDao".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChildOffersContainerDao", false, 2, 0);
        // "id" is a string column declared as the primary key, which setId and the lookups below
        // rely on.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // "offers" is a list of links to "OfferDao"; the copy and insert paths create its items as
        // embedded objects.
        builder.addPersistedLinkProperty("", "offers", RealmFieldType.LIST, "OfferDao");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static ChildOffersContainerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChildOffersContainerColumnInfo(schemaInfo);
    }

    /**
     * Overwrites an existing row found by primary key: the id goes through the OsObjectBuilder,
     * the offers list is emptied and refilled with fresh embedded objects built from newObject,
     * and updateExistingTopLevelObject applies the builder to the row.
     */
    static ChildOffersContainer update(Realm realm, ChildOffersContainerColumnInfo columnInfo, ChildOffersContainer realmObject, ChildOffersContainer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ChildOffersContainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColIndex, newObject.getId());

        // Create and add objects to 'RealmList<Offer> offers'
        RealmList<Offer> offersRealmList = newObject.getOffers();
        if (offersRealmList != null) {
            RealmList<Offer> offersManagedCopy = new RealmList<Offer>();
            OsList offersOsList = realmObject.getOffers().getOsList();
            // Old elements are deleted before new ones are appended, so the list ends up holding
            // only the source's items, in source order.
            offersOsList.deleteAll();
            for (int i = 0; i < offersRealmList.size(); i++) {
                Offer offersItem = offersRealmList.get(i);
                // A cache hit means this Offer instance was already copied under another parent in
                // this same operation, which an embedded object may not have, so it is rejected.
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: cacheoffers.toString()");
                } else {
                    // Appends an empty embedded row and wraps it in a proxy; updateEmbeddedObject
                    // then copies the source fields into it with a fresh cache and no flags.
                    long objectKey = offersOsList.createAndAddEmbeddedObject();
                    OfferRealmProxy offerCopy = OfferRealmProxy.newProxyInstance(
                            realm,
                            realm.getTable(Offer.class).getUncheckedRow(objectKey)
                    );
                    cache.put(offersItem, offerCopy);
                    offersManagedCopy.add(offerCopy);
                    OfferRealmProxy.updateEmbeddedObject(realm, offersItem, offerCopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        } else {
            // A null source list writes an empty list for offers through the builder.
            builder.addObjectList(columnInfo.offersColIndex, new RealmList<Offer>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Entry point for copying one object: an unfrozen proxy from this Realm's path is returned as
     * is, one from another thread throws, and a cached source returns its earlier copy. With
     * update set, a row with the same id is looked up; if found it is updated in place, otherwise
     * copy inserts a new one.
     */
    public static ChildOffersContainer copyOrUpdate(Realm realm, ChildOffersContainerColumnInfo columnInfo, ChildOffersContainer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChildOffersContainer) cachedRealmObject;
        }

        ChildOffersContainer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChildOffersContainer.class);
            long pkColumnIndex = columnInfo.idColIndex;
            // Returns -1 when no row has this id: an id "a" that is absent sets canUpdate false,
            // and copy then inserts a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, newObject.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor and cleared in finally, so a
                    // failed construction cannot leave a stale row for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ChildOffersContainerRealmProxy();
                    // Cached before update runs, so nested references to the same source resolve
                    // to this proxy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject: the row is created with its id and cached before the list
     * is filled, so reference cycles end at the cache, then each offer becomes a new embedded
     * object appended to the new row's list.
     */
    public static ChildOffersContainer copy(Realm realm, ChildOffersContainerColumnInfo columnInfo, ChildOffersContainer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChildOffersContainer) cachedRealmObject;
        }

        Table table = realm.getTable(ChildOffersContainer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColIndex, newObject.getId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        ChildOffersContainerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Deep copy 'offers'
        RealmList<Offer> offersList = newObject.getOffers();
        if (offersList != null) {
            RealmList<Offer> offersRealmList = realmObjectCopy.getOffers();
            // Clears the fresh list before appending, so the offers appear exactly in source
            // order.
            offersRealmList.clear();
            for (int i = 0; i < offersList.size(); i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: cacheoffers.toString()");
                } else {
                    long objectKey = offersRealmList.getOsList().createAndAddEmbeddedObject();
                    OfferRealmProxy offerCopy = OfferRealmProxy.newProxyInstance(
                            realm,
                            realm.getTable(Offer.class).getUncheckedRow(objectKey)
                    );
                    cache.put(offersItem, offerCopy);
                    OfferRealmProxy.updateEmbeddedObject(realm, offersItem, offerCopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without proxies and returns its object key: finds
     * the row by id or creates it, records it in the cache, then rebuilds the offers list from
     * scratch.
     */
    public static long insertOrUpdate(Realm realm, ChildOffersContainer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                // Already in this Realm: its existing key is returned and nothing is written.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChildOffersContainer.class);
        long tableNativePtr = table.getNativePtr();
        ChildOffersContainerColumnInfo columnInfo = (ChildOffersContainerColumnInfo) realm.getSchema().getColumnInfo(ChildOffersContainer.class);
        long pkColumnIndex = columnInfo.idColIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            // A null id skips the lookup, leaving -1, so a row is created for it below.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Inserts a new row keyed by the primary key value when no existing row was found.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Update object
        // Create embedded object and set relationships:
        OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColIndex);
        RealmList<Offer> offersList = object.getOffers();
        // The old list is always emptied first, so an update replaces the offers rather than
        // appending; a null source list leaves it empty.
        offersOsList.removeAll();
        if (offersList != null) {
            for (Offer offersItem : offersList) {
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cacheItemIndexoffers.toString());
                }
                // Passes the parent table, column and row so the offer is created as an embedded
                // object inside this list.
                OfferRealmProxy.insertOrUpdate(realm, table, columnInfo.offersColIndex, rowIndex, offersItem, cache);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of the single-object insert: each object goes through the same steps, a source
     * already in the cache is skipped so a duplicate in the iterator is written once, and objects
     * already in this Realm are only recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChildOffersContainer.class);
        long tableNativePtr = table.getNativePtr();
        ChildOffersContainerColumnInfo columnInfo = (ChildOffersContainerColumnInfo) realm.getSchema().getColumnInfo(ChildOffersContainer.class);
        long pkColumnIndex = columnInfo.idColIndex;
        ChildOffersContainer object = null;
        while (objects.hasNext()) {
            object = (ChildOffersContainer) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColIndex);
                RealmList<Offer> offersList = object.getOffers();
                offersOsList.removeAll();
                if (offersList != null) {
                    for (Offer offersItem : offersList) {
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                    + cacheItemIndexoffers.toString());
                        }
                        OfferRealmProxy.insertOrUpdate(realm, table, columnInfo.offersColIndex, rowIndex, offersItem, cache);
                    }
                }

            }
        }
    }

    /**
     * Wraps an existing row: the context is set with default values refused and no excluded
     * fields, so a list the model assigns in its constructor is not written to the row.
     */
    static ChildOffersContainerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChildOffersContainer.class), false, Collections.<String> emptyList());
        ChildOffersContainerRealmProxy obj = new ChildOffersContainerRealmProxy();
        // Cleared right after construction so a later proxy on this thread does not inherit this
        // row.
        objectContext.clear();
        return obj;
    }
}
