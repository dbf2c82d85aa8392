/*
 * Stores LoyaltyReport objects in a Realm table keyed by a string id, with two link lists and four
 * int columns. The static insertOrUpdate overloads write source objects straight into native rows
 * by row key. copyOrUpdate either overwrites the row that already has the same id, through update,
 * or builds a new row, through copy. A shared cache maps each source object to its written row or
 * proxy, so items that repeat or link back in a cycle are written once. Proxy instances read and
 * write one row through proxyState and the column indexes in LoyaltyReportColumnInfo.
 * realm$injectObjectContext fills that state from the thread-local object context, which
 * newInstance and copyOrUpdate set just before construction and clear afterwards.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.account.LoyaltyReport;
import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductFeatureList;
import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductLoyaltySummary;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link LoyaltyReport}.
 */
public class ba_2 extends LoyaltyReport
    implements RealmObjectProxy{

    /**
     * Built once when the class is initialised, so every getExpectedObjectSchemaInfo call returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState has no field initializer, so it must already be set when this body runs; the
     * callers in this class fill the thread-local object context first. Once construction is
     * finished, realmSet$id throws and the setters stop using the construction-time path.
     */
    ba_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the expected schema of {@link LoyaltyReport}.
     * @return the schema represented as an {@link OsObjectSchemaInfo}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Insert or update a {@link LoyaltyReport} using the supplied {@code cache}.
     * The object will be inserted or the existing values will be updated.
     *
     * @param realm the target Realm instance.
     * @param object the source {@link LoyaltyReport} to copy.
     * @param cache a {@link Map} that records the source {@link RealmModel} and
     * the key of the target row.
     *
     * @return the key of the target row.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyReport object, Map<RealmModel, Long> cache) {
        // A live proxy that already belongs to a Realm with the same path has a row, so its key is
        // returned at once: nothing is written and nothing is added to the cache. Frozen proxies
        // and unmanaged objects fall through and are written like plain values.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy localObjectProxy = (RealmObjectProxy) object;
            // Realms are matched by file path, so a proxy from a different Realm file is copied
            // into this one like an unmanaged object.
            if (localObjectProxy.realmGet$proxyState().getRealm$realm() != null && localObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return localObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column indexes are looked up once and used for
        // every column written below.
        Table table = realm.getTable(LoyaltyReport.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyReportColumnInfo columnInfo = (LoyaltyReportColumnInfo) realm.getSchema().getColumnInfo(LoyaltyReport.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // With a null id the search is skipped, objKey stays NO_MATCH, and a row is created with a
        // null primary key.
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // When a row with this id already exists, its key is reused and all of its columns are
        // overwritten. For example, id "r1" found at key 5 gives objKey 5, and both lists and all
        // four ints are reset from the source.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The object is cached before its lists are written, so a linked item that leads back to
        // this report finds the key here instead of recursing again.
        cache.put(object, objKey);

        // A native list view of the productFeatureList link column on this row; its current length
        // decides which branch runs below.
        OsList productFeatureListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productFeatureListIndex);

        RealmList<ProductFeatureList> productFeatureListList = object.realmGet$productFeatureList();
        // Example: the row holds 3 links and the source holds 3 items, so positions 0 to 2 are
        // replaced in place. With 2 source items the row's list is emptied and 2 links are
        // appended. A null source list leaves the row's list empty.
        if (productFeatureListList != null && productFeatureListList.size() == productFeatureListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = productFeatureListList.size();
            for (int i = 0; i < objects; i++) {
                ProductFeatureList productFeatureListItem = productFeatureListList.get(i);
                // The cache lookup means an item that appears twice, or was already written
                // earlier in this call, is written only once and linked by the same key.
                Long cacheItemIndexproductFeatureListIndex = cache.get(productFeatureListItem);
                if (cacheItemIndexproductFeatureListIndex == null) {
                    // The key returned by ha_2.insertOrUpdate becomes the link target, and that
                    // call records the item in the same cache.
                    cacheItemIndexproductFeatureListIndex = ha_2.insertOrUpdate(realm, productFeatureListItem, cache);
                }
                // setRow replaces the link at index i without changing the list length.
                productFeatureListOsList.setRow(i, cacheItemIndexproductFeatureListIndex);
            }
        } else {
            // Otherwise the links are cleared and added again in order.
            productFeatureListOsList.removeAll();
            if (productFeatureListList != null) {
                for (ProductFeatureList productFeatureListItem : productFeatureListList) {
                    Long cacheItemIndexproductFeatureListIndex = cache.get(productFeatureListItem);
                    if (cacheItemIndexproductFeatureListIndex == null) {
                        cacheItemIndexproductFeatureListIndex = ha_2.insertOrUpdate(realm, productFeatureListItem, cache);
                    }
                    // Appending follows source order, so link order in the row matches the source
                    // list.
                    productFeatureListOsList.addRow(cacheItemIndexproductFeatureListIndex);
                }
            }
        }

        // The summary list goes through the same two branches as the feature list, with items
        // written by la_2.insertOrUpdate.
        OsList productLoyaltySummaryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productLoyaltySummaryIndex);

        RealmList<ProductLoyaltySummary> productLoyaltySummaryList = object.realmGet$productLoyaltySummary();
        if (productLoyaltySummaryList != null && productLoyaltySummaryList.size() == productLoyaltySummaryOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = productLoyaltySummaryList.size();
            for (int i = 0; i < objects; i++) {
                ProductLoyaltySummary productLoyaltySummaryItem = productLoyaltySummaryList.get(i);
                Long cacheItemIndexproductLoyaltySummary = cache.get(productLoyaltySummaryItem);
                if (cacheItemIndexproductLoyaltySummary == null) {
                    cacheItemIndexproductLoyaltySummary = la_2.insertOrUpdate(realm, productLoyaltySummaryItem, cache);
                }
                productLoyaltySummaryOsList.setRow(i, cacheItemIndexproductLoyaltySummary);
            }
        } else {
            // Otherwise the links are cleared and added again in order.
            productLoyaltySummaryOsList.removeAll();
            if (productLoyaltySummaryList != null) {
                for (ProductLoyaltySummary productLoyaltySummaryItem : productLoyaltySummaryList) {
                    Long cacheItemIndexproductLoyaltySummary = cache.get(productLoyaltySummaryItem);
                    if (cacheItemIndexproductLoyaltySummary == null) {
                        cacheItemIndexproductLoyaltySummary = la_2.insertOrUpdate(realm, productLoyaltySummaryItem, cache);
                    }
                    productLoyaltySummaryOsList.addRow(cacheItemIndexproductLoyaltySummary);
                }
            }
        }
        // The ints are written last, after the lists. Each int getter's value is widened to long
        // for nativeSetLong.
        long householdLoyaltyBalanceIndex = columnInfo.householdLoyaltyBalanceIndex;
        Table.nativeSetLong(tableNativePtr, householdLoyaltyBalanceIndex, objKey, object.realmGet$householdLoyaltyBalance(), false);
        long productTotalTimeSavedIndex = columnInfo.productTotalTimeSavedIndex;
        Table.nativeSetLong(tableNativePtr, productTotalTimeSavedIndex, objKey, object.realmGet$productTotalTimeSaved(), false);
        long amountSavedInSummaryIndex = columnInfo.amountSavedInSummaryIndex;
        Table.nativeSetLong(tableNativePtr, amountSavedInSummaryIndex, objKey, object.realmGet$amountSavedInSummary(), false);
        long householdLoyaltyMoneyValueIndex = columnInfo.householdLoyaltyMoneyValueIndex;
        Table.nativeSetLong(tableNativePtr, householdLoyaltyMoneyValueIndex, objKey, object.realmGet$householdLoyaltyMoneyValue(), false);
        // The returned key is that of the matched or newly created row, and it equals the value
        // just stored in the cache.
        return objKey;
    }

    /**
     * Insert or Update the contents of a {@link Iterator<LoyaltyReport>} using the
     * supplied {@code cache}. If the object already exists in the Realm it will be updated instead.
     *
     * @param realm the target Realm instance.
     * @param objects {@link Iterator} containing {@link LoyaltyReport} used as the source data.
     * @param cache a {@link Map} that records the source {@link RealmModel} and
     * the key of the target row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column indexes are resolved once and shared by every object the
        // iterator yields.
        Table table = realm.getTable(LoyaltyReport.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyReportColumnInfo columnInfo = (LoyaltyReportColumnInfo) realm.getSchema().getColumnInfo(LoyaltyReport.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        LoyaltyReport object = null;
        // Objects are handled in iterator order. Each element is cast to LoyaltyReport, so an
        // element of any other model type throws ClassCastException.
        while (objects.hasNext()) {
            object = (LoyaltyReport) objects.next();
            // Objects already in the cache are skipped, whether they were repeated in the iterator
            // or already written as a link target of an earlier report.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy localObjectProxy = (RealmObjectProxy) object;
                    if (localObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && localObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from this Realm only has its existing key recorded;
                        // continue skips every column write for it.
                        cache.put(object, localObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object is written exactly as in the single-object insertOrUpdate:
                // a null id creates a row with a null key, and a matching id reuses and overwrites
                // that row.
                String primaryKeyValue = object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                // Caching before the lists are written lets linked items that point back to this
                // report reuse its key.
                cache.put(object, objKey);
                OsList productFeatureListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productFeatureListIndex);

                RealmList<ProductFeatureList> productFeatureListList = object.realmGet$productFeatureList();
                // The same equal-length rule applies: the links are replaced in place, or else
                // cleared and appended. A null source list ends up as an empty list.
                if (productFeatureListList != null && productFeatureListList.size() == productFeatureListOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = productFeatureListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductFeatureList productFeatureListItem = productFeatureListList.get(i);
                        Long cacheItemIndexproductFeatureList = cache.get(productFeatureListItem);
                        if (cacheItemIndexproductFeatureList == null) {
                            cacheItemIndexproductFeatureList = ha_2.insertOrUpdate(realm, productFeatureListItem, cache);
                        }
                        productFeatureListOsList.setRow(i, cacheItemIndexproductFeatureList);
                    }
                } else {
                    // Otherwise the links are cleared and added again in order.
                    productFeatureListOsList.removeAll();
                    if (productFeatureListList != null) {
                        for (ProductFeatureList productFeatureListItem : productFeatureListList) {
                            Long cacheItemIndexproductFeatureList = cache.get(productFeatureListItem);
                            if (cacheItemIndexproductFeatureList == null) {
                                cacheItemIndexproductFeatureList = ha_2.insertOrUpdate(realm, productFeatureListItem, cache);
                            }
                            productFeatureListOsList.addRow(cacheItemIndexproductFeatureList);
                        }
                    }
                }

                // The summary links follow the same pattern, with items that are missing from the
                // cache written by la_2.insertOrUpdate.
                OsList productLoyaltySummaryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productLoyaltySummaryIndex);

                RealmList<ProductLoyaltySummary> productLoyaltySummaryList = object.realmGet$productLoyaltySummary();
                if (productLoyaltySummaryList != null && productLoyaltySummaryList.size() == productLoyaltySummaryOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = productLoyaltySummaryList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductLoyaltySummary productLoyaltySummaryItem = productLoyaltySummaryList.get(i);
                        Long cacheItemIndexproductLoyaltySummary = cache.get(productLoyaltySummaryItem);
                        if (cacheItemIndexproductLoyaltySummary == null) {
                            cacheItemIndexproductLoyaltySummary = la_2.insertOrUpdate(realm, productLoyaltySummaryItem, cache);
                        }
                        productLoyaltySummaryOsList.setRow(i, cacheItemIndexproductLoyaltySummary);
                    }
                } else {
                    // Otherwise the links are cleared and added again in order.
                    productLoyaltySummaryOsList.removeAll();
                    if (productLoyaltySummaryList != null) {
                        for (ProductLoyaltySummary productLoyaltySummaryItem : productLoyaltySummaryList) {
                            Long cacheItemIndexproductLoyaltySummary = cache.get(productLoyaltySummaryItem);
                            if (cacheItemIndexproductLoyaltySummary == null) {
                                cacheItemIndexproductLoyaltySummary = la_2.insertOrUpdate(realm, productLoyaltySummaryItem, cache);
                            }
                            productLoyaltySummaryOsList.addRow(cacheItemIndexproductLoyaltySummary);
                        }
                    }
                }
                // All four int columns are overwritten from the source object, including zeros.
                long householdLoyaltyBalanceIndex = columnInfo.householdLoyaltyBalanceIndex;
                Table.nativeSetLong(tableNativePtr, householdLoyaltyBalanceIndex, objKey, object.realmGet$householdLoyaltyBalance(), false);
                long productTotalTimeSavedIndex = columnInfo.productTotalTimeSavedIndex;
                Table.nativeSetLong(tableNativePtr, productTotalTimeSavedIndex, objKey, object.realmGet$productTotalTimeSaved(), false);
                long amountSavedInSummaryIndex = columnInfo.amountSavedInSummaryIndex;
                Table.nativeSetLong(tableNativePtr, amountSavedInSummaryIndex, objKey, object.realmGet$amountSavedInSummary(), false);
                long householdLoyaltyMoneyValueIndex = columnInfo.householdLoyaltyMoneyValueIndex;
                Table.nativeSetLong(tableNativePtr, householdLoyaltyMoneyValueIndex, objKey, object.realmGet$householdLoyaltyMoneyValue(), false);
            }
        }
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject and returns realmObject
     * itself. copyOrUpdate calls it only after it finds a row with newObject's id, creates the
     * proxy for it and caches that proxy.
     */
    static LoyaltyReport update(Realm realm, LoyaltyReportColumnInfo columnInfo, LoyaltyReport realmObject, LoyaltyReport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LoyaltyReport.class);
        // The builder collects the column values; nothing reaches the table until
        // updateExistingObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());

        // Replace the object lists with managed copies of the new references
        RealmList<ProductFeatureList> productFeatureListList = newObject.realmGet$productFeatureList();
        // A null list on newObject is stored as an empty list, so the row's previous links are
        // dropped rather than kept.
        if (productFeatureListList != null) {
            RealmList<ProductFeatureList> productFeatureListManagedCopy = new RealmList<ProductFeatureList>();
            // Each item is either a proxy already in the cache or the result of ha_2.copyOrUpdate.
            // The update argument is always true here, so linked items that match existing rows
            // are overwritten too.
            for (int i = 0; i < productFeatureListList.size(); i++) {
                ProductFeatureList productFeatureListItem = productFeatureListList.get(i);
                ProductFeatureList cacheproductFeatureList = (ProductFeatureList) cache.get(productFeatureListItem);
                if (cacheproductFeatureList != null) {
                    productFeatureListManagedCopy.add(cacheproductFeatureList);
                } else {
                    productFeatureListManagedCopy.add(ha_2.copyOrUpdate(realm, (ha_2.ProductFeatureListColumnInfo) realm.getSchema().getColumnInfo(ProductFeatureList.class), productFeatureListItem, true, cache, flags));
                }
            }
            // The whole link list is replaced by the managed copy, in the same order as
            // newObject's list.
            builder.addObjectList(columnInfo.productFeatureListIndex, productFeatureListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productFeatureListIndex, new RealmList<ProductFeatureList>());
        }

        RealmList<ProductLoyaltySummary> productLoyaltySummaryList = newObject.realmGet$productLoyaltySummary();
        // Summary items follow the same rule, through la_2.copyOrUpdate with update true, and a
        // null list again becomes an empty one.
        if (productLoyaltySummaryList != null) {
            RealmList<ProductLoyaltySummary> productLoyaltySummaryManagedCopy = new RealmList<ProductLoyaltySummary>();
            for (int i = 0; i < productLoyaltySummaryList.size(); i++) {
                ProductLoyaltySummary productLoyaltySummaryItem = productLoyaltySummaryList.get(i);
                ProductLoyaltySummary cacheproductLoyaltySummary = (ProductLoyaltySummary) cache.get(productLoyaltySummaryItem);
                if (cacheproductLoyaltySummary != null) {
                    productLoyaltySummaryManagedCopy.add(cacheproductLoyaltySummary);
                } else {
                    productLoyaltySummaryManagedCopy.add(la_2.copyOrUpdate(realm, (la_2.ProductLoyaltySummaryColumnInfo) realm.getSchema().getColumnInfo(ProductLoyaltySummary.class), productLoyaltySummaryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productLoyaltySummaryIndex, productLoyaltySummaryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productLoyaltySummaryIndex, new RealmList<ProductLoyaltySummary>());
        }
        // All four ints are taken from newObject, so a 0 in the source overwrites whatever value
        // was stored.
        builder.addInteger(columnInfo.householdLoyaltyBalanceIndex, newObject.realmGet$householdLoyaltyBalance());
        builder.addInteger(columnInfo.productTotalTimeSavedIndex, newObject.realmGet$productTotalTimeSaved());
        builder.addInteger(columnInfo.amountSavedInSummaryIndex, newObject.realmGet$amountSavedInSummary());
        builder.addInteger(columnInfo.householdLoyaltyMoneyValueIndex, newObject.realmGet$householdLoyaltyMoneyValue());

        // Applies the collected values. The returned proxy reads its row directly, so it shows the
        // new values straight away.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes the table named LoyaltyReport. Seven persisted properties are added below, one for
     * each index field in LoyaltyReportColumnInfo, and the properties must be declared with the
     * same names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyReport", false, 7, 0);
        // id is the string primary key that insertOrUpdate and copyOrUpdate search on and that
        // realmSet$id refuses to change after construction.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // The two list properties link to the tables named ProductFeatureList and
        // ProductLoyaltySummary.
        builder.addPersistedLinkProperty("", "productFeatureList", RealmFieldType.LIST, "ProductFeatureList");
        builder.addPersistedLinkProperty("", "productLoyaltySummary", RealmFieldType.LIST, "ProductLoyaltySummary");
        // Four integer columns follow; the accessors narrow each one to int when it is read.
        builder.addPersistedProperty("", "householdLoyaltyBalance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productTotalTimeSaved", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "amountSavedInSummary", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "householdLoyaltyMoneyValue", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Resolves the column index of each property against the runtime schema passed in, not against
     * the expected schema above.
     */
    public static LoyaltyReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyReportColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is false and no fields are
     * excluded, so setters called during construction write nothing. The context is cleared
     * afterwards so a later construction on this thread does not pick up this row.
     */
    static ba_2 newInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyReport.class), false, Collections.<String> emptyList());
        ba_2 obj = new ba_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LoyaltyReport for object. That is the object itself if it is live in this
     * Realm, an earlier cached result, the existing row with the same id updated when update is
     * true, or otherwise a new copy.
     */
    public static LoyaltyReport copyOrUpdate(Realm realm, LoyaltyReportColumnInfo columnInfo, LoyaltyReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy localObjectProxy = (RealmObjectProxy) object;
            if (localObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = localObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread
                // throws IllegalArgumentException even when it belongs to the same Realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in this Realm is returned as it is, and none of its values are
                // rewritten.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in the same operation, which stops cycles and
        // repeated items from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyReport) cachedRealmObject;
        }

        LoyaltyReport realmObject = null;
        // canUpdate starts from the caller's flag and drops to false when no row has this id, so
        // that case falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoyaltyReport.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The try/finally clears the thread-local context even if construction throws,
                    // so later proxies on this thread are not bound to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ba_2();
                    // The proxy is cached before update runs, so nested items that lead back to
                    // this report reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the caller's original update flag and passes it to the nested
            // copyOrUpdate calls for list items.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Every link list is filled
     * only after the row exists and the proxy is cached.
     */
    public static LoyaltyReport copy(Realm realm, LoyaltyReportColumnInfo columnInfo, LoyaltyReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when newObject was already copied in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyReport) cachedRealmObject;
        }

        Table table = realm.getTable(LoyaltyReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        // The int columns go into the builder together with the id, so the new row has all scalar
        // values from the start.
        builder.addInteger(columnInfo.householdLoyaltyBalanceIndex, newObject.realmGet$householdLoyaltyBalance());
        builder.addInteger(columnInfo.productTotalTimeSavedIndex, newObject.realmGet$productTotalTimeSaved());
        builder.addInteger(columnInfo.amountSavedInSummaryIndex, newObject.realmGet$amountSavedInSummary());
        builder.addInteger(columnInfo.householdLoyaltyMoneyValueIndex, newObject.realmGet$householdLoyaltyMoneyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the new row, and its list getters return managed lists bound to that
        // row, which the loops below fill.
        ba_2 realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add the list fields, reusing cached copies where possible.
        @SuppressWarnings("cast")
        RealmList<ProductFeatureList> productFeatureListList = ((LoyaltyReport) newObject).realmGet$productFeatureList();
        // A null source list is skipped, so nothing is added to the new row's list.
        if (productFeatureListList != null) {
            RealmList<ProductFeatureList> productFeatureListRealmList = realmObjectCopy.realmGet$productFeatureList();
            // The list is cleared before items are added, so the row ends up holding exactly the
            // source items in source order.
            productFeatureListRealmList.clear();
            for (int i = 0; i < productFeatureListList.size(); i++) {
                ProductFeatureList productFeatureListItem = productFeatureListList.get(i);
                ProductFeatureList cacheproductFeatureList = (ProductFeatureList) cache.get(productFeatureListItem);
                if (cacheproductFeatureList != null) {
                    productFeatureListRealmList.add(cacheproductFeatureList);
                } else {
                    // Items missing from the cache are copied with the caller's update flag, so
                    // with update true a matching linked row is overwritten instead of duplicated.
                    productFeatureListRealmList.add(ha_2.copyOrUpdate(realm, (ha_2.ProductFeatureListColumnInfo) realm.getSchema().getColumnInfo(ProductFeatureList.class), productFeatureListItem, update, cache, flags));
                }
            }
        }

        @SuppressWarnings("cast")
        RealmList<ProductLoyaltySummary> productLoyaltySummaryList = ((LoyaltyReport) newObject).realmGet$productLoyaltySummary();
        // Summary items are handled the same way, through la_2.copyOrUpdate.
        if (productLoyaltySummaryList != null) {
            RealmList<ProductLoyaltySummary> productLoyaltySummaryRealmList = realmObjectCopy.realmGet$productLoyaltySummary();
            productLoyaltySummaryRealmList.clear();
            for (int i = 0; i < productLoyaltySummaryList.size(); i++) {
                ProductLoyaltySummary productLoyaltySummaryItem = productLoyaltySummaryList.get(i);
                ProductLoyaltySummary cacheproductLoyaltySummary = (ProductLoyaltySummary) cache.get(productLoyaltySummaryItem);
                if (cacheproductLoyaltySummary != null) {
                    productLoyaltySummaryRealmList.add(cacheproductLoyaltySummary);
                } else {
                    productLoyaltySummaryRealmList.add(la_2.copyOrUpdate(realm, (la_2.ProductLoyaltySummaryColumnInfo) realm.getSchema().getColumnInfo(ProductLoyaltySummary.class), productLoyaltySummaryItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * During construction the call is silently ignored. After construction, checkIfValid runs
     * first, so a closed or invalid Realm reports its own error before the RealmException is
     * thrown.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(String value) {
        // The primary key cannot be changed once the object exists
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public String realmGet$id() {
        // Every getter checks that the Realm is valid before it reads the column from the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$productFeatureList(RealmList<ProductFeatureList> value) {
        // During construction the value is dropped when default values are not accepted, as for
        // newInstance, or when the caller excluded productFeatureList.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productFeatureList")) {
                return;
            }
            // Builds a new list instead of changing the caller's list. Null and managed items are
            // kept, and each unmanaged item is replaced by its copyToRealm result, which needs the
            // Realm to be a Realm and not some other BaseRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductFeatureList> original = value;
                value = new RealmList<ProductFeatureList>();
                for (ProductFeatureList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here and write the links through the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.productFeatureListIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each item before its row key is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value clears all links and returns, so assigning null leaves an empty list
            // rather than a null field.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are appended in value's order; for example, a value of 2 items against 3
                // stored links gives 2 links.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ProductFeatureList> realmGet$productFeatureList() {
        // The wrapper is created on first read and reused afterwards. It stays bound to the row's
        // native list, so later reads see links changed through the setter.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productFeatureListRealmList != null) {
            return productFeatureListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productFeatureListIndex);
            productFeatureListRealmList = new RealmList<ProductFeatureList>(ProductFeatureList.class, osList, proxyState.getRealm$realm());
            return productFeatureListRealmList;
        }
    }

    @Override
    public void realmSet$productLoyaltySummary(RealmList<ProductLoyaltySummary> value) {
        // Summary lists follow the same construction rules as productFeatureList: they are dropped
        // when defaults are refused or the field is excluded, and unmanaged items are copied into
        // the Realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productLoyaltySummary")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductLoyaltySummary> original = value;
                value = new RealmList<ProductLoyaltySummary>();
                for (ProductLoyaltySummary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.productLoyaltySummaryIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ProductLoyaltySummary> realmGet$productLoyaltySummary() {
        // The summary list wrapper is also built once per proxy and cached in
        // productLoyaltySummaryRealmList.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productLoyaltySummaryRealmList != null) {
            return productLoyaltySummaryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productLoyaltySummaryIndex);
            productLoyaltySummaryRealmList = new RealmList<ProductLoyaltySummary>(ProductLoyaltySummary.class, osList, proxyState.getRealm$realm());
            return productLoyaltySummaryRealmList;
        }
    }

    @Override
    public void realmSet$householdLoyaltyBalance(int value) {
        // During construction the value is written through the table by row key, only when
        // defaults are accepted and without a validity check. After construction the Realm is
        // checked first and the value is written through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            table.setLong(columnInfo.householdLoyaltyBalanceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.householdLoyaltyBalanceIndex, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public int realmGet$householdLoyaltyBalance() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int. A value outside the int range would wrap; for
        // example, 4294967297 reads back as 1. Values written by the int setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.householdLoyaltyBalanceIndex);
    }

    @Override
    public void realmSet$productTotalTimeSaved(int value) {
        // Follows the same construction and normal write paths as householdLoyaltyBalance, for the
        // productTotalTimeSaved column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            table.setLong(columnInfo.productTotalTimeSavedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.productTotalTimeSavedIndex, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public int realmGet$productTotalTimeSaved() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int in the same way as householdLoyaltyBalance.
        return (int) proxyState.getRow$realm().getLong(columnInfo.productTotalTimeSavedIndex);
    }

    @Override
    public void realmSet$amountSavedInSummary(int value) {
        // Follows the same two write paths, for the amountSavedInSummary column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            table.setLong(columnInfo.amountSavedInSummaryIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.amountSavedInSummaryIndex, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public int realmGet$amountSavedInSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.amountSavedInSummaryIndex);
    }

    @Override
    public void realmSet$householdLoyaltyMoneyValue(int value) {
        // Follows the same two write paths, for the householdLoyaltyMoneyValue column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            Table table = row.getTable();
            table.setLong(columnInfo.householdLoyaltyMoneyValueIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setLong(columnInfo.householdLoyaltyMoneyValueIndex, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public int realmGet$householdLoyaltyMoneyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.householdLoyaltyMoneyValueIndex);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first, so no column is read from a deleted object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: LoyaltyReport =
        // proxy[{id:r1},{productFeatureList:RealmList<ProductFeatureList>[2]},{productLoyaltySummary:RealmList<ProductLoyaltySummary>[0]},{householdLoyaltyBalance:5},...].
        // Each field goes in its own braces, with commas between them.
        StringBuilder stringBuilder = new StringBuilder("LoyaltyReport = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productFeatureList:");
        // Lists are shown only by their size, not their contents, so printing never follows links
        // into other tables.
        stringBuilder.append("RealmList<ProductFeatureList>[").append(realmGet$productFeatureList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productLoyaltySummary:");
        stringBuilder.append("RealmList<ProductLoyaltySummary>[").append(realmGet$productLoyaltySummary().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdLoyaltyBalance:");
        stringBuilder.append(realmGet$householdLoyaltyBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTotalTimeSaved:");
        stringBuilder.append(realmGet$productTotalTimeSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountSavedInSummary:");
        stringBuilder.append(realmGet$amountSavedInSummary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{householdLoyaltyMoneyValue:");
        stringBuilder.append(realmGet$householdLoyaltyMoneyValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call never rebinds the proxy
        // to another row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newInstance or copyOrUpdate set on this thread; calling this
        // outside that window finds no realm or row for the proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LoyaltyReportColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LoyaltyReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Combines the Realm path, table name and row key in the usual 17/31 scheme. These are the
     * same values equals compares, so equal proxies get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its high and low halves; for example, key
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ba_2 proxy can be equal; an unmanaged LoyaltyReport with the same values
        // never is.
        if (o == null || getClass() != o.getClass()) return false;

        ba_2 aLoyaltyReport = (ba_2)o;

        BaseRealm otherRealm = aLoyaltyReport.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from different Realm files are unequal, even when they have the same table and
        // row key.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy of the same row are unequal, and so are two proxies taken at
        // different Realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyReport.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm, version and table matching, the row key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyReport.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the seven properties. The constructor resolves them by
     * name from the runtime schema, and the accessors and static writers read them.
     */
    static final class LoyaltyReportColumnInfo extends ColumnInfo {
        long idIndex;
        long productFeatureListIndex;
        long productLoyaltySummaryIndex;
        long householdLoyaltyBalanceIndex;
        long productTotalTimeSavedIndex;
        long amountSavedInSummaryIndex;
        long householdLoyaltyMoneyValueIndex;

        LoyaltyReportColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // Looks up the table by the same name used in createExpectedObjectSchemaInfo; the two
            // names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyReport");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.productFeatureListIndex = addColumnDetails("productFeatureList", "productFeatureList", objectSchemaInfo);
            this.productLoyaltySummaryIndex = addColumnDetails("productLoyaltySummary", "productLoyaltySummary", objectSchemaInfo);
            this.householdLoyaltyBalanceIndex = addColumnDetails("householdLoyaltyBalance", "householdLoyaltyBalance", objectSchemaInfo);
            this.productTotalTimeSavedIndex = addColumnDetails("productTotalTimeSaved", "productTotalTimeSaved", objectSchemaInfo);
            this.amountSavedInSummaryIndex = addColumnDetails("amountSavedInSummary", "amountSavedInSummary", objectSchemaInfo);
            this.householdLoyaltyMoneyValueIndex = addColumnDetails("householdLoyaltyMoneyValue", "householdLoyaltyMoneyValue", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments must be LoyaltyReportColumnInfo, or
         * the casts throw ClassCastException, and any new column index must be copied here as
         * well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyReportColumnInfo src = (LoyaltyReportColumnInfo) rawSrc;
            final LoyaltyReportColumnInfo dst = (LoyaltyReportColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.productFeatureListIndex = src.productFeatureListIndex;
            dst.productLoyaltySummaryIndex = src.productLoyaltySummaryIndex;
            dst.householdLoyaltyBalanceIndex = src.householdLoyaltyBalanceIndex;
            dst.productTotalTimeSavedIndex = src.productTotalTimeSavedIndex;
            dst.amountSavedInSummaryIndex = src.amountSavedInSummaryIndex;
            dst.householdLoyaltyMoneyValueIndex = src.householdLoyaltyMoneyValueIndex;
        }
    }

    /**
     * columnInfo and proxyState are set only in realm$injectObjectContext, and every accessor
     * relies on both.
     */
    private LoyaltyReportColumnInfo columnInfo;
    private ProxyState<LoyaltyReport> proxyState;
    /**
     * Lazily filled caches of the list wrappers; each stays null until the matching getter first
     * runs.
     */
    private RealmList<ProductFeatureList> productFeatureListRealmList;
    private RealmList<ProductLoyaltySummary> productLoyaltySummaryRealmList;
}
