/*
 * Lets TextStyleRealm objects read and write five string fields (id, value, endValue, opacity,
 * attribute) in a database row instead of in Java fields. A nested column-info class resolves each
 * field name to a column key once per schema, and every accessor uses those keys against the row
 * held in proxyState. newProxyInstance stages the realm, row and column info in a shared object
 * context before running the no-argument constructor, for realm$injectObjectContext to read back.
 * copyOrUpdate, copy, updateInternal and insert move field values from a source object into rows,
 * and copy records each result in the cache map so a repeat lookup of the same source returns the
 * earlier proxy.
 */
package io.realm;

import app.contentful.TextStyleRealm;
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
 * Managed proxy for the embedded "BlockStyleBackgroundColorDao" schema object.
 */
public class t1_2 extends TextStyleRealm
    implements RealmObjectProxy {

  /**
   * Holds one column key per field, looked up by name in the schema's BlockStyleBackgroundColorDao
   * entry; the accessors and the static copy and insert helpers all index rows through these keys.
   */
  static final class BlockStyleBackgroundColorDaoColumnInfo extends ColumnInfo {
    long idIndex;
    long valueIndex;
    long endValueIndex;
    long opacityIndex;
    long attributeIndex;

    BlockStyleBackgroundColorDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here matches the five fields registered below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BlockStyleBackgroundColorDao");
      this.idIndex = this.a("id", "id", objectSchemaInfo);
      this.valueIndex = this.a("value", "value", objectSchemaInfo);
      this.endValueIndex = this.a("endValue", "endValue", objectSchemaInfo);
      this.opacityIndex = this.a("opacity", "opacity", objectSchemaInfo);
      this.attributeIndex = this.a("attribute", "attribute", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void b(final ColumnInfo src, final ColumnInfo dst) {
      final BlockStyleBackgroundColorDaoColumnInfo srcInfo = (BlockStyleBackgroundColorDaoColumnInfo) src;
      final BlockStyleBackgroundColorDaoColumnInfo dstInfo = (BlockStyleBackgroundColorDaoColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.valueIndex = srcInfo.valueIndex;
      dstInfo.endValueIndex = srcInfo.endValueIndex;
      dstInfo.opacityIndex = srcInfo.opacityIndex;
      dstInfo.attributeIndex = srcInfo.attributeIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every instance; it describes the table shape
   * this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them, so calling an accessor earlier throws NullPointerException.
   */
  private BlockStyleBackgroundColorDaoColumnInfo columnInfo;
  private ProxyState<TextStyleRealm> proxyState;

  t1_2() {
    this.proxyState.m();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the row and column info bound the first time are never
    // replaced.
    if (this.proxyState != null) {
      return;
    }

    // Reads the context that newProxyInstance filled through the same BaseRealm.n holder before it
    // constructed this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // This cast fails if the context was prepared with column info for a different model class.
    this.columnInfo = (BlockStyleBackgroundColorDaoColumnInfo) context.c();
    this.proxyState = new ProxyState<TextStyleRealm>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    this.proxyState.e().f();
    // The column key for id selects the value read from the row; the cast to String fits because
    // every column is declared STRING in createExpectedObjectSchemaInfo.
    return (java.lang.String) this.proxyState.f().G(this.columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {

    // Setters take one of two paths: when proxyState.h() is true the write goes through the row's
    // table together with the row key, otherwise through the row itself. id is the only field that
    // rejects null on both paths, and it is also the only property declared with true as the last
    // argument in createExpectedObjectSchemaInfo.
    if (this.proxyState.h()) {

      // On this path a false proxyState.c() makes the call a silent no-op rather than an error.
      if (!this.proxyState.c()) {
        return;
      }

      final Row row = this.proxyState.f();
      if (value == null) {
        // The null check comes before any write, so a rejected null leaves the stored id
        // unchanged.
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.b().D(this.columnInfo.idIndex, row.K(), value, true);
    } else {
      this.proxyState.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      this.proxyState.f().a(this.columnInfo.idIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getValue() {
    this.proxyState.e().f();
    return (java.lang.String) this.proxyState.f().G(this.columnInfo.valueIndex);
  }

  @Override
  public void setValue(String value) {

    if (this.proxyState.h()) {

      if (!this.proxyState.c()) {
        return;
      }

      final Row row = this.proxyState.f();
      if (value == null) {
        // Null is written through a separate call on the table instead of being passed as a string
        // value.
        row.b().C(this.columnInfo.valueIndex, row.K(), true);
        return;
      }
      row.b().D(this.columnInfo.valueIndex, row.K(), value, true);
    } else {
      this.proxyState.e().f();
      if (value == null) {
        // On the direct path the row has its own call for writing null.
        this.proxyState.f().k(this.columnInfo.valueIndex);
        return;
      }
      this.proxyState.f().a(this.columnInfo.valueIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getEndValue() {
    this.proxyState.e().f();
    return (java.lang.String) this.proxyState.f().G(this.columnInfo.endValueIndex);
  }

  @Override
  public void setEndValue(String value) {

    // Same two-path pattern and null handling as setValue, applied to the endValue column.
    if (this.proxyState.h()) {

      if (!this.proxyState.c()) {
        return;
      }

      final Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(this.columnInfo.endValueIndex, row.K(), true);
        return;
      }
      row.b().D(this.columnInfo.endValueIndex, row.K(), value, true);
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(this.columnInfo.endValueIndex);
        return;
      }
      this.proxyState.f().a(this.columnInfo.endValueIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getOpacity() {
    this.proxyState.e().f();
    return (java.lang.String) this.proxyState.f().G(this.columnInfo.opacityIndex);
  }

  @Override
  public void setOpacity(String value) {

    // Same pattern as setValue, applied to the opacity column; opacity is stored as a string like
    // every other field.
    if (this.proxyState.h()) {

      if (!this.proxyState.c()) {
        return;
      }

      final Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(this.columnInfo.opacityIndex, row.K(), true);
        return;
      }
      row.b().D(this.columnInfo.opacityIndex, row.K(), value, true);
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(this.columnInfo.opacityIndex);
        return;
      }
      this.proxyState.f().a(this.columnInfo.opacityIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getAttribute() {
    this.proxyState.e().f();
    return (java.lang.String) this.proxyState.f().G(this.columnInfo.attributeIndex);
  }

  @Override
  public void setAttribute(String value) {

    // Same pattern as setValue, applied to the attribute column.
    if (this.proxyState.h()) {

      if (!this.proxyState.c()) {
        return;
      }

      final Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(this.columnInfo.attributeIndex, row.K(), true);
        return;
      }
      row.b().D(this.columnInfo.attributeIndex, row.K(), value, true);
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(this.columnInfo.attributeIndex);
        return;
      }
      this.proxyState.f().a(this.columnInfo.attributeIndex, value);
    }
  }

  /**
   * Reads all five fields from newObject, stages them in one OsObjectBuilder bound to the
   * TextStyleRealm table, and applies them to realmObject's existing row. It returns realmObject
   * itself. realmObject must be a RealmObjectProxy, or the cast throws ClassCastException.
   */
  static TextStyleRealm updateInternal(Realm realm, BlockStyleBackgroundColorDaoColumnInfo columnInfo, TextStyleRealm realmObject, TextStyleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(TextStyleRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.idIndex, newObject.getId());
    builder.a1(columnInfo.valueIndex, newObject.getValue());
    builder.a1(columnInfo.endValueIndex, newObject.getEndValue());
    builder.a1(columnInfo.opacityIndex, newObject.getOpacity());
    builder.a1(columnInfo.attributeIndex, newObject.getAttribute());
    builder.d1((RealmObjectProxy)realmObject);
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.u7 rejects this object, none of the getters below are called.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    // For example, with id "a" and the other fields null, the result is
    // BlockStyleBackgroundColorDao =
    // proxy[{id:a},{value:null},{endValue:null},{opacity:null},{attribute:null}].
    StringBuilder stringBuilder = new StringBuilder("BlockStyleBackgroundColorDao = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("value");
    stringBuilder.append(":");
    stringBuilder.append(getValue() != null ? getValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("endValue");
    stringBuilder.append(":");
    stringBuilder.append(getEndValue() != null ? getEndValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("opacity");
    stringBuilder.append(":");
    stringBuilder.append(getOpacity() != null ? getOpacity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("attribute");
    stringBuilder.append(":");
    stringBuilder.append(getAttribute() != null ? getAttribute() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row key, which equals also compares, so equal proxies
    // get equal hashes. Field values play no part, so the hash does not change when a setter runs.
    String realmName = this.proxyState.e().getPath();
    String tableName = this.proxyState.f().b().o();
    long rowIndex = this.proxyState.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XORing its high half into its low half; for key 5
    // this term is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of this exact proxy class can compare equal; a plain TextStyleRealm
    // instance never does.
    if (o == null || getClass() != o.getClass()) return false;


    t1_2 aBlockStyleBackgroundColorDao = (t1_2)o;

    BaseRealm realm = this.proxyState.e();
    BaseRealm otherRealm = aBlockStyleBackgroundColorDao.proxyState.e();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // The comparison is null-safe, and two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    // The same row read through realms whose version IDs differ compares unequal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = this.proxyState.f().b().o();
    String otherTableName = aBlockStyleBackgroundColorDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row key is compared last, once realm and table are known to agree.
    if (this.proxyState.f().K() != aBlockStyleBackgroundColorDao.proxyState.f().K()) return false;

    return true;
  }

  public static BlockStyleBackgroundColorDaoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    BlockStyleBackgroundColorDaoColumnInfo columnInfo = new BlockStyleBackgroundColorDaoColumnInfo(osSchemaInfo);
    return columnInfo;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares five STRING properties in the same order as the column-info fields; only id gets
    // true as its last argument.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockStyleBackgroundColorDao", true, 5, 0);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "value", RealmFieldType.STRING, false, false, false);
    builder.b("", "endValue", RealmFieldType.STRING, false, false, false);
    builder.b("", "opacity", RealmFieldType.STRING, false, false, false);
    builder.b("", "attribute", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static TextStyleRealm copyOrUpdate(Realm realm, BlockStyleBackgroundColorDaoColumnInfo columnInfo, TextStyleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already bound to a realm is not copied. If its realm's e differs from this
    // realm's, it is refused with the exception below. If both paths are equal, it is returned
    // unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().e() != null) {
        final BaseRealm otherRealm = objProxy.realmGet$proxyState().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // Otherwise the cache decides: an entry means this source was already copied through this map,
    // so that proxy is returned and no second row is made.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TextStyleRealm) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Reads each field through newObject's getters and stages the values in an OsObjectBuilder for
   * the TextStyleRealm table. It then wraps the row that builder.c1() returns in a new proxy.
   */
  public static TextStyleRealm copy(Realm realm, BlockStyleBackgroundColorDaoColumnInfo columnInfo, TextStyleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TextStyleRealm) cachedRealmObject;
    } else {
      Table table = realm.X0(TextStyleRealm.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.a1(columnInfo.idIndex, newObject.getId());
      builder.a1(columnInfo.valueIndex, newObject.getValue());
      builder.a1(columnInfo.endValueIndex, newObject.getEndValue());
      builder.a1(columnInfo.opacityIndex, newObject.getOpacity());
      builder.a1(columnInfo.attributeIndex, newObject.getAttribute());

      t1_2 realmObject = newProxyInstance(realm, builder.c1());
      // Recording the result under the source object lets later calls with the same map reuse this
      // proxy.
      cache.put(newObject, realmObject);
      return realmObject;
    }
  }

  static t1_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // The constructor takes no arguments, so the realm, row and registered column info are placed
    // in the context first, for realm$injectObjectContext to read.
    objectContext.g(realm, row, realm.W().e(TextStyleRealm.class), false, Collections.<String>emptyList());
    t1_2 obj = new t1_2();
    // objectContext.a() comes after the constructor, so whatever it does to the context happens
    // only after the new proxy has been built.
    objectContext.a();
    return obj;
  }

  public static void update(Realm realm, TextStyleRealm object, TextStyleRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Looks up the column info registered for TextStyleRealm in this realm's schema; the cast
    // assumes it belongs to this proxy's column-info class.
    BlockStyleBackgroundColorDaoColumnInfo columnInfo = (BlockStyleBackgroundColorDaoColumnInfo) realm.W().e(TextStyleRealm.class);
    updateInternal(realm, columnInfo, newObject, object, cache, flags);
  }

  /**
   * Writes object into a new embedded row created under the parent object's column, and returns
   * that row's key.
   */
  public static long insert(Realm realm, Table parentTable, long columnKey, long parentObjectKey, TextStyleRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // An object already bound to a realm with the same path is not written again; its existing
      // row key is returned instead.
      if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath()))  {
        return objProxy.realmGet$proxyState().f().K();
      }
    }
    Table table = realm.X0(TextStyleRealm.class);
    long tableNativePtr = table.getNativePtr();
    BlockStyleBackgroundColorDaoColumnInfo columnInfo = (BlockStyleBackgroundColorDaoColumnInfo) realm.W().e(TextStyleRealm.class);
    long nativePtr = OsObject.createEmbeddedObject(parentTable, parentObjectKey, columnKey);
    // The source is mapped to the new key before any of its fields are written.
    cache.put(object, nativePtr);
    String realmGet$id = object.getId();
    // Each of the five fields follows the same rule: a non-null getter result is written as a
    // string, and null is written as a column null.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, nativePtr, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, nativePtr, false);
    }
    String realmGet$value = object.getValue();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, nativePtr, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, nativePtr, false);
    }
    String realmGet$endValue = object.getEndValue();
    if (realmGet$endValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endValueIndex, nativePtr, realmGet$endValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endValueIndex, nativePtr, false);
    }
    String realmGet$opacity = object.getOpacity();
    if (realmGet$opacity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.opacityIndex, nativePtr, realmGet$opacity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.opacityIndex, nativePtr, false);
    }
    String realmGet$attribute = object.getAttribute();
    if (realmGet$attribute != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.attributeIndex, nativePtr, realmGet$attribute, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.attributeIndex, nativePtr, false);
    }
    // The returned key is the one from createEmbeddedObject that was also stored in the cache.
    return nativePtr;
  }
}
