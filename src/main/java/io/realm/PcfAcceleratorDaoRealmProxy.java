/*
 * Maps an OfferValue model onto one row of the Realm table "PcfAcceleratorDao", which has a
 * required string column type and a required integer column value. A thread-local context set by
 * newProxyInstance supplies the Realm, row and column keys, which realm$injectObjectContext stores
 * in proxyState and columnInfo, and the two accessors work through that row. insert and
 * copyOrUpdate copy an unmanaged object in through an OsObjectBuilder, insertEmbedded writes one
 * straight under a parent row, and update overwrites an existing embedded row. equals and hashCode
 * identify an object by Realm path, table name and object key.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue;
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

/**
 * proxyState and columnInfo must be filled through realm$injectObjectContext before any accessor
 * or identity method runs, since none of them checks for null.
 */
public class PcfAcceleratorDaoRealmProxy extends OfferValue
    implements RealmObjectProxy {

    /**
     * Relies on proxyState already being set from the context prepared in newProxyInstance.
     */
    PcfAcceleratorDaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once bound, the proxy keeps its state; later calls do nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PcfAcceleratorDaoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OfferValue>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance supplies false, so writes during construction are ignored by the
        // setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String readType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // During construction the write goes straight to the table by object key; afterwards the
        // Realm is checked and the write goes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // type is required, so null is refused with IllegalArgumentException whether or not
            // the object is under construction.
            if (value != null) {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
        }
    }

    /**
     * The column holds a long that is cast down to int. A stored 4294967297 would read back as 1,
     * though setValue only ever writes int values.
     */
    @Override
    public int readValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueIndex);
    }

    @Override
    public void setValue(int value) {
        // There is no null check because an int cannot be null; otherwise the same construction
        // rules as setType apply.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.valueIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.valueIndex, value);
        }
    }

    /**
     * Produces the schema that PcfAcceleratorDaoColumnInfo resolves against; the property names
     * must agree with it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcfAcceleratorDao", true, 2, 0);
        // The final true marks type required, which matches setType refusing null.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
        // value is stored as INTEGER, a 64-bit column, which is why the reader casts to int.
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PcfAcceleratorDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PcfAcceleratorDaoColumnInfo(schemaInfo);
    }

    /**
     * Returns the key of the embedded row. A live proxy whose Realm has the same path is reused as
     * is, and anything else, including a frozen proxy, is copied into a new child row of
     * parentObjectKey in column columnKey.
     */
    public static long insertEmbedded(Realm realm, Table parentTable, long columnKey,
            long parentObjectKey, OfferValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfferValue.class);
        long tableNativePtr = table.getNativePtr();
        PcfAcceleratorDaoColumnInfo columnInfo = (PcfAcceleratorDaoColumnInfo) realm.getSchema().getColumnInfo(OfferValue.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, columnKey);
        // Caching before the field writes lets the same source object map to this key within the
        // call.
        cache.put(object, objKey);
            String realmGet$type = object.readType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
        // value is always written since an int has no null case, unlike type above it.
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, objKey, object.readValue(), false);
        return objKey;
    }

    /**
     * Sets the context, constructs, then clears it. The clear must follow construction so the next
     * proxy built on this thread does not see this row.
     */
    static PcfAcceleratorDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferValue.class), false,
                Collections.<String>emptyList());
        PcfAcceleratorDaoRealmProxy proxyObject = new PcfAcceleratorDaoRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the cached copy when object was already handled; otherwise it builds a new row from
     * type and value and caches the resulting proxy under object.
     */
    public static OfferValue insert(Realm realm, PcfAcceleratorDaoColumnInfo columnInfo,
            OfferValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (OfferValue) existing;
        }
        Table table = realm.getTable(OfferValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeIndex, object.readType());
        builder.addInteger(columnInfo.valueIndex, object.readValue());

        // Create the underlying object and cache it
        PcfAcceleratorDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A live proxy from a Realm on another thread throws IllegalArgumentException, and one from
     * the same path is returned unchanged. Anything else is taken from the cache or inserted.
     */
    public static OfferValue copyOrUpdate(Realm realm, PcfAcceleratorDaoColumnInfo columnInfo,
            OfferValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (OfferValue) cachedRealmObject
                : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads values from newObject and writes them into realmObject, passing them to updateInternal
     * in reversed order.
     */
    public static void update(Realm realm, OfferValue newObject,
            OfferValue realmObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        PcfAcceleratorDaoColumnInfo columnInfo = (PcfAcceleratorDaoColumnInfo) realm.getSchema().getColumnInfo(OfferValue.class);
        updateInternal(realm,columnInfo,realmObject,newObject,cache,flags);
    }

    /**
     * Copies type and value from selfObject into the embedded row behind object. object must be a
     * RealmObjectProxy for the cast to succeed.
     */
    static OfferValue updateInternal(Realm realm, PcfAcceleratorDaoColumnInfo columnInfo,
            OfferValue object, OfferValue selfObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(OfferValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.typeIndex, selfObject.readType());
        builder.addInteger(columnInfo.valueIndex, selfObject.readValue());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) object);
        return object;
    }

    /**
     * Hashes path, table name and object key with the 17/31 scheme; the key's high and low halves
     * are XORed, so key 4294967297 contributes 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged OfferValue never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        PcfAcceleratorDaoRealmProxy aPcfAcceleratorDao = (PcfAcceleratorDaoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPcfAcceleratorDao.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and Realm version must both match, so two snapshots of one row at different
        // versions are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPcfAcceleratorDao.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are matched by object key only; type and value are not compared.
        if (proxyState.getRow$realm().getObjectKey() != aPcfAcceleratorDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object is described without reading its row, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "PcfAcceleratorDao = proxy[" +
                "{type:" + readType() +
                "}" +
                "," +
                "{value:" + readValue() +
                "}]";
    }

    /**
     * No initializers, so values stored before this class's own initialization are not
     * overwritten.
     */
    private PcfAcceleratorDaoColumnInfo columnInfo;
    private ProxyState<OfferValue> proxyState;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the resolved column keys for type and value, which the accessors use instead of
     * looking columns up by name.
     */
    static final class PcfAcceleratorDaoColumnInfo extends io.realm.internal.ColumnInfo {
        long typeIndex;
        long valueIndex;

        PcfAcceleratorDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Looks up the "PcfAcceleratorDao" table, the same name the expected schema declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PcfAcceleratorDao");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Overwrites dst's keys with src's; both must be PcfAcceleratorDaoColumnInfo or the casts
         * fail.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final PcfAcceleratorDaoColumnInfo srcInfo = (PcfAcceleratorDaoColumnInfo) src;
            final PcfAcceleratorDaoColumnInfo dstInfo = (PcfAcceleratorDaoColumnInfo) dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }
    }
}
