/*
 * Maps the HouseholdInvitationContainer model onto the Realm class
 * "HouseholdInvitationContainerDao", which has a string primary key "id", a list of embedded
 * "HouseholdInvitationDao" objects and one embedded "CacheProperties" link. copyOrUpdate looks up
 * an existing row by id and then hands off to updateEmbedded or insertEmbedded, which create the
 * embedded child rows inside the parent and record each source object in a shared cache map.
 * insert and insertList write rows straight through native table calls and keep a cache of row
 * indexes instead of proxies. Instances are proxies: z5 fills columnInfo and proxyState from the
 * thread's RealmObjectContext, which copyOrUpdate and newProxyFromRow fill before constructing a
 * proxy. Column keys come from the nested a_2 ColumnInfo.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import app.household2.HouseholdInvitation;
import app.household2.HouseholdInvitationContainer;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class h8_2 extends HouseholdInvitationContainer
    implements RealmObjectProxy {

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
   * every time.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * A proxy whose Realm has the same path as the target is returned unchanged, and it throws when
   * the e fields of the two Realms differ. Otherwise an entry already in cache wins, so one source
   * object copied twice yields one managed object. With update set, a row whose id matches is
   * reused through updateEmbedded. When update is false, or no row matches, insertEmbedded makes a
   * new row, so update behaves as insert-or-update.
   */
  public static HouseholdInvitationContainer copyOrUpdate(
      Realm realm,
      a_2 columnInfo,
      HouseholdInvitationContainer object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.f3().e() != null) {
        BaseRealm otherRealm = cachedRealmObject.f3().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException(
              "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no copy is made and the cache
        // is left untouched.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The proxy is constructed between the g call and the a call in the finally block, so it is
    // built while the context holds the matched row and this column info; the finally block still
    // runs when construction throws.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HouseholdInvitationContainer) cachedRealmObject;
    }

    HouseholdInvitationContainer realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.X0(HouseholdInvitationContainer.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.getId();
      long rowIndex;
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      // No row with this id exists, so the request falls through to insertEmbedded even though
      // update was asked for.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.r(rowIndex), columnInfo,
              false, Collections.<String> emptyList());
          realmObject = new h8_2();
          // Cached before updateEmbedded runs, so a later reference to the same source object
          // during this copy returns this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      return updateEmbedded(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return insertEmbedded(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * The returned a_2 resolves the three column keys by property name against the given schema.
   */
  public static a_2 createColumnInfo(
      OsSchemaInfo osSchemaInfo) {
    return new a_2(osSchemaInfo);
  }

  /**
   * Declares the schema this proxy expects: the class name, id as a STRING property, and the
   * target class names of the list and object links. The 3 matches the three properties declared
   * below.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HouseholdInvitationContainerDao", false, 3, 0);
    builder.b("", "id", RealmFieldType.STRING, true, false, false);
    builder.a("", "householdInvitations", RealmFieldType.LIST, "HouseholdInvitationDao");
    builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
    return builder.d();
  }

  /**
   * Makes a new row holding only the id, wraps it in a proxy, and then fills the list and the link
   * on that managed copy, because embedded children are created inside an existing parent. Any
   * child already in cache raises IllegalArgumentException, so each embedded object keeps one
   * parent. For example, if the same HouseholdInvitation appears twice in the list, the first pass
   * caches it and the second pass throws.
   */
  public static HouseholdInvitationContainer insertEmbedded(Realm realm,
                                                            a_2 columnInfo,
                                                            HouseholdInvitationContainer newObject,
                                                            boolean update,
                                                            Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
    // Repeats the cache check from copyOrUpdate because this method is public and can be called
    // directly.
    Object cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (HouseholdInvitationContainer) cachedRealmObject;
    }

    Table table = realm.X0(HouseholdInvitationContainer.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.a1(columnInfo.idIndex,
        newObject.getId());

    h8_2 realmObjectCopy = newProxyFromRow(realm, builder.c1());
    // Cached before the children are handled, so nested code that meets this source object again
    // gets the new proxy.
    cache.put(newObject, realmObjectCopy);

    RealmList<HouseholdInvitation> householdInvitationsList = newObject.getHouseholdInvitations();
    if (householdInvitationsList != null) {
      RealmList<HouseholdInvitation> householdInvitationsRealmList = realmObjectCopy.getHouseholdInvitations();
      // Cleared before adding, so the managed list ends up holding exactly the source items, in
      // source order.
      householdInvitationsRealmList.clear();
      for (int i = 0; i < householdInvitationsList.size(); i++) {
        HouseholdInvitation householdInvitationsItem = householdInvitationsList.get(i);
        HouseholdInvitation cachehouseholdInvitations = (HouseholdInvitation) cache.get(householdInvitationsItem);
        if (cachehouseholdInvitations != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachehouseholdInvitations.toString()");
        } else {
          // The embedded row is created in place inside the parent's list
          long objIndex = householdInvitationsRealmList.o().n();
          j8_2 realmEmbeddedObjectCopy = j8_2.newProxyInstance(realm, realm.X0(HouseholdInvitation.class).r(objIndex));
          cache.put(householdInvitationsItem, realmEmbeddedObjectCopy);
          // Each list child is filled with a fresh HashMap and an empty flag set, not the caller's
          // cache and flags, so the child's nested objects are not checked against this copy's
          // cache.
          j8_2.updateEmbeddedObject(realm, householdInvitationsItem, realmEmbeddedObjectCopy, new HashMap<>(), Collections.emptySet());
        }
      }
    }

    CacheProperties cachePropertiesObj = newObject.getCacheProperties();
    // A null source link is written as a null link through the proxy setter.
    if (cachePropertiesObj == null) {
      realmObjectCopy.setCacheProperties(null);
    } else {
      CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
      if (cachecacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
      }
      // The embedded row is created in place inside the parent's link column
      long objRowIndex = realmObjectCopy.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
      n1_2 realmEmbeddedObjectCopy = n1_2.insert(realm, realm.X0(CacheProperties.class).r(objRowIndex));
      cache.put(cachePropertiesObj, realmEmbeddedObjectCopy);
      // Unlike the list children, this child is filled with the caller's cache and flags.
      n1_2.updateRowFromObject(realm, cachePropertiesObj, realmEmbeddedObjectCopy, cache, flags);
    }
    return realmObjectCopy;
  }

  /**
   * Rewrites a row that was already matched by id. The id is passed to the builder again, the list
   * is refilled with one new embedded row per source item, and the cacheProperties link is either
   * replaced by a new embedded row or cleared through the builder. The same one-parent check as in
   * insertEmbedded applies to every child. It returns the realmObject it was given, not a new
   * proxy.
   */
  static HouseholdInvitationContainer updateEmbedded(
      Realm realm,
      a_2 columnInfo,
      HouseholdInvitationContainer realmObject,
      HouseholdInvitationContainer newObject,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.X0(HouseholdInvitationContainer.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.a1(columnInfo.idIndex, newObject.getId());

    RealmList<HouseholdInvitation> householdInvitationsList = newObject.getHouseholdInvitations();
    if (householdInvitationsList != null) {
      RealmList<HouseholdInvitation> householdInvitationsManagedList = new RealmList<>();
      OsList householdInvitationsOsList = realmObject.getHouseholdInvitations().o();
      // This call comes before the loop, and the loop then appends one new embedded row for each
      // source item.
      householdInvitationsOsList.q();
      for (int i = 0; i < householdInvitationsList.size(); i++) {
        HouseholdInvitation householdInvitationsItem = householdInvitationsList.get(i);
        HouseholdInvitation cachehouseholdInvitations = (HouseholdInvitation) cache.get(householdInvitationsItem);
        if (cachehouseholdInvitations != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachehouseholdInvitations.toString()");
        } else {
          long objIndex = householdInvitationsOsList.n();
          j8_2 realmEmbeddedObjectCopy = j8_2.newProxyInstance(realm, realm.X0(HouseholdInvitation.class).r(objIndex));
          cache.put(householdInvitationsItem, realmEmbeddedObjectCopy);
          householdInvitationsManagedList.add(realmEmbeddedObjectCopy);
          j8_2.updateEmbeddedObject(realm, householdInvitationsItem, realmEmbeddedObjectCopy, new HashMap<>(), Collections.emptySet());
        }
      }
    } else {
      // A null source list is passed to the builder as an empty RealmList rather than being
      // skipped.
      builder.Z0(columnInfo.householdInvitationsIndex,
          new RealmList<HouseholdInvitation>());
    }

    CacheProperties cachePropertiesObj = newObject.getCacheProperties();
    if (cachePropertiesObj == null) {
      // A null source link is handed to the builder as a cleared column.
      builder.X0(columnInfo.cachePropertiesIndex);
    } else {
      CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
      if (cachecacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
      }
      // The cast requires realmObject to be a proxy; copyOrUpdate always passes an h8_2 here, and
      // a plain model object would fail with ClassCastException.
      long objRowIndex = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
      n1_2 realmEmbeddedObjectCopy = n1_2.insert(realm, realm.X0(CacheProperties.class).r(objRowIndex));
      cache.put(cachePropertiesObj, realmEmbeddedObjectCopy);
      n1_2.updateRowFromObject(realm, cachePropertiesObj, realmEmbeddedObjectCopy, cache, flags);
    }
    builder.e1();
    return realmObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Writes one object straight into the table and returns its row index, without creating a proxy.
   * A proxy already in a Realm with the same path returns its existing row index and is not added
   * to cache. Otherwise the row is found by id, or created with that id when it is absent. For
   * example, two objects with id "a" both land on the same row, and the later one's list and link
   * replace the earlier ones.
   */
  public static long insert(Realm realm, HouseholdInvitationContainer object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy cachedObjectProxy = (RealmObjectProxy) object;
      if (cachedObjectProxy.f3().e() != null && cachedObjectProxy.f3().e().getPath().equals(realm.getPath())) {
        return cachedObjectProxy.f3().f().K();
      }
    }
    Table table = realm.X0(HouseholdInvitationContainer.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(HouseholdInvitationContainer.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.getId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The parent is recorded before its children are written, so the duplicate checks below can
    // see everything written so far in this batch.
    cache.put(object, rowIndex);
    OsList householdInvitationsOsList = new OsList(table.r(rowIndex), columnInfo.householdInvitationsIndex);
    RealmList<HouseholdInvitation> householdInvitationsList = object.getHouseholdInvitations();

    // Called before the null check, so it also runs when the source list is null.
    householdInvitationsOsList.J();
    if (householdInvitationsList != null) {
      for (HouseholdInvitation householdInvitationsItem : householdInvitationsList) {
        Long cacheItemIndexhouseholdInvitations = cache.get(householdInvitationsItem);
        // An item already in cache was written under another parent in this batch, so the insert
        // fails instead of linking the item twice.
        if (cacheItemIndexhouseholdInvitations != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cacheItemIndexhouseholdInvitations.toString());
        }
        j8_2.insertEmbeddedObject(realm, table, columnInfo.householdInvitationsIndex, rowIndex, householdInvitationsItem, cache);
      }
    }
    long cachePropertiesIndex = columnInfo.cachePropertiesIndex;
    CacheProperties cachePropertiesObj = object.getCacheProperties();
    if (cachePropertiesObj != null) {
      Long cacheItemIndexcacheProperties = cache.get(cachePropertiesObj);
      if (cacheItemIndexcacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cacheItemIndexcacheProperties.toString());
      }
      n1_2.insertObject(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
    } else {
      // When the source link is null, the link is nullified explicitly, so rewriting an existing
      // row also drops any older link.
      Table.nativeNullifyLink(tableNativePtr, cachePropertiesIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Runs the same steps as insert for each element of the iterator, fetching the table and column
   * info once. Elements already in cache are skipped, so an object that appears twice in the
   * iterator is written once. A proxy from a Realm with the same path only records its row index.
   * Every element must be a HouseholdInvitationContainer, or the cast throws ClassCastException.
   * Nothing is returned; callers read the row indexes from cache.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.X0(HouseholdInvitationContainer.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(HouseholdInvitationContainer.class);
    long pkColumnIndex = columnInfo.idIndex;
    HouseholdInvitationContainer object = null;
    while (objects.hasNext()) {
      object = (HouseholdInvitationContainer) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
          RealmObjectProxy cachedObjectProxy = (RealmObjectProxy) object;
          if (cachedObjectProxy.f3().e() != null && cachedObjectProxy.f3().e().getPath().equals(realm.getPath())) {
            cache.put(object, cachedObjectProxy.f3().f().K());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList householdInvitationsOsList = new OsList(table.r(rowIndex), columnInfo.householdInvitationsIndex);
        RealmList<HouseholdInvitation> householdInvitationsList = object.getHouseholdInvitations();

        householdInvitationsOsList.J();
        if (householdInvitationsList != null) {
          for (HouseholdInvitation householdInvitationsItem : householdInvitationsList) {
            Long cacheItemIndexhouseholdInvitations = cache.get(householdInvitationsItem);
            if (cacheItemIndexhouseholdInvitations != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                  + cacheItemIndexhouseholdInvitations.toString());
            }
            j8_2.insertEmbeddedObject(realm, table, columnInfo.householdInvitationsIndex, rowIndex, householdInvitationsItem, cache);
          }
        }
        long cachePropertiesIndex = columnInfo.cachePropertiesIndex;
        CacheProperties cachePropertiesObj = object.getCacheProperties();
        if (cachePropertiesObj != null) {
          Long cacheItemIndexcacheProperties = cache.get(cachePropertiesObj);
          if (cacheItemIndexcacheProperties != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                + cacheItemIndexcacheProperties.toString());
          }
          n1_2.insertObject(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cachePropertiesObj, cache);
        } else {
          Table.nativeNullifyLink(tableNativePtr, cachePropertiesIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Passes the realm, the row and this class's column info to the thread's context through g,
   * constructs the proxy, and then calls a on the context, the same order copyOrUpdate uses.
   */
  static h8_2 newProxyFromRow(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    context.g(realm, row,
        realm.W().e(HouseholdInvitationContainer.class),
        false,
        Collections.<String>emptyList());
    h8_2 obj = new h8_2();
    context.a();
    return obj;
  }

  /**
   * The column keys read by every getter and setter; assigned in z5.
   */
  private a_2 columnInfo;
  /**
   * Null until z5 runs; z5 returns early once this is set, so it is filled only once.
   */
  private ProxyState<HouseholdInvitationContainer> proxyState;
  /**
   * The wrapper created on the first getHouseholdInvitations call and returned by every later
   * call.
   */
  private RealmList<HouseholdInvitation> householdInvitationsList;

  h8_2() {
    proxyState.m();
  }

  /**
   * Outside the early-return branch this always throws RealmException, whatever the value, because
   * id is the primary key.
   */
  @Override
  public void setId(String value) {
    if (proxyState.h()) {
      return;
    }
    proxyState.e().f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String getId() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.idIndex);
  }

  /**
   * Returns null when the link column is null. Otherwise it asks the Realm for a CacheProperties
   * object for the linked row on each call, so repeated calls do not reuse a stored field.
   */
  @Override
  public CacheProperties getCacheProperties() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
      return null;
    }
    return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
  }

  /**
   * The first call wraps the row's list column in a RealmList bound to this proxy's Realm; later
   * calls return that same instance.
   */
  @Override
  public RealmList<HouseholdInvitation> getHouseholdInvitations() {
    proxyState.e().f();
    if (householdInvitationsList != null) {
      return householdInvitationsList;
    }
    householdInvitationsList = new RealmList<HouseholdInvitation>(HouseholdInvitation.class, proxyState.f().z(columnInfo.householdInvitationsIndex), proxyState.e());
    return householdInvitationsList;
  }

  /**
   * Does nothing once proxyState is set. Otherwise it copies the column info and four other values
   * out of the thread's RealmObjectContext, so that context must already be filled, as
   * copyOrUpdate and newProxyFromRow do.
   */
  @Override
  public void z5() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<HouseholdInvitationContainer>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  /**
   * Equal only when both objects are h8_2 and share the Realm path, the z0() result, the version
   * ID, the table name and the row index. Any object of another class is never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    h8_2 aHouseholdInvitationContainer = (h8_2)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aHouseholdInvitationContainer.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.f().b().o();
    String otherTableName = aHouseholdInvitationContainer.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.f().K() == aHouseholdInvitationContainer.proxyState.f().K();
  }

  /**
   * Combines the Realm path, table name and row index using the 17/31 scheme, folding the long
   * index to an int by XOR of its high and low halves; for example, index 5 contributes 5. Equal
   * proxies share all three values, so they hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().b().o();
    long rowIndex = proxyState.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Returns "Invalid object" when RealmObject.u7 is false. Otherwise it prints the id, the list
   * size and only whether the link is set, for example HouseholdInvitationContainerDao =
   * proxy[{id:a},{householdInvitations:RealmList<HouseholdInvitationDao>[2]},{cacheProperties:null}].
   */
  @Override
  public String toString() {
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HouseholdInvitationContainerDao = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(getId() != null ? getId() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{householdInvitations:");
      stringBuilder.append("RealmList<HouseholdInvitationDao>[").append(getHouseholdInvitations().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{cacheProperties:");
      stringBuilder.append(getCacheProperties() != null ? "CacheProperties" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * In the early branch it returns unless proxyState.c() holds and "householdInvitations" is not
   * listed in proxyState.d(); null items and items passing RealmObject.t7 are kept as they are.
   * The stored list is then rewritten. When the sizes match, each position is overwritten with U;
   * for example, 3 stored items and 3 new items give three U writes. Otherwise J() runs and items
   * are appended with k, so 3 stored and 2 new items give J() and then two appends. A null value
   * appends nothing.
   */
  @Override
  public void setHouseholdInvitations(RealmList<HouseholdInvitation> value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("householdInvitations")) {
        return;
      }
      // Unmanaged items are copied into this Realm before linking
      if ((value != null) && !value.s()) {
        Realm realm = (Realm) proxyState.e();
        RealmList<HouseholdInvitation> original = value;
        value = new RealmList<HouseholdInvitation>();
        for (HouseholdInvitation item : original) {
          if (item == null || RealmObject.t7(item)) {
            value.add(item);
          } else {
            value.add(realm.L0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList linkedList = proxyState.f().z(columnInfo.householdInvitationsIndex);
    if (value != null && value.size() == linkedList.X()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HouseholdInvitation linkedObject = value.get(i);
        // Each item goes through proxyState.b before its row index is read, and the cast means
        // every item must be a proxy by this point.
        proxyState.b(linkedObject);
        linkedList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
      }
    } else {
      linkedList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        HouseholdInvitation linkedObject = value.get(i);
        proxyState.b(linkedObject);
        linkedList.k(((RealmObjectProxy) linkedObject).f3().f().K());
      }
    }
  }

  /**
   * In the early branch it returns unless c() holds and "cacheProperties" is not listed in d(). A
   * value that fails RealmObject.t7 is first copied into an object made by realm.N0 for this
   * parent's "cacheProperties" field, and then the row's link is set or nulled. On the other path,
   * null clears the link, and any non-null value, including one passing t7, is copied into a fresh
   * object from realm.N0, so the stored child is a new copy rather than the object passed in.
   */
  @Override
  public void setCacheProperties(CacheProperties value) {
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("cacheProperties")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        CacheProperties managedCopy = realm.N0(CacheProperties.class, this, "cacheProperties");
        n1_2.updateRowFromObject(realm, value, managedCopy, new HashMap<>(), Collections.emptySet());
        value = managedCopy;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.cachePropertiesIndex);
      } else {
        proxyState.b(value);
        row.b().A(columnInfo.cachePropertiesIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().B(columnInfo.cachePropertiesIndex);
    } else {
      if (RealmObject.t7(value)) {
        proxyState.b(value);
      }
      CacheProperties managedObject = realm.N0(CacheProperties.class, this, "cacheProperties");
      n1_2.updateRowFromObject(realm, value, managedObject, new HashMap<>(), Collections.emptySet());
    }
  }

  /**
   * Holds the column keys of the three properties, resolved by name against the
   * "HouseholdInvitationContainerDao" schema; super(3) matches that count.
   */
  static final class a_2 extends ColumnInfo {

    long idIndex;
    long householdInvitationsIndex;
    long cachePropertiesIndex;

    a_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HouseholdInvitationContainerDao");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.householdInvitationsIndex = a("householdInvitations", "householdInvitations", objectSchemaInfo);
      this.cachePropertiesIndex = a("cacheProperties", "cacheProperties", objectSchemaInfo);
    }

    /**
     * Copies all three keys from src to dst. Both arguments must be a_2, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2)src;
      final a_2 dst1 = (a_2)dst;
      dst1.idIndex = src1.idIndex;
      dst1.householdInvitationsIndex = src1.householdInvitationsIndex;
      dst1.cachePropertiesIndex = src1.cachePropertiesIndex;
    }
  }
}
