/*
 * Proxy that maps RealmSectionList onto an embedded Realm schema named ContentfulPageSectionsDao.
 * That schema has one field, a "content" link list of ContentfulPageSectionDao. copyOrUpdate and
 * copy put an unmanaged object into a realm, insert writes it as an embedded row under a parent,
 * and updateObject rewrites the list of an existing object. Each takes a cache map from source
 * objects to the rows or proxies already produced, and uses it to reject any embedded child
 * reached twice. The instance getters and setters use a ProxyState and column info that z5 reads
 * from the RealmObjectContext returned by BaseRealm.n.get(), which newProxyInstance fills before
 * it constructs the proxy.
 */
package io.realm;

import app.contentful.ContentSection;
import app.contentful.RealmSectionList;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RealmSectionListProxy extends RealmSectionList implements RealmObjectProxy {
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchema();
  /**
   * Assigned in z5 from the object context. getContent and setContent take the content column key
   * from it.
   */
  private RealmSectionListColumnInfo columnInfo;
  /**
   * Null until z5 runs. z5 returns early once it is set, so each proxy is bound only once.
   */
  private ProxyState<RealmSectionList> proxyState;
  /**
   * Built by the first getContent call and returned unchanged on every later call.
   */
  private RealmList<ContentSection> contentCache;

  RealmSectionListProxy() {
    proxyState.m();
  }

  /**
   * Returns the argument itself when it is already a proxy whose realm has this realm's path.
   * Otherwise it returns the copy cached earlier in the same operation, or delegates to copy;
   * update and flags are only passed through.
   */
  public static RealmSectionList copyOrUpdate(Realm realm, RealmSectionListColumnInfo columnInfo, RealmSectionList
                                              object, boolean update, Map<RealmModel, RealmObjectProxy>
                                              cache, Set<ImportFlag> flags) {
    // Only proxies for which RealmObject.q7 is false take part in the shortcut below; all other
    // objects go straight to the cache lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // If the proxy's realm differs from this one in field e, an IllegalArgumentException is
      // thrown before anything is copied.
      if (proxy.f3().e() != null && proxy.f3().e().e != realm.e) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                + " threads cannot be copied into this Realm instance.");
      }
      // A matching path means the object is already stored in this realm, so there is nothing to
      // copy.
      if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())
              ) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // A cache hit means this source object was already copied during the current operation, so
    // reusing that copy keeps one managed object per source object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmSectionList) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static RealmSectionListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmSectionListColumnInfo(schemaInfo);
  }

  // Embedded object schema with a single "content" link list
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // The schema name must match the name RealmSectionListColumnInfo looks up and the name
    // toString prints.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulPageSectionsDao", true, 1, 0);
    // The last argument names the schema of the list's elements.
    builder.a("", "content", RealmFieldType.LIST, "ContentfulPageSectionDao");
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  /**
   * Writes object as a new embedded row and returns that row's key from
   * OsObject.createEmbeddedObject. The recursive child call below passes this table, the content
   * column index and this row, so table, objKey and currentRowNumber describe the parent: objKey
   * carries a column index and currentRowNumber the parent's row.
   */
  public static long insert(Realm realm, Table table, long objKey, long currentRowNumber,
                            RealmSectionList object, Map<RealmModel, Long> cache) {
    // An object already stored in this realm path is not written again; the key from its row's K()
    // is returned instead, the same value that hashCode uses as objKey.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm
                      .getPath())) {
        return proxy.f3().f().K();
      }
    }
    Table realmSectionListTable = realm.X0(RealmSectionList.class);
    long tableNativePtr = realmSectionListTable.getNativePtr();
    RealmSectionListColumnInfo columnInfo = (RealmSectionListColumnInfo)
            realm.W().e(RealmSectionList.class);
    long rowNum = OsObject.createEmbeddedObject(table, objKey, currentRowNumber);
    // The parent is cached before its children, so a child met again later in this same insert is
    // found in the cache.
    cache.put(object, rowNum);
    OsList contentList = new OsList(realmSectionListTable.r(rowNum), columnInfo
            .contentIndex);
    RealmList<ContentSection> contentListCount = object.getContent();
    contentList.J();
    // With a null source list, no child rows are written.
    if (contentListCount != null) {
      for (ContentSection contentListItem : contentListCount) {
        Long cacheContent = cache.get(contentListItem);
        // An uncached child is inserted under this row. A cached one was already inserted under
        // another parent, and an embedded object may have only one parent, so the exception
        // reports the earlier row key.
        if (cacheContent == null) {
          ContentfulPageSectionDaoProxy.insert(realm,
                  realmSectionListTable, columnInfo.contentIndex, rowNum, contentListItem, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ".concat(cacheContent.toString()));
        }
      }
    }
    return rowNum;
  }

  /**
   * Puts realm, row and the RealmSectionList column info into the shared object context through
   * context.g, then constructs the proxy and calls context.a(). z5 reads its column info, realm
   * and row from this same context.
   */
  static RealmSectionListProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    context.g(realm, row, realm.W().e(RealmSectionList.class), false, Collections.<String>emptyList());
    RealmSectionListProxy obj = new RealmSectionListProxy();
    context.a();
    return obj;
  }

  /**
   * Rebuilds the content list of the managed object from update's items. A null list in update
   * instead gives the builder an empty RealmList for the content column, and builder.d1 is then
   * applied to object.
   */
  static RealmSectionList updateObject(Realm realm, RealmSectionListColumnInfo columnInfo,
                               RealmSectionList object, RealmSectionList update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(RealmSectionList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    RealmList<ContentSection> contentList = update.getContent();

    if (contentList != null) {
      RealmList<ContentSection> managedCopy = new RealmList<ContentSection>();
      OsList contentListCount = object.getContent().o();
      // For each item, contentListCount.n() yields a row key, and newProxyInstance wraps the
      // ContentSection row with that key.
      contentListCount.q();
      for (int i = 0; i < contentList.size(); ++i) {
        ContentSection linkedItem = contentList.get(i);
        ContentSection cachecontent = (ContentSection) cache.get(linkedItem);
        // An item missing from the cache is cached with its new proxy first, then filled by
        // updateEmbedded using a fresh cache and an empty flag set. An item already in the cache
        // throws, because an embedded child may have only one parent.
        if (cachecontent == null) {
          long rowNum = contentListCount.n();
          cachecontent = ContentfulPageSectionDaoProxy
                  .newProxyInstance(realm, (realm.X0(ContentSection.class))
                          .r(rowNum));
          cache.put(linkedItem, (RealmObjectProxy) cachecontent);
          managedCopy.add(cachecontent);
          ContentfulPageSectionDaoProxy.updateEmbedded(realm, linkedItem,
                  (ContentSection) cachecontent,
                  new HashMap<RealmModel, RealmObjectProxy>(),
                  Collections.EMPTY_SET
          );
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontent.toString()");
        }
      }
    } else {
      builder.Z0(columnInfo.contentIndex, new RealmList<ContentSection>());
    }

    builder.d1((RealmObjectProxy) object);
    return object;
  }

  /**
   * Looks up the RealmSectionList column info from the realm's schema and hands the work to
   * updateObject.
   */
  public static void update(Realm realm, RealmSectionList object, RealmSectionList update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmSectionListColumnInfo columnInfo = (RealmSectionListColumnInfo)
            realm.W().e(RealmSectionList.class);
    updateObject(realm, columnInfo, update, object, cache, flags);
  }

  /**
   * Returns the cached proxy when newObject was already copied in this operation. Otherwise it
   * builds a new row with OsObjectBuilder, wraps it, and copies each content item into a new
   * embedded child of that row.
   */
  public static RealmSectionList copy(Realm realm, RealmSectionListColumnInfo columnInfo, RealmSectionList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmSectionList) cachedRealmObject;
    }
    Table table = realm.X0(RealmSectionList.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    Row row = builder.c1();
    RealmSectionListProxy realmObjectCopy = newProxyInstance(realm, row);
    // The copy is cached before the children are processed, so later lookups of newObject in the
    // same operation return it.
    cache.put(newObject, realmObjectCopy);
    RealmList<ContentSection> contentList = newObject.getContent();
    if (contentList != null) {
      RealmList<ContentSection> contentRealmList = realmObjectCopy.getContent();
      // The managed list is cleared before items are appended, so the copy holds exactly
      // newObject's items in their order. For example, three source items give three embedded
      // children at positions 0 to 2.
      contentRealmList.clear();
      for (int i = 0; i < contentList.size(); i++) {
        ContentSection contentItem = contentList.get(i);
        ContentSection cachecontent = (ContentSection) cache.get(contentItem);
        // A child already in the cache was copied under another parent, which an embedded object
        // does not allow.
        if (cachecontent != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontent.toString()");
        } else {
          // Each child gets a row key from the managed list's OsList through n(). Its proxy is
          // cached before updateEmbedded fills it from the source item.
          long rowNum = contentRealmList.o().n();
          cachecontent = ContentfulPageSectionDaoProxy.newProxyInstance(realm, (realm.X0(ContentSection.class)).r(rowNum));
          cache.put(contentItem, (RealmObjectProxy) cachecontent);
          ContentfulPageSectionDaoProxy.updateEmbedded(realm, contentItem, (ContentSection) cachecontent,
                  new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET
          );
        }
      }
    }
    return realmObjectCopy;
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs the same realm path, the same z0() result, the same version ID of realm.h,
    // the same table name and the same row key. So one row read through two realm instances at
    // different versions compares unequal.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RealmSectionListProxy aRealmSectionList = (RealmSectionListProxy) o;
    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aRealmSectionList.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;
    String tableName = proxyState.f().b().o();
    String otherTableName = aRealmSectionList.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.f().K() != aRealmSectionList.proxyState.f().K()) return false;
    return true;
  }

  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().b().o();
    long objKey = proxyState.f().K();

    // Combines realm path, table name and row key in the usual 17 and 31 scheme. It leaves out the
    // version and z0 checks made by equals, and equal proxies still hash alike. The key is folded
    // to 32 bits by XOR with its upper half: a key of 5 stays 5, while 2^32 + 1 gives 2^32, which
    // casts to 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<ContentSection> getContent(){
    proxyState.e().f();
    // The RealmList wrapper over the row's OsList for the content column is created on the first
    // call and reused afterwards.
    if (contentCache != null) {
      return contentCache;
    } else {
      OsList osList = proxyState.f().z(columnInfo.contentIndex);
      contentCache = new RealmList<ContentSection>(ContentSection.class, osList,
              proxyState.e());
      return contentCache;
    }
  }

  @Override
  public String toString() {
    // An object for which RealmObject.u7 is false prints "Invalid object" without touching the
    // list. Otherwise only the list size is shown, for example ContentfulPageSectionsDao =
    // proxy[{content:RealmList<ContentfulPageSectionDao>[3]}] for three items.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("");
    stringBuilder.append("ContentfulPageSectionsDao").append(" = proxy[");
    {
      stringBuilder.append("{");
      stringBuilder.append("content:");
      stringBuilder.append("RealmList<ContentfulPageSectionDao>[").append(getContent().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }


  @SuppressWarnings("cast")
  @Override
  public void setContent(RealmList<ContentSection> value) {
    // When proxyState.h() is true, the call returns without writing unless c() is true and
    // "content" is absent from d(). If value also fails s(), it is rebuilt: null items and items
    // passing RealmObject.t7 are kept, and any other item is replaced by realm.L0's result for it.
    if (proxyState.h()) {
      if (!proxyState.c() || proxyState.d().contains("content")) {
        return;
      }
      if (value != null && !value.s()) {
        Realm realm = (Realm) (proxyState.e());
        RealmList<ContentSection> original = value;
        value = new RealmList<ContentSection>();
        for (ContentSection item : original) {
          if (item == null || RealmObject.t7(item)) {
            value.add(item);
          } else {
            value.add(realm.L0((ContentSection) item));
          }
        }
      }
    }
    proxyState.e().f();
    OsList osList = proxyState.f().z(columnInfo.contentIndex);
    // Equal sizes overwrite each position in place with U. Any other size, or null, first calls
    // J() and then, for non-null input, appends each key with k(). For example, a stored list of 3
    // with a new list of 3 gives three U calls; a new list of 2 gives J() and then two k calls;
    // null gives J() only.
    if (value != null && value.size() == osList.X()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ContentSection linkedObject = value.get(i);
        proxyState.b(linkedObject);
        // The value written is the key from the linked object's row, so every item must be a
        // RealmObjectProxy; a plain model object fails the cast with ClassCastException.
        osList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
      }
    } else {
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ContentSection linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).f3().f().K());
      }
    }
  }

  // Binds this proxy to the realm, row and column info of the current object context
  @Override
  public void z5() {
    // A proxy that already has a ProxyState keeps it, so repeated calls change nothing.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // The cast requires the context to hold a RealmSectionListColumnInfo, as newProxyInstance
    // arranges.
    this.columnInfo = (RealmSectionListColumnInfo) context.c();
    this.proxyState = new ProxyState<RealmSectionList>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }




  /**
   * Holds the key of the content column, found by field name in the ContentfulPageSectionsDao
   * schema. The 1 passed to super equals that schema's single field.
   */
  static final class RealmSectionListColumnInfo extends ColumnInfo {
    long contentIndex;

    RealmSectionListColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = (OsObjectSchemaInfo) schemaInfo.b("ContentfulPageSectionsDao");
      this.contentIndex = a("content", "content", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmSectionListColumnInfo src = (RealmSectionListColumnInfo) rawSrc;
      final RealmSectionListColumnInfo dst = (RealmSectionListColumnInfo) rawDst;
      dst.contentIndex = src.contentIndex;
    }
  }
}
