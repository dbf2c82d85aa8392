/*
 * Maps an embedded address record of four optional strings onto a Realm table row. The static
 * methods copy plain objects into the database. copyOrUpdate returns objects already managed by
 * the same Realm file and otherwise falls through to insert. insert builds a row with
 * OsObjectBuilder and wraps it in a proxy through newProxyInstance, while insertEmbedded writes
 * the same four columns directly under a parent object key. newProxyInstance fills the thread's
 * object context so that realm$injectObjectContext can bind the new proxy's columnInfo and
 * proxyState. After that binding, every getter and setter reads or writes that one row, using
 * column keys held by the nested column-info class.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberHomeStoreAddressDao;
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

/**
 * A managed view of one row: the accessors below read and write the row bound in proxyState, not
 * fields inherited from the parent class.
 */
public class MemberHomeStoreAddressDaoRealmProxy extends MemberHomeStoreAddressDao
        implements RealmObjectProxy {

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo; it declares an
     * embedded class with four persisted properties and no computed ones.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Column keys for this class, assigned once by realm$injectObjectContext from the thread's
     * object context.
     */
    private MemberHomeStoreAddressDaoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the accept-default flag; it is null until
     * realm$injectObjectContext runs, and the constructor and every accessor dereference it.
     */
    private ProxyState<MemberHomeStoreAddressDao> proxyState;

    MemberHomeStoreAddressDaoRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must already have filled
        // it before this line runs; newProxyInstance prepares the context it reads from. Once
        // construction is marked finished, setters stop taking their under-construction branch and
        // write through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies object into a new row and returns its proxy. The cache maps each source object to its
     * proxy, so a source reached twice in one copy yields a single row.
     */
    public static MemberHomeStoreAddressDao insert(Realm realm, MemberHomeStoreAddressDaoColumnInfo columnInfo, MemberHomeStoreAddressDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier proxy without writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberHomeStoreAddressDao) cachedRealmObject;
        }

        Table table = realm.getTable(MemberHomeStoreAddressDao.class);
        // The builder gathers the four values, nulls included because the schema marks each
        // property optional, and createNewObject writes them as one new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.streetAddressIndex, object.getStreetAddress2());
        builder.addString(columnInfo.cityIndex, object.getCity2());
        builder.addString(columnInfo.provinceIndex, object.getProvince2());
        builder.addString(columnInfo.postalCodeIndex, object.getPostalCode2());

        //Create proxy object and add to cache.
        MemberHomeStoreAddressDaoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the proxy here lets later references to the same source object reuse this row.
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * Decides whether a copy is needed. A live proxy from another thread is rejected with
     * IllegalArgumentException, and one from the same Realm path is returned unchanged. Frozen
     * objects, unmanaged objects and proxies from other Realm files go on to the cache check and
     * then to insert.
     */
    public static MemberHomeStoreAddressDao copyOrUpdate(Realm realm, MemberHomeStoreAddressDaoColumnInfo columnInfo, MemberHomeStoreAddressDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are bound to the thread that opened them, so a thread mismatch
                // fails here before any write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this file, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberHomeStoreAddressDao) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves column keys against the live schema; the result is what insert and update expect as
     * their columnInfo argument.
     */
    public static MemberHomeStoreAddressDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemberHomeStoreAddressDaoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The true flag marks the class as embedded, and 4 and 0 size the builder for persisted
        // and computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberHomeStoreAddressDao", true, 4, 0);
        // The three false flags mean no primary key, no index and not required, so each column may
        // hold null.
        builder.addPersistedProperty("", "streetAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "province", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postalCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new embedded row owned by parent row objKey through column columnInfoKey
     * and returns the new row key. A live proxy already stored in this Realm file returns its
     * existing key instead, and nothing is written.
     */
    public static long insertEmbedded(Realm realm, Table table, long objKey, long columnInfoKey, MemberHomeStoreAddressDao object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(MemberHomeStoreAddressDao.class).getNativePtr();
        MemberHomeStoreAddressDaoColumnInfo columnInfo = (MemberHomeStoreAddressDaoColumnInfo) realm.getSchema().getColumnInfo(MemberHomeStoreAddressDao.class);
        // Creates the child row linked from the parent; the returned key is the one written into
        // and cached.
        long rowKey = OsObject.createEmbeddedObject(table, columnInfoKey, objKey);
        // The key is cached before the fields are filled in.
        cache.put(object, rowKey);
        // For each of the four fields, a null getter result clears the cell with nativeSetNull
        // instead of writing a string.
        String realmGet$streetAddress2 = object.getStreetAddress2();
        if (realmGet$streetAddress2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetAddressIndex, rowKey, realmGet$streetAddress2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetAddressIndex, rowKey, false);
        }
        String realmGet$city2 = object.getCity2();
        if (realmGet$city2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowKey, realmGet$city2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowKey, false);
        }
        String realmGet$province2 = object.getProvince2();
        if (realmGet$province2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provinceIndex, rowKey, realmGet$province2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provinceIndex, rowKey, false);
        }
        String realmGet$postalCode2 = object.getPostalCode2();
        if (realmGet$postalCode2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowKey, realmGet$postalCode2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Publishes the Realm, row and column info in the thread-local object context, and the
     * constructor's injection step picks them up. Passing false for accept-default makes any
     * setter called while the object is under construction return without writing.
     */
    static MemberHomeStoreAddressDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MemberHomeStoreAddressDao.class), false, Collections.<String> emptyList());
        MemberHomeStoreAddressDaoRealmProxy obj = new MemberHomeStoreAddressDaoRealmProxy();
        // Clearing the context keeps the next proxy built on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites the four columns of an existing embedded row from newObject's getters and keeps the
     * same row. realmObject must be a managed proxy because it is cast to RealmObjectProxy.
     */
    static MemberHomeStoreAddressDao update(Realm realm, MemberHomeStoreAddressDaoColumnInfo columnInfo, MemberHomeStoreAddressDao realmObject, MemberHomeStoreAddressDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MemberHomeStoreAddressDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.streetAddressIndex, newObject.getStreetAddress2());
        builder.addString(columnInfo.cityIndex, newObject.getCity2());
        builder.addString(columnInfo.provinceIndex, newObject.getProvince2());
        builder.addString(columnInfo.postalCodeIndex, newObject.getPostalCode2());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateUnmanaged(Realm realm, MemberHomeStoreAddressDao realmObject, MemberHomeStoreAddressDao newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MemberHomeStoreAddressDaoColumnInfo columnInfo = (MemberHomeStoreAddressDaoColumnInfo) realm.getSchema().getColumnInfo(MemberHomeStoreAddressDao.class);
        // newObject goes into update's realmObject slot as the row to rewrite, and realmObject
        // supplies the values, so newObject must be a managed proxy.
        update(realm, columnInfo, newObject, realmObject, cache, flags);
    }

    @Override
    public String getPostalCode2() {
        // checkIfValid throws when the owning Realm instance can no longer be used; a null cell
        // reads back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postalCodeIndex);
    }

    @Override
    public void setCity(String value) {
        // While under construction, the value is written through the table with the row's key, and
        // only when default values are accepted. After construction, the Realm is validated and
        // the write goes through the row itself. Null clears the cell because the column is
        // optional.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
            }
        }
    }

    @Override
    public void setPostalCode(String value) {
        // Same two-path pattern as setCity, applied to the postal code column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postalCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postalCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.postalCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.postalCodeIndex, value);
            }
        }
    }

    @Override
    public void setProvince(String value) {
        // Same two-path pattern as setCity, applied to the province column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.provinceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.provinceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.provinceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.provinceIndex, value);
            }
        }
    }

    @Override
    public String getProvince2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.provinceIndex);
    }

    @Override
    public void setStreetAddress(String value) {
        // Same two-path pattern as setCity, applied to the street address column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetAddressIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.streetAddressIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.streetAddressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.streetAddressIndex, value);
            }
        }
    }

    @Override
    public String getStreetAddress2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetAddressIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MemberHomeStoreAddressDaoRealmProxy aMemberHomeStoreAddressDao = (MemberHomeStoreAddressDaoRealmProxy)o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMemberHomeStoreAddressDao.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aMemberHomeStoreAddressDao.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMemberHomeStoreAddressDao.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMemberHomeStoreAddressDao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aMemberHomeStoreAddressDao.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 0x1_00000002 XORs its high word 1 with its
        // low word 2, giving 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemberHomeStoreAddressDao = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("streetAddress:");
        stringBuilder.append(getStreetAddress2() != null ? getStreetAddress2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("city:");
        stringBuilder.append(getCity2() != null ? getCity2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("province:");
        stringBuilder.append(getProvince2() != null ? getProvince2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("postalCode:");
        stringBuilder.append(getPostalCode2() != null ? getPostalCode2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String getCity2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MemberHomeStoreAddressDaoColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<MemberHomeStoreAddressDao>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Holds each property's column key, resolved by name from the live schema; the 4 passed to
     * super matches the four properties.
     */
    static final class MemberHomeStoreAddressDaoColumnInfo extends ColumnInfo {
        long streetAddressIndex;
        long cityIndex;
        long provinceIndex;
        long postalCodeIndex;

        MemberHomeStoreAddressDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MemberHomeStoreAddressDao");
            this.streetAddressIndex = addColumnDetails("streetAddress", "streetAddress", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.provinceIndex = addColumnDetails("province", "province", objectSchemaInfo);
            this.postalCodeIndex = addColumnDetails("postalCode", "postalCode", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MemberHomeStoreAddressDaoColumnInfo srcInfo = (MemberHomeStoreAddressDaoColumnInfo) src;
            final MemberHomeStoreAddressDaoColumnInfo dstInfo = (MemberHomeStoreAddressDaoColumnInfo) dst;
            dstInfo.streetAddressIndex = srcInfo.streetAddressIndex;
            dstInfo.cityIndex = srcInfo.cityIndex;
            dstInfo.provinceIndex = srcInfo.provinceIndex;
            dstInfo.postalCodeIndex = srcInfo.postalCodeIndex;
        }
    }
}
