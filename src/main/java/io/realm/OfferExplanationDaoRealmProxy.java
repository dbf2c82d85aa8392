/*
 * Maps an embedded record of two required strings, a title and a body, onto a Realm table row.
 * copyOrUpdate returns objects already managed by the same Realm file and otherwise calls insert.
 * insert writes a new row through OsObjectBuilder and wraps it in a proxy created by
 * newProxyInstance, while insertEmbedded writes the row directly under a parent object key. The
 * proxy's realm$injectObjectContext binds proxyState and columnInfo from the thread's object
 * context, and the accessors then work on that row. Unlike the address model, both setters reject
 * null.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferExplanationDao;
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
 * A managed view of one row; getters and setters go through proxyState rather than fields of the
 * parent class.
 */
public class OfferExplanationDaoRealmProxy extends OfferExplanationDao
        implements RealmObjectProxy {

    /**
     * Built once at class load: an embedded class with two persisted properties and no computed
     * ones.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    private OfferExplanationDaoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the constructor and every accessor dereference
     * it.
     */
    private ProxyState<OfferExplanationDao> proxyState;

    OfferExplanationDaoRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext before this body runs,
        // otherwise this line throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies object into a new row and returns its proxy; the cache makes a source object reached
     * twice map to a single row.
     */
    public static OfferExplanationDao insert(Realm realm, OfferExplanationDaoColumnInfo columnInfo, OfferExplanationDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferExplanationDao) cachedRealmObject;
        }

        Table table = realm.getTable(OfferExplanationDao.class);
        // createNewObject writes the two gathered strings as one new row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleTextIndex, object.getTitleText());
        builder.addString(columnInfo.bodyTextIndex, object.getBodyText());

        //Create proxy object and add to cache.
        OfferExplanationDaoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the proxy here lets later references to the same source reuse this row.
        cache.put(object, realmObject);
        return realmObject;
    }

    /**
     * A live proxy on another thread causes an IllegalArgumentException, and a live proxy from the
     * same Realm path is returned unchanged. Everything else is looked up in the cache and
     * otherwise inserted.
     */
    public static OfferExplanationDao copyOrUpdate(Realm realm, OfferExplanationDaoColumnInfo columnInfo, OfferExplanationDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored in this file.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferExplanationDao) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    public static OfferExplanationDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferExplanationDaoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferExplanationDao", true, 2, 0);
        // The final true marks the property as required, which is why the setters throw on null.
        builder.addPersistedProperty("", "titleText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "bodyText", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates an embedded row under parent objKey through column columnInfoKey and fills it in; a
     * live proxy from the same Realm file just returns its existing object key.
     */
    public static long insertEmbedded(Realm realm, Table table, long objKey, long columnInfoKey, OfferExplanationDao object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(OfferExplanationDao.class).getNativePtr();
        OfferExplanationDaoColumnInfo columnInfo = (OfferExplanationDaoColumnInfo) realm.getSchema().getColumnInfo(OfferExplanationDao.class);
        long rowKey = OsObject.createEmbeddedObject(table, columnInfoKey, objKey);
        // The new row key is cached before the two fields are written.
        cache.put(object, rowKey);
        String realmGet$titleText = object.getTitleText();
        if (realmGet$titleText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleTextIndex, rowKey, realmGet$titleText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleTextIndex, rowKey, false);
        }
        String realmGet$bodyText = object.getBodyText();
        if (realmGet$bodyText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyTextIndex, rowKey, realmGet$bodyText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyTextIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Puts the Realm, row and column info into the thread's object context for the constructor's
     * injection step, then clears it so the next proxy on this thread is not bound to this row.
     * Accept-default false makes setters called during construction return without writing.
     */
    static OfferExplanationDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferExplanationDao.class), false, Collections.<String> emptyList());
        OfferExplanationDaoRealmProxy obj = new OfferExplanationDaoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites title and body of the existing embedded row from newObject and returns the same
     * realmObject, which must be a managed proxy.
     */
    static OfferExplanationDao update(Realm realm, OfferExplanationDaoColumnInfo columnInfo, OfferExplanationDao realmObject, OfferExplanationDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OfferExplanationDao.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleTextIndex, newObject.getTitleText());
        builder.addString(columnInfo.bodyTextIndex, newObject.getBodyText());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    public static void updateUnmanaged(Realm realm, OfferExplanationDao realmObject, OfferExplanationDao newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OfferExplanationDaoColumnInfo columnInfo = (OfferExplanationDaoColumnInfo) realm.getSchema().getColumnInfo(OfferExplanationDao.class);
        // newObject fills update's row-to-rewrite slot and realmObject supplies the values, so
        // newObject must be managed.
        update(realm, columnInfo, newObject, realmObject, cache, flags);
    }

    @Override
    public void setTitleText(String value) {
        // While under construction, a setter returns before the null check when default values are
        // not accepted, so a null is silently ignored there. In every other case null throws
        // IllegalArgumentException before anything is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleText' to null.");
            }
            row.getTable().setString(columnInfo.titleTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'titleText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleTextIndex, value);
        }
    }

    @Override
    public String getBodyText() {
        // checkIfValid throws if the owning Realm instance can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bodyTextIndex);
    }

    @Override
    public String getTitleText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleTextIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OfferExplanationDaoRealmProxy anOfferExplanationDao = (OfferExplanationDaoRealmProxy)o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = anOfferExplanationDao.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != anOfferExplanationDao.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(anOfferExplanationDao.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = anOfferExplanationDao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != anOfferExplanationDao.proxyState.getRow$realm().getObjectKey()) return false;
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferExplanationDao = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("titleText:");
        stringBuilder.append(getTitleText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bodyText:");
        stringBuilder.append(getBodyText());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (OfferExplanationDaoColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<OfferExplanationDao>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public void setBodyText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bodyText' to null.");
            }
            row.getTable().setString(columnInfo.bodyTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bodyText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.bodyTextIndex, value);
        }
    }

    /**
     * Column keys for title and body, resolved by name from the live schema; the 2 passed to super
     * matches the two properties.
     */
    static final class OfferExplanationDaoColumnInfo extends ColumnInfo {
        long titleTextIndex;
        long bodyTextIndex;

        OfferExplanationDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferExplanationDao");
            this.titleTextIndex = addColumnDetails("titleText", "titleText", objectSchemaInfo);
            this.bodyTextIndex = addColumnDetails("bodyText", "bodyText", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OfferExplanationDaoColumnInfo srcInfo = (OfferExplanationDaoColumnInfo) src;
            final OfferExplanationDaoColumnInfo dstInfo = (OfferExplanationDaoColumnInfo) dst;
            dstInfo.titleTextIndex = srcInfo.titleTextIndex;
            dstInfo.bodyTextIndex = srcInfo.bodyTextIndex;
        }
    }
}
