/*
 * Binds PcoiSubscriptionBenefitsTile to a Realm table. Each instance is a proxy whose getters and
 * setters read and write one row through its ProxyState and the column keys. The nested
 * column-info class maps the eleven field names to column keys found in an opened schema.
 * createExpectedObjectSchemaInfo describes the table layout that those keys must match. The static
 * copy, copyOrUpdate, update and insert methods move unmanaged objects into a Realm, matching
 * existing rows by the string id primary key. A proxy is constructed only after a thread-local
 * object context has been set, because on injection it takes its Realm, row and column info from
 * that context.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile;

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

/**
 * Extends the model, so code holding a PcoiSubscriptionBenefitsTile reference gets row-backed
 * reads and writes through the overridden accessors. Equality and hashing use the Realm path,
 * table and object key, not the field values.
 */
public class p9_2 extends PcoiSubscriptionBenefitsTile
        implements RealmObjectProxy {

    /**
     * Holds this table's column keys as found in an opened schema. Each key is looked up by
     * property name, not assumed from the order in which the fields are declared.
     */
    static final class PcoiSubscriptionBenefitsTileColumnInfo extends ColumnInfo {
        long idIndex;
        long tileNameIndex;
        long titleIndex;
        long copyIndex;
        long altTextRequiredIndex;
        long logoAltTextIndex;
        long logoTitleIndex;
        long logoUrlIndex;
        long ctaAccessbilityTextIndex;
        long ctaUriIndex;
        long ctaTextIndex;

        PcoiSubscriptionBenefitsTileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the base class is the number of columns registered below, so it
            // must change together with the addColumnDetails calls.
            super(11);
            // Every lookup below reads this one class schema, so the name must match the class
            // name used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PcoiSubscriptionBenefitsTile");
            // Each call registers the Java field name and the stored column name, which are the
            // same for every column here. It returns the column key, which is kept in the matching
            // field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.tileNameIndex = addColumnDetails("tileName", "tileName", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.copyIndex = addColumnDetails("copy", "copy", objectSchemaInfo);
            this.altTextRequiredIndex = addColumnDetails("altTextRequired", "altTextRequired", objectSchemaInfo);
            this.logoAltTextIndex = addColumnDetails("logoAltText", "logoAltText", objectSchemaInfo);
            this.logoTitleIndex = addColumnDetails("logoTitle", "logoTitle", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.ctaAccessbilityTextIndex = addColumnDetails("ctaAccessbilityText", "ctaAccessbilityText", objectSchemaInfo);
            this.ctaUriIndex = addColumnDetails("ctaUri", "ctaUri", objectSchemaInfo);
            this.ctaTextIndex = addColumnDetails("ctaText", "ctaText", objectSchemaInfo);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException. A
         * column added to the class must also be copied here, or the destination keeps its old key
         * for that column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            PcoiSubscriptionBenefitsTileColumnInfo srcInfo = (PcoiSubscriptionBenefitsTileColumnInfo) src;
            PcoiSubscriptionBenefitsTileColumnInfo dstInfo = (PcoiSubscriptionBenefitsTileColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.tileNameIndex = srcInfo.tileNameIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.copyIndex = srcInfo.copyIndex;
            dstInfo.altTextRequiredIndex = srcInfo.altTextRequiredIndex;
            dstInfo.logoAltTextIndex = srcInfo.logoAltTextIndex;
            dstInfo.logoTitleIndex = srcInfo.logoTitleIndex;
            dstInfo.logoUrlIndex = srcInfo.logoUrlIndex;
            dstInfo.ctaAccessbilityTextIndex = srcInfo.ctaAccessbilityTextIndex;
            dstInfo.ctaUriIndex = srcInfo.ctaUriIndex;
            dstInfo.ctaTextIndex = srcInfo.ctaTextIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor. It is set together with proxyState in
     * realm$injectObjectContext and stays null until then.
     */
    private PcoiSubscriptionBenefitsTileColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags read by every accessor. A null value
     * means the object context has not been injected yet.
     */
    private ProxyState<PcoiSubscriptionBenefitsTile> proxyState;

    /**
     * Marks construction finished, so later setter calls take the validated write path instead of
     * the construction path. The shown callers, newProxyInstance and copyOrUpdate, set the
     * thread-local object context before calling this constructor.
     */
    p9_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the context is already injected, so repeated calls keep the first
        // Realm and row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or copyOrUpdate placed on this thread just
        // before construction. It supplies the Realm, the row and the column info, and without it
        // the proxy has no row to read.
        final BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
        columnInfo = (PcoiSubscriptionBenefitsTileColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PcoiSubscriptionBenefitsTile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values set while under construction are stored or dropped, as each
        // setter checks.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String readId() {
        // Validates the owning Realm before every read. The other getters follow the same two
        // steps, each with its own column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        // The primary key can be set only during construction, and even then the value is dropped,
        // because the id is supplied when the row is created. After construction, any call throws
        // RealmException once the Realm passes its validity check, even one that passes the
        // current value.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String readTileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tileNameIndex);
    }

    /**
     * During construction, a value is written only when the context accepts defaults, and it is
     * then marked as a default. Otherwise it is dropped, so the row keeps what the copy or update
     * path stores. After construction, the Realm is validated and the row is written directly.
     */
    @Override
    public void setTileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected in both branches before anything is
            // written. Example: setTileName(null) on a live object throws IllegalArgumentException
            // and leaves the stored value unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tileName' to null.");
            }
            // Written through the table by object key, not through the row setter, and the
            // trailing true marks the value as a default.
            row.getTable().setString(columnInfo.tileNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tileName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.tileNameIndex, value);
        }
    }

    @Override
    public String readTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Uses the same construction, default and null rules as setTileName, applied to the title
     * column.
     */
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
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public String readCopy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.copyIndex);
    }

    /**
     * Uses the same construction, default and null rules as setTileName, applied to the copy
     * column.
     */
    @Override
    public void setCopy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'copy' to null.");
            }
            row.getTable().setString(columnInfo.copyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'copy' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.copyIndex, value);
        }
    }

    @Override
    public boolean readAltTextRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.altTextRequiredIndex);
    }

    /**
     * A primitive boolean cannot be null, so, unlike the string setters, this setter has no null
     * check. Otherwise its construction and write rules match setTileName.
     */
    @Override
    public void setAltTextRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.altTextRequiredIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.altTextRequiredIndex, value);
        }
    }

    @Override
    public String readLogoAltText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoAltTextIndex);
    }

    /**
     * Uses the same rules as setTileName, applied to the logoAltText column.
     */
    @Override
    public void setLogoAltText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoAltText' to null.");
            }
            row.getTable().setString(columnInfo.logoAltTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoAltText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.logoAltTextIndex, value);
        }
    }

    @Override
    public String readLogoTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoTitleIndex);
    }

    /**
     * Uses the same rules as setTileName, applied to the logoTitle column.
     */
    @Override
    public void setLogoTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoTitle' to null.");
            }
            row.getTable().setString(columnInfo.logoTitleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoTitle' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.logoTitleIndex, value);
        }
    }

    @Override
    public String readLogoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    /**
     * Uses the same rules as setTileName, applied to the logoUrl column.
     */
    @Override
    public void setLogoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoUrl' to null.");
            }
            row.getTable().setString(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoUrl' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
        }
    }

    @Override
    public String readCtaAccessbilityText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaAccessbilityTextIndex);
    }

    /**
     * Uses the same rules as setTileName, applied to the ctaAccessbilityText column, whose name is
     * spelled the same way in the schema and here.
     */
    @Override
    public void setCtaAccessbilityText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ctaAccessbilityText' to null.");
            }
            row.getTable().setString(columnInfo.ctaAccessbilityTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ctaAccessbilityText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ctaAccessbilityTextIndex, value);
        }
    }

    @Override
    public String readCtaUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaUriIndex);
    }

    /**
     * Uses the same rules as setTileName, applied to the ctaUri column.
     */
    @Override
    public void setCtaUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ctaUri' to null.");
            }
            row.getTable().setString(columnInfo.ctaUriIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ctaUri' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ctaUriIndex, value);
        }
    }

    @Override
    public String readCtaText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctaTextIndex);
    }

    /**
     * Uses the same rules as setTileName, applied to the ctaText column.
     */
    @Override
    public void setCtaText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ctaText' to null.");
            }
            row.getTable().setString(columnInfo.ctaTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ctaText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ctaTextIndex, value);
        }
    }

    /**
     * Describes the table that this proxy expects: eleven persisted properties in field order. id
     * is the primary key, and every property is marked required, which matches the setters
     * refusing null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 sizes the builder for the persisted properties added below, and the 0 allows none
        // of another kind. Both counts must track the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcoiSubscriptionBenefitsTile", false, 11, 0);
        // The three flags after the type are primary key, indexed and required. id is the only
        // property with the first flag set.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "tileName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "copy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "altTextRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "logoAltText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "logoTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ctaAccessbilityText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ctaUri", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ctaText", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against an opened schema, whereas getExpectedObjectSchemaInfo only
     * describes the wanted layout.
     */
    public static PcoiSubscriptionBenefitsTileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PcoiSubscriptionBenefitsTileColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row holding the object's current values and returns a proxy for it. The cache
     * maps each source object to its managed copy, so a source met twice in one operation yields
     * one row, and a cache hit returns the earlier copy without writing.
     */
    public static PcoiSubscriptionBenefitsTile copy(Realm realm, PcoiSubscriptionBenefitsTileColumnInfo columnInfo, PcoiSubscriptionBenefitsTile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PcoiSubscriptionBenefitsTile) cachedRealmObject;
        }
        Table table = realm.getTable(PcoiSubscriptionBenefitsTile.class);
        // Values are staged in the builder and written to the table only when createNewObject
        // runs. The caller's flags are passed through to that write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.readId());
        builder.addString(columnInfo.tileNameIndex, newObject.readTileName());
        builder.addString(columnInfo.titleIndex, newObject.readTitle());
        builder.addString(columnInfo.copyIndex, newObject.readCopy());
        builder.addBoolean(columnInfo.altTextRequiredIndex, newObject.readAltTextRequired());
        builder.addString(columnInfo.logoAltTextIndex, newObject.readLogoAltText());
        builder.addString(columnInfo.logoTitleIndex, newObject.readLogoTitle());
        builder.addString(columnInfo.logoUrlIndex, newObject.readLogoUrl());
        builder.addString(columnInfo.ctaAccessbilityTextIndex, newObject.readCtaAccessbilityText());
        builder.addString(columnInfo.ctaUriIndex, newObject.readCtaUri());
        builder.addString(columnInfo.ctaTextIndex, newObject.readCtaText());

        // Wraps the new row in a proxy bound to this Realm. The cache entry is added afterwards,
        // so later lookups in the same operation reuse this proxy.
        p9_2 managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static PcoiSubscriptionBenefitsTile copyOrUpdate(Realm realm, PcoiSubscriptionBenefitsTileColumnInfo columnInfo, PcoiSubscriptionBenefitsTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread cannot be read here, so it is refused instead
                // of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy on the same thread but from a different Realm file falls through and is
                // copied like an unmanaged object. Frozen objects skip this whole block and are
                // copied too.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the update branch, because an existing row must be wrapped through this
        // context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PcoiSubscriptionBenefitsTile) cachedRealmObject;
        }
        p9_2 realmObject = null;
        boolean canUpdate;
        // With update, the id is searched for, and -1 means no row has that key, so the object is
        // copied as a new row. Example: update true with an id already stored binds a proxy to
        // that row and overwrites its fields, while update false always goes to copy.
        if (update) {
            Table table = realm.getTable(PcoiSubscriptionBenefitsTile.class);
            long objKey = table.findFirstString(columnInfo.idIndex, object.readId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs and cleared in finally,
                    // so a failure while building the proxy leaves no stale row on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new p9_2();
                    // Cached before update runs, so the same source met again in this operation
                    // maps to this existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Update is chosen only when a row with this id was found, which is also the only case
        // where realmObject is not null.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the object straight into the table by primary key, without building a proxy, and
     * returns the row's object key. An object already managed by the same Realm file is left
     * untouched and its current key is returned.
     */
    public static long insertOrUpdate(Realm realm, PcoiSubscriptionBenefitsTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PcoiSubscriptionBenefitsTile.class);
        // The native pointer and the column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativePtr();
        // The column info comes from the Realm's own schema here, not from a caller argument as in
        // copy.
        PcoiSubscriptionBenefitsTileColumnInfo columnInfo = (PcoiSubscriptionBenefitsTileColumnInfo) realm.getSchema().getColumnInfo(PcoiSubscriptionBenefitsTile.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.readId();
        long objKey;
        // A null id skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // -1 means no matching row, so a new row is created with the id. Otherwise the existing
        // row is overwritten field by field.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Recorded before the field writes, mapping the source object to its row key.
        cache.put(object, objKey);
        String tileNameValue = object.readTileName();
        if (tileNameValue != null) {
            // The trailing false marks each native write as an explicit value, not a default,
            // unlike the setters during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.tileNameIndex, objKey, tileNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tileNameIndex, objKey, false);
        }
        String titleValue = object.readTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String copyValue = object.readCopy();
        if (copyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.copyIndex, objKey, copyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.copyIndex, objKey, false);
        }
        // A boolean cannot be null, so this column is written without a branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.altTextRequiredIndex, objKey, object.readAltTextRequired(), false);
        String logoAltTextValue = object.readLogoAltText();
        if (logoAltTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoAltTextIndex, objKey, logoAltTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoAltTextIndex, objKey, false);
        }
        String logoTitleValue = object.readLogoTitle();
        if (logoTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoTitleIndex, objKey, logoTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoTitleIndex, objKey, false);
        }
        String logoUrlValue = object.readLogoUrl();
        if (logoUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, objKey, logoUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, objKey, false);
        }
        String ctaAccessbilityTextValue = object.readCtaAccessbilityText();
        if (ctaAccessbilityTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaAccessbilityTextIndex, objKey, ctaAccessbilityTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaAccessbilityTextIndex, objKey, false);
        }
        String ctaUriValue = object.readCtaUri();
        if (ctaUriValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaUriIndex, objKey, ctaUriValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaUriIndex, objKey, false);
        }
        String ctaTextValue = object.readCtaText();
        if (ctaTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctaTextIndex, objKey, ctaTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaTextIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the same per-object steps as insertOrUpdate over an iterator, with the table, the
     * native pointer and the column info resolved once for the whole batch. Each element must be a
     * PcoiSubscriptionBenefitsTile, or the cast throws ClassCastException.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PcoiSubscriptionBenefitsTile.class);
        long tableNativePtr = table.getNativePtr();
        PcoiSubscriptionBenefitsTileColumnInfo columnInfo = (PcoiSubscriptionBenefitsTileColumnInfo) realm.getSchema().getColumnInfo(PcoiSubscriptionBenefitsTile.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            PcoiSubscriptionBenefitsTile object = (PcoiSubscriptionBenefitsTile) objects.next();
            // Objects already in the cache were handled earlier in this batch or by the caller, so
            // an object repeated in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy managed by this same file only needs its existing key recorded, and no
                // fields are written for it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.readId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            // As in insertOrUpdate, -1 after the search, or a null id, leads to a new row.
            // Otherwise the row found by id is overwritten.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the field writes, so a later repeat of this object in the batch is
            // skipped at the check above.
            cache.put(object, objKey);
            String tileNameValue = object.readTileName();
            if (tileNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tileNameIndex, objKey, tileNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tileNameIndex, objKey, false);
            }
            String titleValue = object.readTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String copyValue = object.readCopy();
            if (copyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.copyIndex, objKey, copyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.copyIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.altTextRequiredIndex, objKey, object.readAltTextRequired(), false);
            String logoAltTextValue = object.readLogoAltText();
            if (logoAltTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoAltTextIndex, objKey, logoAltTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoAltTextIndex, objKey, false);
            }
            String logoTitleValue = object.readLogoTitle();
            if (logoTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoTitleIndex, objKey, logoTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoTitleIndex, objKey, false);
            }
            String logoUrlValue = object.readLogoUrl();
            if (logoUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, objKey, logoUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, objKey, false);
            }
            String ctaAccessbilityTextValue = object.readCtaAccessbilityText();
            if (ctaAccessbilityTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ctaAccessbilityTextIndex, objKey, ctaAccessbilityTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ctaAccessbilityTextIndex, objKey, false);
            }
            String ctaUriValue = object.readCtaUri();
            if (ctaUriValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ctaUriIndex, objKey, ctaUriValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ctaUriIndex, objKey, false);
            }
            String ctaTextValue = object.readCtaText();
            if (ctaTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ctaTextIndex, objKey, ctaTextValue, false);
                // Skips the null write for the last field and moves on to the next element. Each
                // branch ends this element's work.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.ctaTextIndex, objKey, false);
        }
    }

    /**
     * Binds a new proxy to the given row. The thread-local context carries the Realm, the row and
     * the column info into the constructor, and it is cleared afterwards so the next construction
     * on this thread does not reuse them.
     */
    static p9_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        // Column info is taken from the Realm's schema for this model class. false turns off
        // accepting default values, so setter calls made during construction are dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PcoiSubscriptionBenefitsTile.class), false, Collections.emptyList());
        p9_2 obj = new p9_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every field of the row that already holds newObject's id, and returns the proxy
     * that copyOrUpdate bound to that row. realmObject is only returned here; all values are read
     * from newObject.
     */
    static PcoiSubscriptionBenefitsTile update(Realm realm, PcoiSubscriptionBenefitsTileColumnInfo columnInfo, PcoiSubscriptionBenefitsTile realmObject, PcoiSubscriptionBenefitsTile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PcoiSubscriptionBenefitsTile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.readId());
        builder.addString(columnInfo.tileNameIndex, newObject.readTileName());
        builder.addString(columnInfo.titleIndex, newObject.readTitle());
        builder.addString(columnInfo.copyIndex, newObject.readCopy());
        builder.addBoolean(columnInfo.altTextRequiredIndex, newObject.readAltTextRequired());
        builder.addString(columnInfo.logoAltTextIndex, newObject.readLogoAltText());
        builder.addString(columnInfo.logoTitleIndex, newObject.readLogoTitle());
        builder.addString(columnInfo.logoUrlIndex, newObject.readLogoUrl());
        builder.addString(columnInfo.ctaAccessbilityTextIndex, newObject.readCtaAccessbilityText());
        builder.addString(columnInfo.ctaUriIndex, newObject.readCtaUri());
        builder.addString(columnInfo.ctaTextIndex, newObject.readCtaText());

        // Matches the existing row by the id value staged above and writes all the staged values
        // into that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, which are the same parts that
     * equals compares, using the usual 17 and 31 mixing. The Realm version is left out, which
     * keeps objects that are equal hashing alike, because equals only adds further conditions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves. Key 5 contributes 5, and key
        // 2^32 gives 0x100000001 after the XOR, which contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, the frozen state, the snapshot
     * version, the table name and the object key. The same row read from a frozen Realm and a live
     * one, or at two different versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects unmanaged model instances and any other class, since
        // their class differs from this proxy's.
        if (o == null || getClass() != o.getClass()) return false;

        p9_2 aPcoiSubscriptionBenefitsTile = (p9_2)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPcoiSubscriptionBenefitsTile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares the paths in a null-safe way, so two null paths count as equal and a single
        // null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different transaction versions of one file count as different objects, even when they
        // point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPcoiSubscriptionBenefitsTile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same file, version and table, the object key alone identifies the row.
        return proxyState.getRow$realm().getObjectKey() == aPcoiSubscriptionBenefitsTile.proxyState.getRow$realm().getObjectKey();
    }
}
