/*
 * Stores a hyperlink's title, uri and a11yLabel strings in a row of the PointsHyperlinkDao table,
 * and every accessor works on that row through a shared ProxyState and column info. The nested
 * column info turns the three property names into column keys that the getters, setters, builders
 * and native writes all use. An instance gets its realm and row when newInstance sets the
 * per-thread object context and the constructor path runs realm$injectObjectContext. The static
 * copy methods bring unmanaged hyperlinks into the Realm, and equals and hashCode compare Realm,
 * table and object key instead of the strings.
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

public class PointsHyperlinkDaoProxy extends com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink
    implements RealmObjectProxy {

    /**
     * Maps title, uri and a11yLabel to their column keys in the PointsHyperlinkDao schema, so
     * lookups by name happen once per column info rather than on each access.
     */
    static final class PointsHyperlinkDaoColumnInfo extends ColumnInfo {
        long titleColumnIndex;
        long uriColumnIndex;
        long a11yLabelColumnIndex;

        PointsHyperlinkDaoColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the three columns added below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PointsHyperlinkDao");
            // Each key returned here is what the getters, setters and native writes later pass
            // with a row or object key.
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.uriColumnIndex = addColumnDetails("uri", "uri", objectSchemaInfo);
            this.a11yLabelColumnIndex = addColumnDetails("a11yLabel", "a11yLabel", objectSchemaInfo);
        }

        /**
         * Lets one column info take on keys resolved in another; both must be of this class, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PointsHyperlinkDaoColumnInfo src = (PointsHyperlinkDaoColumnInfo) rawSrc;
            final PointsHyperlinkDaoColumnInfo dst = (PointsHyperlinkDaoColumnInfo) rawDst;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.uriColumnIndex = src.uriColumnIndex;
            dst.a11yLabelColumnIndex = src.a11yLabelColumnIndex;
        }
    }

    /**
     * Computed once at class load and shared through getExpectedObjectSchema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext fills them; all accessors dereference both, so they
     * only work on proxies built through the object context.
     */
    private PointsHyperlinkDaoColumnInfo columnInfo;
    private ProxyState<com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink> proxyState;

    /**
     * Runs after the per-thread context set by newInstance has been copied into proxyState; from
     * here on setters write to the row rather than being filtered as construction-time writes.
     */
    PointsHyperlinkDaoProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads realm, row, column info, default-value flag and excluded fields from the thread's
     * object context; if proxyState is already set it returns at once, so a repeated call leaves
     * the first binding in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PointsHyperlinkDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the Realm first, then reads the string directly from the
     * row by column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }
    @SuppressWarnings("cast")
    @Override
    public String getUri() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uriColumnIndex);
    }
    @SuppressWarnings("cast")
    @Override
    public String getA11yLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.a11yLabelColumnIndex);
    }
    /**
     * During construction the value is dropped when acceptDefaultValue is false, as newInstance
     * passes it, so construction-time writes cannot overwrite stored data. Otherwise null throws
     * IllegalArgumentException because title is required, and after construction the Realm is
     * checked before the row is written.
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
            row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
        }
    }

    /**
     * Follows the same rules as setTitle: construction-time writes are dropped unless default
     * values are accepted, and null is refused because uri is required.
     */
    @Override
    public void setUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uri' to null.");
            }
            row.getTable().setString(columnInfo.uriColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uri' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.uriColumnIndex, value);
        }
    }

    /**
     * Same flow for a11yLabel: ignored during construction when defaults are not accepted,
     * otherwise null throws and a non-null string is written to the row.
     */
    @Override
    public void setA11yLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
            }
            row.getTable().setString(columnInfo.a11yLabelColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'a11yLabel' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.a11yLabelColumnIndex, value);
        }
    }

    /**
     * Gives the copy methods access to this object's realm and row, so they can tell whether the
     * object is already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }


    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return expectedObjectSchemaInfo;
    }

    public static PointsHyperlinkDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointsHyperlinkDaoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Lists the table's properties in order: three STRING columns, none a primary key or
        // indexed and each marked required, matching the setters' null checks.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointsHyperlinkDao", true, 3, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "uri", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "a11yLabel", RealmFieldType.STRING, false, false, true);

        return builder.build();
    }

    /**
     * Chooses among three outcomes. A managed, unfrozen source on another thread's Realm throws
     * IllegalArgumentException; one already in a Realm at this path comes back as it is. Otherwise
     * a copy made earlier in this operation is returned from the cache, or insert creates a new
     * one. Frozen or unmanaged sources go straight to the cache lookup.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink copyOrUpdate(Realm realm, PointsHyperlinkDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache first so repeated references to one source inside a single copy share one
     * result; otherwise it writes the three strings through OsObjectBuilder, wraps the new row
     * with newInstance and caches that proxy under the source.
     */
    public static com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink insert(Realm realm, PointsHyperlinkDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink) cachedRealmObject;
        } else {
            final Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.titleColumnIndex, object.getTitle());
            builder.addString(columnInfo.uriColumnIndex, object.getUri());
            builder.addString(columnInfo.a11yLabelColumnIndex, object.getA11yLabel());

            PointsHyperlinkDaoProxy realmObjectCopy = newInstance(realm, builder.createNewObject());
            // Must follow creation so later lookups in this same operation reuse the proxy instead
            // of inserting a duplicate.
            cache.put(object, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Returns the object key of an embedded object under the owner's column and row. A managed,
     * unfrozen source in a Realm at the same path is returned by its own key with nothing created;
     * otherwise a new embedded object is made, cached against the source, then filled field by
     * field.
     */
    public static long insertEmbedded(Realm realm,
                                      Table ownerTable,
                                      long ownerRowPtr,
                                      long ownerColumnIndex,
                                      com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink.class).getNativePtr();
        PointsHyperlinkDaoColumnInfo columnInfo = (PointsHyperlinkDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink.class);
        long objKey = OsObject.createEmbeddedObject(ownerTable, ownerColumnIndex, ownerRowPtr);
        cache.put(object, objKey);
        // Each string is written by object key through native table calls: a non-null value with
        // nativeSetString, null with nativeSetNull. The same pattern repeats for uri and
        // a11yLabel.
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, objKey, false);
        }

        String realmGet$uri = object.getUri();
        if (realmGet$uri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uriColumnIndex, objKey, realmGet$uri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uriColumnIndex, objKey, false);
        }

        String realmGet$a11yLabel = object.getA11yLabel();
        if (realmGet$a11yLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a11yLabelColumnIndex, objKey, realmGet$a11yLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a11yLabelColumnIndex, objKey, false);
        }

        return objKey;
    }

    /**
     * Binds realm, row and column info into the per-thread context with acceptDefaultValue false
     * and no excluded fields, builds the proxy, which picks them up, and clears the context so no
     * stale binding stays on the thread.
     */
    static PointsHyperlinkDaoProxy newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink.class), false, Collections.emptyList());
        PointsHyperlinkDaoProxy obj = new PointsHyperlinkDaoProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies newObject's three strings into a builder and applies them to realmObject in place;
     * realmObject must be a proxy for the cast to succeed, and it is returned unchanged in
     * identity.
     */
    static com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink update(Realm realm, PointsHyperlinkDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink realmObject, com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleColumnIndex, newObject.getTitle());
        builder.addString(columnInfo.uriColumnIndex, newObject.getUri());
        builder.addString(columnInfo.a11yLabelColumnIndex, newObject.getA11yLabel());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Fetches this class's column info from the Realm schema and forwards to update, where
     * currentObject receives the values and newObject supplies them.
     */
    public static void updateEmbedded(Realm realm, com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink newObject, com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink currentObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PointsHyperlinkDaoColumnInfo columnInfo = (PointsHyperlinkDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsHyperlink.class);
        update(realm, columnInfo, currentObject, newObject, cache, flags);
    }

    /**
     * For title "Terms", uri "terms" and a11yLabel "Read terms" the result is PointsHyperlinkDao =
     * proxy[{title:Terms},{uri:terms},{a11yLabel:Read terms}]; an invalid object returns Invalid
     * object without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PointsHyperlinkDao = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uri:");
        stringBuilder.append(getUri());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{a11yLabel:");
        stringBuilder.append(getA11yLabel());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and object key with the 17 and 31 multipliers, so it tracks
     * row identity, not field values. The key is folded by XOR of its halves: key -1 has all bits
     * set, its shifted value is 4294967295, the XOR leaves only the upper 32 bits and the int cast
     * gives 0.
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
     * Two proxies match only when the Realm paths, frozen flags and version IDs agree and they
     * point at the same object key in tables of the same name; field contents are never compared,
     * so two rows holding identical strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PointsHyperlinkDaoProxy aPointsHyperlinkDao = (PointsHyperlinkDaoProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aPointsHyperlinkDao.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPointsHyperlinkDao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPointsHyperlinkDao.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
