/*
 * Implements the managed proxy for PcoiPageInfo objects stored in Realm: the getters and setters
 * read and write the backing Row through column keys held in PcoiPageInfoColumnInfo, and the
 * static methods copy, update or insert unmanaged instances into a Realm. Objects are identified
 * by their pageName primary key, so copyOrUpdate and insertOrUpdate look that key up first and
 * then either fill a new row or overwrite the existing one. A proxy gets its realm, row and column
 * info from the thread-local BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill
 * before construction and clear afterwards. The benefitsTiles list links to
 * PcoiSubscriptionBenefitsTile rows; tiles already in the shared identity cache are reused and the
 * others are passed to p9_2.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiPageInfo;
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile;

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
 * Extends the model class so callers see an ordinary PcoiPageInfo, while every accessor is
 * overridden to go through proxyState instead of plain fields. Instances are created here only in
 * newProxyInstance and copyOrUpdate, and both fill the object context before calling the
 * constructor.
 */
public class n9_2 extends PcoiPageInfo
    implements RealmObjectProxy {

    /**
     * Caches the native column key of each of the seven persisted properties of the PcoiPageInfo
     * table, resolved from the schema of the opened Realm. The accessors and the static copy
     * methods use these keys instead of looking columns up by name.
     */
    static final class PcoiPageInfoColumnInfo extends ColumnInfo {
        long pageNameColKey;
        long titleColKey;
        long bodyColKey;
        long subCopyColKey;
        long promoCodeColKey;
        long promoCodeCtaTextColKey;
        long benefitsTilesColKey;

        PcoiPageInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the column count and matches the seven properties declared in
            // createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PcoiPageInfo");
            // Each addColumnDetails call maps the Java field name to the stored property name,
            // which is identical here, and returns the column key found in the schema for that
            // property.
            this.pageNameColKey = addColumnDetails("pageName", "pageName", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.bodyColKey = addColumnDetails("body", "body", objectSchemaInfo);
            this.subCopyColKey = addColumnDetails("subCopy", "subCopy", objectSchemaInfo);
            this.promoCodeColKey = addColumnDetails("promoCode", "promoCode", objectSchemaInfo);
            this.promoCodeCtaTextColKey = addColumnDetails("promoCodeCtaText", "promoCodeCtaText", objectSchemaInfo);
            this.benefitsTilesColKey = addColumnDetails("benefitsTiles", "benefitsTiles", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PcoiPageInfoColumnInfo src = (PcoiPageInfoColumnInfo) rawSrc;
            PcoiPageInfoColumnInfo dst = (PcoiPageInfoColumnInfo) rawDst;
            dst.pageNameColKey = src.pageNameColKey;
            dst.titleColKey = src.titleColKey;
            dst.bodyColKey = src.bodyColKey;
            dst.subCopyColKey = src.subCopyColKey;
            dst.promoCodeColKey = src.promoCodeColKey;
            dst.promoCodeCtaTextColKey = src.promoCodeCtaTextColKey;
            dst.benefitsTilesColKey = src.benefitsTilesColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private PcoiPageInfoColumnInfo columnInfo;
    private ProxyState<PcoiPageInfo> proxyState;
    /**
     * Holds the RealmList wrapper created on the first getBenefitsTiles2 call, so later calls
     * return the same instance.
     */
    private RealmList<PcoiSubscriptionBenefitsTile> benefitsTilesCache;

    n9_2() {
        // Ends the construction phase; afterwards isUnderConstruction() reports false and the
        // setters take their managed branch, so for example setPageName then throws instead of
        // returning.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot replace the state of an already
        // bound proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PcoiPageInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PcoiPageInfo>(this);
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
    public String getPageName2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pageNameColKey);
    }

    @Override
    public void setPageName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        // Outside construction every call, even one passing the current value, validates the Realm
        // and then throws RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pageName' cannot be changed after object was created.");
    }

    @Override
    public String getTitle11() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and copyOrUpdate pass false here, so a constructor-time assignment
            // is dropped instead of overwriting the row's stored title.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String getBody2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bodyColKey);
    }

    @Override
    public void setBody(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
            }
            row.getTable().setString(columnInfo.bodyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.bodyColKey, value);
    }

    @Override
    public String getSubCopy2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subCopyColKey);
    }

    @Override
    public void setSubCopy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subCopy' to null.");
            }
            row.getTable().setString(columnInfo.subCopyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subCopy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subCopyColKey, value);
    }

    @Override
    public String getPromoCode2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoCodeColKey);
    }

    @Override
    public void setPromoCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoCode' to null.");
            }
            row.getTable().setString(columnInfo.promoCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'promoCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.promoCodeColKey, value);
    }

    @Override
    public String getPromoCodeCtaText2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promoCodeCtaTextColKey);
    }

    @Override
    public void setPromoCodeCtaText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoCodeCtaText' to null.");
            }
            row.getTable().setString(columnInfo.promoCodeCtaTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'promoCodeCtaText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.promoCodeCtaTextColKey, value);
    }

    @Override
    public RealmList<PcoiSubscriptionBenefitsTile> getBenefitsTiles2() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (benefitsTilesCache != null) {
            return benefitsTilesCache;
        } else {
            // getModelList returns the native link list for this row's benefitsTiles column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.benefitsTilesColKey);
            benefitsTilesCache = new RealmList<PcoiSubscriptionBenefitsTile>(PcoiSubscriptionBenefitsTile.class, osList, proxyState.getRealm$realm());
            return benefitsTilesCache;
        }
    }

    @Override
    public void setBenefitsTiles(RealmList<PcoiSubscriptionBenefitsTile> value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped during construction when defaults are not accepted or when benefitsTiles is
            // in the excluded field set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("benefitsTiles")) {
                return;
            }
            // unmanaged tiles are copied into the Realm first
            if (value != null && !value.isManaged()) {
                // A new list is built so the caller's list is not modified; null items and already
                // managed items are kept as they are, and every other item is replaced by its
                // managed copy.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PcoiSubscriptionBenefitsTile> original = value;
                value = new RealmList<>();
                for (PcoiSubscriptionBenefitsTile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the construction path and normal calls share the same write logic.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.benefitsTilesColKey);
        // Example: with 3 stored links and a 3-element value, each slot is overwritten with
        // setRow; with a 2-element value the list is emptied and 2 links are appended.
        if (value != null && value.size() == links.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PcoiSubscriptionBenefitsTile linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is read through its
                // proxy state, so it has to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: all links are removed first, so a null value leaves
            // the list empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PcoiSubscriptionBenefitsTile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Sets the thread-local context before the constructor runs so realm$injectObjectContext can
     * bind the proxy to row, and clears it right after so a later construction on this thread does
     * not pick up the same row. The false for acceptDefaultValue keeps constructor-time setter
     * calls from writing.
     */
    static n9_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PcoiPageInfo.class), false, Collections.emptyList());
        n9_2 proxy = new n9_2();
        objectContext.clear();
        return proxy;
    }

    public static PcoiPageInfo copyOrUpdate(Realm realm, PcoiPageInfoColumnInfo columnInfo, PcoiPageInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already managed by a Realm at the same path is returned as is, and one from
        // another thread is rejected. Frozen objects skip this check and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy, so an
        // object reached twice, for example through list references, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PcoiPageInfo) cachedRealmObject;
        }

        n9_2 realmObject = null;
        boolean canUpdate;
        // With update true the row is looked up by pageName; if none exists the key is -1,
        // canUpdate becomes false and a fresh copy is made, while the update flag is still passed
        // on to copy for the nested tiles.
        if (update) {
            Table table = realm.getTable(PcoiPageInfo.class);
            long objKey = table.findFirstString(columnInfo.pageNameColKey, object.getPageName2());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy for the existing row and caches it before update runs; the
                    // finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new n9_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // Both paths leave object mapped in the cache: the update path cached the proxy above, and
        // copy caches its new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PcoiPageInfo copy(Realm realm, PcoiPageInfoColumnInfo columnInfo, PcoiPageInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached managed object when this source was already copied; otherwise it
        // creates a new row from the source object's values and returns its proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PcoiPageInfo) cachedRealmObject;
        }

        Table table = realm.getTable(PcoiPageInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All six string columns, including the primary key, go into one builder, so
        // createNewObject creates the row with its values at once.
        builder.addString(columnInfo.pageNameColKey, newObject.getPageName2());
        builder.addString(columnInfo.titleColKey, newObject.getTitle11());
        builder.addString(columnInfo.bodyColKey, newObject.getBody2());
        builder.addString(columnInfo.subCopyColKey, newObject.getSubCopy2());
        builder.addString(columnInfo.promoCodeColKey, newObject.getPromoCode2());
        builder.addString(columnInfo.promoCodeCtaTextColKey, newObject.getPromoCodeCtaText2());

        n9_2 managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new copy is cached before the tiles are processed, so any later lookup of this
        // source object in the same cache returns this copy.
        cache.put(newObject, managedCopy);

        RealmList<PcoiSubscriptionBenefitsTile> benefitsTilesList = newObject.getBenefitsTiles2();
        if (benefitsTilesList != null) {
            RealmList<PcoiSubscriptionBenefitsTile> managedBenefitsTilesList = managedCopy.getBenefitsTiles2();
            // The managed list is cleared and refilled in source order; each tile comes from the
            // cache if it was already copied, otherwise it is passed to p9_2.copyOrUpdate with the
            // same update flag, cache and flags.
            managedBenefitsTilesList.clear();
            for (int i = 0; i < benefitsTilesList.size(); i++) {
                PcoiSubscriptionBenefitsTile benefitsTilesItem = benefitsTilesList.get(i);
                PcoiSubscriptionBenefitsTile cachePcoiSubscriptionBenefitsTile = (PcoiSubscriptionBenefitsTile) cache.get(benefitsTilesItem);
                if (cachePcoiSubscriptionBenefitsTile != null) {
                    managedBenefitsTilesList.add(cachePcoiSubscriptionBenefitsTile);
                } else {
                    managedBenefitsTilesList.add(p9_2.copyOrUpdate(realm, (p9_2.PcoiSubscriptionBenefitsTileColumnInfo) realm.getSchema().getColumnInfo(PcoiSubscriptionBenefitsTile.class), benefitsTilesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    static PcoiPageInfo update(Realm realm, PcoiPageInfoColumnInfo columnInfo, PcoiPageInfo realmObject, PcoiPageInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the existing row behind realmObject with newObject's values
        // and returns realmObject, the proxy that copyOrUpdate built for that row.
        Table table = realm.getTable(PcoiPageInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pageNameColKey, newObject.getPageName2());
        builder.addString(columnInfo.titleColKey, newObject.getTitle11());
        builder.addString(columnInfo.bodyColKey, newObject.getBody2());
        builder.addString(columnInfo.subCopyColKey, newObject.getSubCopy2());
        builder.addString(columnInfo.promoCodeColKey, newObject.getPromoCode2());
        builder.addString(columnInfo.promoCodeCtaTextColKey, newObject.getPromoCodeCtaText2());

        RealmList<PcoiSubscriptionBenefitsTile> benefitsTilesList = newObject.getBenefitsTiles2();
        if (benefitsTilesList != null) {
            // Nested tiles are passed with update true here, whereas copy forwards the caller's
            // flag.
            RealmList<PcoiSubscriptionBenefitsTile> managedbenefitsTilesList = new RealmList<PcoiSubscriptionBenefitsTile>();
            for (int i = 0; i < benefitsTilesList.size(); i++) {
                PcoiSubscriptionBenefitsTile benefitsTilesItem = benefitsTilesList.get(i);
                PcoiSubscriptionBenefitsTile cachePcoiSubscriptionBenefitsTile = (PcoiSubscriptionBenefitsTile) cache.get(benefitsTilesItem);
                if (cachePcoiSubscriptionBenefitsTile != null) {
                    managedbenefitsTilesList.add(cachePcoiSubscriptionBenefitsTile);
                } else {
                    managedbenefitsTilesList.add(p9_2.copyOrUpdate(realm, (p9_2.PcoiSubscriptionBenefitsTileColumnInfo) realm.getSchema().getColumnInfo(PcoiSubscriptionBenefitsTile.class), benefitsTilesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.benefitsTilesColKey, managedbenefitsTilesList);
        } else {
            // A null source list is stored as an empty list, so update clears the existing links
            // rather than keeping them.
            builder.addObjectList(columnInfo.benefitsTilesColKey, new RealmList<PcoiSubscriptionBenefitsTile>());
        }

        // Writes all the collected values onto the existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table for schema validation: seven persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcoiPageInfo", false, 7, 0);
        // The three flags are primary key, indexed and required: pageName is the required primary
        // key, and every other string is required but not a key.
        builder.addPersistedProperty("", "pageName", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subCopy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "promoCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "promoCodeCtaText", RealmFieldType.STRING, false, false, true);
        // benefitsTiles is a list of links to the PcoiSubscriptionBenefitsTile table.
        builder.addPersistedLinkProperty("", "benefitsTiles", RealmFieldType.LIST, "PcoiSubscriptionBenefitsTile");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves column keys against the actual schema of an opened Realm, whereas
     * getExpectedObjectSchemaInfo only describes what the schema should contain.
     */
    public static PcoiPageInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PcoiPageInfoColumnInfo(schemaInfo);
    }

    /**
     * Writes the object directly through native table calls without creating a managed proxy, and
     * returns the row's object key; the cache maps each source object to its row key for the whole
     * insert.
     */
    public static long insertOrUpdate(Realm realm, PcoiPageInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already managed by a Realm at the same path needs no write, so its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PcoiPageInfo.class);
        long tableNativePtr = table.getNativePtr();
        PcoiPageInfoColumnInfo columnInfo = (PcoiPageInfoColumnInfo) realm.getSchema().getColumnInfo(PcoiPageInfo.class);
        long pkColumnKey = columnInfo.pageNameColKey;
        String primaryKeyValue = object.getPageName2();
        long foundKey;
        // A null primary key is not searched for; the -1 result leads to creating a row with a
        // null key.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Reuses the row with this pageName or creates one; for example, a second call with the
        // same pageName finds the first row's key and overwrites its values.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // Cached before the tiles are written, so any lookup of this object during the nested
        // calls gets its key.
        cache.put(object, objKey);

        // Each string column is written with its value, or set to null when the getter returns
        // null; the false argument marks these as non-default writes.
        String titleValue = object.getTitle11();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String bodyValue = object.getBody2();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, objKey, bodyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyColKey, objKey, false);
        }
        String subCopyValue = object.getSubCopy2();
        if (subCopyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCopyColKey, objKey, subCopyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCopyColKey, objKey, false);
        }
        String promoCodeValue = object.getPromoCode2();
        if (promoCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoCodeColKey, objKey, promoCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeColKey, objKey, false);
        }
        String promoCodeCtaTextValue = object.getPromoCodeCtaText2();
        if (promoCodeCtaTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoCodeCtaTextColKey, objKey, promoCodeCtaTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeCtaTextColKey, objKey, false);
        }

        // Same list rule as setBenefitsTiles: equal sizes overwrite in place, otherwise the links
        // are cleared and appended, and a null source list leaves them empty. Tiles not yet in the
        // cache are passed to p9_2.insertOrUpdate, whose returned key is the one linked.
        OsList benefitsTilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.benefitsTilesColKey);
        RealmList<PcoiSubscriptionBenefitsTile> benefitsTilesList = object.getBenefitsTiles2();
        if (benefitsTilesList != null && benefitsTilesList.size() == benefitsTilesOsList.size()) {
            int objects = benefitsTilesList.size();
            for (int i = 0; i < objects; i++) {
                PcoiSubscriptionBenefitsTile benefitsTilesItem = benefitsTilesList.get(i);
                Long cacheItemIndex = cache.get(benefitsTilesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = p9_2.insertOrUpdate(realm, benefitsTilesItem, cache);
                }
                benefitsTilesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            benefitsTilesOsList.removeAll();
            if (benefitsTilesList != null) {
                for (PcoiSubscriptionBenefitsTile benefitsTilesItem : benefitsTilesList) {
                    Long cacheItemIndex = cache.get(benefitsTilesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p9_2.insertOrUpdate(realm, benefitsTilesItem, cache);
                    }
                    benefitsTilesOsList.addRow(cacheItemIndex);
                }
            }
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate steps to every object from the iterator, fetching the table, its
     * native pointer and the column info once for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PcoiPageInfo.class);
        long tableNativePtr = table.getNativePtr();
        PcoiPageInfoColumnInfo columnInfo = (PcoiPageInfoColumnInfo) realm.getSchema().getColumnInfo(PcoiPageInfo.class);
        long pkColumnKey = columnInfo.pageNameColKey;
        while (objects.hasNext()) {
            PcoiPageInfo object = (PcoiPageInfo) objects.next();
            // Objects already handled earlier in this batch, or by nested calls sharing the cache,
            // are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed proxies of a Realm at the same path only get their existing key
                // recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getPageName2();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // The pageName lookup decides between overwriting an existing row and creating one; a
            // null pageName always creates a row.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            String titleValue = object.getTitle11();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String bodyValue = object.getBody2();
            if (bodyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyColKey, objKey, bodyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyColKey, objKey, false);
            }
            String subCopyValue = object.getSubCopy2();
            if (subCopyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subCopyColKey, objKey, subCopyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subCopyColKey, objKey, false);
            }
            String promoCodeValue = object.getPromoCode2();
            if (promoCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoCodeColKey, objKey, promoCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeColKey, objKey, false);
            }
            String promoCodeCtaTextValue = object.getPromoCodeCtaText2();
            if (promoCodeCtaTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoCodeCtaTextColKey, objKey, promoCodeCtaTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoCodeCtaTextColKey, objKey, false);
            }

            OsList benefitsTilesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.benefitsTilesColKey);
            RealmList<PcoiSubscriptionBenefitsTile> benefitsTilesList = object.getBenefitsTiles2();
            if (benefitsTilesList != null && benefitsTilesList.size() == benefitsTilesOsList.size()) {
                int objectCount = benefitsTilesList.size();
                for (int i = 0; i < objectCount; i++) {
                    PcoiSubscriptionBenefitsTile benefitsTilesItem = benefitsTilesList.get(i);
                    Long cacheItemIndex = cache.get(benefitsTilesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p9_2.insertOrUpdate(realm, benefitsTilesItem, cache);
                    }
                    benefitsTilesOsList.setRow(i, cacheItemIndex);
                }
                // After the in-place overwrite, continue moves to the next object, so the rebuild
                // below runs only when the sizes differ or the list is null.
                continue;
            }
            benefitsTilesOsList.removeAll();
            if (benefitsTilesList != null) {
                for (PcoiSubscriptionBenefitsTile benefitsTilesItem : benefitsTilesList) {
                    Long cacheItemIndex = cache.get(benefitsTilesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = p9_2.insertOrUpdate(realm, benefitsTilesItem, cache);
                    }
                    benefitsTilesOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "PcoiPageInfo = proxy[{pageName:" + getPageName2() + "},{title:" + getTitle11() + "},{body:" + getBody2()
                + "},{subCopy:" + getSubCopy2() + "},{promoCode:" + getPromoCode2() + "},{promoCodeCtaText:"
                + getPromoCodeCtaText2() + "},{benefitsTiles:RealmList<PcoiSubscriptionBenefitsTile>["
                + getBenefitsTiles2().size() + "]}]";
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            n9_2 other = (n9_2) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }
}
