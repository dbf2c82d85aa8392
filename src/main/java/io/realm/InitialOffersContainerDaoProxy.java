/*
 * Binds a Realm-managed object of the InitialOffersContainerDao schema to one table row: its
 * accessors read and write that row through a ProxyState filled from the thread's object context,
 * using a ColumnInfo that maps the three fields to column keys. The static helpers move unmanaged
 * objects into a Realm: insert and insertList write rows directly and record each object's key in
 * a cache map, while copyOrUpdate routes to copy for a new slug or to update for an existing one.
 * The page list entries and the cache properties are stored as embedded objects, so each may have
 * only one parent. The shared cache map is how a second parent is detected and rejected.
 */
package io.realm;

import app.dao.InitialOffersCache;
import app.dao.OfferPage;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class InitialOffersContainerDaoProxy extends InitialOffersCache
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the schema
   * this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row and the
   * construction flags that every accessor goes through.
   */
  private ProxyState<InitialOffersCache> proxyState;
  /**
   * Lazily created wrapper over the row's list column, reused by later getter calls instead of
   * being rebuilt each time.
   */
  private RealmList<OfferPage> initialOffersPagesDao;
  /**
   * Column keys for this object's table, taken from the object context when it is injected.
   */
  private ColumnInfo columnInfo;

  InitialOffersContainerDaoProxy() {
    // Ends the construction phase, after which setSlug throws and the other setters take their
    // managed path.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread-local context, which newInstance or copyOrUpdate set just before
   * construction, into a fresh ProxyState; the early return keeps a second call from replacing
   * state that is already set.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String getSlug() {
    // The Realm instance is checked before the row is read, so using a closed Realm fails here
    // rather than inside the native read.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.slugColumnIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void setSlug(String value) {
    // During construction the call does nothing; once construction is finished the primary key is
    // immutable, so every call throws after the Realm check.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // Primary Key
      throw new RealmException("Primary key field 'slug' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<OfferPage> getInitialOffersPagesDao() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (initialOffersPagesDao != null) return initialOffersPagesDao;
    // Wraps the native list, so edits made through the returned RealmList are written straight to
    // the row.
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initialOffersPagesDaoColumnIndex);
    initialOffersPagesDao = new RealmList<OfferPage>(OfferPage.class, osList, proxyState.getRealm$realm());
    return initialOffersPagesDao;
  }

  @Override
  public void setInitialOffersPages(RealmList<OfferPage> value) {
    // During construction, an unmanaged list is rebuilt so that every unmanaged item is first
    // copied into the Realm; null items and already managed items are kept as they are.
    if (proxyState.isUnderConstruction()) {
      // Skipped when default values are not accepted or this field is excluded, which leaves the
      // column untouched.
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("initialOffersPagesDao")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<OfferPage> original = value;
        value = new RealmList<OfferPage>();
        for (OfferPage item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.initialOffersPagesDaoColumnIndex);

    // With equal sizes each slot is overwritten by object key; for example, a 3-item value over a
    // 3-item list makes three setRow calls and removes nothing.
    if (value != null && value.size() == osList.size()) {
      // Same length: overwrite each element in place.
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        OfferPage linkedObject = value.get(i);
        // Each item is validated before the cast to RealmObjectProxy, which needs a managed
        // object.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // When sizes differ, the list is cleared and refilled in order; a null value leaves it
      // empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        OfferPage linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public CacheProperties getCacheProperties() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link gives null; otherwise the linked row is wrapped as a CacheProperties, with no
    // default values and no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.cachePropertiesColumnIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(CacheProperties.class, proxyState.getRow$realm().getLink(columnInfo.cachePropertiesColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setCacheProperties(CacheProperties value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    // During construction an unmanaged value becomes a new embedded child of this object, and that
    // managed copy is the one that gets linked.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("cacheProperties")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        CacheProperties cacheProperties_0Obj = realm.createEmbeddedObject(CacheProperties.class, this, "cacheProperties");
        // Copies the unmanaged value's fields into the new embedded object, using a fresh map and
        // no import flags.
        CachePropertiesRealmProxy.updateRowFromObject(realm, value, cacheProperties_0Obj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = cacheProperties_0Obj;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.cachePropertiesColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // Links this row to the embedded row by object key; the final argument marks the write as a
      // default value.
      row.getTable().setLink(columnInfo.cachePropertiesColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // Outside construction a null value clears the link, and any other value is copied as
    // described below.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.cachePropertiesColumnIndex);
      return;
    }
    // A managed value is only validated here; it is still copied into a new embedded object below
    // and not linked directly.
    if (RealmObject.isManaged(value)) {
      proxyState.checkValidObject(value);
    }
    // the value is always copied into a new embedded object owned by this one
    CachePropertiesRealmProxy.updateRowFromObject(realm, value, realm.createEmbeddedObject(CacheProperties.class, this, "cacheProperties"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Room for three persisted and no computed properties; the false argument marks the class as
    // not embedded.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InitialOffersContainerDao", false, 3, 0);
    // By its flags, slug is the primary key, is not separately indexed and is required.
    builder.addPersistedProperty("", "slug", RealmFieldType.STRING, true, false, true);
    builder.addPersistedLinkProperty("", "initialOffersPagesDao", RealmFieldType.LIST, "InitialOffersPageDao");
    builder.addPersistedLinkProperty("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
    return builder.build();
  }

  public static long insert(Realm realm, InitialOffersCache object, Map<RealmModel, Long> cache) {
    // A live managed object already in this Realm file needs no copy: its own key is returned and
    // nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy optionalProxy = (RealmObjectProxy) object;
      if (optionalProxy.realmGet$proxyState().getRealm$realm() != null && optionalProxy.realmGet$proxyState().getRealm$realm().getPath()
          .equals(realm.getPath())) {
        return optionalProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(InitialOffersCache.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(InitialOffersCache.class);
    long primaryKeyColumnIndex = columnInfo.slugColumnIndex;
    String primaryKeyValue = object.getSlug();
    long rowIndex = Table.NO_MATCH;
    // Looks up an existing row by slug; a null slug skips the search, so a new row is created with
    // a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Recorded so that later calls sharing this map can find the row for this object.
    cache.put(object, rowIndex);

    OsList offersPageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initialOffersPagesDaoColumnIndex);
    RealmList<OfferPage> contentPageDaoList = object.getInitialOffersPagesDao();
    // The stored list is cleared before it is refilled, so a row found by slug ends up with
    // exactly the given pages, and a null list leaves it empty.
    offersPageOsList.removeAll();
    if(contentPageDaoList != null) {
      for (OfferPage contentPageObj : contentPageDaoList) {
        Long cacheItem_initialOffersPagesDaoIndex = cache.get(contentPageObj);
        // an embedded object may be inserted under one parent only
        if (cacheItem_initialOffersPagesDaoIndex != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
              "This object was already copied, so another object is pointing to it: " +
              cacheItem_initialOffersPagesDaoIndex.toString());
        }
        // Each page is written as an embedded row under this row's list column and records itself
        // in the same cache.
        InitialOffersPageDaoProxy.insert(realm, table, columnInfo.initialOffersPagesDaoColumnIndex, rowIndex, contentPageObj, cache);
      }
    }

    CacheProperties cacheProperties = object.getCacheProperties();
    if (cacheProperties != null) {
      Long cachecachePropertiesIndex = cache.get(cacheProperties);
      if (cachecachePropertiesIndex == null) {
        // The embedded row is created under this row's cacheProperties column.
        CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesColumnIndex, rowIndex, cacheProperties, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: " +
            cachecachePropertiesIndex.toString());
      }
    } else {
      // A null value clears any link left on a reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesColumnIndex, rowIndex);
    }

    return rowIndex;
  }

  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Resolves the table, native pointer and column keys once for the whole batch.
    Table table = realm.getTable(InitialOffersCache.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(InitialOffersCache.class);
    long primaryKeyColumnIndex = columnInfo.slugColumnIndex;
    while(objects.hasNext()) {
      InitialOffersCache object = (InitialOffersCache) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator is written
      // only once.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy optionalProxy = (RealmObjectProxy) object;
          if (optionalProxy.realmGet$proxyState().getRealm$realm() != null && optionalProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object in this Realm file is only recorded with its existing key, and
            // nothing is written for it.
            cache.put(object, optionalProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        // From here on each object is handled exactly as in insert: find or create by slug,
        // rewrite the page list, then set or clear the embedded cache properties.
        String primaryKeyValue = object.getSlug();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList offersPageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.initialOffersPagesDaoColumnIndex);
        RealmList<OfferPage> contentsPageDaoList = object.getInitialOffersPagesDao();
        offersPageOsList.removeAll();
        if(contentsPageDaoList != null) {
          for (OfferPage contentPageObj : contentsPageDaoList) {
            Long cacheItem_initialOffersPagesDaoIndex = cache.get(contentPageObj);
            // an embedded object may be inserted under one parent only
            if (cacheItem_initialOffersPagesDaoIndex != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                  "This object was already copied, so another object is pointing to it: " +
                  cacheItem_initialOffersPagesDaoIndex.toString());
            }
            InitialOffersPageDaoProxy.insert(realm, table, columnInfo.initialOffersPagesDaoColumnIndex, rowIndex, contentPageObj, cache);
          }
        }

        CacheProperties cacheProperties = object.getCacheProperties();
        if (cacheProperties != null) {
          Long cachecachePropertiesIndex = cache.get(cacheProperties);
          if (cachecachePropertiesIndex == null) {
            CachePropertiesRealmProxy.insert(realm, table, columnInfo.cachePropertiesColumnIndex, rowIndex, cacheProperties, cache);
          } else {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                "This object was already copied, so another object is pointing to it: " +
                cachecachePropertiesIndex.toString());
          }
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesColumnIndex, rowIndex);
        }
      }
    }
  }

  public static InitialOffersCache copyOrUpdate(Realm realm, ColumnInfo columnInfo,
                                                InitialOffersCache object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy optionalProxy = (RealmObjectProxy) object;
      if (optionalProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = optionalProxy.realmGet$proxyState().getRealm$realm();
        // Objects from a Realm open on another thread are refused outright.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by this Realm file is returned unchanged.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied in this operation returns the same proxy, so one source never
    // produces two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (InitialOffersCache) cachedRealmObject;
    }

    InitialOffersCache realmObject = null;
    boolean canUpdate = update;
    // When an update is requested, a row with a matching slug turns the call into an update; with
    // no match it falls back to a plain copy.
    if (canUpdate) {
      Table table = realm.getTable(InitialOffersCache.class);
      long pkColumnIndex = columnInfo.slugColumnIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, object.getSlug());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is set only for the proxy's construction and cleared in finally, so the
          // thread-local is reset even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new InitialOffersContainerDaoProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static InitialOffersCache copy(Realm realm, ColumnInfo columnInfo,
                                        InitialOffersCache newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cached source returns the proxy made for it earlier, without creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (InitialOffersCache) cachedRealmObject;
    }

    Table table = realm.getTable(InitialOffersCache.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.slugColumnIndex, newObject.getSlug());

    // Creates a row that holds only the slug, then wraps it in a proxy whose construction has
    // finished.
    InitialOffersContainerDaoProxy realmObjectCopy = newInstance(realm, builder.createNewObject());

    // Add object to the cache before recurring.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    InitialOffersCache rawInitialOffersContainerObject = newObject;
    RealmList<OfferPage> contentsList = rawInitialOffersContainerObject.getInitialOffersPagesDao();
    if (contentsList!= null) {
      RealmList<OfferPage> initialOffersPagesList = realmObjectCopy.getInitialOffersPagesDao();
      // The new object's list is cleared before the embedded pages are appended.
      initialOffersPagesList.clear();
      for (int i = 0; i < contentsList.size(); i++) {
        OfferPage initialOffersPagesItem = contentsList.get(i);
        // A page already in the cache has been given a parent, so it is rejected instead of being
        // copied twice.
        OfferPage offerPageDao = (OfferPage) cache.get(initialOffersPagesItem);
        if(offerPageDao != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + "cacheinitialOffersPagesDao.toString()");
        }
        // Each page becomes a new embedded row at the end of the list; its proxy is cached and
        // then filled from the source item.
        long contentsListRowIndex = initialOffersPagesList.getOsList().createAndAddEmbeddedObject();
        InitialOffersPageDaoProxy offerPageDaoProxy = InitialOffersPageDaoProxy.newProxyInstance(realm, realm.getTable(OfferPage.class).getUncheckedRow(contentsListRowIndex));
        cache.put(initialOffersPagesItem, offerPageDaoProxy);
        // The page's fields are filled with a fresh map and no flags, not with the caller's cache
        // and flags.
        InitialOffersPageDaoProxy.updateEmbedded(realm,  initialOffersPagesItem, offerPageDaoProxy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }

    CacheProperties cacheProperties = rawInitialOffersContainerObject.getCacheProperties();
    if (cacheProperties == null) {
      // The proxy is no longer under construction, so this setter takes its managed path and
      // clears the link on the new row.
      realmObjectCopy.setCacheProperties(null);

    } else {
      CacheProperties cachecachePropertiesObj = (CacheProperties) cache.get(cacheProperties);
      if (cachecachePropertiesObj != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + "cachecacheProperties.toString()");
      } else {
        // Creates the embedded row directly under this object's cacheProperties column, then
        // caches its proxy and fills it using the caller's cache and flags.
        long rowIndex = realmObjectCopy.realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cachePropertiesColumnIndex, RealmFieldType.OBJECT);
        CachePropertiesRealmProxy cachedecachePropertiesObj = CachePropertiesRealmProxy.newProxyInstance(realm,
            realm.getTable(CacheProperties.class).getUncheckedRow(rowIndex));
        cache.put(cacheProperties, cachedecachePropertiesObj);
        CachePropertiesRealmProxy.updateRowFromObject(realm, cacheProperties, cachedecachePropertiesObj, cache, flags);
      }
    }

    return realmObjectCopy;
  }

  /**
   * Sets the thread-local context that the constructor reads, builds the proxy and clears the
   * context again; default values are not accepted and no fields are excluded.
   */
  static InitialOffersContainerDaoProxy newInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(InitialOffersCache.class), false, Collections.<String> emptyList());
    InitialOffersContainerDaoProxy obj = new InitialOffersContainerDaoProxy();
    objectContext.clear();
    return obj;
  }

  static InitialOffersCache update(Realm realm, ColumnInfo columnInfo, InitialOffersCache realmObject,
                                   InitialOffersCache newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(InitialOffersCache.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The builder only collects values; they reach the row when updateExistingTopLevelObject runs
    // at the end.
    builder.addString(columnInfo.slugColumnIndex, newObject.getSlug());

    RealmList<OfferPage> initialOffersPagesList = newObject.getInitialOffersPagesDao();
    if(initialOffersPagesList != null) {
      RealmList<OfferPage> inititalOffersPagesRealmList = new RealmList<OfferPage>();
      OsList offerPageOsList = realmObject.getInitialOffersPagesDao().getOsList();
      // The existing pages are deleted rather than only unlinked, because they are embedded rows;
      // new embedded rows are then created and filled in source order.
      offerPageOsList.deleteAll();
      for (int i = 0; i < initialOffersPagesList.size(); i++) {
        OfferPage initialOffersPagesItem = initialOffersPagesList.get(i);
        OfferPage offerPageDao = (OfferPage) cache.get(initialOffersPagesItem);
        if(offerPageDao != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + "cacheinitialOffersPagesDao.toString()");
        }
        // Pages are appended to the existing row's list right away, before the builder applies its
        // values.
        long contentsListRowIndex = offerPageOsList.createAndAddEmbeddedObject();
        InitialOffersPageDaoProxy offerPageDaoProxy = InitialOffersPageDaoProxy.newProxyInstance(realm, realm.getTable(OfferPage.class).getUncheckedRow(contentsListRowIndex));
        cache.put(initialOffersPagesItem, offerPageDaoProxy);
        inititalOffersPagesRealmList.add(offerPageDaoProxy);
        InitialOffersPageDaoProxy.updateEmbedded(realm, initialOffersPagesItem, offerPageDaoProxy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    } else {
      // A null source list is written through the builder as an empty list.
      RealmList<OfferPage> initialOffersPagesEmptyList = new RealmList<>();
      builder.addObjectList(columnInfo.initialOffersPagesDaoColumnIndex, initialOffersPagesEmptyList);
    }

    CacheProperties cacheProperties = newObject.getCacheProperties();
    if (cacheProperties == null) {
      // A null value makes the builder clear the link when it is applied.
      builder.addNull(columnInfo.cachePropertiesColumnIndex);
    } else {
      CacheProperties cachecachePropertiesObj = (CacheProperties) cache.get(cacheProperties);
      if (cachecachePropertiesObj != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + "cachecacheProperties.toString()");
      } else {
        // The replacement embedded object is created directly on the existing row, before the
        // builder runs.
        long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.cachePropertiesColumnIndex, RealmFieldType.OBJECT);
        CachePropertiesRealmProxy cachedecachePropertiesObj = CachePropertiesRealmProxy.newProxyInstance(realm,
            realm.getTable(CacheProperties.class).getUncheckedRow(rowIndex));
        cache.put(cacheProperties, cachedecachePropertiesObj);
        CachePropertiesRealmProxy.updateRowFromObject(realm, cacheProperties, cachedecachePropertiesObj, cache, flags);
      }
    }

    // Writes the collected slug, null link or empty list values onto the existing row.
    builder.updateExistingTopLevelObject();

    return realmObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this class's column keys from the given schema.
   */
  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  @Override
  public String toString() {
    // An invalid object prints a marker instead of reading its fields.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InitialOffersContainerDao = proxy[");
    {
      stringBuilder.append("{slug:");
      stringBuilder.append(getSlug());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{initialOffersPagesDao:");
      // Only the number of pages is printed, not their contents.
      stringBuilder.append("RealmList<InitialOffersPageDao>[").append(getInitialOffersPagesDao().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{cacheProperties:");
      // Only whether cacheProperties is set is shown, not its contents.
      stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the Realm path, the table name and the object key, so two proxies of the same row
    // give the same hash.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its halves; for example, key 5 gives 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) return false;

    InitialOffersContainerDaoProxy aInitialOffersContainerDao = (InitialOffersContainerDaoProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aInitialOffersContainerDao.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Proxies are equal only for the same Realm file, frozen state, version, table and object key;
    // hashCode uses a subset of these, so equal objects hash alike.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aInitialOffersContainerDao.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aInitialOffersContainerDao.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the column key of each of the three fields, looked up by name in the schema, and copy
   * moves all three keys from another instance of the same kind.
   */
  static final class ColumnInfo extends io.realm.internal.ColumnInfo {
    long slugColumnIndex;
    long initialOffersPagesDaoColumnIndex;
    long cachePropertiesColumnIndex;

    ColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the three columns added below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitialOffersContainerDao");
      this.slugColumnIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
      this.initialOffersPagesDaoColumnIndex = addColumnDetails("initialOffersPagesDao", "initialOffersPagesDao", objectSchemaInfo);
      this.cachePropertiesColumnIndex = addColumnDetails("cacheProperties", "cacheProperties", objectSchemaInfo);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final ColumnInfo src = (ColumnInfo) rawSrc;
      final ColumnInfo dst = (ColumnInfo) rawDst;
      dst.slugColumnIndex = src.slugColumnIndex;
      dst.initialOffersPagesDaoColumnIndex = src.initialOffersPagesDaoColumnIndex;
      dst.cachePropertiesColumnIndex = src.cachePropertiesColumnIndex;
    }
  }
}
