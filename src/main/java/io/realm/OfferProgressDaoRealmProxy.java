/*
 * Maps an embedded model object holding a required string, units, and two int counters, current
 * and goal, onto a row of the persisted table "OfferProgressDao". copyOrUpdate and copy place an
 * unmanaged instance into a Realm, insert adds one as a new row under a parent object, and update
 * with updateExisting overwrites an existing row, all reading values through the model's getters.
 * newInstance constructs a managed proxy through the thread-local object context, which
 * realm$injectObjectContext copies into proxyState and columnInfo for the accessors to use. The
 * counters are stored as 64-bit integers and converted to and from int at the accessors.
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

public class OfferProgressDaoRealmProxy extends com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

  /**
   * Column keys for this type; assigned only in realm$injectObjectContext.
   */
  private OfferProgressDaoColumnInfo columnInfo;
  /**
   * Owning Realm, backing row and default-value flag; null until realm$injectObjectContext runs.
   */
  private ProxyState<com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao> proxyState;

  /**
   * Needs proxyState already set from the context that newInstance filled; otherwise this throws a
   * NullPointerException.
   */
  OfferProgressDaoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Stages the three values in a builder, creates the row and wraps it; the cache returns an
   * existing copy for a source already copied in the same pass, and each new copy is cached before
   * it is returned.
   */
  @SuppressWarnings("cast")
  public static com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao copy(Realm realm, OfferProgressDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao.class), flags);
    builder.addString(columnInfo.unitsIndex, newObject.getUnits());
    builder.addInteger(columnInfo.currentIndex, newObject.getCurrent());
    builder.addInteger(columnInfo.goalIndex, newObject.getGoal());

    Row row = builder.createNewObject();
    OfferProgressDaoRealmProxy realmObjectCopy = newInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * A live object from a Realm on another thread is rejected, and one already in a Realm with the
   * same path is returned unchanged. Frozen objects skip these checks. A cached copy is then
   * reused, and anything left goes through copy.
   */
  @SuppressWarnings("cast")
  public static com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao copyOrUpdate(Realm realm, OfferProgressDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Thread ids are compared before paths, so an object owned by another thread is refused
        // even if it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    Object realmObject = null;
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      realmObject = cachedRealmObject;
    }
      if (realmObject == null) {
      return copy(realm, columnInfo, object, update, cache, flags);
    } else {
      return (com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao) realmObject;
    }
  }

  /**
   * Resolves the three column keys by name from the given schema.
   */
  public static OfferProgressDaoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new OfferProgressDaoColumnInfo(osSchemaInfo);
  }

  /**
   * Declares three properties, each with the last flag, which marks a property as required, set to
   * true.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferProgressDao", true, 3, 0);
        builder.addPersistedProperty("", "units", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "current", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "goal", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates an embedded row under the parent row parentObjectKey in column parentColumnKey of
   * table, writes the three fields and returns the new key. An object already managed by a Realm
   * at the same path keeps its row, and its key is returned.
   */
  public static long insert(Realm realm, Table table, long parentObjectKey, long parentColumnKey, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    long tableNativePtr = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao.class).getNativePtr();
    OfferProgressDaoColumnInfo columnInfo = (OfferProgressDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao.class);
    // The key is cached against the source object before the field writes.
    long rowKey = OsObject.createEmbeddedObject(table, parentColumnKey, parentObjectKey);
    cache.put(object, rowKey);
    // A null units value is written through nativeSetNull, any other value through
    // nativeSetString.
    String realmGet$units = object.getUnits();
    if (realmGet$units != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowKey, realmGet$units, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.unitsIndex, rowKey, false);
    }
    // The int getters widen to long here, matching the INTEGER columns.
    Table.nativeSetLong(tableNativePtr, columnInfo.currentIndex, rowKey, object.getCurrent(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.goalIndex, rowKey, object.getGoal(), false);
    return rowKey;
  }

    /**
     * Fills the thread-local context, constructs the proxy so it can read that context, and clears
     * the context afterwards so nothing stale reaches the next construction.
     */
    static OfferProgressDaoRealmProxy newInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false refuses default values, so setters called during construction write nothing.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao.class), false, Collections.<String> emptyList());
    OfferProgressDaoRealmProxy obj = new OfferProgressDaoRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites all three fields of the managed embedded realmObject with the values from newObject
   * and returns realmObject; realmObject must be a proxy for the cast to succeed.
   */
  static com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao updateExisting(Realm realm, OfferProgressDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao realmObject, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao.class), flags);
    builder.addString(columnInfo.unitsIndex, newObject.getUnits());
    builder.addInteger(columnInfo.currentIndex, newObject.getCurrent());
    builder.addInteger(columnInfo.goalIndex, newObject.getGoal());
    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  
