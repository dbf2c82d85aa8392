/*
 * Realm proxy for ContentfulStyleDo, stored as the embedded class "BlockStyleTextColorDao" with
 * two string columns: a required id and a nullable value. G7 fills the thread-local object context
 * before constructing a proxy, so realm$injectObjectContext can pick up the column info, realm and
 * row that every accessor then uses. B7 and A7 copy an unmanaged object in through
 * OsObjectBuilder, F7 inserts one under a parent row with native setters, and H7 and I7 overwrite
 * an existing embedded object. Identity in equals and hashCode comes from the realm path, the
 * table name and the row key, not from the field values.
 */
package io.realm;

import app.contentful.ContentfulStyleDo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class z1_2 extends ContentfulStyleDo
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and shared by all instances, then handed out by E7.
   */
  private static final OsObjectSchemaInfo e = D7();

  private a_2 c;
  /**
   * Stays null until realm$injectObjectContext runs, and that method returns early once it is set,
   * so it is assigned at most once per proxy.
   */
  private ProxyState<ContentfulStyleDo> d;

  /**
   * Holds the native column keys for id (e) and value (f), resolved by name from the
   * "BlockStyleTextColorDao" schema.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BlockStyleTextColorDao");
      this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
      this.f = this.addColumnDetails("value", "value", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  z1_2() {
    // Depends on d already having been set by realm$injectObjectContext; otherwise this call would
    // throw a NullPointerException.
    d.m();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.d != null) {
      return;
    }
    // Reads the context that G7 filled before calling the constructor, so this only works while
    // that context is still populated.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.c = (a_2) context.c();
    this.d = new ProxyState<ContentfulStyleDo>(this);
    d.setRealm$realm(context.e());
    d.setRow$realm(context.f());
    d.setAcceptDefaultValue$realm(context.b());
    d.setExcludeFields$realm(context.d());
  }

  @Override
  public String getId() {
    // d.e().f() is called on the realm before every read and write of a column in this class.
    d.e().f();
    return d.f().G(c.e);
  }

  @Override
  public void setId(String value) {
    // When d.h() holds, the write goes through the row's table with a trailing true argument, and
    // it is skipped entirely unless d.c() also holds.
    if (d.h()) {
      if (!d.c()) {
        return;
      }
      Row row = d.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.b().setString(c.e, row.K(), value, true);
      return;
    }

    d.e().f();
    // id is declared required in D7, so null is rejected on both paths instead of being stored.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    d.f().setString(c.e, value);
  }

  @Override
  public String getName() {
    // Reads the value column (c.f), the same column that setValue writes and toString prints as
    // value.
    d.e().f();
    return d.f().G(c.f);
  }

  @Override
  public void setValue(String value) {
    if (d.h()) {
      if (!d.c()) {
        return;
      }
      Row row = d.f();
      if (value == null) {
        row.b().setNull(c.f, row.K(), true);
        return;
      }
      row.b().setString(c.f, row.K(), value, true);
      return;
    }

    d.e().f();
    // value is nullable, so null clears the column instead of throwing.
    if (value == null) {
      d.f().k(c.f);
      return;
    }
    d.f().setString(c.f, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return d;
  }

  private static OsObjectSchemaInfo D7() {
    // Declares two persisted properties and no computed ones; the true flag agrees with F7
    // creating rows as embedded objects.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockStyleTextColorDao", true, 2, 0);
    RealmFieldType type = RealmFieldType.STRING;
    // The last argument marks id as required; value below passes false, which is why only setId
    // rejects null.
    builder.addPersistedProperty("", "id", type, false, false, true);
    builder.addPersistedProperty("", "value", type, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo E7() {
    return e;
  }

  public static a_2 C7(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static ContentfulStyleDo B7(Realm realm, a_2 columnInfo,
      ContentfulStyleDo object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy that already has a realm is checked first: if its e field differs from this realm's
    // it throws, and if it has the same path it is returned unchanged instead of being copied.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().e() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // The cache maps source objects to copies that already exist, so an object referenced twice
    // yields a single managed copy.
    RealmObjectProxy realmObject = cache.get(object);
    if (realmObject != null) {
      return (ContentfulStyleDo) realmObject;
    } else {
      return A7(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static ContentfulStyleDo A7(Realm realm, a_2 columnInfo,
      ContentfulStyleDo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ContentfulStyleDo) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ContentfulStyleDo.class), flags);

    builder.addString(columnInfo.e, newObject.getId());

    builder.addString(columnInfo.f, newObject.getName());

    // The row is created from the builder first and then wrapped in a proxy by G7; caching it
    // under newObject lets later lookups return the same proxy.
    z1_2 managedCopy = G7(realm, builder.c1());
    cache.put(newObject, managedCopy);

    return managedCopy;
  }

  public static long F7(Realm realm, Table table, long columnKey, long parentKey,
      ContentfulStyleDo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // An object already managed by this realm is not copied again; its existing row key is
      // returned.
      if (realmObjectProxy.realmGet$proxyState().e() != null && realmObjectProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().f().K();
      }
    }
    long nativeTablePointer = realm.getTable(ContentfulStyleDo.class).getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(ContentfulStyleDo.class);
    // Creates the row as an embedded object under parentKey in the given table's column columnKey,
    // and caches its key before the fields are written.
    long objectKey = OsObject.createEmbeddedObject(table, parentKey, columnKey);
    cache.put(object, objectKey);
    java.lang.String realmGet$id = object.getId();
    // Here a null in either column is written as null through the native setter; no exception is
    // thrown on this path.
    if (realmGet$id != null) {
      Table.nativeSetString(nativeTablePointer, columnInfo.e, objectKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(nativeTablePointer, columnInfo.e, objectKey, false);
    }
    java.lang.String realmGet$value = object.getName();
    if (realmGet$value != null) {
      Table.nativeSetString(nativeTablePointer, columnInfo.f, objectKey, realmGet$value, false);
    } else {
      Table.nativeSetNull(nativeTablePointer, columnInfo.f, objectKey, false);
    }
    return objectKey;
  }

  static z1_2 G7(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // The context has to be set before new z1_2() so that injection inside the constructor can
    // read it; a() is then called on the same context.
    objectContext.set(realm, row, realm.W().e(ContentfulStyleDo.class), false, Collections.<String>emptyList());
    z1_2 obj = new z1_2();
    objectContext.a();
    return obj;
  }

  static ContentfulStyleDo H7(Realm realm, a_2 columnInfo,
      ContentfulStyleDo realmObject, ContentfulStyleDo newObject, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Writes the new object's id and value over the existing embedded row in realmObject, which is
    // returned as is.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ContentfulStyleDo.class), flags);

    builder.addString(columnInfo.e, newObject.getId());

    builder.addString(columnInfo.f, newObject.getName());

    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  public static void I7(Realm realm, ContentfulStyleDo newObject,
      ContentfulStyleDo realmObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Looks up the column info registered for ContentfulStyleDo before delegating, so callers only
    // need the realm.
    a_2 columnInfo = (a_2) realm.W().e(ContentfulStyleDo.class);

    H7(realm, columnInfo, realmObject, newObject, cache, flags);
  }

  @Override
  public String toString() {
    // For an object whose id is "x" and whose value is null, this produces BlockStyleTextColorDao
    // = proxy[{id:x},{value:null}].
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BlockStyleTextColorDao = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = d.e().getPath();
    String tableName = d.f().b().o();
    long rowIndex = d.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into 32 bits; for key 5 the high half is zero, so it adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    z1_2 aBlockStyleTextColorDao = (z1_2)o;

    BaseRealm realm = d.e();
    BaseRealm otherRealm = aBlockStyleTextColorDao.d.e();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Two proxies for the same row are equal only when both realms give the same z0() result and
    // their h fields report the same version ID.
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = d.f().b().o();
    String otherTableName = aBlockStyleTextColorDao.d.f().b().o();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (d.f().K() != aBlockStyleTextColorDao.d.f().K()) return false;

    return true;
  }
}
