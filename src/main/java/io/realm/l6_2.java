/*
 * Binds one embedded OfferRewardDao row in a Realm to the OfferRewardRealm model: getters and
 * setters read and write that row through proxyState, using the column keys held in columnInfo,
 * and realm$injectObjectContext fills both once. The static methods declare the expected schema,
 * build the column-key holder, and move objects into a Realm through insert, copyOrUpdate to copy,
 * and insertOrUpdate to update. Each of these paths shares a cache map, and that map enforces the
 * single-parent rule for the embedded pcfAccelerator link. newProxyInstance stages the object
 * context that realm$injectObjectContext reads, builds the proxy, then clears the context.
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class l6_2 extends com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the four OfferRewardDao properties, resolved by name against the
     * live schema so accessors never look them up per call.
     */
    static final class OfferRewardDaoColumnInfo extends ColumnInfo {
        long rewardTextIndex;
        long valueIndex;
        long unitsIndex;
        long pcfAcceleratorIndex;

        OfferRewardDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 4 matches the four addColumnDetails calls below; adding a property means
            // raising this and adding a field.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferRewardDao");
            this.rewardTextIndex = this.addColumnDetails("rewardText", "rewardText", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.unitsIndex = this.addColumnDetails("units", "units", objectSchemaInfo);
            this.pcfAcceleratorIndex = this.addColumnDetails("pcfAccelerator", "pcfAccelerator", objectSchemaInfo);
        }

        /**
         * Overwrites all four keys in dst with those from other; both must be this class or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dst) {
            final l6_2.OfferRewardDaoColumnInfo src = (l6_2.OfferRewardDaoColumnInfo) other;
            final l6_2.OfferRewardDaoColumnInfo dst2 = (l6_2.OfferRewardDaoColumnInfo) dst;
            dst2.rewardTextIndex = src.rewardTextIndex;
            dst2.valueIndex = src.valueIndex;
            dst2.unitsIndex = src.unitsIndex;
            dst2.pcfAcceleratorIndex = src.pcfAcceleratorIndex;
        }
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy used
     * before injection fails with NullPointerException.
     */
    private ProxyState<com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm> proxyState;
    private OfferRewardDaoColumnInfo columnInfo;

    /**
     * Dereferences proxyState, so the context must already be injected. Once marked finished, the
     * setters take their normal write path rather than the under-construction path.
     */
    l6_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Only the first call has any effect, because the early return keeps a proxy from being
     * rebound to another row. Later calls are no-ops.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context staged by newProxyInstance; row, Realm, default-value flag and
        // excluded fields all come from that one snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferRewardDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRewardText2() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rewardTextIndex);
    }

    /**
     * Null is kept distinct from zero by checking isNull first. A non-null value is stored as a
     * long and narrowed to int, so the stored 7 comes back as Integer 7.
     */
    @Override
    public Integer getValue4() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueIndex);
    }

    @Override
    public String getUnits2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitsIndex);
    }

    /**
     * Returns null when the link is empty. Otherwise it looks up the linked OfferValue row by key,
     * with default values off and no excluded fields.
     */
    @Override
    public com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue getPcfAccelerator2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pcfAcceleratorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue.class, proxyState.getRow$realm().getLink(columnInfo.pcfAcceleratorIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the write is skipped unless default values are accepted, and it
     * goes through the table with the last flag true to mark it as a default. Once constructed, it
     * validates the Realm and writes through the row; null clears the column.
     */
    @Override
    public void setRewardText(String value) {
        // Under construction the proxy may not be fully attached, so the table-level call with the
        // row's object key is used instead of the row setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rewardTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rewardTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rewardTextIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.rewardTextIndex, value);
        }
    }

    /**
     * Same two-path pattern as setRewardText; the Integer is widened to long, so any value written
     * here fits back into getValue4's int cast.
     */
    @Override
    public void setValue(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.valueIndex, row.getObjectKey(), (long) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.valueIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.valueIndex, (long) value);
        }
    }

    /**
     * Same two-path pattern as setRewardText, applied to the units column.
     */
    @Override
    public void setUnits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitsIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.unitsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.unitsIndex, value);
        }
    }

    /**
     * Under construction, the write is ignored when default values are refused or pcfAccelerator
     * is excluded. An unmanaged value first becomes a new embedded object, while a managed one is
     * linked by its object key. After construction, null clears the link, a managed value must
     * belong to a valid object, and in every non-null case a fresh embedded object is created
     * under this one.
     */
    @Override
    public void setPcfAccelerator(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue value) {
        // The cast assumes a typed Realm, because createEmbeddedObject is called on Realm further
        // down.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (proxyState.getExcludeFields$realm().contains("pcfAccelerator")) {
                    return;
                }
                com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue commitValue = value;
                // An unmanaged value is first copied into a new embedded object owned by this one.
                if (value != null && !RealmObject.isManaged(value)) {
                    commitValue = realm.createEmbeddedObject(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue.class, this, "pcfAccelerator");
                    v6_2.update(realm, value, commitValue, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
                final Row row = proxyState.getRow$realm();
                if (commitValue == null) {
                    row.nullifyLink(columnInfo.pcfAcceleratorIndex);
                } else {
                    // Rejects a managed value from another Realm or an invalid row before its key
                    // is stored.
                    proxyState.checkValidObject(commitValue);
                    row.getTable().setLink(columnInfo.pcfAcceleratorIndex, row.getObjectKey(), ((RealmObjectProxy) commitValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pcfAcceleratorIndex);
                return;
            }
            // Only managed values can be checked for validity; an unmanaged value goes straight to
            // the copy below.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            // A new embedded child is created even when value is already managed, so the link
            // always ends up pointing at a child owned by this object.
            com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue copy = ((Realm) proxyState.getRealm$realm()).createEmbeddedObject(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue.class, this, "pcfAccelerator");
            v6_2.update(((Realm) proxyState.getRealm$realm()), value, copy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The third builder argument marks the class embedded, and 4 and 0 count persisted and
     * computed properties. None of the fields is primary, indexed or required, so each may hold
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferRewardDao", true, 4, 0);
        builder.addPersistedProperty("", "rewardText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "units", RealmFieldType.STRING, false, false, false);
        // The link targets PcfAcceleratorDao, the schema name the OfferValue model maps to.
        builder.addPersistedLinkProperty("", "pcfAccelerator", RealmFieldType.OBJECT, "PcfAcceleratorDao");
        return builder.build();
    }

    public static OfferRewardDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferRewardDaoColumnInfo(schemaInfo);
    }

    /**
     * Writes object as a new embedded row under parentObjectKey in parentColumnKey of table and
     * returns its key. A live proxy already in a Realm with the same path returns its existing key
     * instead.
     */
    public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its existing key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table tbl = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm.class);
        long tableNativePtr = tbl.getNativePtr();
        OfferRewardDaoColumnInfo columnInfo = (OfferRewardDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm.class);
        // The row is created under the parent given by table, parentObjectKey and parentColumnKey,
        // while tbl and tableNativePtr address this class's own table for the field writes.
        long rowKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // Cached before the link is handled so nested inserts see this object as already placed.
        cache.put(object, rowKey);
        String realmGet$rewardText = object.getRewardText2();
        if (realmGet$rewardText != null) {
            // The last argument false writes real values, not defaults; nulls are written
            // explicitly so each column gets a value.
            Table.nativeSetString(tableNativePtr, columnInfo.rewardTextIndex, rowKey, realmGet$rewardText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rewardTextIndex, rowKey, false);
        }
        Integer realmGet$value = object.getValue4();
        if (realmGet$value != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowKey, false);
        }
        String realmGet$units = object.getUnits2();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowKey, realmGet$units, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIndex, rowKey, false);
        }
        com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue pcfAccelerator = object.getPcfAccelerator2();
        if (pcfAccelerator != null) {
            // Finding the child already in the cache means another parent already inserted it, and
            // an embedded object may have only one parent, so this throws instead of sharing it.
            Long cachepcfAccelerator = cache.get(pcfAccelerator);
            if (cachepcfAccelerator != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepcfAccelerator.toString());
            }
            v6_2.insertEmbedded(realm, tbl, columnInfo.pcfAcceleratorIndex, rowKey, pcfAccelerator, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pcfAcceleratorIndex, rowKey);
        }
        return rowKey;
    }

    /**
     * Returns the cached copy if newObject was already copied in this pass. Otherwise it creates
     * the row from the three scalar fields, wraps it, and caches it before handling the link. The
     * update argument is not read here.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm copy(Realm realm, OfferRewardDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm) cachedRealmObject;
        }
        Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.rewardTextIndex, newObject.getRewardText2());
        builder.addInteger(columnInfo.valueIndex, newObject.getValue4());
        builder.addString(columnInfo.unitsIndex, newObject.getUnits2());
        l6_2 realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before the link is copied lets a nested child that refers back here resolve to
        // this copy rather than recursing.
        cache.put(newObject, realmObject);
        com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue pcfAccelerator = newObject.getPcfAccelerator2();
        if (pcfAccelerator == null) {
            // The proxy has finished construction, so this takes the post-construction branch of
            // setPcfAccelerator and clears the link.
            realmObject.setPcfAccelerator(null);
        } else {
            com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue cachepcfAccelerator = (com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue) cache.get(pcfAccelerator);
            if (cachepcfAccelerator != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepcfAccelerator.toString()");
            }
            // Creates an empty embedded child in the link column; the returned key addresses the
            // new row in the OfferValue table.
            long realmGet$pcfAcceleratorColKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pcfAcceleratorIndex, RealmFieldType.OBJECT);
            v6_2 pcfAcceleratorRealmProxy = v6_2.newProxyInstance(realm, realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue.class).getUncheckedRow(realmGet$pcfAcceleratorColKey));
            cache.put(pcfAccelerator, pcfAcceleratorRealmProxy);
            v6_2.update(realm, pcfAccelerator, pcfAcceleratorRealmProxy, cache, flags);
        }
        return realmObject;
    }

    /**
     * Throws when the object belongs to a Realm on another thread. It returns the object itself
     * when it already lives in this Realm, and a frozen proxy falls through to be copied. Any
     * other object is copied, reusing an earlier copy from the cache.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm copyOrUpdate(Realm realm, OfferRewardDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already part of this Realm: nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Stages the Realm, row and column keys so the construction path can pick them up, and passes
     * false so setters called during construction write nothing. Clearing afterwards keeps the
     * staged row from attaching to the next proxy built on this thread.
     */
    static l6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm.class), false, Collections.<String>emptyList());
        l6_2 obj = new l6_2();
        context.clear();
        return obj;
    }

    /**
     * The third argument update becomes the managed target and object becomes the source of values
     * in the call below.
     */
    public static void insertOrUpdate(Realm realm, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm object, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OfferRewardDaoColumnInfo columnInfo = (OfferRewardDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm.class);
        update(realm, columnInfo, update, object, cache, flags);
    }

    /**
     * Copies values from update into the existing embedded row of realmObject. realmObject must be
     * a RealmObjectProxy, and a pcfAccelerator already in the cache throws, as in copy.
     */
    static com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm update(Realm realm, OfferRewardDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm realmObject, com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.rewardTextIndex, update.getRewardText2());
        builder.addInteger(columnInfo.valueIndex, update.getValue4());
        builder.addString(columnInfo.unitsIndex, update.getUnits2());
        com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue pcfAccelerator = update.getPcfAccelerator2();
        if (pcfAccelerator == null) {
            // A null child is recorded in the builder so updateExistingEmbeddedObject clears the
            // old link.
            builder.addNull(columnInfo.pcfAcceleratorIndex);
        } else {
            com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue cachepcfAccelerator = (com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue) cache.get(pcfAccelerator);
            if (cachepcfAccelerator != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepcfAccelerator.toString()");
            }
            // A non-null child is written directly on the target row as a brand-new embedded
            // object, instead of through the builder.
            long realmGet$pcfAcceleratorColKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.pcfAcceleratorIndex, RealmFieldType.OBJECT);
            v6_2 pcfAcceleratorRealmProxy = v6_2.newProxyInstance(realm, realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.OfferValue.class).getUncheckedRow(realmGet$pcfAcceleratorColKey));
            cache.put(pcfAccelerator, pcfAcceleratorRealmProxy);
            v6_2.update(realm, pcfAccelerator, pcfAcceleratorRealmProxy, cache, flags);
        }
        // Applies the collected scalar and null values to the target's row in one step.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Mixes the Realm path, table name and object key with the 17/31 scheme, folding the 64-bit
     * key by XOR with its upper half. For example, key 5 contributes 5, while key 4294967297 gives
     * 4294967297 ^ 1 = 4294967296, whose int value is 0.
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
     * Two proxies are equal only when they share the Realm path, frozen state, database version,
     * table name and object key. Field values are never compared, so copies with identical data in
     * different rows differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l6_2 aOffer = (l6_2) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOffer.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Compared separately from the path, so snapshots of the same row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * An invalid proxy prints "Invalid object". Otherwise the string reads like OfferRewardDao =
     * proxy[{rewardText:a},{value:3},{units:b},{pcfAccelerator:PcfAcceleratorDao}], naming the
     * linked class but not its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferRewardDao = proxy[");
        stringBuilder.append("{rewardText:");
        stringBuilder.append(getRewardText2() != null ? getRewardText2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue4() != null ? getValue4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{units:");
        stringBuilder.append(getUnits2() != null ? getUnits2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pcfAccelerator:");
        // Only the presence of the link is shown, which avoids printing the embedded child's
        // fields.
        stringBuilder.append(getPcfAccelerator2() != null ? "PcfAcceleratorDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
