/*
 * Realm proxy for ContentfulPage, stored as a ContentfulPageDao row with a string slug key and two
 * embedded links, pageSections and cacheProperties. copyOrUpdate, B7 and J7 copy a plain object
 * into the Realm through an object cache that maps each source object to its new proxy. G7 and H7
 * insert one or many objects through native table calls, caching each object's row index. Every
 * copy or insert refuses an embedded child that is already in the cache, because an embedded
 * object may have only one parent. The getters, setters, equals and hashCode read columnInfo and
 * proxyState, which realm$injectObjectContext fills from the thread's object context.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import app.contentful.ContentfulPage;
import app.contentful.RealmSectionList;
import io.realm.exceptions.RealmException;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxies get their column keys and row binding only through the thread-local object context, so
 * instances are made by newProxyInstance or copyOrUpdate, which set that context before
 * construction.
 */
@SuppressWarnings("all")
public class z2_2 extends ContentfulPage
    implements RealmObjectProxy {

  /**
   * Built once at class load by createExpectedObjectSchemaInfo and returned unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys e, f and g for slug, pageSections and cacheProperties; set once by
   * realm$injectObjectContext.
   */
  private a_2 columnInfo;
  private ProxyState<ContentfulPage> proxyState;

  z2_2() {
    proxyState.m()
        ;
  }

  /**
   * Creates a new row and proxy for newObject. The proxy is cached before the children are
   * handled, so a child met again later in the same copy is found in the cache and rejected. Each
   * embedded child is written into the row that the new parent's link column yields.
   */
  public static ContentfulPage B7(Realm realm,
      final a_2 columnInfo, ContentfulPage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){
    {
      // A source object already copied in this pass returns its earlier proxy, so shared or cyclic
      // references are copied once.
      Object cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
        return (ContentfulPage) (cachedRealmObject);
      }

      final Table table = realm.X0(ContentfulPage.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Only the key goes through the builder; c1 yields the row that newProxyInstance wraps, and
      // both links are filled afterwards on that row.
      builder.a1(columnInfo.e, newObject.getUuid());

      z2_2 realmObject = newProxyInstance(realm, builder.c1());
      cache.put(newObject, realmObject);

      {
        RealmSectionList timestamp = newObject.getTimestamp();
        if (timestamp == null) {
          realmObject.setPageSections(null);
        } else {
          // A child already in the cache was copied under another parent, which an embedded object
          // cannot have.
          RealmSectionList cachepageSections = (RealmSectionList) cache.get(timestamp);
          if (cachepageSections != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageSections.toString()");
          } else {
            // The child's row comes from the parent's pageSections column, so the child is created
            // already owned by this parent; it is cached before d3_2.H7 fills it.
            long rowIndex = realmObject.realmGet$proxyState().f()
                .c(columnInfo.f, RealmFieldType.OBJECT);
            d3_2 output = d3_2.newProxyInstance(realm, realm.X0(RealmSectionList.class).r(rowIndex));
            cache.put(timestamp, output);
            d3_2.H7(realm, timestamp, output, cache, flags);
          }
        }
      }

      {
        CacheProperties properties = newObject.getProperties();
        if (properties == null) {
          realmObject.setCacheProperties(null);
        } else {
          CacheProperties cachecacheProperties = (CacheProperties) cache.get(properties);
          if (cachecacheProperties != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
          } else {
            // Same steps as for pageSections, using column g and the n1_2 proxy.
            long rowIndex = realmObject.realmGet$proxyState().f()
                .c(columnInfo.g, RealmFieldType.OBJECT);
            n1_2 output = n1_2.newProxyInstance(realm, realm.X0(CacheProperties.class).r(rowIndex));
            cache.put(properties, output);
            n1_2.I7(realm, properties, output, cache, flags);
          }
        }
      }

      return realmObject;
    }
  }

  /**
   * Returns newObject unchanged when it already belongs to a Realm at this path, a cached proxy
   * when it was copied earlier in this pass, otherwise a copy. With update true and a row already
   * holding the same key, J7 overwrites that row; in every other case B7 creates a new one.
   */
  public static ContentfulPage copyOrUpdate(Realm realm,
      a_2 columnInfo, ContentfulPage newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (newObject instanceof RealmObjectProxy && !RealmObject.q7(newObject)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)newObject).realmGet$proxyState().e();
      if (otherRealm != null) {
        // Comparing the e fields of the two realms enforces that an object from a Realm owned by
        // another thread is refused rather than copied.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    z2_2 realmObjectCopy = null;

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

    {
      final Object cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
        return (ContentfulPage) (cachedRealmObject);
      }

      if (update) {
        final Table table = realm.X0(ContentfulPage.class);
        long pkColumnIndex = columnInfo.e;
        // A result of -1L means no row has this key yet. Update is then turned off so B7 creates
        // the row instead.
        long rowIndex = table.d(pkColumnIndex, newObject.getUuid());

        if (rowIndex != -1L) {
          try {
            // The context must be set before new z2_2() runs so the proxy binds to this row; the
            // finally clears it even when construction throws.
            objectContext.g(
                realm,
                table.r(rowIndex),
                columnInfo,
                false,
                Collections.<String>emptyList());
            realmObjectCopy = new z2_2();
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
          } finally {
            objectContext.a();
          }
        } else {
          update = false;
        }
      }
    }

    ContentfulPage refObj = update
        ? J7(realm, columnInfo, realmObjectCopy, newObject, cache, flags)
        : B7(realm, columnInfo, newObject, update, cache, flags);

    return refObj;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Schema name, three properties and the names of the two linked embedded schemas; a_2 later
    // finds columns by these same names.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulPageDao", false, 3, 0);
    builder.b("", "slug", RealmFieldType.STRING, true, false, true);
    builder.a("", "pageSections", RealmFieldType.OBJECT, "ContentfulPageSectionsDao");
    builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
    return builder.d();
  }

  /**
   * Inserts one object and returns its row index. A proxy already in a Realm at this path returns
   * its own row index without writing. Otherwise the row with the same slug is reused or created,
   * the object is cached against that row, and each embedded child is either written under it by
   * d3_2.E7 or n1_2.F7 or its link is cleared when the child is null.
   */
  public static long G7(Realm realm, ContentfulPage object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().e();
      if (realm1 != null && realm1.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().f().K();
      }
    }
    final Table table = realm.X0(ContentfulPage.class);
    long tableNativePtr = table.getNativePtr();
    final a_2 columnInfo = (a_2) realm.W().e(ContentfulPage.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.getUuid();
    long rowIndex = -1L;
    // A null key skips the search, so rowIndex stays -1L and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the children so that a child also reachable as a top-level object is detected
    // as having a second parent.
    cache.put(object, rowIndex);

    RealmSectionList timestamp = object.getTimestamp();
    if (timestamp != null) {
      Long cacheTimestamp = cache.get(timestamp);
      if (cacheTimestamp != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cacheTimestamp.toString());
      }
      d3_2.E7(realm, table, columnInfo.f, rowIndex, timestamp, cache);
    } else {
      // A null child clears the link, so a reused row keeps no embedded object from an earlier
      // insert.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }

    CacheProperties properties = object.getProperties();
    if (properties != null) {
      Long cacheProperties = cache.get(properties);
      if (cacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cacheProperties.toString());
      }
      n1_2.F7(realm, table, columnInfo.g, rowIndex, properties, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of G7 over an iterator. The table, pointer and column keys are looked up once for
   * the whole batch. Objects already in the cache are skipped, so an object listed twice is
   * written once.
   */
  public static void H7(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    final Table table = realm.X0(ContentfulPage.class);
    long tableNativePtr = table.getNativePtr();
    final a_2 columnInfo = (a_2) realm.W().e(ContentfulPage.class);
    long pkColumnIndex = columnInfo.e;
    ContentfulPage object = null;
    while (objects.hasNext()) {
      object = (ContentfulPage) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
        final BaseRealm realm1 = ((RealmObjectProxy) object).realmGet$proxyState().e();
        if (realm1 != null && realm1.getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().f().K());
          continue;
        }
      }
      String primaryKeyValue = object.getUuid();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      RealmSectionList timestamp = object.getTimestamp();
      if (timestamp != null) {
        Long cacheTimestamp = cache.get(timestamp);
        if (cacheTimestamp != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cacheTimestamp.toString());
        }
        d3_2.E7(realm, table, columnInfo.f, rowIndex, timestamp, cache);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
      }

      CacheProperties properties = object.getProperties();
      if (properties != null) {
        Long cacheProperties = cache.get(properties);
        if (cacheProperties != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cacheProperties.toString());
        }
        n1_2.F7(realm, table, columnInfo.g, rowIndex, properties, cache);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
      }
    }
  }

  /**
   * Sets the object context to this row and the realm's column info, constructs the proxy so it
   * binds to that context, then clears the context with a().
   */
  static z2_2 newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.g(realm, row, realm.W().e(ContentfulPage.class), false, Collections.<String> emptyList());
    z2_2 obj = new z2_2();
    objectContext.a();
    return obj;
  }

  /**
   * Rewrites the row of an existing proxy from newObject and returns that same proxy. Null
   * children are cleared through the builder; non-null children are written into the rows the
   * existing links yield. The builder's e1 call runs only after both children are handled.
   */
  static ContentfulPage J7(Realm realm,
      a_2 columnInfo, ContentfulPage realmObject,
      ContentfulPage newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    final Table table = realm.X0(ContentfulPage.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.e, newObject.getUuid());

    {
      RealmSectionList timestamp = newObject.getTimestamp();
      if (timestamp == null) {
        builder.X0(columnInfo.f);
      } else {
        RealmSectionList cachepageSections = (RealmSectionList) cache.get(timestamp);
        if (cachepageSections != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepageSections.toString()");
        } else {
          long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().f()
              .c(columnInfo.f, RealmFieldType.OBJECT);
          d3_2 output = d3_2.newProxyInstance(realm, realm.X0(RealmSectionList.class).r(rowIndex));
          cache.put(timestamp, output);
          d3_2.H7(realm, timestamp, output, cache, flags);
        }
      }
    }

    {
      CacheProperties properties = newObject.getProperties();
      if (properties == null) {
        builder.X0(columnInfo.g);
      } else {
        CacheProperties cachecacheProperties = (CacheProperties) cache.get(properties);
        if (cachecacheProperties != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
        } else {
          long rowIndex = ((RealmObjectProxy) realmObject).realmGet$proxyState().f()
              .c(columnInfo.g, RealmFieldType.OBJECT);
          n1_2 output = n1_2.newProxyInstance(realm, realm.X0(CacheProperties.class).r(rowIndex));
          cache.put(properties, output);
          n1_2.I7(realm, properties, output, cache, flags);
        }
      }
    }

    builder.e1();
    return realmObject;
  }

  @Override
  public void setSlug(String value) {
    // While proxyState.h() is true the call is ignored. Otherwise proxyState.e().f() runs and a
    // RealmException is always thrown, whatever the value.
    if (proxyState.h()) {
      // Primary Key
      return;
    }
    proxyState.e().f();
    throw new RealmException("Primary key field 'slug' cannot be changed after object was created.");
  }

  @Override
  public String getUuid() {
    proxyState.e().f();
    // Reads column e, which a_2 maps to the "slug" property.
    return proxyState.f().G(columnInfo.e);
  }

  @Override
  public RealmSectionList getTimestamp() {
    proxyState.e().f();
    // F reports the link as unset, which is returned as null and not as an empty object.
    if (proxyState.f().F(columnInfo.f)) {
      return null;
    }
    return proxyState.e().H(RealmSectionList.class, proxyState.f().n(columnInfo.f), false, Collections.<String>emptyList());
  }

  @Override
  public CacheProperties getProperties() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.g)) {
      return null;
    }
    return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.g), false, Collections.<String>emptyList());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so a plain ContentfulPage is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    z2_2 aContentfulPageDao = (z2_2)o;

    final BaseRealm realm = proxyState.e();
    final BaseRealm otherRealm = aContentfulPageDao.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two proxies are equal only when path, z0 result, version ID, table name and row index all
    // match; any one difference returns false.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.f().b().o();
    String otherTableName = aContentfulPageDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().K() != aContentfulPageDao.proxyState.f().K()) return false;

    return true;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses the same path, table name and row index as equals, so equal proxies hash equally.
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().b().o();
    long rowIndex = proxyState.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits: index 5 gives 5 ^ 0 = 5, while 4294967297 gives
    // 4294967297 ^ 1 = 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // When u7 is false, no column is read at all and the fixed text is returned.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentfulPageDao = proxy[");
    stringBuilder.append("{slug:");
    stringBuilder.append(getUuid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pageSections:");
    // Links print only their schema name or null, for example
    // {pageSections:ContentfulPageSectionsDao}, never the child's fields.
    stringBuilder.append(getTimestamp() != null ? "ContentfulPageSectionsDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cacheProperties:");
    stringBuilder.append(getProperties() != null ? "CacheProperties" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * When proxyState.h() is true, the call does nothing if c() is false or d() names this field.
   * Otherwise a value for which t7 is false is first copied into a new embedded object under this
   * parent, and the link is then set or cleared. When h() is false, null clears the link, and any
   * other value is copied by n1_2.I7 into a new embedded object that N0 creates for this field.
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
        // An embedded object cannot stand alone, so it is created through N0 already attached to
        // this parent's cacheProperties field, then filled from value with a fresh cache and no
        // flags.
        CacheProperties linknewCacheProperties = realm.N0(CacheProperties.class, this, "cacheProperties");
        n1_2.I7(realm, value, linknewCacheProperties, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = linknewCacheProperties;
      }

      Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.g);
      } else {
        proxyState.b(value);
        // Points column g of this row at the row behind value.
        row.b().A(columnInfo.g, row.K(), ((RealmObjectProxy) value).realmGet$proxyState().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.g);
        return;
      }
      // Here t7 only decides whether proxyState.b is called; the value is copied by I7 in both
      // cases.
      if (RealmObject.t7(value)) {
        proxyState.b(value);
      }
      n1_2.I7(realm, value, realm.N0(CacheProperties.class, this, "cacheProperties"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }
  }

  @Override
  @SuppressWarnings("all")
  public void realm$injectObjectContext() {
    // Returns early if already injected, so a second call does not replace state bound to a row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The column info must come from the same context as the row, so the keys match the table
    // being read.
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<ContentfulPage>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  /**
   * Same steps as setCacheProperties, using column f, the "pageSections" field name and d3_2.H7 to
   * copy the value.
   */
  @Override
  public void setPageSections(RealmSectionList value) {
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("pageSections")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        RealmSectionList linknewPageSections = realm.N0(RealmSectionList.class, this, "pageSections");
        d3_2.H7(realm, value, linknewPageSections, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = linknewPageSections;
      }

      Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.f);
      } else {
        proxyState.b(value);
        row.b().A(columnInfo.f, row.K(), ((RealmObjectProxy) value).realmGet$proxyState().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.f);
        return;
      }
      if (RealmObject.t7(value)) {
        proxyState.b(value);
      }
      d3_2.H7(realm, value, realm.N0(RealmSectionList.class, this, "pageSections"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }
  }

  /**
   * Resolves the three column keys by property name from the "ContentfulPageDao" schema; super(3)
   * sizes the info for exactly these three columns.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;
    long g;

    a_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulPageDao");
      this.e = a("slug", "slug", objectSchemaInfo);
      this.f = a("pageSections", "pageSections", objectSchemaInfo);
      this.g = a("cacheProperties", "cacheProperties", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }
}
