/*
 * Maps an embedded model object with two nullable strings and two booleans onto a row of the
 * persisted table "MemberHomeStoreDailyHoursDao", so reads and writes on a managed instance go
 * straight to storage. The static helpers move data from an unmanaged instance into a Realm:
 * copyOrUpdate decides and then calls copy, insert writes a new row under a parent object, and
 * update calls updateExisting to overwrite an existing row. Each of these helpers reads values
 * through the model's getters. newInstance builds a managed proxy by filling the thread-local
 * object context, running the constructor and clearing the context. realm$injectObjectContext
 * moves that context into proxyState and columnInfo, which every getter and setter then relies on.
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

public class MemberHomeStoreDailyHoursDaoRealmProxy extends com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

  /**
   * Column keys for this type; assigned only in realm$injectObjectContext and read by every
   * accessor.
   */
  private MemberHomeStoreDailyHoursDaoColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the backing row and the default-value flag; stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm> proxyState;

  MemberHomeStoreDailyHoursDaoRealmProxy() {
    // proxyState must already have been set by realm$injectObjectContext from the context that
    // newInstance filled, or this line throws a NullPointerException; after it, setters stop
    // taking the under-construction path.
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged object's four values and wraps it in a proxy. The cache
   * maps each source object to its copy, so a source already copied earlier in the same pass
   * returns that copy instead of a second row; a new copy is cached before it is returned.
   */
  @SuppressWarnings("cast")
  public static com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm copy(Realm realm, MemberHomeStoreDailyHoursDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm) cachedRealmObject;
    }

    // Values are only staged in the builder; the row itself is created when createNewObject runs.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm.class), flags);
    builder.addString(columnInfo.openDateStringIndex, newObject.getOpenDateString2());
    builder.addString(columnInfo.closeDateStringIndex, newObject.getCloseDateString2());
    builder.addBoolean(columnInfo.isClosedIndex, newObject.getIsClosed2());
    builder.addBoolean(columnInfo.is24HoursIndex, newObject.getIs24Hours2());

    Row row = builder.createNewObject();
    MemberHomeStoreDailyHoursDaoRealmProxy realmObjectCopy = newInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * A managed, unfrozen object from a Realm on another thread is rejected, one already in a Realm
   * with the same path is returned unchanged, a cached copy is reused, and anything else goes
   * through copy. Frozen objects skip the ownership checks, so they are always either taken from
   * the cache or copied.
   */
  @SuppressWarnings("cast")
  public static com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm copyOrUpdate(Realm realm, MemberHomeStoreDailyHoursDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check runs before the path check, so a live object from another thread is
        // refused even when it comes from the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no new row is made.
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
      return (com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm) realmObject;
    }
  }

  /**
   * The constructor resolves each column key by name from the given schema.
   */
  public static MemberHomeStoreDailyHoursDaoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new MemberHomeStoreDailyHoursDaoColumnInfo(osSchemaInfo);
  }

  /**
   * Declares four properties; the last flag marks a property as required, true for both booleans
   * and false for both strings, which may therefore hold null.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberHomeStoreDailyHoursDao", true, 4, 0);
        builder.addPersistedProperty("", "openDateString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "closeDateString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isClosed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "is24Hours", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes object as a new embedded row under the parent row parentObjectKey in column
   * parentColumnKey of table, and returns the new row's key. An object already managed by a Realm
   * with the same path is not copied, and its existing key is returned instead.
   */
  public static long insert(Realm realm, Table table, long parentObjectKey, long parentColumnKey, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    long tableNativePtr = realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm.class).getNativePtr();
    MemberHomeStoreDailyHoursDaoColumnInfo columnInfo = (MemberHomeStoreDailyHoursDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm.class);
    // The row is created under the parent and its key cached against the source before any field
    // is written; the native setters below pass a trailing false, unlike the true that the setters
    // pass while an object is under construction.
    long rowKey = OsObject.createEmbeddedObject(table, parentColumnKey, parentObjectKey);
    cache.put(object, rowKey);
    // A null value takes the nativeSetNull branch; anything else is stored through
    // nativeSetString.
    String realmGet$openDateString = object.getOpenDateString2();
    if (realmGet$openDateString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.openDateStringIndex, rowKey, realmGet$openDateString, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.openDateStringIndex, rowKey, false);
    }
    String realmGet$closeDateString = object.getCloseDateString2();
    if (realmGet$closeDateString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.closeDateStringIndex, rowKey, realmGet$closeDateString, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.closeDateStringIndex, rowKey, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowKey, object.getIsClosed2(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.is24HoursIndex, rowKey, object.getIs24Hours2(), false);
    return rowKey;
  }

    /**
     * Fills the thread-local context with this Realm, the row and the column info, constructs the
     * proxy, which picks the context up, and then clears it so that a later construction cannot
     * see stale values.
     */
    static MemberHomeStoreDailyHoursDaoRealmProxy newInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false refuses default values, so setter calls made while the object is still under
    // construction are dropped instead of written to row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm.class), false, Collections.<String> emptyList());
    MemberHomeStoreDailyHoursDaoRealmProxy obj = new MemberHomeStoreDailyHoursDaoRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites all four fields of the managed embedded realmObject with values read from newObject
   * and returns realmObject itself; the cast requires realmObject to be a proxy, or a
   * ClassCastException is thrown.
   */
  static com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm updateExisting(Realm realm, MemberHomeStoreDailyHoursDaoColumnInfo columnInfo, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm realmObject, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm.class), flags);
    builder.addString(columnInfo.openDateStringIndex, newObject.getOpenDateString2());
    builder.addString(columnInfo.closeDateStringIndex, newObject.getCloseDateString2());
    builder.addBoolean(columnInfo.isClosedIndex, newObject.getIsClosed2());
    builder.addBoolean(columnInfo.is24HoursIndex, newObject.getIs24Hours2());
    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  
