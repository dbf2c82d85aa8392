/*
 * Maps the FeaturePromoTileRealm model onto an embedded Realm object type named
 * ContentfulFeatureTileDao. That type has four required string columns and three embedded child
 * links: one ContentfulHyperlinkRealm and two AssetImageRealm. A nested ColumnInfo resolves column
 * keys by name from the schema. Each proxy is bound to one row through a ProxyState that
 * newProxyInstance passes in via the thread-local object context and realm$injectObjectContext.
 * Getters and setters then read and write that row directly, and setters act differently while the
 * proxy is still under construction. copyOrUpdate, copy, updateEmbedded and insert turn a source
 * object into rows, create each child as an embedded row under its parent through
 * HyperlinkDaoRealmProxy or ContentfulImageDaoRealmProxy, and use a cache keyed by source object
 * to reject a child reached from two parents.
 */
package io.realm;

import app.contentful.AssetImageRealm;
import app.contentful.ContentfulHyperlinkRealm;
import app.contentful.FeaturePromoTileRealm;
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

/**
 * Proxy subclass whose accessors override the model's fields and go to the bound row instead;
 * equals and hashCode identify a row by Realm path, table name and object key, never by field
 * values.
 */
public class ContentfulFeatureTileDaoRealmProxy extends FeaturePromoTileRealm
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the seven persisted properties, looked up by name in the schema's
   * ContentfulFeatureTileDao object info.
   */
  static final class ContentfulFeatureTileDaoColumnInfo extends ColumnInfo {
    long idIndex;
    long titleIndex;
    long descriptionIndex;
    long tileTypeIndex;
    long linkIndex;
    long backgroundImageIndex;
    long logoImageIndex;

    ContentfulFeatureTileDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of seven matches the seven columns registered below; addColumnDetails returns
      // each column's key, and the accessors use it as the matching ...Index value.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentfulFeatureTileDao");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.tileTypeIndex = addColumnDetails("tileType", "tileType", objectSchemaInfo);
      this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
      this.backgroundImageIndex = addColumnDetails("backgroundImage", "backgroundImage", objectSchemaInfo);
      this.logoImageIndex = addColumnDetails("logoImage", "logoImage", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ContentfulFeatureTileDaoColumnInfo src = (ContentfulFeatureTileDaoColumnInfo) rawSrc;
      final ContentfulFeatureTileDaoColumnInfo dst = (ContentfulFeatureTileDaoColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.tileTypeIndex = src.tileTypeIndex;
      dst.linkIndex = src.linkIndex;
      dst.backgroundImageIndex = src.backgroundImageIndex;
      dst.logoImageIndex = src.logoImageIndex;
    }
  }

  /**
   * Built once when the class loads and shared by all instances; this is the shape of the
   * ContentfulFeatureTileDao schema that this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext; every getter and setter dereferences it, so
   * injection must have run first.
   */
  private ContentfulFeatureTileDaoColumnInfo columnInfo;

  /**
   * Carries the Realm, the bound row, the accept-default-value flag and the excluded field names;
   * stays null until injected.
   */
  private ProxyState<FeaturePromoTileRealm> proxyState;

  ContentfulFeatureTileDaoRealmProxy() {
    // From here on the proxy is no longer under construction, so setters take their live branch:
    // validate the Realm, then write the row.
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // Injection runs at most once per instance; a second call leaves the existing row binding
    // untouched.
    if (this.proxyState != null) {
      return;
    }
    // Reads the Realm, row, column info and flags that newProxyInstance placed in the thread-local
    // context just before constructing this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ContentfulFeatureTileDaoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<FeaturePromoTileRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String getId() {
    // Fails before reading if the owning Realm is no longer valid; the same check guards every
    // getter in this class.
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // While under construction, a setter is ignored unless the context accepts default values;
    // newProxyInstance passes false, so any setter run during construction leaves the row's stored
    // value as it is.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
      }
      // Writes through the table with the default flag set to true, rather than through the row as
      // the live branch does.
      row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // The column is required, so null is rejected in both branches before any write happens.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    // Same two-branch pattern as setId, applied to the title column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'title\' to null.");
      }
      row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'title\' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  @Override
  public void setDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'description\' to null.");
      }
      row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'description\' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getTileType2() {
    // getTileType2 reads the same tileType column that setTileType writes; the getter and setter
    // names differ but the column is shared.
    proxyState.getRealm$realm().checkIfValid();
    return (String) proxyState.getRow$realm().getString(columnInfo.tileTypeIndex);
  }

  @Override
  public void setTileType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'tileType\' to null.");
      }
      row.getTable().setString(columnInfo.tileTypeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field \'tileType\' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.tileTypeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ContentfulHyperlinkRealm getLink() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link column yields null without touching the child table.
    if (proxyState.getRow$realm().isNullLink(columnInfo.linkIndex)) {
      return null;
    }
    // Wraps the child row's key as a managed ContentfulHyperlinkRealm obtained from the Realm,
    // with no excluded fields.
    return (ContentfulHyperlinkRealm) proxyState.getRealm$realm().get(ContentfulHyperlinkRealm.class, proxyState.getRow$realm().getLink(columnInfo.linkIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setLink(ContentfulHyperlinkRealm value) {
    // The cast assumes the owning Realm is a Realm, because createEmbeddedObject is called on that
    // type below.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the context's exclude list is skipped, leaving whatever the row already
      // holds.
      if (proxyState.getExcludeFields$realm().contains("link")) {
        return;
      }
      // an unmanaged value is copied into a new embedded object owned by this row
      if (value != null && !RealmObject.isManaged(value)) {
        ContentfulHyperlinkRealm obj = realm.createEmbeddedObject(ContentfulHyperlinkRealm.class, this, "link");
        HyperlinkDaoRealmProxy.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = obj;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.linkIndex);
      } else {
        // checkValidObject verifies the value is valid for this proxy's Realm before its object
        // key is stored as the link target.
        proxyState.checkValidObject(value);
        Table table = row.getTable();
        table.setLink(columnInfo.linkIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.linkIndex);
      } else {
        // Only managed values are checked here; an unmanaged value carries no Realm to compare, so
        // it is simply copied.
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject(value);
        }
        // Whether or not the value is managed, a fresh embedded child is created in this row's
        // link column and filled from the value, so the stored child is never the object passed
        // in. Example: passing a managed hyperlink taken from another tile copies its fields into
        // a new child of this tile.
        ContentfulHyperlinkRealm obj = realm.createEmbeddedObject(ContentfulHyperlinkRealm.class, this, "link");
        HyperlinkDaoRealmProxy.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public AssetImageRealm getBackgroundImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.backgroundImageIndex)) {
      return null;
    }
    return (AssetImageRealm) proxyState.getRealm$realm().get(AssetImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.backgroundImageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setBackgroundImage(AssetImageRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("backgroundImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        AssetImageRealm obj = realm.createEmbeddedObject(AssetImageRealm.class, this, "backgroundImage");
        // ContentfulImageDaoRealmProxy fills the new child; the backgroundImage and logoImage
        // setters differ from setLink only in the column, the property name and the child proxy
        // used.
        ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = obj;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.backgroundImageIndex);
      } else {
        proxyState.checkValidObject(value);
        Table table = row.getTable();
        table.setLink(columnInfo.backgroundImageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.backgroundImageIndex);
      } else {
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject(value);
        }
        AssetImageRealm obj = realm.createEmbeddedObject(AssetImageRealm.class, this, "backgroundImage");
        ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public AssetImageRealm getLogoImage() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.logoImageIndex)) {
      return null;
    }
    return (AssetImageRealm) proxyState.getRealm$realm().get(AssetImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.logoImageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setLogoImage(AssetImageRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("logoImage")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        AssetImageRealm obj = realm.createEmbeddedObject(AssetImageRealm.class, this, "logoImage");
        ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = obj;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.logoImageIndex);
      } else {
        proxyState.checkValidObject(value);
        Table table = row.getTable();
        table.setLink(columnInfo.logoImageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.logoImageIndex);
      } else {
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject(value);
        }
        AssetImageRealm obj = realm.createEmbeddedObject(AssetImageRealm.class, this, "logoImage");
        ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, value, obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Arguments are an empty public name, the internal name, true for the third flag, seven
    // persisted and zero computed properties; in this class, rows of this type are only created
    // beneath a parent, through createEmbeddedObject.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulFeatureTileDao", true, 7, 0);
    // The three flags are primary key false, indexed false and required true, which matches the
    // setters refusing null.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "tileType", RealmFieldType.STRING, false, false, true);
    // Link properties name their targets by schema name, HyperlinkDao and ContentfulImageDao, not
    // by the Java model class names.
    builder.addPersistedLinkProperty("", "link", RealmFieldType.OBJECT, "HyperlinkDao");
    builder.addPersistedLinkProperty("", "backgroundImage", RealmFieldType.OBJECT, "ContentfulImageDao");
    builder.addPersistedLinkProperty("", "logoImage", RealmFieldType.OBJECT, "ContentfulImageDao");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ContentfulFeatureTileDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ContentfulFeatureTileDaoColumnInfo(schemaInfo);
  }

  /**
   * Binds a new proxy to an existing row. The thread-local context is filled, the constructor
   * picks it up through injection, and the context is then cleared so the next construction on
   * this thread starts empty. Default values are refused and no fields are excluded.
   */
  static ContentfulFeatureTileDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(FeaturePromoTileRealm.class), false, Collections.<String>emptyList());
    ContentfulFeatureTileDaoRealmProxy obj = new ContentfulFeatureTileDaoRealmProxy();
    objectContext.clear();
    return obj;
  }

  @SuppressWarnings("cast")
  public static FeaturePromoTileRealm copyOrUpdate(Realm realm,
      ContentfulFeatureTileDaoColumnInfo columnInfo, FeaturePromoTileRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live proxy already stored in the same Realm file is returned unchanged; a frozen proxy
    // skips this check and is copied as if it were unmanaged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Objects from a Realm on another thread are refused before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied during this operation maps to its existing copy, so repeated
    // references to it produce one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FeaturePromoTileRealm) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Overwrites the existing managed row realmObject with the values of newObject. Strings and null
   * links are staged in an OsObjectBuilder and applied at the end. Each non-null child is instead
   * created at once as a new embedded row under realmObject and filled recursively.
   */
  static FeaturePromoTileRealm updateEmbedded(Realm realm, ContentfulFeatureTileDaoColumnInfo columnInfo,
      FeaturePromoTileRealm realmObject, FeaturePromoTileRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(FeaturePromoTileRealm.class);
    // The builder collects column values against this type's table for a single final write,
    // carrying the caller's import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.titleIndex, newObject.getTitle());
    builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
    builder.addString(columnInfo.tileTypeIndex, newObject.getTileType2());

    {
      ContentfulHyperlinkRealm linkObj = newObject.getLink();
      if (linkObj == null) {
        // A null child is staged as null so the final update clears that link column.
        builder.addNull(columnInfo.linkIndex);
      } else {
        ContentfulHyperlinkRealm cachelink = (ContentfulHyperlinkRealm) cache.get(linkObj);
        // A child found in the cache has already been copied under another parent during this
        // operation; an embedded object may have only one parent, so this throws.
        if (cachelink != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
              + "This object was already copied, so another object is pointing to it: "
              + "cachelink.toString()");
        }
        // Although named colKey, this holds the key of the newly created child row, which is then
        // looked up in the child table.
        long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.linkIndex, RealmFieldType.OBJECT);
        Row row = realm.getTable(ContentfulHyperlinkRealm.class).getUncheckedRow(colKey);
        HyperlinkDaoRealmProxy unmanagedCopy = HyperlinkDaoRealmProxy.newProxyInstance(realm, row);
        // Caching the child before filling it means any later reference to the same source child,
        // from this parent or another, trips the check above.
        cache.put(linkObj, unmanagedCopy);
        HyperlinkDaoRealmProxy.updateEmbeddedObject(realm, linkObj, unmanagedCopy, cache, flags);
      }
    }

    {
      AssetImageRealm backgroundImageObj = newObject.getBackgroundImage();
      if (backgroundImageObj == null) {
        builder.addNull(columnInfo.backgroundImageIndex);
      } else {
        AssetImageRealm cachebackgroundImage = (AssetImageRealm) cache.get(backgroundImageObj);
        if (cachebackgroundImage != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
              + "This object was already copied, so another object is pointing to it: "
              + "cachebackgroundImage.toString()");
        }
        long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageIndex, RealmFieldType.OBJECT);
        Row row = realm.getTable(AssetImageRealm.class).getUncheckedRow(colKey);
        ContentfulImageDaoRealmProxy unmanagedCopy = ContentfulImageDaoRealmProxy.newProxyInstance(realm, row);
        cache.put(backgroundImageObj, unmanagedCopy);
        ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, backgroundImageObj, unmanagedCopy, cache, flags);
      }
    }

    {
      AssetImageRealm logoImageObj = newObject.getLogoImage();
      if (logoImageObj == null) {
        builder.addNull(columnInfo.logoImageIndex);
      } else {
        AssetImageRealm cachelogoImage = (AssetImageRealm) cache.get(logoImageObj);
        if (cachelogoImage != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
              + "This object was already copied, so another object is pointing to it: "
              + "cachelogoImage.toString()");
        }
        long colKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.logoImageIndex, RealmFieldType.OBJECT);
        Row row = realm.getTable(AssetImageRealm.class).getUncheckedRow(colKey);
        ContentfulImageDaoRealmProxy unmanagedCopy = ContentfulImageDaoRealmProxy.newProxyInstance(realm, row);
        cache.put(logoImageObj, unmanagedCopy);
        ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, logoImageObj, unmanagedCopy, cache, flags);
      }
    }

    // Applies the staged strings and nulls to the existing row in one call; the children were
    // already written directly.
    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  @SuppressWarnings("cast")
  public static void updateUnmanaged(Realm realm, FeaturePromoTileRealm unmanagedObject,
      FeaturePromoTileRealm realmObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Looks up this type's column info from the schema, then defers to updateEmbedded with the
    // unmanaged object as the source of values.
    ContentfulFeatureTileDaoColumnInfo columnInfo = (ContentfulFeatureTileDaoColumnInfo) realm.getSchema().getColumnInfo(FeaturePromoTileRealm.class);
    updateEmbedded(realm, columnInfo, realmObject, unmanagedObject, cache, flags);
  }

  /**
   * Creates a new row holding the source's strings, wraps it in a proxy, then creates each child
   * as an embedded row under it; the source object is never modified.
   */
  public static FeaturePromoTileRealm copy(Realm realm,
      ContentfulFeatureTileDaoColumnInfo columnInfo, FeaturePromoTileRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FeaturePromoTileRealm) cachedRealmObject;
    }

    Table table = realm.getTable(FeaturePromoTileRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idIndex, newObject.getId());
    builder.addString(columnInfo.titleIndex, newObject.getTitle());
    builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
    builder.addString(columnInfo.tileTypeIndex, newObject.getTileType2());

    ContentfulFeatureTileDaoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Registered before any child is processed, so a second reference to this source within the
    // same operation returns managedCopy at the cache check above.
    cache.put(newObject, managedCopy);

    // embedded children are created in place under the new row and then filled from the source
    ContentfulHyperlinkRealm linkObj = newObject.getLink();
    if (linkObj == null) {
      // The new proxy is past construction, so this call takes the live branch and clears the link
      // column.
      managedCopy.setLink(null);
    } else {
      ContentfulHyperlinkRealm cachelink = (ContentfulHyperlinkRealm) cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
            + "This object was already copied, so another object is pointing to it: "
            + "cachelink.toString()");
      }
      // As in updateEmbedded, colKey is the new child row's key, created directly in the parent's
      // link column.
      long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.linkIndex, RealmFieldType.OBJECT);
      Row row = realm.getTable(ContentfulHyperlinkRealm.class).getUncheckedRow(colKey);
      HyperlinkDaoRealmProxy linkedObject = HyperlinkDaoRealmProxy.newProxyInstance(realm, row);
      cache.put(linkObj, linkedObject);
      HyperlinkDaoRealmProxy.updateEmbeddedObject(realm, linkObj, linkedObject, cache, flags);
    }

    AssetImageRealm backgroundImageObj = newObject.getBackgroundImage();
    if (backgroundImageObj == null) {
      managedCopy.setBackgroundImage(null);
    } else {
      AssetImageRealm cachebackgroundImage = (AssetImageRealm) cache.get(backgroundImageObj);
      if (cachebackgroundImage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
            + "This object was already copied, so another object is pointing to it: "
            + "cachebackgroundImage.toString()");
      }
      long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.backgroundImageIndex, RealmFieldType.OBJECT);
      Row row = realm.getTable(AssetImageRealm.class).getUncheckedRow(colKey);
      ContentfulImageDaoRealmProxy linkedObject = ContentfulImageDaoRealmProxy.newProxyInstance(realm, row);
      cache.put(backgroundImageObj, linkedObject);
      ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, backgroundImageObj, linkedObject, cache, flags);
    }

    AssetImageRealm logoImageObj = newObject.getLogoImage();
    if (logoImageObj == null) {
      managedCopy.setLogoImage(null);
    } else {
      AssetImageRealm cachelogoImage = (AssetImageRealm) cache.get(logoImageObj);
      if (cachelogoImage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
            + "This object was already copied, so another object is pointing to it: "
            + "cachelogoImage.toString()");
      }
      long colKey = managedCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.logoImageIndex, RealmFieldType.OBJECT);
      Row row = realm.getTable(AssetImageRealm.class).getUncheckedRow(colKey);
      ContentfulImageDaoRealmProxy linkedObject = ContentfulImageDaoRealmProxy.newProxyInstance(realm, row);
      cache.put(logoImageObj, linkedObject);
      ContentfulImageDaoRealmProxy.updateEmbeddedObject(realm, logoImageObj, linkedObject, cache, flags);
    }
    // Returns the managed proxy, not the source.
    return managedCopy;
  }

  /**
   * Writes the object as a new embedded row in column parentColumnKey of parent row
   * parentObjectKey in parentObjectTable, and returns the new row's key. The cache maps each
   * written source to its key, and no proxy is created.
   */
  public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
      FeaturePromoTileRealm object, Map<RealmModel, Long> cache) {
    // A live object already stored in the same Realm file is not written again; its existing key
    // is returned instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(FeaturePromoTileRealm.class);
    // The native table pointer lets each column be written through static Table setters without
    // building a Row object.
    final long nativePtr = table.getNativePtr();
    ContentfulFeatureTileDaoColumnInfo columnInfo = (ContentfulFeatureTileDaoColumnInfo) realm.getSchema().getColumnInfo(FeaturePromoTileRealm.class);
    // The new row exists only as a child of the given parent; rowIndex holds its object key.
    long rowIndex = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
    // Cached before children are inserted, so the duplicate-parent checks below see this object as
    // well.
    cache.put(object, rowIndex);
    String realmGet$id = object.getId();
    if (realmGet$id != null) {
      // The final false argument is the default flag, unlike the true that the under-construction
      // setters pass.
      Table.nativeSetString(nativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$tileType = object.getTileType2();
    if (realmGet$tileType != null) {
      Table.nativeSetString(nativePtr, columnInfo.tileTypeIndex, rowIndex, realmGet$tileType, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.tileTypeIndex, rowIndex, false);
    }

    ContentfulHyperlinkRealm linkObj = object.getLink();
    if (linkObj != null) {
      Long cachelink = cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
            + "This object was already copied, so another object is pointing to it: "
            + cachelink.toString());
      }
      // The child's insert receives this table, the link column and the new row key as its parent
      // coordinates, so the hyperlink becomes an embedded row of this one.
      HyperlinkDaoRealmProxy.insert(realm, table, columnInfo.linkIndex, rowIndex, linkObj, cache);
    } else {
      // A null child leaves the link column empty.
      Table.nativeNullifyLink(nativePtr, columnInfo.linkIndex, rowIndex);
    }

    AssetImageRealm backgroundImageObj = object.getBackgroundImage();
    if (backgroundImageObj != null) {
      Long cachebackgroundImage = cache.get(backgroundImageObj);
      if (cachebackgroundImage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
            + "This object was already copied, so another object is pointing to it: "
            + cachebackgroundImage.toString());
      }
      ContentfulImageDaoRealmProxy.insert(realm, table, columnInfo.backgroundImageIndex, rowIndex, backgroundImageObj, cache);
    } else {
      Table.nativeNullifyLink(nativePtr, columnInfo.backgroundImageIndex, rowIndex);
    }

    AssetImageRealm logoImageObj = object.getLogoImage();
    if (logoImageObj != null) {
      Long cachelogoImage = cache.get(logoImageObj);
      if (cachelogoImage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. "
            + "This object was already copied, so another object is pointing to it: "
            + cachelogoImage.toString());
      }
      ContentfulImageDaoRealmProxy.insert(realm, table, columnInfo.logoImageIndex, rowIndex, logoImageObj, cache);
    } else {
      Table.nativeNullifyLink(nativePtr, columnInfo.logoImageIndex, rowIndex);
    }
    // The caller receives the key of the embedded row just written.
    return rowIndex;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted object, or one whose Realm is closed, prints a fixed marker instead of reading
    // columns that would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentfulFeatureTileDao = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(getId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("title:");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("description:");
    stringBuilder.append(getDescription());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("tileType:");
    stringBuilder.append(getTileType2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("link:");
    // Children print only their schema type name or null, never their contents. Example: a tile
    // with id a, no link and both images ends with
    // {link:null},{backgroundImage:ContentfulImageDao},{logoImage:ContentfulImageDao}].
    stringBuilder.append(getLink() != null ? "HyperlinkDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("backgroundImage:");
    stringBuilder.append(getBackgroundImage() != null ? "ContentfulImageDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("logoImage:");
    stringBuilder.append(getLogoImage() != null ? "ContentfulImageDao" : "null");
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
    // Hashes the row's identity rather than its values, so two proxies of the same row agree, and
    // edits to fields never change the hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 accumulation over the three parts: path, table name, then object key.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its halves. Example: key 5 gives 5; key
    // 4294967297, with high half 1 and low half 1, gives 1 XOR 1 = 0 in the low bits.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another proxy of exactly this class can match; an unmanaged FeaturePromoTileRealm never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    ContentfulFeatureTileDaoRealmProxy aContentfulFeatureTileDao = (ContentfulFeatureTileDaoRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aContentfulFeatureTileDao.proxyState.getRealm$realm();

    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are unequal, and the version check below also
    // separates views taken at different Realm versions.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aContentfulFeatureTileDao.proxyState.getRow$realm().getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is compared last; every earlier check passes for any two rows of this table
    // at the same Realm version.
    if (proxyState.getRow$realm().getObjectKey() != aContentfulFeatureTileDao.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

}
