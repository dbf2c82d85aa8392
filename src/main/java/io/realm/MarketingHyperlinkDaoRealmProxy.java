/*
 * Maps a MarketingHyperlink model onto one row of the Realm table "MarketingHyperlinkDao", which
 * has three required string columns: title, uri and a11yLabel. newProxyInstance puts the Realm,
 * row and column keys into a thread-local context. realm$injectObjectContext fills proxyState and
 * columnInfo from that context, and each accessor then reads or writes its column through that
 * row. insert and copyOrUpdate copy an unmanaged object in through an OsObjectBuilder,
 * insertEmbedded writes one straight under a parent row, and update overwrites an existing
 * embedded row. A cache map keyed by the source object makes repeated references resolve to one
 * copy within a call.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingHyperlink;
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
 * Every accessor, equals, hashCode and toString dereference proxyState and columnInfo directly, so
 * an instance is usable only after realm$injectObjectContext has filled them.
 */
public class MarketingHyperlinkDaoRealmProxy extends MarketingHyperlink
    implements RealmObjectProxy {

    /**
     * proxyState must already be non-null when this body runs; it is filled from the context that
     * newProxyInstance sets up before calling this constructor.
     */
    MarketingHyperlinkDaoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state it already has rather than rebinding to whatever context
        // is current.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so this only picks up the right row when newProxyInstance
        // set it on this same thread and has not yet cleared it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MarketingHyperlinkDaoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<MarketingHyperlink>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes the setters ignore writes made while the
        // object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String readTitle() {
        // The Realm is checked before each read, so reading after it becomes unusable fails here
        // rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // While under construction the Realm is not re-checked and the write goes through the
        // table by object key; once construction finishes, writes go through the row after a
        // validity check.
        if (proxyState.isUnderConstruction()) {
            // With default values rejected, the assignment is dropped silently and the row keeps
            // what the builder already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // The column is declared required, so null is refused in both branches with
            // IllegalArgumentException instead of being stored.
            if (value != null) {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
        } else {
            // Every write to a fully constructed proxy checks the Realm first, as the readers do.
            proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
        }
    }

    @Override
    public String readUri() {
        // Reads the uri column with the same validity check as readTitle.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uriIndex);
    }

    @Override
    public void setUri(String value) {
        // Follows the same construction and null rules as setTitle, applied to the uri column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.uriIndex, row.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uri' to null.");
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                proxyState.getRow$realm().setString(columnInfo.uriIndex, value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uri' to null.");
            }
        }
    }

    @Override
    public String readA11yLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.a11yLabelIndex);
    }

    @Override
    public void setA11yLabel(String value) {
        // Follows the same construction and null rules as setTitle, applied to the a11yLabel
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value != null) {
                row.getTable().setString(columnInfo.a11yLabelIndex, row.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                proxyState.getRow$realm().setString(columnInfo.a11yLabelIndex, value);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
            }
        }
    }

    /**
     * The schema built here is what createColumnInfo later resolves column keys against, so the
     * property names must match those in MarketingHyperlinkDaoColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 3 matches the three persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MarketingHyperlinkDao", true, 3, 0);
        // The last argument true marks the property required, which the setters mirror by
        // rejecting null.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "uri", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "a11yLabel", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built once in the static initializer, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MarketingHyperlinkDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MarketingHyperlinkDaoColumnInfo(schemaInfo);
    }

    /**
     * Returns the object key of the embedded row holding the object. A live proxy already in a
     * Realm with the same path is reused by key and nothing is copied.
     */
    public static long insertEmbedded(Realm realm, Table parentTable, long columnKey,
            long parentObjectKey, MarketingHyperlink object, Map<RealmModel, Long> cache) {
        // A frozen proxy skips the reuse check and is copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MarketingHyperlink.class);
        long tableNativePtr = table.getNativePtr();
        MarketingHyperlinkDaoColumnInfo columnInfo = (MarketingHyperlinkDaoColumnInfo) realm.getSchema().getColumnInfo(MarketingHyperlink.class);
        // The new row is created as a child of the parent row in column columnKey, not as a
        // free-standing row.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, columnKey);
        // The key is cached before the fields are written, so any later lookup of the same source
        // object within this call finds it.
        cache.put(object, objKey);
            String realmGet$title = object.readTitle();
            // Each field is written as a string when present and as null otherwise; the other two
            // fields follow the same pattern.
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$uri = object.readUri();
            if (realmGet$uri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uriIndex, objKey, realmGet$uri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uriIndex, objKey, false);
            }
            String realmGet$a11yLabel = object.readA11yLabel();
            if (realmGet$a11yLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a11yLabelIndex, objKey, realmGet$a11yLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a11yLabelIndex, objKey, false);
            }
        return objKey;
    }

    /**
     * Builds a managed proxy for an existing row. The context is set, used by the constructor,
     * then cleared, and this order must hold or the proxy would bind to stale or empty state.
     */
    static MarketingHyperlinkDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false rejects default values during construction, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MarketingHyperlink.class), false,
                Collections.<String>emptyList());
        MarketingHyperlinkDaoRealmProxy proxyObject = new MarketingHyperlinkDaoRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next object built
        // on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Creates a new managed row from the fields of object and returns its proxy. If the cache
     * already maps object, that earlier copy is returned instead.
     */
    public static MarketingHyperlink insert(Realm realm, MarketingHyperlinkDaoColumnInfo columnInfo,
            MarketingHyperlink object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy existing = cache.get(object);
        if (existing != null) {
            return (MarketingHyperlink) existing;
        }
        Table table = realm.getTable(MarketingHyperlink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.titleIndex, object.readTitle());
        builder.addString(columnInfo.uriIndex, object.readUri());
        builder.addString(columnInfo.a11yLabelIndex, object.readA11yLabel());

        // Create the underlying object and cache it
        MarketingHyperlinkDaoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is already live in a Realm with the same path. Otherwise it
     * returns a cached copy or inserts a new one.
     */
    public static MarketingHyperlink copyOrUpdate(Realm realm, MarketingHyperlinkDaoColumnInfo columnInfo,
            MarketingHyperlink object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen proxies bypass the thread and path checks and always reach the cache-or-insert
        // step.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object owned by a Realm on another thread is refused with
                // IllegalArgumentException.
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
                ? (MarketingHyperlink) cachedRealmObject
                : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * newObject supplies the values and realmObject is the managed row they are written into.
     */
    public static void update(Realm realm, MarketingHyperlink newObject,
            MarketingHyperlink realmObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        MarketingHyperlinkDaoColumnInfo columnInfo = (MarketingHyperlinkDaoColumnInfo) realm.getSchema().getColumnInfo(MarketingHyperlink.class);
        // updateInternal takes the target first and the value source second, so the order here is
        // reversed from this method's own parameters.
        updateInternal(realm,columnInfo,realmObject,newObject,cache,flags);
    }

    /**
     * Writes the three fields read from selfObject into the existing embedded row behind object
     * and returns object. object must be a RealmObjectProxy or the cast fails with
     * ClassCastException.
     */
    static MarketingHyperlink updateInternal(Realm realm, MarketingHyperlinkDaoColumnInfo columnInfo,
            MarketingHyperlink object, MarketingHyperlink selfObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.getTable(MarketingHyperlink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleIndex, selfObject.readTitle());
        builder.addString(columnInfo.uriIndex, selfObject.readUri());
        builder.addString(columnInfo.a11yLabelIndex, selfObject.readA11yLabel());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) object);
        return object;
    }

    /**
     * Uses only the Realm path, table name and object key. Objects that equals treats as equal
     * therefore always share a hash, while equals also compares frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17, each term is mixed in as 31 times the running result plus the term's
        // hash. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967297 gives
        // (int)(4294967297 ^ 1), which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can compare equal; a plain MarketingHyperlink never
        // does.
        if (o == null || getClass() != o.getClass()) return false;
        MarketingHyperlinkDaoRealmProxy aMarketingHyperlinkDao = (MarketingHyperlinkDaoRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aMarketingHyperlinkDao.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are unequal, as are views at different Realm
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMarketingHyperlinkDao.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, state, version and table match, identity comes down to the object key alone;
        // field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aMarketingHyperlinkDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the readers would fail on
        // it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MarketingHyperlinkDao = proxy[{title:Sale},{uri:x},{a11yLabel:Sale
        // link}].
        return "MarketingHyperlinkDao = proxy[" +
                "{title:" + readTitle() +
                "}" +
                "," +
                "{uri:" + readUri() +
                "}" +
                "," +
                "{a11yLabel:" + readA11yLabel() +
                "}]";
    }

    /**
     * These fields have no initializers, so Java does not reset them after the superclass
     * constructor, and a value stored in them earlier is kept.
     */
    private MarketingHyperlinkDaoColumnInfo columnInfo;
    private ProxyState<MarketingHyperlink> proxyState;
    /**
     * Built once when the class loads, before any call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys of the three fields as resolved from the live schema. Accessors read
     * these keys instead of looking columns up by name.
     */
    static final class MarketingHyperlinkDaoColumnInfo extends io.realm.internal.ColumnInfo {
        long titleIndex;
        long uriIndex;
        long a11yLabelIndex;

        MarketingHyperlinkDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 3 matches the three addColumnDetails calls.
            super(3);
            // The lookup uses the table name "MarketingHyperlinkDao", which must equal the name
            // used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MarketingHyperlinkDao");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.uriIndex = addColumnDetails("uri", "uri", objectSchemaInfo);
            this.a11yLabelIndex = addColumnDetails("a11yLabel", "a11yLabel", objectSchemaInfo);
        }

        /**
         * Copies the keys from src into dst. Both must be MarketingHyperlinkDaoColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final MarketingHyperlinkDaoColumnInfo srcInfo = (MarketingHyperlinkDaoColumnInfo) src;
            final MarketingHyperlinkDaoColumnInfo dstInfo = (MarketingHyperlinkDaoColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.uriIndex = srcInfo.uriIndex;
            dstInfo.a11yLabelIndex = srcInfo.a11yLabelIndex;
        }
    }
}