/**
 * Fetches the column info from the schema and hands off to updateExisting.
 */
public static void update(Realm realm, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao newObject, com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      OfferProgressDaoColumnInfo columnInfo = (OfferProgressDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao.class);
      OfferProgressDaoRealmProxy.updateExisting(realm, columnInfo, realmObject, newObject, cache, flags);
    }


  /**
   * Under construction, the value is written with the trailing flag true only when defaults are
   * accepted; afterwards the Realm is validated and the int is stored widened to long.
   */
  @Override
  public void setCurrent(int value) {
      if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
          row.getTable().setLong(columnInfo.currentIndex, row.getObjectKey(), value, true);
      } else {
          proxyState.getRealm$realm().checkIfValid();
          proxyState.getRow$realm().setLong(columnInfo.currentIndex, value);
          }
      }

  /**
   * Same two-phase write as setCurrent, for the goal column.
   */
  @Override
  public void setGoal(int value) {
      if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
          row.getTable().setLong(columnInfo.goalIndex, row.getObjectKey(), value, true);
      } else {
          proxyState.getRealm$realm().checkIfValid();
          proxyState.getRow$realm().setLong(columnInfo.goalIndex, value);
          }
      }

  /**
   * Null is rejected with IllegalArgumentException in both phases, but during construction the
   * default-value check comes first. With defaults refused, as newInstance sets them, a null
   * passed at that point is dropped without an error.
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
        row.getTable().setString(columnInfo.unitsIndex, row.getObjectKey(), value, true);
      } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'units' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIndex, value);
      }
  }

  /**
   * Reads the stored long and narrows it to int; a value written by setCurrent, such as 250, comes
   * back unchanged as 250.
   */
  @Override
  public int getCurrent() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.currentIndex);
  }

  /**
   * Same narrowing read as getCurrent, for the goal column.
   */
  @Override
  public int getGoal() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.goalIndex);
  }

  /**
   * Equal only when both proxies share the Realm path, frozen state and version, and point to the
   * same table name and object key; units, current and goal are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    OfferProgressDaoRealmProxy aOfferProgressDao = (OfferProgressDaoRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aOfferProgressDao.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version check keeps a snapshot of one version from matching the same key read at another
    // version.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aOfferProgressDao.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aOfferProgressDao.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Built from path, table name and object key with a 31 multiplier; equals also requires those
   * three to match, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key: key 4294967301 shifted right by 32 is 1, the XOR gives 4294967300, and
    // the int cast keeps 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns "Invalid object" for an object that is no longer valid; otherwise it prints the three
   * values, with StringBuilder writing a null units as null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OfferProgressDao = proxy[");
        stringBuilder.append("{units:")
        .append(getUnits())
        .append("}");
      stringBuilder.append(",");
      stringBuilder.append("{current:")
        .append(getCurrent())
        .append("}");
      stringBuilder.append(",");
      stringBuilder.append("{goal:")
        .append(getGoal())
        .append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Validates the Realm first, then reads units straight from the row.
   */
  @Override
  public String getUnits() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIndex);
  }

  /**
   * Only the first call takes effect; later calls return early so that proxyState and columnInfo
   * stay bound to the original row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (OfferProgressDaoColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Column keys for units, current and goal, looked up by name in the schema entry
   * "OfferProgressDao"; super(3) is given the number of columns added below.
   */
  static final class OfferProgressDaoColumnInfo extends ColumnInfo {
    long unitsIndex;
    long currentIndex;
    long goalIndex;

    OfferProgressDaoColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferProgressDao");
      this.unitsIndex = addColumnDetails("units", "units", objectSchemaInfo);
      this.currentIndex = addColumnDetails("current", "current", objectSchemaInfo);
      this.goalIndex = addColumnDetails("goal", "goal", objectSchemaInfo);
    }

    /**
     * Copies the three keys from src into dst; both must be this class or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final OfferProgressDaoColumnInfo src0 = (OfferProgressDaoColumnInfo) src;
      final OfferProgressDaoColumnInfo dst0 = (OfferProgressDaoColumnInfo) dst;
      dst0.unitsIndex = src0.unitsIndex;
      dst0.currentIndex = src0.currentIndex;
      dst0.goalIndex = src0.goalIndex;
    }
  }
}