/**
 * Looks up this type's column info from the Realm's schema so callers need not pass it, then
 * delegates to updateExisting.
 */
public static void update(Realm realm, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm newObject, com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      MemberHomeStoreDailyHoursDaoColumnInfo columnInfo = (MemberHomeStoreDailyHoursDaoColumnInfo) realm.getSchema().getColumnInfo(com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm.class);
      MemberHomeStoreDailyHoursDaoRealmProxy.updateExisting(realm, columnInfo, realmObject, newObject, cache, flags);
    }


  /**
   * checkIfValid runs before the read, so a getter on an invalid Realm fails instead of touching
   * the row.
   */
  @Override
  public boolean getIsClosed2() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedIndex);
  }

  /**
   * While the object is under construction, a write is applied only if default values are
   * accepted, and it is then stored on the table with the trailing flag true; newInstance refuses
   * defaults, so such calls do nothing there. After construction, the Realm is validated and the
   * row written directly, with null going to setNull.
   */
  @Override
  public void setCloseDateString(String value) {
      if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.closeDateStringIndex, row.getObjectKey(), true);
        } else {
          row.getTable().setString(columnInfo.closeDateStringIndex, row.getObjectKey(), value, true);
        }
      } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.closeDateStringIndex);
        } else {
          proxyState.getRow$realm().setString(columnInfo.closeDateStringIndex, value);
        }
      }
  }

  /**
   * Same two-phase pattern as setCloseDateString, with no null branch because the value is a
   * primitive boolean.
   */
  @Override
  public void setIs24Hours(boolean value) {
      if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
          row.getTable().setBoolean(columnInfo.is24HoursIndex, row.getObjectKey(), value, true);
      } else {
          proxyState.getRealm$realm().checkIfValid();
          proxyState.getRow$realm().setBoolean(columnInfo.is24HoursIndex, value);
          }
      }

  /**
   * Mirrors setIs24Hours for the isClosed column.
   */
  @Override
  public void setIsClosed(boolean value) {
      if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
          row.getTable().setBoolean(columnInfo.isClosedIndex, row.getObjectKey(), value, true);
      } else {
          proxyState.getRealm$realm().checkIfValid();
          proxyState.getRow$realm().setBoolean(columnInfo.isClosedIndex, value);
          }
      }

  /**
   * Returns null when the column holds null, which the schema allows for this string.
   */
  @Override
  public String getCloseDateString2() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.closeDateStringIndex);
  }

  /**
   * Mirrors setCloseDateString for the openDateString column.
   */
  @Override
  public void setOpenDateString(String value) {
      if (proxyState.isUnderConstruction()) {
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.openDateStringIndex, row.getObjectKey(), true);
        } else {
          row.getTable().setString(columnInfo.openDateStringIndex, row.getObjectKey(), value, true);
        }
      } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().setNull(columnInfo.openDateStringIndex);
        } else {
          proxyState.getRow$realm().setString(columnInfo.openDateStringIndex, value);
        }
      }
  }

  @Override
  public boolean getIs24Hours2() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is24HoursIndex);
  }

  @Override
  public String getOpenDateString2() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.openDateStringIndex);
  }

  /**
   * Two proxies are equal only when they share the Realm path, frozen state and Realm version, and
   * point to the same table name and object key; field values are never compared, so two rows
   * holding identical data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    MemberHomeStoreDailyHoursDaoRealmProxy aStoreDailyHours = (MemberHomeStoreDailyHoursDaoRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aStoreDailyHours.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version check keeps a snapshot from matching a live object or a snapshot of another
    // version that has the same key.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aStoreDailyHours.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aStoreDailyHours.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines path, table name and object key with the usual 31 multiplier; frozen state and
   * version are left out, which still gives equal objects equal hashes because equals checks path,
   * table and key as well.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 4294967296 shifted right by 32 gives 1, the XOR gives
    // 4294967297, and the int cast keeps 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns "Invalid object" without reading fields when the object is not valid; otherwise it
   * lists all four values and prints a null string as null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MemberHomeStoreDailyHoursDao = proxy[");
        stringBuilder.append("{openDateString:")
        .append(getOpenDateString2() != null ? getOpenDateString2() : "null")
        .append("}");
      stringBuilder.append(",");
      stringBuilder.append("{closeDateString:")
        .append(getCloseDateString2() != null ? getCloseDateString2() : "null")
        .append("}");
      stringBuilder.append(",");
      stringBuilder.append("{isClosed:")
        .append(getIsClosed2())
        .append("}");
      stringBuilder.append(",");
      stringBuilder.append("{is24Hours:")
        .append(getIs24Hours2())
        .append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Runs at most once per instance: if proxyState is already set, it returns, so the context is
   * never re-read and the row never replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (MemberHomeStoreDailyHoursDaoColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<com.allelin.pcoptimum.android.app.common.sdk.member.StoreDailyHoursRealm>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Column keys for the four properties, looked up by name in the schema entry
   * "MemberHomeStoreDailyHoursDao"; super(4) is given the number of columns added below.
   */
  static final class MemberHomeStoreDailyHoursDaoColumnInfo extends ColumnInfo {
    long openDateStringIndex;
    long closeDateStringIndex;
    long isClosedIndex;
    long is24HoursIndex;

    MemberHomeStoreDailyHoursDaoColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MemberHomeStoreDailyHoursDao");
      this.openDateStringIndex = addColumnDetails("openDateString", "openDateString", objectSchemaInfo);
      this.closeDateStringIndex = addColumnDetails("closeDateString", "closeDateString", objectSchemaInfo);
      this.isClosedIndex = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
      this.is24HoursIndex = addColumnDetails("is24Hours", "is24Hours", objectSchemaInfo);
    }

    /**
     * Copies all four keys from src into dst; both must be this class or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final MemberHomeStoreDailyHoursDaoColumnInfo src0 = (MemberHomeStoreDailyHoursDaoColumnInfo) src;
      final MemberHomeStoreDailyHoursDaoColumnInfo dst0 = (MemberHomeStoreDailyHoursDaoColumnInfo) dst;
      dst0.openDateStringIndex = src0.openDateStringIndex;
      dst0.closeDateStringIndex = src0.closeDateStringIndex;
      dst0.isClosedIndex = src0.isClosedIndex;
      dst0.is24HoursIndex = src0.is24HoursIndex;
    }
  }
}
