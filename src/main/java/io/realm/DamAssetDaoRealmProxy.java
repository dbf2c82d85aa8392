/*
 * Maps a model with one embedded link named "asset" and one nullable string named "altText" onto a
 * row of the "DamAssetDao" table, which is declared as embedded. Copying enters through
 * copyOrUpdateChecked, which either returns a live object from the same Realm file or passes it to
 * copyOrUpdate; that method builds the row and then creates and fills the asset in the
 * ImageAssetDao table through ImageAssetDaoProxy. insertEmbedded does the same kind of write with
 * direct native table calls and returns the new object key. Accessors reach the row through
 * proxyState and columnInfo, which realm$injectObjectContext takes from the thread-local context
 * that newProxyInstance fills. In each copy path a cache maps source objects to their copies, and
 * an asset that is already in the cache makes the copy throw, because an embedded object may have
 * only one parent.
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

import app.contentful.AssetWithAltTextRealm;
import app.contentful.UrlRealm;

@SuppressWarnings("all")
public class DamAssetDaoRealmProxy extends AssetWithAltTextRealm
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys for "asset" and "altText"; it stays null until realm$injectObjectContext
   * runs.
   */
  private DamAssetDaoColumnInfo columnInfo;
  /**
   * Ties this proxy to its Realm and row, and is null until realm$injectObjectContext sets it.
   */
  private ProxyState<AssetWithAltTextRealm> proxyState;

  DamAssetDaoRealmProxy() {
    // proxyState is read here, so realm$injectObjectContext must already have filled it from the
    // thread-local context that newProxyInstance sets up.
    proxyState.setConstructionFinished();
  }

  public static AssetWithAltTextRealm copyOrUpdate(Realm realm, DamAssetDaoColumnInfo columnInfo,
      AssetWithAltTextRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object that was copied earlier in the same operation returns its existing copy, so
    // shared references do not create duplicate rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AssetWithAltTextRealm) cachedRealmObject;
    }

    Table table = realm.getTable(AssetWithAltTextRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.altTextIndex, object.getAltText());

    DamAssetDaoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // The new copy is cached before the asset is handled, so a path that leads back to this source
    // object resolves to this copy.
    cache.put(object, realmObject);

    UrlRealm object_asset = object.getAsset();
    if (object_asset == null) {
      realmObject.setAsset(null);
    } else {
      // A cache hit means the same asset object was already copied under another parent, and an
      // embedded object may not have two parents.
      UrlRealm cache_asset = (UrlRealm) cache.get(object_asset);
      if (cache_asset != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheasset.toString()" );
      } else {
        // Creates the embedded row inside the new object's asset column and returns its key; the
        // proxy below wraps that row, and updateEmbeddedObject copies the source asset's fields
        // into it.
        long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.assetIndex, RealmFieldType.OBJECT);
        Table targetTable = realm.getTable(UrlRealm.class);
        UrlRealm asset_copy = ImageAssetDaoProxy.newProxyInstance(realm, targetTable.getUncheckedRow(objKey));
        // Caching the asset before its fields are written means that any later appearance of the
        // same instance hits the check above.
        cache.put(object_asset, asset_copy);
        ImageAssetDaoProxy.updateEmbeddedObject(realm, object_asset, asset_copy, cache, flags);
      }
    }
    return realmObject;
  }

  public static AssetWithAltTextRealm copyOrUpdateChecked(Realm realm, DamAssetDaoColumnInfo columnInfo,
      AssetWithAltTextRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Frozen objects and objects that are not attached to a Realm skip these checks and are
      // always copied.
      if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm other = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // A live object from another thread cannot be read here, so it is rejected rather than
        // copied.
        if (other.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live object that already belongs to this same Realm file needs no copy and is returned
        // as it is.
        if (other.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AssetWithAltTextRealm) cachedRealmObject;
    }

    return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
  }

  public static DamAssetDaoColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new DamAssetDaoColumnInfo(osSchemaInfo);
  }

  /**
   * Resolves the column keys for "asset" and "altText" by name from the "DamAssetDao" object
   * schema; super(2) sizes it for these two columns.
   */
  static final class DamAssetDaoColumnInfo extends ColumnInfo {
    long assetIndex;
    long altTextIndex;

    DamAssetDaoColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DamAssetDao");
      this.assetIndex = this.addColumnDetails("asset", "asset", objectSchemaInfo);
      this.altTextIndex = this.addColumnDetails("altText", "altText", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final DamAssetDaoColumnInfo src2 = (DamAssetDaoColumnInfo) src;
      final DamAssetDaoColumnInfo dst2 = (DamAssetDaoColumnInfo) dst;
      dst2.assetIndex = src2.assetIndex;
      dst2.altTextIndex = src2.altTextIndex;
    }
  }

  /**
   * A managed, non-frozen proxy whose Realm has the same path is not written again, and its
   * existing object key is returned. Otherwise a new embedded row is created under the parent's
   * column, both fields are written, and the new key is returned.
   */
  @SuppressWarnings("all")
  static long insertEmbedded(Realm realm, Table parentTable, long parentColumnKey,
      long parentObjectKey, AssetWithAltTextRealm object, java.util.Map<RealmModel,
      Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AssetWithAltTextRealm.class);
    long tableNativePtr = table.getNativePtr();
    DamAssetDaoColumnInfo columnInfo = (DamAssetDaoColumnInfo) realm.getSchema().getColumnInfo(AssetWithAltTextRealm.class);
    // The embedded row is created inside the parent object's link column, so its lifetime follows
    // that parent.
    long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
    // The key is cached before the asset is inserted, matching the one-parent check used for the
    // nested object.
    cache.put(object, objKey);
    UrlRealm asset = object.getAsset();
    if (asset != null) {
      Long cacheasset = cache.get(asset);
      if (cacheasset == null) {
        ImageAssetDaoProxy.insert(realm, table, columnInfo.assetIndex, objKey, asset, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheasset.toString());
      }
    }  else {
      // A null asset clears the link explicitly, so the new row never keeps a stale link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.assetIndex, objKey);
    }
    String realmGet$altText = object.getAltText();
    if (realmGet$altText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.altTextIndex, objKey, realmGet$altText, false);
    } else {
      // A null altText is stored as null, which the nullable column allows.
      Table.nativeSetNull(tableNativePtr, columnInfo.altTextIndex, objKey, false);
    }
    return objKey;
  }



  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The true flag marks the class as embedded, and 2 and 0 size the builder for the two
    // persisted properties below and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DamAssetDao", true, 2, 0);
    builder.addPersistedLinkProperty("", "asset", RealmFieldType.OBJECT, "ImageAssetDao");
    // The three false flags leave altText as a nullable string that is neither a primary key nor
    // indexed.
    builder.addPersistedProperty("", "altText", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  static DamAssetDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false, so setters that run during construction return early and leave
    // the existing row values untouched.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssetWithAltTextRealm.class), false, Collections.<String>emptyList());
    DamAssetDaoRealmProxy obj = new DamAssetDaoRealmProxy();
    // The context is cleared right after construction, so the next proxy built on this thread
    // cannot pick up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the existing embedded realmObject with newObject's values. A null asset is queued
   * as a null link; otherwise a new embedded asset is created under realmObject, cached and filled
   * before altText is queued. updateExistingEmbeddedObject then applies the queued values to
   * realmObject's row.
   */
  static AssetWithAltTextRealm updateEmbedded(Realm realm, DamAssetDaoColumnInfo columnInfo,
      AssetWithAltTextRealm realmObject, AssetWithAltTextRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(AssetWithAltTextRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    UrlRealm object_asset = newObject.getAsset();
    if (object_asset == null) {
      builder.addNull(columnInfo.assetIndex);
    } else {
      UrlRealm cache_asset = (UrlRealm) cache.get(object_asset);
      if (cache_asset != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheasset.toString()");
      } else {
        long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.assetIndex, RealmFieldType.OBJECT);
        Table targetTable = realm.getTable(UrlRealm.class);
        UrlRealm asset_copy = ImageAssetDaoProxy.newProxyInstance(realm, targetTable.getUncheckedRow(objKey));
        cache.put(object_asset, asset_copy);
        ImageAssetDaoProxy.updateEmbeddedObject(realm, object_asset, asset_copy, cache, flags);
      }
    }

    builder.addString(columnInfo.altTextIndex, newObject.getAltText());

    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  /**
   * The parameter order is newObject and then realmObject, which is the reverse of updateEmbedded;
   * the call below swaps them back.
   */
  public static void updateEmbeddedObject(Realm realm, AssetWithAltTextRealm newObject, AssetWithAltTextRealm realmObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    DamAssetDaoColumnInfo columnInfo = (DamAssetDaoColumnInfo) realm.getSchema().getColumnInfo(AssetWithAltTextRealm.class);
    updateEmbedded(realm, columnInfo, realmObject, newObject, cache, flags);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Objects count as equal only when they have the same class, Realm path, frozen state,
    // version, table name and object key.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DamAssetDaoRealmProxy other = (DamAssetDaoRealmProxy) o;
    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = other.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Two views of one row that were read at different versions of the Realm are not equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public int hashCode() {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();
    // Only the path, table name and key are hashed, and equal objects always share these. As an
    // example, key 0x100000002 folds to (int)(0x100000002 ^ 0x1) = 3.
    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // For the asset, only whether it is set is shown, and its fields are not shown.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DamAssetDao = proxy[");
    stringBuilder.append("{asset:");
    stringBuilder.append(getAsset() != null ? "ImageAssetDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{altText:");
    stringBuilder.append(getAltText() != null ? getAltText() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  @SuppressWarnings("cast")
  public UrlRealm getAsset() {
    // checkIfValid throws when the Realm is closed or is used from another thread, before any
    // column is read.
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null rather than a proxy that points at no row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.assetIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(UrlRealm.class, proxyState.getRow$realm().getLink(columnInfo.assetIndex), false, Collections.<String>emptyList());
  }

  @Override
  @SuppressWarnings("cast")
  public String getAltText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.altTextIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void setAltText(String value) {
    // While the object is being built, the value is written only when defaults are accepted; the
    // trailing true marks it as a default value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.altTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.altTextIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.altTextIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.altTextIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // The context is injected only once, so a second call cannot rebind this proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DamAssetDaoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AssetWithAltTextRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }



  @Override
  @SuppressWarnings("cast")
  public void setAsset(UrlRealm asset) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    // During construction the setter writes nothing unless defaults are accepted and "asset" is
    // not excluded.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("asset")) {
        return;
      }
      // An unmanaged asset cannot be linked directly, so its values are first copied into a new
      // embedded object under this row's asset column.
      if (asset != null && !RealmObject.isManaged(asset)) {
        UrlRealm embeddedAsset = realm.createEmbeddedObject(UrlRealm.class, this, "asset");
        ImageAssetDaoProxy.updateEmbeddedObject(realm, asset, embeddedAsset, new HashMap<RealmModel, RealmObjectProxy>(),
            java.util.Collections.<ImportFlag>emptySet());
        asset = embeddedAsset;
      }
      Row row = proxyState.getRow$realm();
      if (asset == null) {
        row.nullifyLink(columnInfo.assetIndex);
      } else {
        // Rejects an asset that belongs to another Realm or is no longer valid before it is
        // linked.
        proxyState.checkValidObject(asset);
        row.getTable().setLink(columnInfo.assetIndex, row.getObjectKey(), ((RealmObjectProxy) asset).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (asset == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.assetIndex);
      }  else {
        // Only managed assets are checked here, because unmanaged ones have no Realm to compare
        // against.
        if (RealmObject.isManaged(asset)) {
          proxyState.checkValidObject(asset);
        }
        // Whether the asset is managed or not, a new embedded object is created under this row's
        // asset column and filled from it.
        ImageAssetDaoProxy.updateEmbeddedObject(realm, asset, realm.createEmbeddedObject(UrlRealm.class, this, "asset"), new HashMap<RealmModel, RealmObjectProxy>(),
            java.util.Collections.<ImportFlag>emptySet());
      }
    }
  }
}
