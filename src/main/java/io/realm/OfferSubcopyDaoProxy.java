/*
 * Stores the entity's int value and String units in a row of the OfferSubcopyDao table, so every
 * getter and setter reads or writes that row instead of Java fields. The nested column info
 * resolves both property names to column keys once, and createExpectedObjectSchemaInfo describes
 * the table shape the Realm must match. newInstance fills the per-thread object context, builds
 * the proxy so realm$injectObjectContext can read that context, then clears it. copyOrUpdate,
 * insert, insertEmbedded and updateEmbedded move values from unmanaged objects into the Realm,
 * using a per-operation cache so one source object maps to one managed result.
 */
package io.realm;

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

public class OfferSubcopyDaoProxy extends com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity
    implements RealmObjectProxy {

    /**
     * Keeps the column keys for value and units, looked up by name in the OfferSubcopyDao schema;
     * getters, setters and the copy methods pass these keys to row and table calls instead of
     * searching by name.
     */
    static final class OfferSubcopyDaoColumnInfo extends ColumnInfo {
        long valueColumnIndex;
        long unitsColumnIndex;

        OfferSubcopyDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the two columns registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferSubcopyDao");
            // Each call records the property's details and returns the key that later row reads
            // and writes use.
            this.valueColumnIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.unitsColumnIndex = addColumnDetails("units", "units", objectSchemaInfo);
        }

        /**
         * Replaces dst's keys with src's so an existing column info can take on newly resolved
         * keys; both arguments must be this class or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferSubcopyDaoColumnInfo src = (OfferSubcopyDaoColumnInfo) rawSrc;
            final OfferSubcopyDaoColumnInfo dst = (OfferSubcopyDaoColumnInfo) rawDst;
            dst.valueColumnIndex = src.valueColumnIndex;
            dst.unitsColumnIndex = src.unitsColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchema returns this same instance to every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext copies them from the per-thread
     * context; columnInfo is the context's object, cast to this class.
     */
    private OfferSubcopyDaoColumnInfo columnInfo;
    private ProxyState<com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity> proxyState;

    /**
     * newInstance sets the per-thread context before calling this constructor, and proxyState must
     * already hold it when this line runs; after it, setters stop treating writes as
     * construction-time writes.
     */
    OfferSubcopyDaoProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * per-thread context into this proxy; the early return keeps a second call from replacing
     * state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferSubcopyDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Runs checkIfValid on the Realm before reading, then narrows the stored long to int; values
     * written through setValue started as int, so they come back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int getValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueColumnIndex);
    }
    @SuppressWarnings("cast")
    @Override
    public String getUnits() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitsColumnIndex);
    }
    /**
     * Writes made while the proxy is under construction are dropped when acceptDefaultValue is
     * false, which is what newInstance passes, so nothing written during construction replaces the
     * row's stored value; after construction the value goes to the row once the Realm passes
     * checkIfValid.
     */
    @Override
    public void setValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.valueColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.valueColumnIndex, value);
        }
    }

    /**
     * units is required in the schema, so null throws IllegalArgumentException in both branches;
     * during construction the null check runs only when default values are accepted, so a null
     * then, with acceptDefaultValue false, is ignored without error.
     */
    @Override
    public void setUnits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'units' to null.");
            }
            row.getTable().setString(columnInfo.unitsColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'units' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.unitsColumnIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    public static OfferSubcopyDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferSubcopyDaoColumnInfo(schemaInfo);
    }

    /**
     * Declares two persisted properties, an INTEGER value and a STRING units, neither a primary
     * key nor indexed and both marked required, which is why the setters refuse a null units.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferSubcopyDao", true, 2, 0);
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "units", RealmFieldType.STRING, false, false, true);

        return builder.build();
    }

    /**
     * Returns a managed object for the given entity. A managed, unfrozen source whose Realm runs
     * on another thread is refused; one already in a Realm at the same path is returned as it is.
     * Otherwise a copy already made in this operation is taken from the cache, or insert creates
     * one. Frozen and unmanaged sources skip the thread check and reach the cache lookup.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity copyOrUpdate(Realm realm, OfferSubcopyDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes value and units into a new object through OsObjectBuilder, wraps the resulting row
     * with newInstance and records it, so a source object met twice in one copy operation yields a
     * single managed object.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity insert(Realm realm, OfferSubcopyDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity) cachedRealmObject;
        } else {
            final Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.valueColumnIndex, object.getValue());
            builder.addString(columnInfo.unitsColumnIndex, object.getUnits());

            OfferSubcopyDaoProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
            // Stored only after the object exists; later lookups in the same operation find this
            // copy instead of creating another.
            cache.put(object, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Creates an embedded object in the owner's column and row and returns its object key. A
     * managed, unfrozen source already in a Realm at the same path is not copied; its existing key
     * is returned. The cache entry for the new key is written before the fields.
     */
    public static long insertEmbedded(Realm realm,
                                      Table ownerTable,
                                      long ownerRowPtr,
                                      long ownerColumnIndex,
                                      com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity.class).getNativePtr();
        OfferSubcopyDaoColumnInfo columnInfo = (OfferSubcopyDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity.class);
        long objKey = OsObject.createEmbeddedObject(ownerTable, ownerColumnIndex, ownerRowPtr);
        cache.put(object, objKey);
        // Fields go straight through native table calls keyed by objKey, without the proxy
        // setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.valueColumnIndex, objKey, object.getValue(), false);

        String realmGet$units = object.getUnits();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsColumnIndex, objKey, realmGet$units, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsColumnIndex, objKey, false);
        }

        return objKey;
    }

    /**
     * Sets the per-thread context with acceptDefaultValue false and no excluded fields, constructs
     * the proxy, which reads that context, then clears it so the next object built on this thread
     * cannot pick up this realm and row.
     */
    static OfferSubcopyDaoProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity.class), false, Collections.emptyList());
        OfferSubcopyDaoProxy obj = new OfferSubcopyDaoProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Loads newObject's value and units into a builder and applies them to the existing embedded
     * object realmObject, which must be a proxy for the cast to succeed; the same realmObject is
     * returned.
     */
    static com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity update(Realm realm, OfferSubcopyDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity realmObject, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.valueColumnIndex, newObject.getValue());
        builder.addString(columnInfo.unitsColumnIndex, newObject.getUnits());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Resolves column keys from the Realm's schema, then calls update with currentObject as the
     * target and newObject as the source of the values.
     */
    public static void updateEmbedded(Realm realm, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity newObject, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity currentObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OfferSubcopyDaoColumnInfo columnInfo = (OfferSubcopyDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity.class);
        update(realm, columnInfo, currentObject, newObject, cache, flags);
    }

    /**
     * With value 5 and units "pts" this prints OfferSubcopyDao = proxy[{value:5},{units:pts}]; an
     * object that fails RealmObject.isValid prints Invalid object and never reaches the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferSubcopyDao = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{units:");
        stringBuilder.append(getUnits());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the Realm path, table name and object key, so the hash follows row identity rather
     * than field values. The key's upper and lower halves are XORed before the int cast: key 5
     * adds 5, while key 4294967297 (2^32+1) becomes 4294967296 and casts to 0. Proxies that equals
     * accepts share all three inputs, so their hashes match.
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
     * Equal only when both proxies have the same Realm path, frozen state and version ID, the same
     * table name and the same object key; the same row read from two versions, or from a frozen
     * and a live Realm, is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfferSubcopyDaoProxy aOfferSubcopyDao = (OfferSubcopyDaoProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aOfferSubcopyDao.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferSubcopyDao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOfferSubcopyDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
