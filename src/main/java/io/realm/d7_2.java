/*
 * Maps PointEventList objects onto rows of the Realm table "PointEventsContainerDao", whose five
 * columns are id, pointEvents, nextOffset, moreResultsAvailable and cacheProperties. The static
 * copy, copyOrUpdate, update, insert and insertAll methods write an object's fields into a row
 * keyed by the id column. They hand each list item to b7_2 and the cacheProperties value to n1_2
 * as embedded children, and the shared cache map both returns objects already handled and rejects
 * an embedded child reached a second time. Each instance wraps one row: its getters and setters
 * read and write that row through proxyState and the column indices held in a_2. z5 fills those
 * two fields from the context in BaseRealm.n, which newProxyInstance and copyOrUpdate set just
 * before construction.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventList;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventRealm;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;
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

public class d7_2 extends PointEventList
  implements RealmObjectProxy {
  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set in z5; every getter and setter takes its column indices from here, so it must be set
   * before any accessor runs.
   */
  private d7_2.a_2 columnInfo;
  private ProxyState<PointEventList> proxyState;

  /**
   * Filled on the first getEvents call and reused afterwards, so repeated calls return the same
   * RealmList instance.
   */
  private RealmList<PointEventRealm> pointEventsList;

  /**
   * Holds the position of each of the five columns, looked up by name in the opened schema rather
   * than fixed, so the accessors follow whatever positions the file actually has.
   */
  static final class a_2 extends ColumnInfo {
    long idColumnIndex;
    long pointEventsColumnIndex;
    long nextOffsetColumnIndex;
    long moreResultsAvailableColumnIndex;
    long cachePropertiesColumnIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // Five matches the number of columns looked up below.
      super(5);
      // The lookup names must match the property names in createExpectedObjectSchemaInfo; renaming
      // one there requires the same change here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PointEventsContainerDao");
      this.idColumnIndex = a("id", "id", objectSchemaInfo);
      this.pointEventsColumnIndex = a("pointEvents", "pointEvents", objectSchemaInfo);
      this.nextOffsetColumnIndex = a("nextOffset", "nextOffset", objectSchemaInfo);
      this.moreResultsAvailableColumnIndex = a("moreResultsAvailable", "moreResultsAvailable", objectSchemaInfo);
      this.cachePropertiesColumnIndex = a("cacheProperties", "cacheProperties", objectSchemaInfo);
    }

    @Override
    protected final void b(final ColumnInfo src, final ColumnInfo dst) {
      final d7_2.a_2 src1 = (d7_2.a_2) src;
      final d7_2.a_2 dst1 = (d7_2.a_2) dst;
      dst1.idColumnIndex = src1.idColumnIndex;
      dst1.pointEventsColumnIndex = src1.pointEventsColumnIndex;
      dst1.nextOffsetColumnIndex = src1.nextOffsetColumnIndex;
      dst1.moreResultsAvailableColumnIndex = src1.moreResultsAvailableColumnIndex;
      dst1.cachePropertiesColumnIndex = src1.cachePropertiesColumnIndex;
    }
  }

  /**
   * proxyState has no initializer, so it must already have been set, as z5 does, by the time this
   * body runs; if it is still null this call throws NullPointerException.
   */
  d7_2() {
    this.proxyState.m();
  }

  @SuppressWarnings("cast")
  public static PointEventList copy(Realm realm, d7_2.a_2 columnInfo, PointEventList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source object already handled in this pass gets its existing proxy back, so two references
    // to one object end up on one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PointEventList) cachedRealmObject;
    }

    Table table = realm.X0(PointEventList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.a1(columnInfo.idColumnIndex, newObject.getEventId());
    builder.V0(columnInfo.nextOffsetColumnIndex, newObject.getPoints());
    builder.R0(columnInfo.moreResultsAvailableColumnIndex, newObject.isPending());

    // Create the underlying object and cache it before setting any object/objectlists
    d7_2 realmObject = newProxyInstance(realm, builder.c1());
    cache.put(newObject, realmObject);

    RealmList<PointEventRealm> pointEventsList = newObject.getEvents();
    if (pointEventsList != null) {
      RealmList<PointEventRealm> pointEventsRealmList = realmObject.getEvents();
      // The managed list is emptied first, so the row ends up holding exactly the source items in
      // source order.
      pointEventsRealmList.clear();
      for (int i = 0; i < pointEventsList.size(); i++) {
        PointEventRealm pointEventsItem = pointEventsList.get(i);
        // An item already in the cache was copied under another parent; embedded objects allow
        // only one parent, so this throws instead of attaching it twice.
        PointEventRealm cachepointEvents = (PointEventRealm) cache.get(pointEventsItem);
        if (cachepointEvents != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepointEvents.toString()");
        } else {
          // The child's key is drawn from the managed list's OsList, so the child is created
          // inside this list. It is then filled with a fresh map and an empty flag set rather than
          // the shared cache and caller's flags.
          long objKey = pointEventsRealmList.o().n();
          Table objTable = realm.X0(PointEventRealm.class);
          b7_2 pointEventDao = b7_2.newProxyInstance(realm, objTable.r(objKey));
          cache.put(pointEventsItem, pointEventDao);
          b7_2.updateEmbeddedObject(realm, pointEventsItem, pointEventDao, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
      }
    }

    CacheProperties statusObj = newObject.getStatus();
    if (statusObj == null) {
      realmObject.setCacheProperties(null);
    } else {
      CacheProperties cachecacheProperties = (CacheProperties) cache.get(statusObj);
      if (cachecacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
      } else {
        // The child key is derived from this row and the cacheProperties column; unlike the list
        // items, this child is filled with the shared cache and the caller's flags.
        long objKey = realmObject.f3().f().c(columnInfo.cachePropertiesColumnIndex, RealmFieldType.OBJECT);
        Table objTable = realm.X0(CacheProperties.class);
        n1_2 cacheProperties = n1_2.newProxyInstance(realm, objTable.r(objKey));
        cache.put(statusObj, cacheProperties);
        n1_2.updateEmbeddedObject(realm, statusObj, cacheProperties, cache, flags);
      }
    }

    return realmObject;
  }

  /**
   * Returns object unchanged when it already belongs to a realm at the same path. Otherwise, with
   * update true it looks up the id and updates the matching row, falling back to copy when none
   * matches. Example: with update true, an existing id "A" leads to update and an unknown id leads
   * to copy.
   */
  public static PointEventList copyOrUpdate(Realm realm, d7_2.a_2 columnInfo, PointEventList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !c1_2.q7(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f3().e() != null) {
        BaseRealm otherRealm = proxy.f3().e();
        // The e fields of the two realms are compared; per the message, a mismatch means the
        // realms belong to different threads, and this throws.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this file, so nothing is written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      return (PointEventList) cachedObject;
    }

    d7_2 proxy = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.X0(PointEventList.class);
      // NO_MATCH for this id turns the request into a plain copy.
      long objKey = table.d(columnInfo.idColumnIndex, object.getEventId());
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The finally block keeps the g and a calls on the context paired even when construction
        // throws.
        try {
          objectContext.g(realm, table.r(objKey), columnInfo, false, Collections.<String> emptyList());
          proxy = new d7_2();
          // The proxy is cached before update runs, so references back to this object during the
          // update resolve to this proxy.
          cache.put(object, proxy);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, proxy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static d7_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new d7_2.a_2(schemaInfo);
  }

  /**
   * pointEvents is declared as a list of "PointEventDao" rows and cacheProperties as a link to
   * "CacheProperties"; id is the column that insert and copyOrUpdate use as the primary key.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointEventsContainerDao", false, 5, 0);
    builder.b("", "id", RealmFieldType.STRING, true, false, true);
    builder.a("", "pointEvents", RealmFieldType.LIST, "PointEventDao");
    builder.b("", "nextOffset", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "moreResultsAvailable", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Returns the row index written to. A row whose id matches is reused and overwritten; otherwise
   * a new row is created.
   */
  public static long insert(Realm realm, PointEventList object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !c1_2.q7(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A managed object from the same path is not rewritten; the result of K() on its row is
      // returned, the value that hashCode treats as the row index.
      if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
        return proxy.f3().f().K();
      }
    }
    Table table = realm.X0(PointEventList.class);
    long tableNativePtr = table.getNativePtr();
    d7_2.a_2 columnInfo = (d7_2.a_2) realm.W().e(PointEventList.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    String primaryKeyValue = object.getEventId();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the search and goes straight to row creation with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The object is cached before its children are written, so the embedded checks below can see
    // every child mapped so far in this call.
    cache.put(object, rowIndex);
    Row row = table.r(rowIndex);
    OsList pointEventsOsList = new OsList(row, columnInfo.pointEventsColumnIndex);
    RealmList<PointEventRealm> pointEventsList = object.getEvents();
    // J() runs on the list column even when the new list is null, before any item is inserted.
    pointEventsOsList.J();
    if (pointEventsList != null) {
      for (PointEventRealm pointEventsItem : pointEventsList) {
        Long cachepointEvents = cache.get(pointEventsItem);
        if (cachepointEvents != null) {
          // The message reports the row index already cached for that item.
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepointEvents.toString());
        }
        b7_2.insertEmbedded(realm, table, columnInfo.pointEventsColumnIndex, rowIndex, pointEventsItem, cache);
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.nextOffsetColumnIndex, rowIndex, object.getPoints(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.moreResultsAvailableColumnIndex, rowIndex, object.isPending(), false);
    CacheProperties statusObj = object.getStatus();
    if (statusObj != null) {
      Long cacheProperties = cache.get(statusObj);
      if (cacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheProperties.toString());
      }
      n1_2.insertEmbedded(realm, table, columnInfo.cachePropertiesColumnIndex, rowIndex, statusObj, cache);
    } else {
      // A null status removes any existing link, so a reused row does not keep the old
      // cacheProperties.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesColumnIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Does the same as insert for each object but returns nothing. Any object already present as a
   * cache key is skipped, so an object that appears twice in the iterator is written once. Each
   * element is cast to PointEventList, and any other type throws ClassCastException.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.X0(PointEventList.class);
    long tableNativePtr = table.getNativePtr();
    d7_2.a_2 columnInfo = (d7_2.a_2) realm.W().e(PointEventList.class);
    long pkColumnIndex = columnInfo.idColumnIndex;
    PointEventList object = null;
    while (objects.hasNext()) {
      object = (PointEventList) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !c1_2.q7(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
            // The row value of a managed same-path object is recorded so later lookups find it,
            // and nothing is written.
            cache.put(object, proxy.f3().f().K());
            continue;
          }
        }
        String primaryKeyValue = object.getEventId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Row row = table.r(rowIndex);
        OsList pointEventsOsList = new OsList(row, columnInfo.pointEventsColumnIndex);
        RealmList<PointEventRealm> pointEventsList = object.getEvents();
        pointEventsOsList.J();
        if (pointEventsList != null) {
          for (PointEventRealm pointEventsItem : pointEventsList) {
            Long cachepointEvents = cache.get(pointEventsItem);
            if (cachepointEvents != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachepointEvents.toString());
            }
            b7_2.insertEmbedded(realm, table, columnInfo.pointEventsColumnIndex, rowIndex, pointEventsItem, cache);
          }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nextOffsetColumnIndex, rowIndex, object.getPoints(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.moreResultsAvailableColumnIndex, rowIndex, object.isPending(), false);
        CacheProperties statusObj = object.getStatus();
        if (statusObj != null) {
          Long cacheProperties = cache.get(statusObj);
          if (cacheProperties != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheProperties.toString());
          }
          n1_2.insertEmbedded(realm, table, columnInfo.cachePropertiesColumnIndex, rowIndex, statusObj, cache);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesColumnIndex, rowIndex);
        }
      }
    }
  }

  /**
   * g is called on the context before construction and a after it, so z5, reading the context
   * during construction, sees this realm, this row and the column info for PointEventList.
   */
  static d7_2 newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(PointEventList.class), false, Collections.<String> emptyList());
    d7_2 obj = new d7_2();
    objectContext.a();
    return obj;
  }

  /**
   * Writes newObject's fields into the existing row behind realmObject and returns realmObject
   * itself. Scalar fields and the null cases go through the builder, while embedded children are
   * written through their own proxies. builder.e1() is called last.
   */
  static PointEventList update(Realm realm, d7_2.a_2 columnInfo, PointEventList realmObject, PointEventList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(PointEventList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.idColumnIndex, newObject.getEventId());
    RealmList<PointEventRealm> pointEventsList = newObject.getEvents();
    if (pointEventsList != null) {
      RealmList<PointEventRealm> pointEventsManagedList = new RealmList<PointEventRealm>();
      RealmList<PointEventRealm> oldList = realmObject.getEvents();
      OsList oldOsList = oldList.o();
      // q() is called once on the stored list before the loop, then one child key is drawn from it
      // for each new item.
      oldOsList.q();
      for (int i = 0; i < pointEventsList.size(); i++) {
        PointEventRealm pointEventsItem = pointEventsList.get(i);
        PointEventRealm cachepointEvents = (PointEventRealm) cache.get(pointEventsItem);
        if (cachepointEvents != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepointEvents.toString()");
        } else {
          long objKey = oldOsList.n();
          Table objTable = realm.X0(PointEventRealm.class);
          b7_2 pointEventDao = b7_2.newProxyInstance(realm, objTable.r(objKey));
          cache.put(pointEventsItem, pointEventDao);
          pointEventsManagedList.add(pointEventDao);
          b7_2.updateEmbeddedObject(realm, pointEventsItem, pointEventDao, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
      }
    } else {
      // A null source list passes an empty RealmList to the builder for the pointEvents column.
      builder.Z0(columnInfo.pointEventsColumnIndex, new RealmList<PointEventRealm>());
    }
    builder.V0(columnInfo.nextOffsetColumnIndex, newObject.getPoints());
    builder.R0(columnInfo.moreResultsAvailableColumnIndex, newObject.isPending());
    CacheProperties statusObj = newObject.getStatus();
    if (statusObj == null) {
      builder.X0(columnInfo.cachePropertiesColumnIndex);
    } else {
      CacheProperties cachecacheProperties = (CacheProperties) cache.get(statusObj);
      if (cachecacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
      } else {
        // The key comes from realmObject's own row for the cacheProperties column.
        long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.cachePropertiesColumnIndex, RealmFieldType.OBJECT);
        Table objTable = realm.X0(CacheProperties.class);
        n1_2 cacheProperties = n1_2.newProxyInstance(realm, objTable.r(objKey));
        cache.put(statusObj, cacheProperties);
        n1_2.updateEmbeddedObject(realm, statusObj, cacheProperties, cache, flags);
      }
    }

    builder.e1();
    return realmObject;
  }

  @Override
  public void setCacheProperties(CacheProperties status) {
    Realm realm = (Realm) this.proxyState.e();
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      if (this.proxyState.d().contains("cacheProperties")) {
        return;
      }
      // A value for which c1_2.t7 is false is copied into a new embedded object that N0 creates
      // for this object's cacheProperties field, and that copy is what gets linked.
      if (status != null && !c1_2.t7(status)) {
        // Copy the unmanaged value into a new embedded object owned by this one
        CacheProperties proxyObject = realm.N0(CacheProperties.class, this, "cacheProperties");
        n1_2.updateEmbeddedObject(realm, status, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        status = proxyObject;
      }
      Row row = this.proxyState.f();
      if (status == null) {
        row.B(this.columnInfo.cachePropertiesColumnIndex);
        return;
      }
      this.proxyState.b(status);
      // The link target is the result of K() on status's own row, passed with true as the final
      // argument.
      row.b().A(this.columnInfo.cachePropertiesColumnIndex, row.K(), ((RealmObjectProxy) status).f3().f().K(), true);
      return;
    }

    // In this path a null value clears the column. Otherwise b(status) is called only when t7 is
    // true, and then a new embedded object from N0 is filled from status.
    this.proxyState.e().f();
    if (status == null) {
      this.proxyState.f().B(this.columnInfo.cachePropertiesColumnIndex);
      return;
    }
    if (c1_2.t7(status)) {
      this.proxyState.b(status);
    }
    n1_2.updateEmbeddedObject(realm, status, realm.N0(CacheProperties.class, this, "cacheProperties"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
  }

  @Override
  public void setListId(String listId) {
    if (!this.proxyState.h()) {
      this.proxyState.e().f();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public void setMoreResultsAvailable(boolean moreResultsAvailable) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.b().x(this.columnInfo.moreResultsAvailableColumnIndex, row.K(), moreResultsAvailable, true);
    } else {
      this.proxyState.e().f();
      this.proxyState.f().u(this.columnInfo.moreResultsAvailableColumnIndex, moreResultsAvailable);
    }
  }

  @Override
  public void setNextOffset(int nextOffset) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      row.b().B(this.columnInfo.nextOffsetColumnIndex, row.K(), nextOffset, true);
    } else {
      this.proxyState.e().f();
      this.proxyState.f().g(this.columnInfo.nextOffsetColumnIndex, nextOffset);
    }
  }

  @Override
  public void setPointEvents(RealmList<PointEventRealm> pointEvents) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      if (this.proxyState.d().contains("pointEvents")) {
        return;
      }
      if (pointEvents != null && !pointEvents.s()) {
        Realm realm = (Realm) this.proxyState.e();
        RealmList<PointEventRealm> original = pointEvents;
        pointEvents = new RealmList<PointEventRealm>();

        for (PointEventRealm item: original) {
          if (item == null || c1_2.t7(item)) {
            pointEvents.add(item);
          } else {
            PointEventRealm pointEventRealm = realm.L0(item);
            pointEvents.add(pointEventRealm);
          }
        }
      }
    }

    this.proxyState.e().f();
    OsList eventsList = this.proxyState.f().z(this.columnInfo.pointEventsColumnIndex);
    // Equal sizes take the index-by-index branch, passing each position and the item's row value.
    // Any other size, or a null list, takes the branch that calls J() first and stops there for
    // null. Example: with 3 stored and 3 new, U runs at 0, 1 and 2; with 2 new, J runs and then k
    // runs twice.
    if (pointEvents != null && pointEvents.size() == eventsList.X()) {
      int objects = pointEvents.size();
      for (int i = 0; i < objects; i++) {
        PointEventRealm eventsItem = pointEvents.get(i);
        // Every item is cast to RealmObjectProxy, so each must be a proxy; b is called on it
        // before its row value is read.
        this.proxyState.b(eventsItem);
        eventsList.U(i, ((RealmObjectProxy) eventsItem).f3().f().K());
      }
    } else {
      eventsList.J();
      if (pointEvents == null) {
        return;
      }
      int objects = pointEvents.size();
      for (int i = 0; i < objects; i++) {
        PointEventRealm eventsItem = pointEvents.get(i);
        this.proxyState.b(eventsItem);
        eventsList.k(((RealmObjectProxy) eventsItem).f3().f().K());
      }
    }

  }

  @Override
  @SuppressWarnings("cast")
  public String getEventId() {
    this.proxyState.e().f();
    return (java.lang.String) this.proxyState.f().G(columnInfo.idColumnIndex);
  }

  @Override
  public CacheProperties getStatus() {
    this.proxyState.e().f();
    if (this.proxyState.f().F(columnInfo.cachePropertiesColumnIndex)) {
      return null;
    }
    return this.proxyState.e().H(CacheProperties.class, this.proxyState.f().n(columnInfo.cachePropertiesColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;    d7_2 aPointEventsContainerDao = (d7_2)o;

    BaseRealm realm = this.proxyState.e();
    BaseRealm otherRealm = aPointEventsContainerDao.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = this.proxyState.f().b().o();
    String otherTableName = aPointEventsContainerDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.f().K() != aPointEventsContainerDao.proxyState.f().K()) return false;

    return true;
  }

  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.e().getPath();
    String tableName = this.proxyState.f().b().o();
    long rowIndex = this.proxyState.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public RealmList<PointEventRealm> getEvents() {
    proxyState.e().f();
    if (pointEventsList != null) {
      return pointEventsList;
    }

    OsList osList = proxyState.f().z(columnInfo.pointEventsColumnIndex);
    pointEventsList = new RealmList<PointEventRealm>(PointEventRealm.class, osList, proxyState.e());
    return pointEventsList;

  }

  @Override
  public String toString() {
    if (!c1_2.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PointEventsContainerDao = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getEventId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pointEvents:");
    stringBuilder.append("RealmList<PointEventDao>[").append(getEvents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nextOffset:");
    stringBuilder.append(getPoints());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{moreResultsAvailable:");
    stringBuilder.append(isPending());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cacheProperties:");
    stringBuilder.append(getStatus() != null ? "CacheProperties" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean isPending() {
    this.proxyState.e().f();
    return (boolean) this.proxyState.f().x(columnInfo.moreResultsAvailableColumnIndex);
  }

  @Override
  public int getPoints() {
    this.proxyState.e().f();
    long realmGetValue = this.proxyState.f().y(columnInfo.nextOffsetColumnIndex);
    return (int) realmGetValue;
  }

  @Override
  public void z5() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // The context value is cast to a_2; context set up with column info of another type makes this
    // throw ClassCastException.
    this.columnInfo = (d7_2.a_2) context.c();

    this.proxyState = new ProxyState<PointEventList>(this);
    this.proxyState.o(context.e());
    this.proxyState.p(context.f());
    this.proxyState.l(context.b());
    this.proxyState.n(context.d());
  }
}
