/*
 * Backs the ImageSetRealm model with a Realm-managed proxy whose three link fields, small, medium
 * and large, each hold an embedded AssetWithAltTextRealm object. ContentfulImageSetDaoColumnInfo
 * resolves the column keys once per schema, and every accessor reads or writes the proxy's row
 * through those keys and the shared ProxyState. newProxyInstance fills the thread's object
 * context, constructs the proxy and clears the context again, and realm$injectObjectContext reads
 * that same context into the proxy's state. The static copy, copyOrUpdate, updateEmbedded and
 * insert paths turn unmanaged graphs into rows, caching each source object before its children so
 * an embedded child reached from two parents is rejected with IllegalArgumentException.
 */
package io.realm;

import app.contentful.AssetWithAltTextRealm;
import app.contentful.ImageSetRealm;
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
 * Each instance wraps one row of the ContentfulImageSetDao table; columnInfo and proxyState stay
 * null until realm$injectObjectContext runs, and every instance method below dereferences them.
 */
public class v2_2 extends ImageSetRealm
    implements RealmObjectProxy {

  /**
   * Holds the keys of the three link columns, looked up by name in the schema entry
   * ContentfulImageSetDao, so that accessors use stored keys instead of resolving names on each
   * access.
   */
  static final class ContentfulImageSetDaoColumnInfo extends ColumnInfo {
    long smallIndex;
    long mediumIndex;
    long largeIndex;

    ContentfulImageSetDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for three columns, matching the three addColumnDetails calls below; adding a field
      // means changing both.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentfulImageSetDao");
      this.smallIndex = this.addColumnDetails("small", "small", objectSchemaInfo);
      this.mediumIndex = this.addColumnDetails("medium", "medium", objectSchemaInfo);
      this.largeIndex = this.addColumnDetails("large", "large", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final ContentfulImageSetDaoColumnInfo srcInfo = (ContentfulImageSetDaoColumnInfo) src;
      final ContentfulImageSetDaoColumnInfo dstInfo = (ContentfulImageSetDaoColumnInfo) dst;
      dstInfo.smallIndex = srcInfo.smallIndex;
      dstInfo.mediumIndex = srcInfo.mediumIndex;
      dstInfo.largeIndex = srcInfo.largeIndex;
    }
  }

  /**
   * Set only by realm$injectObjectContext; null on an instance that was never given a context.
   */
  private ContentfulImageSetDaoColumnInfo columnInfo;
  private ProxyState<ImageSetRealm> proxyState;

  /**
   * Marks construction finished, so later setter calls take the managed branch instead of the
   * construction branch. proxyState must already be non-null here or this throws
   * NullPointerException; newProxyInstance sets the thread's object context right before calling
   * this constructor.
   */
  v2_2() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ContentfulImageSetDaoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public AssetWithAltTextRealm getSmall2() {
    // Validates the Realm before the row is read; a null link returns null, otherwise the linked
    // object key is wrapped as a managed AssetWithAltTextRealm of the same Realm.
    this.proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.smallIndex)) {
      return null;
    }
    return (AssetWithAltTextRealm) proxyState.getRealm$realm().get(AssetWithAltTextRealm.class, proxyState.getRow$realm().getLink(columnInfo.smallIndex), false, Collections.emptyList());
  }

  @Override
  public void setSmall(AssetWithAltTextRealm value) {
    Realm realm = (Realm) this.proxyState.getRealm$realm();

    // Under construction, the write is skipped when the context rejects default values
    // (newProxyInstance passes false) or lists small as excluded. An unmanaged value is first
    // replaced by a fresh embedded object created in this row's small column and filled from
    // value, so the link set below always points at a managed row.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("small")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        final AssetWithAltTextRealm $realm$value = realm.createEmbeddedObject(AssetWithAltTextRealm.class, this, "small");
        l3_2.updateEmbeddedObject(realm, value, $realm$value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = $realm$value;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.smallIndex);
      } else {
        // The value goes through checkValidObject before setLink writes this row's object key and
        // the value's object key into the small column.
        proxyState.checkValidObject((RealmModel) value);
        row.getTable().setLink(columnInfo.smallIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      // After construction, null clears the link; any other value, managed or not, is copied into
      // a newly created embedded object in the small column instead of being linked directly, and
      // a managed value is first passed through checkValidObject.
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.smallIndex);
      } else {
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject((RealmModel) value);
        }
        l3_2.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(AssetWithAltTextRealm.class, this, "small"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public AssetWithAltTextRealm getMedium2() {
    // Same steps as getSmall2, reading the medium column.
    this.proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.mediumIndex)) {
      return null;
    }
    return (AssetWithAltTextRealm) proxyState.getRealm$realm().get(AssetWithAltTextRealm.class, proxyState.getRow$realm().getLink(columnInfo.mediumIndex), false, Collections.emptyList());
  }

  @Override
  public void setMedium(AssetWithAltTextRealm value) {
    Realm realm = (Realm) this.proxyState.getRealm$realm();

    // Same two branches as setSmall, using the medium column and the exclusion name medium.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("medium")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        final AssetWithAltTextRealm $realm$value = realm.createEmbeddedObject(AssetWithAltTextRealm.class, this, "medium");
        l3_2.updateEmbeddedObject(realm, value, $realm$value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = $realm$value;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.mediumIndex);
      } else {
        proxyState.checkValidObject((RealmModel) value);
        row.getTable().setLink(columnInfo.mediumIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.mediumIndex);
      } else {
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject((RealmModel) value);
        }
        l3_2.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(AssetWithAltTextRealm.class, this, "medium"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public AssetWithAltTextRealm getLarge2() {
    // Same steps as getSmall2, reading the large column.
    this.proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.largeIndex)) {
      return null;
    }
    return (AssetWithAltTextRealm) proxyState.getRealm$realm().get(AssetWithAltTextRealm.class, proxyState.getRow$realm().getLink(columnInfo.largeIndex), false, Collections.emptyList());
  }

  @Override
  public void setLarge(AssetWithAltTextRealm value) {
    Realm realm = (Realm) this.proxyState.getRealm$realm();

    // Same two branches as setSmall, using the large column and the exclusion name large.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (this.proxyState.getExcludeFields$realm().contains("large")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        final AssetWithAltTextRealm $realm$value = realm.createEmbeddedObject(AssetWithAltTextRealm.class, this, "large");
        l3_2.updateEmbeddedObject(realm, value, $realm$value, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = $realm$value;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.largeIndex);
      } else {
        proxyState.checkValidObject((RealmModel) value);
        row.getTable().setLink(columnInfo.largeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.largeIndex);
      } else {
        if (RealmObject.isManaged(value)) {
          proxyState.checkValidObject((RealmModel) value);
        }
        l3_2.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(AssetWithAltTextRealm.class, this, "large"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes the shared state that the static copy and insert paths read to find this object's
    // Realm and row.
    return proxyState;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the schema built once at class initialization by createExpectedObjectSchemaInfo.
    return expectedObjectSchemaInfo;
  }

  public static ContentfulImageSetDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Builds fresh column keys from the given schema, which must contain the ContentfulImageSetDao
    // entry.
    return new ContentfulImageSetDaoColumnInfo(schemaInfo);
  }

  /**
   * Writes the embedded links of {@code newObject} into the managed {@code realmObject}.
   */
  static ImageSetRealm updateEmbeddedFields(Realm realm, ContentfulImageSetDaoColumnInfo columnInfo, ImageSetRealm realmObject, ImageSetRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Null links are only recorded on the builder and written at the end by
    // updateExistingEmbeddedObject, while each non-null link creates its embedded row at once
    // through the target's own row.
    Table table = realm.getTable(ImageSetRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    AssetWithAltTextRealm smallObj = newObject.getSmall2();
    if (smallObj == null) {
      builder.addNull(columnInfo.smallIndex);
    } else {
      // A cache hit means this child was already copied under some parent, and an embedded object
      // may have only one, so the update stops with IllegalArgumentException.
      AssetWithAltTextRealm cachesmall = (AssetWithAltTextRealm) cache.get(smallObj);
      if (cachesmall != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesmall.toString()");
      }
      // The returned key addresses the new row in the AssetWithAltTextRealm table; it is wrapped
      // in a proxy and cached before l3_2.updateEmbeddedObject fills it, so a later visit of the
      // same child hits the cache check above.
      long smallObjRowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.smallIndex, RealmFieldType.OBJECT);
      Row smallRow = realm.getTable(AssetWithAltTextRealm.class).getUncheckedRow(smallObjRowIndex);
      AssetWithAltTextRealm managedsmallObj = null;
      managedsmallObj = l3_2.newProxyInstance(realm, smallRow);
      cache.put(smallObj, (RealmObjectProxy) managedsmallObj);
      l3_2.updateEmbeddedObject(realm, smallObj, managedsmallObj, cache, flags);
    }
    // Medium and then large follow the same null-or-create sequence as small, each against its own
    // column key.
    AssetWithAltTextRealm mediumObj = newObject.getMedium2();
    if (mediumObj == null) {
      builder.addNull(columnInfo.mediumIndex);
    } else {
      AssetWithAltTextRealm cachemedium = (AssetWithAltTextRealm) cache.get(mediumObj);
      if (cachemedium != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemedium.toString()");
      }
      long mediumObjRowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.mediumIndex, RealmFieldType.OBJECT);
      Row mediumRow = realm.getTable(AssetWithAltTextRealm.class).getUncheckedRow(mediumObjRowIndex);
      AssetWithAltTextRealm managedmediumObj = null;
      managedmediumObj = l3_2.newProxyInstance(realm, mediumRow);
      cache.put(mediumObj, (RealmObjectProxy) managedmediumObj);
      l3_2.updateEmbeddedObject(realm, mediumObj, managedmediumObj, cache, flags);
    }
    AssetWithAltTextRealm largeObj = newObject.getLarge2();
    if (largeObj == null) {
      builder.addNull(columnInfo.largeIndex);
    } else {
      AssetWithAltTextRealm cachelarge = (AssetWithAltTextRealm) cache.get(largeObj);
      if (cachelarge != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelarge.toString()");
      }
      long largeObjRowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.largeIndex, RealmFieldType.OBJECT);
      Row largeRow = realm.getTable(AssetWithAltTextRealm.class).getUncheckedRow(largeObjRowIndex);
      AssetWithAltTextRealm managedlargeObj = null;
      managedlargeObj = l3_2.newProxyInstance(realm, largeRow);
      cache.put(largeObj, (RealmObjectProxy) managedlargeObj);
      l3_2.updateEmbeddedObject(realm, largeObj, managedlargeObj, cache, flags);
    }

    // Applies the recorded nulls to the existing embedded row; the non-null links were already
    // written above.
    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  @SuppressWarnings("cast")
  public static void updateEmbedded(Realm realm, ImageSetRealm newObject, ImageSetRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Looks up the column keys from the Realm's schema so callers need not pass them.
    ContentfulImageSetDaoColumnInfo columnInfo = (ContentfulImageSetDaoColumnInfo) realm.getSchema().getColumnInfo(ImageSetRealm.class);
    updateEmbeddedFields(realm, columnInfo, realmObject, newObject, cache, flags);
  }

  @SuppressWarnings("cast")
  public static ImageSetRealm copyOrUpdate(Realm realm, ContentfulImageSetDaoColumnInfo columnInfo, ImageSetRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed, unfrozen proxy is checked first: one from another thread throws, and one already
    // in a Realm with the same path is returned unchanged. Frozen objects and unmanaged ones fall
    // through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the copy made earlier in this same operation, so repeated references to
    // one source object end up at one new row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ImageSetRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  @SuppressWarnings("cast")
  public static ImageSetRealm copy(Realm realm, ContentfulImageSetDaoColumnInfo columnInfo, ImageSetRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns the earlier copy when newObject was already copied in this operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ImageSetRealm) cachedRealmObject;
    }

        Table table = realm.getTable(ImageSetRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any object references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The cache key is the source object and the value is the new proxy, which is what the
    // duplicate checks below look up.
    v2_2 realmObject = newProxyInstance(realm, row);
    cache.put(newObject, realmObject);

    // Finally add all fields that reference other Realm Objects
        AssetWithAltTextRealm smallObj = newObject.getSmall2();
    if (smallObj == null) {
          // The proxy's construction is already finished here, so setSmall(null) takes the managed
          // branch and clears the link.
          realmObject.setSmall(null);
    } else {
      AssetWithAltTextRealm cachesmall = (AssetWithAltTextRealm) cache.get(smallObj);
        if (cachesmall != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachesmall.toString()");
        }
          // smallColKey holds the object key of the new embedded row, which the next line resolves
          // in the AssetWithAltTextRealm table.
          long smallColKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.smallIndex, RealmFieldType.OBJECT);
          Row smallRow = realm.getTable(AssetWithAltTextRealm.class).getUncheckedRow(smallColKey);
          AssetWithAltTextRealm managedsmallObj = null;

            managedsmallObj = l3_2.newProxyInstance(realm, smallRow);
            cache.put(smallObj, (RealmObjectProxy) managedsmallObj);
            l3_2.updateEmbeddedObject(realm, smallObj, managedsmallObj, cache, flags);
        }
    AssetWithAltTextRealm mediumObj = newObject.getMedium2();
    if (mediumObj == null) {
          // Medium and large repeat the small sequence: null clears through the setter, otherwise
          // the child is checked against the cache, created, cached and then filled.
          realmObject.setMedium(null);
    } else {
      AssetWithAltTextRealm cachemedium = (AssetWithAltTextRealm) cache.get(mediumObj);
        if (cachemedium != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemedium.toString()");
        }
          long mediumColKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.mediumIndex, RealmFieldType.OBJECT);
          Row mediumRow = realm.getTable(AssetWithAltTextRealm.class).getUncheckedRow(mediumColKey);
          AssetWithAltTextRealm managedmediumObj = null;

            managedmediumObj = l3_2.newProxyInstance(realm, mediumRow);
            cache.put(mediumObj, (RealmObjectProxy) managedmediumObj);
            l3_2.updateEmbeddedObject(realm, mediumObj, managedmediumObj, cache, flags);
        }
    AssetWithAltTextRealm largeObj = newObject.getLarge2();
    if (largeObj == null) {
          realmObject.setLarge(null);
    } else {
      AssetWithAltTextRealm cachelarge = (AssetWithAltTextRealm) cache.get(largeObj);
        if (cachelarge != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelarge.toString()");
        }
          long largeColKey = realmObject.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.largeIndex, RealmFieldType.OBJECT);
          Row largeRow = realm.getTable(AssetWithAltTextRealm.class).getUncheckedRow(largeColKey);
          AssetWithAltTextRealm managedlargeObj = null;

            managedlargeObj = l3_2.newProxyInstance(realm, largeRow);
            cache.put(largeObj, (RealmObjectProxy) managedlargeObj);
            l3_2.updateEmbeddedObject(realm, largeObj, managedlargeObj, cache, flags);
        }
    // Returns the new managed proxy, not newObject.
    return realmObject;
  }

  public static long insert(Realm realm, Table parentTable, long parentColKey, long parentObjKey, ImageSetRealm object, Map<RealmModel, Long> cache) {
    // An unfrozen proxy already stored in a Realm with the same path is not inserted again; its
    // existing object key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ImageSetRealm.class);
    long tableNativePtr = table.getNativePtr();
    ContentfulImageSetDaoColumnInfo columnInfo = (ContentfulImageSetDaoColumnInfo) realm.getSchema().getColumnInfo(ImageSetRealm.class);
    // Creates the embedded row under the given parent's link column and caches its key before the
    // children are visited, so a child seen twice is caught by the checks below.
    long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
    cache.put(object, objKey);

    AssetWithAltTextRealm smallObj = object.getSmall2();
    if (smallObj != null) {
      // A non-null child is inserted recursively with this row as its parent; a child already in
      // the cache already has a parent and is refused. A null child clears the column directly
      // through the native table pointer.
      Long cachesmall = cache.get(smallObj);
      if (cachesmall != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachesmall.toString());
      }
      l3_2.insert(realm, table, columnInfo.smallIndex, objKey, smallObj, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.smallIndex, objKey);
    }
    AssetWithAltTextRealm mediumObj = object.getMedium2();
    if (mediumObj != null) {
      Long cachemedium = cache.get(mediumObj);
      if (cachemedium != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachemedium.toString());
      }
      l3_2.insert(realm, table, columnInfo.mediumIndex, objKey, mediumObj, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mediumIndex, objKey);
    }
    AssetWithAltTextRealm largeObj = object.getLarge2();
    if (largeObj != null) {
      Long cachelarge = cache.get(largeObj);
      if (cachelarge != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelarge.toString());
      }
      l3_2.insert(realm, table, columnInfo.largeIndex, objKey, largeObj, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.largeIndex, objKey);
    }
    // Returns the key of the new embedded row.
    return objKey;
  }

  static v2_2 newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from the Realm's schema and no fields are excluded; the false and the
    // empty list are what realm$injectObjectContext copies into the new proxy's state.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageSetRealm.class), false, Collections.<String> emptyList());
    v2_2 obj = new v2_2();
    // Clearing right after construction keeps this row from being picked up by the next object
    // built on the same thread.
    objectContext.clear();
    return obj;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal only when they share Realm path, frozen state, Realm version, table
    // name and object key; the same row seen at two versions compares unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    v2_2 aContentfulImageSetDao = (v2_2)o;

    final BaseRealm realm = this.proxyState.getRealm$realm();
    final BaseRealm otherRealm = aContentfulImageSetDao.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aContentfulImageSetDao.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aContentfulImageSetDao.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the path, table name and object key, the same parts equals compares apart from
    // version and frozen state; for example, with both names null and object key 5 the result is
    // 31 * (31 * (31 * 17)) + 5 = 506452.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its high half into its low half, so keys below
    // 2^32 hash to themselves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns fixed text for an object that is no longer valid instead of calling the getters
    // below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentfulImageSetDao = proxy[");
    stringBuilder.append("{small:");
    // Only whether each link is set is shown: a set link prints the type name DamAssetDao, not the
    // linked object's contents.
    stringBuilder.append(getSmall2() != null ? "DamAssetDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{medium:");
    stringBuilder.append(getMedium2() != null ? "DamAssetDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{large:");
    stringBuilder.append(getLarge2() != null ? "DamAssetDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built once when the class initializes and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the ContentfulImageSetDao type with three persisted link properties, small, medium
    // and large, each pointing to DamAssetDao; these names must match the ones
    // ContentfulImageSetDaoColumnInfo looks up.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulImageSetDao", true, 3, 0);
    builder.addPersistedLinkProperty("", "small", RealmFieldType.OBJECT, "DamAssetDao");
    builder.addPersistedLinkProperty("", "medium", RealmFieldType.OBJECT, "DamAssetDao");
    builder.addPersistedLinkProperty("", "large", RealmFieldType.OBJECT, "DamAssetDao");
    return builder.build();
  }
}
