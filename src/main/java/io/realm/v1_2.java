/*
 * Maps a BlockStyleBackgroundImageRealm onto a database row through a RealmObjectProxy subclass,
 * with field accessors that read and write columns whose keys sit in the nested a_2 column info.
 * The static side describes the five-column schema (K7), inserts a value as an embedded row under
 * a parent row (M7), and copies a plain object into a Realm (I7, then H7, then N7 to wrap the new
 * row). P7 and O7 overwrite an existing managed object instead. The image field is always stored
 * as a nested embedded object, and a shared identity cache makes a second reference to the same
 * image throw.
 */
package io.realm;

import app.contentful.AssetWithAltTextRealm;
import app.contentful.BlockStyleBackgroundImageRealm;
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

@SuppressWarnings("all")
public class v1_2 extends BlockStyleBackgroundImageRealm
    implements RealmObjectProxy {

  /**
   * Column keys for this object's table, filled by z5 from the thread's object context; every
   * accessor indexes the row with these keys.
   */
  private a_2 f;
  /**
   * Per-instance proxy state; accessors reach the row through g.f() and the owning Realm through
   * g.e().
   */
  private ProxyState<BlockStyleBackgroundImageRealm> g;

  /**
   * Built once when the class loads and handed out unchanged by L7.
   */
  private static final OsObjectSchemaInfo h = K7();

  v1_2() {
    g.m();
  }

  /**
   * Returns at once when g is already set, so a repeated call keeps the first state; otherwise it
   * reads the thread-local context that N7 fills in before it constructs a proxy.
   */
  @Override
  public void z5() {
    if (g != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    f = (a_2) context.c();
    g = new ProxyState<BlockStyleBackgroundImageRealm>(this);
    g.o(context.e());
    g.p(context.f());
    g.l(context.b());
    g.n(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    g.e().f();
    return (java.lang.String) g.f().G(f.e);
  }

  /**
   * id is the one string column whose setter rejects null, and it does so in both branches before
   * anything is written. When g.h() is true and g.c() is false, the call returns without writing.
   */
  @Override
  public void setId(String value) {
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      Row row = g.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.b().D(f.e, row.K(), value, true);
    } else {
      g.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      g.f().a(f.e, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public AssetWithAltTextRealm getImage() {
    g.e().f();
    if (g.f().F(f.f)) {
      return null;
    }
    return (AssetWithAltTextRealm) g.e().H(AssetWithAltTextRealm.class, g.f().n(f.f), false, Collections.<String>emptyList());
  }

  /**
   * When g.h() is true, a plain value is first copied into a fresh embedded child of this row and
   * then linked. Otherwise a null clears the link, and any non-null value, managed or not, is
   * copied by l3_2.I7 into a newly created embedded child.
   */
  @Override
  public void setImage(AssetWithAltTextRealm value) {
    Realm realm = (Realm) g.e();
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      // A field name listed in g.d() leaves the image untouched, with no error raised.
      if (g.d().contains("image")) {
        return;
      }
      // An unmanaged value is copied into a new embedded object of this row
      if (value != null && !RealmObject.t7(value)) {
        AssetWithAltTextRealm obj = ((Realm) g.e()).N0(AssetWithAltTextRealm.class, this, "image");
        l3_2.I7(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = obj;
      }
      Row row = g.f();
      // Null clears the image link through B, rather than writing a null string the way the string
      // setters do.
      if (value == null) {
        row.B(f.f);
      } else {
        g.b((AssetWithAltTextRealm) value);
        row.b().A(f.f, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
    } else {
      g.e().f();
      if (value == null) {
        g.f().B(f.f);
        return;
      }
      // A managed value is passed to g.b before its contents are copied; a plain value skips that
      // check and is copied straight away.
      if (RealmObject.t7(value)) {
        g.b((AssetWithAltTextRealm) value);
      }
      l3_2.I7(realm, value, ((Realm) g.e()).N0(AssetWithAltTextRealm.class, this, "image"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getPositionX() {
    g.e().f();
    return (java.lang.String) g.f().G(f.g);
  }

  /**
   * Same pattern as setPositionY and setSize: these columns are nullable, so null is stored as a
   * null value instead of being rejected as it is for id.
   */
  @Override
  public void setPositionX(String value) {
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      Row row = g.f();
      if (value == null) {
        row.b().C(f.g, row.K(), true);
      } else {
        row.b().D(f.g, row.K(), value, true);
      }
    } else {
      g.e().f();
      if (value == null) {
        g.f().k(f.g);
        return;
      }
      g.f().a(f.g, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getPositionY() {
    g.e().f();
    return (java.lang.String) g.f().G(f.h);
  }

  @Override
  public void setPositionY(String value) {
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      Row row = g.f();
      if (value == null) {
        row.b().C(f.h, row.K(), true);
      } else {
        row.b().D(f.h, row.K(), value, true);
      }
    } else {
      g.e().f();
      if (value == null) {
        g.f().k(f.h);
        return;
      }
      g.f().a(f.h, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getSize() {
    g.e().f();
    return (java.lang.String) g.f().G(f.i);
  }

  @Override
  public void setSize(String value) {
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      Row row = g.f();
      if (value == null) {
        row.b().C(f.i, row.K(), true);
      } else {
        row.b().D(f.i, row.K(), value, true);
      }
    } else {
      g.e().f();
      if (value == null) {
        g.f().k(f.i);
        return;
      }
      g.f().a(f.i, value);
    }
  }

  /**
   * Declares the five properties in the same order a_2 reads them; only id has the final flag set,
   * and image is an object link to the "DamAssetDao" schema.
   */
  private static OsObjectSchemaInfo K7() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockStyleBackgroundImageDao", true, 5, 0);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.a("", "image", RealmFieldType.OBJECT, "DamAssetDao");
    builder.b("", "positionX", RealmFieldType.STRING, false, false, false);
    builder.b("", "positionY", RealmFieldType.STRING, false, false, false);
    builder.b("", "size", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo L7() {
    return h;
  }

  /**
   * Resolves column keys against the schema that is actually open, so the keys come from the live
   * file rather than from h.
   */
  public static a_2 J7(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Inserts the object as an embedded row of the given parent row and column
  public static long M7(Realm realm, Table table,
      long columnKey, long parentKey, BlockStyleBackgroundImageRealm value,
      Map<RealmModel, Long> cache) {
    // A value already managed in a Realm with the same path is not copied; its existing row key is
    // returned as it stands.
    if (value instanceof RealmObjectProxy && !RealmObject.q7(value)) {
      RealmObjectProxy valueProxy = (RealmObjectProxy) value;
      if (valueProxy.f3().e() != null
          && valueProxy.f3().e().getPath().equals(realm.getPath())) {
        return valueProxy.f3().f().K();
      }
    }
    Table nestedTable = realm.X0(BlockStyleBackgroundImageRealm.class);
    long tableNativePtr = nestedTable.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(BlockStyleBackgroundImageRealm.class);
    // The new row belongs to parentKey's columnKey cell in table; nestedTable is only used to
    // write this object's own columns.
    long rowKey = OsObject.createEmbeddedObject(table, parentKey, columnKey);
    // Caching before the image is written means the same object reached again further down the
    // graph is found in the cache.
    cache.put(value, rowKey);

    String real$id = ((BlockStyleBackgroundImageRealm) value).getId();
    if (real$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, real$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
    }

    AssetWithAltTextRealm real$image = ((BlockStyleBackgroundImageRealm) value).getImage();
    if (real$image != null) {
      // Finding the image already in the cache means another parent already owns it, which an
      // embedded object cannot allow, so the insert stops with an exception.
      Long cacheimage = cache.get(real$image);
      if (cacheimage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheimage.toString());
      }
      l3_2.F7(realm, nestedTable, columnInfo.f, rowKey, real$image, cache);
    } else {
      // A null image clears the link so the new row never keeps a stale child.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowKey);
    }
    String real$positionX = ((BlockStyleBackgroundImageRealm) value).getPositionX();
    if (real$positionX != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, real$positionX, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
    }
    String real$positionY = ((BlockStyleBackgroundImageRealm) value).getPositionY();
    if (real$positionY != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, real$positionY, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
    }
    String real$size = ((BlockStyleBackgroundImageRealm) value).getSize();
    if (real$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, real$size, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Loads the row into the thread's object context so the new proxy can pick it up, then clears
   * the context with a() so the next construction starts empty.
   */
  static v1_2 N7(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(BlockStyleBackgroundImageRealm.class), false, Collections.<String>emptyList());
    v1_2 obj = new v1_2();
    objectContext.a();
    return obj;
  }

  public static BlockStyleBackgroundImageRealm I7(Realm realm, a_2 columnInfo,
      BlockStyleBackgroundImageRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only a managed, valid object takes this shortcut; plain objects skip straight to the cache
    // lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
        // Realms opened on different threads have different e values, so such an object is
        // rejected rather than copied.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file: the object is already stored here and is returned as it is; a
        // different path falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // The cache maps source objects to their copies, so an object met twice in one graph yields a
    // single copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BlockStyleBackgroundImageRealm) cachedRealmObject;
    } else {
      return H7(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static BlockStyleBackgroundImageRealm H7(Realm realm, a_2 columnInfo,
      BlockStyleBackgroundImageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The check is repeated here because H7 is also public and can be called without I7's lookup.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BlockStyleBackgroundImageRealm) cachedRealmObject;
    }

    Table table = realm.X0(BlockStyleBackgroundImageRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.a1(columnInfo.e, newObject.getId());
    builder.a1(columnInfo.g, newObject.getPositionX());
    builder.a1(columnInfo.h, newObject.getPositionY());
    builder.a1(columnInfo.i, newObject.getSize());

    // Create the underlying object and cache it before setting the object reference.
    v1_2 realmObjectCopy = N7(realm, builder.c1());
    cache.put(newObject, realmObjectCopy);

    // Then copy the image into a new embedded object of the copy.
    AssetWithAltTextRealm imageObj = newObject.getImage();
    if (imageObj == null) {
      realmObjectCopy.setImage(null);
    } else {
      AssetWithAltTextRealm cacheimage = (AssetWithAltTextRealm) cache.get(imageObj);
      if (cacheimage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cacheimage.toString()");
      } else {
        // Looks up the image column key on the copy's own row, so the new child is created under
        // the copy and not under the source object.
        long columnKey = ((RealmObjectProxy) realmObjectCopy).f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
        l3_2 imageProxy = l3_2.G7(realm, realm.X0(AssetWithAltTextRealm.class).r(columnKey));
        // Cached before the recursive copy, so a later reference to the same image in the graph
        // hits the duplicate-parent exception.
        cache.put(imageObj, imageProxy);
        l3_2.I7(realm, imageObj, imageProxy, cache, flags);
      }
    }

    return realmObjectCopy;
  }

  /**
   * Rewrites every column of realmObject with newObject's values; the builder gathers the string
   * values and d1 applies them to the existing row, while a null image is cleared through X0.
   */
  static BlockStyleBackgroundImageRealm O7(Realm realm, a_2 columnInfo,
      BlockStyleBackgroundImageRealm realmObject, BlockStyleBackgroundImageRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(BlockStyleBackgroundImageRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.e, newObject.getId());

    AssetWithAltTextRealm imageObj = newObject.getImage();
    if (imageObj == null) {
      builder.X0(columnInfo.f);
    } else {
      AssetWithAltTextRealm cacheimage = (AssetWithAltTextRealm) cache.get(imageObj);
      if (cacheimage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + "cacheimage.toString()");
      } else {
        // The child is created on realmObject's row because the existing object, not newObject, is
        // the one that receives the data.
        long columnKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
        l3_2 imageProxy = l3_2.G7(realm, realm.X0(AssetWithAltTextRealm.class).r(columnKey));
        cache.put(imageObj, imageProxy);
        l3_2.I7(realm, imageObj, imageProxy, cache, flags);
      }
    }
    builder.a1(columnInfo.g, newObject.getPositionX());
    builder.a1(columnInfo.h, newObject.getPositionY());
    builder.a1(columnInfo.i, newObject.getSize());

    // Until this call the string values sit only in the builder; the embedded image, though, has
    // already been written above.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  // Writes the values of an unmanaged object into an existing managed embedded object
  public static void P7(Realm realm, BlockStyleBackgroundImageRealm unmanagedObject,
      BlockStyleBackgroundImageRealm managedObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The argument order flips here: O7 takes the existing object first, so managedObject goes
    // before unmanagedObject.
    O7(realm, (a_2) realm.W().e(BlockStyleBackgroundImageRealm.class), managedObject, unmanagedObject, cache, flags);
  }

  @Override
  public ProxyState<?> f3() {
    return g;
  }

  @Override
  public String toString() {
    // Bails out before any getter runs, since each getter reads through the row.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BlockStyleBackgroundImageDao = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    // The image is shown only by its schema name, never by its contents, so a nested child is
    // never printed.
    stringBuilder.append(getImage() != null ? "DamAssetDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{positionX:");
    stringBuilder.append(getPositionX() != null ? getPositionX() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{positionY:");
    stringBuilder.append(getPositionY() != null ? getPositionY() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{size:");
    stringBuilder.append(getSize() != null ? getSize() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = g.e().getPath();
    String tableName = g.f().b().o();
    long rowIndex = g.f().K();

    // Combines path, table name and row key with the usual 31-multiplier scheme, matching the
    // fields equals compares.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5 ^ 0 = 5, while key 4294967297 gives (1L<<32
    // | 1) ^ 1, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    v1_2 aBlockStyleBackgroundImageDao = (v1_2) o;

    final BaseRealm realm = g.e();
    final BaseRealm otherRealm = aBlockStyleBackgroundImageDao.g.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared with null treated as equal to null, so two proxies with no path pass this
    // step.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    // Proxies of the same row but from Realms at different version IDs count as unequal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }

    String tableName = g.f().b().o();
    String otherTableName = aBlockStyleBackgroundImageDao.g.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The final test is the row's K() value, the same value M7 returns as the row key of an
    // already managed object.
    if (g.f().K() != aBlockStyleBackgroundImageDao.g.f().K()) return false;

    return true;
  }

  /**
   * Holds the five column keys, looked up by property name from the "BlockStyleBackgroundImageDao"
   * schema; super(5) has to match the number of a(...) calls.
   */
  static final class a_2 extends io.realm.internal.ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;

    a_2(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BlockStyleBackgroundImageDao");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("image", "image", objectSchemaInfo);
      this.g = a("positionX", "positionX", objectSchemaInfo);
      this.h = a("positionY", "positionY", objectSchemaInfo);
      this.i = a("size", "size", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst, so a new column needs a line here as well, or the copy
     * will keep its old key.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
    }
  }
}
