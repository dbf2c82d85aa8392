/*
 * Backs the ContentfulPageSectionDao model with a proxy that reads and writes its six fields on a
 * stored row through proxyState, using the column keys held in a_2. Instances are made by
 * newProxyInstance, which fills the object context that z5 then reads the column keys and proxy
 * state from. The static methods describe the expected schema, copy or update a detached instance
 * into a Realm, and insert one as an embedded object under a parent row. The background image,
 * rich text and content items are treated as embedded children, so if one is met twice in a cache,
 * IllegalArgumentException is thrown.
 */
package io.realm;

import contentful.ContentfulContentDao;
import contentful.ContentfulImageDao;
import contentful.ContentfulPageSectionDao;
import contentful.ContentfulRichTextDao;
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

public class b3_2 extends ContentfulPageSectionDao
  implements RealmObjectProxy {

  /**
   * Holds the column key of each of the six fields, looked up by field name in the
   * "ContentfulPageSectionDao" object schema, so the accessors can address cells without name
   * lookups on every call.
   */
  static final class a_2 extends ColumnInfo {
    long titleIndex;
    long descriptionIndex;
    long backgroundImageIndex;
    long sectionTypeIndex;
    long contentIndex;
    long richTextDescriptionIndex;

    /**
     * The 6 passed to super matches the six keys read below; adding a field means raising this
     * count and adding both a lookup here and a copy line in b.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulPageSectionDao");
      this.titleIndex = this.a("title", "title", objectSchemaInfo);
      this.descriptionIndex = this.a("description", "description", objectSchemaInfo);
      this.backgroundImageIndex = this.a("backgroundImage", "backgroundImage", objectSchemaInfo);
      this.sectionTypeIndex = this.a("sectionType", "sectionType", objectSchemaInfo);
      this.contentIndex = this.a("content", "content", objectSchemaInfo);
      this.richTextDescriptionIndex = this.a("richTextDescription", "richTextDescription", objectSchemaInfo);
    }

    /**
     * Copies all six keys from src into dst; both must be a_2 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final b3_2.a_2 src1 = (b3_2.a_2) src;
      final b3_2.a_2 dst1 = (b3_2.a_2) dst;
      dst1.titleIndex = src1.titleIndex;
      dst1.descriptionIndex = src1.descriptionIndex;
      dst1.backgroundImageIndex = src1.backgroundImageIndex;
      dst1.sectionTypeIndex = src1.sectionTypeIndex;
      dst1.contentIndex = src1.contentIndex;
      dst1.richTextDescriptionIndex = src1.richTextDescriptionIndex;
    }
  }

  /**
   * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Set only in z5 from the object context; every accessor indexes the row with these keys.
   */
  private a_2 columnInfo;
  /**
   * Null until z5 runs; z5 uses that null as its guard, so it fills the state only on its first
   * call.
   */
  private ProxyState<ContentfulPageSectionDao> proxyState;
  /**
   * Filled lazily by realmGet$content and then returned on every later call.
   */
  private RealmList<ContentfulContentDao> contentCache;

  /**
   * The body dereferences proxyState, and only z5 assigns it in this class, so z5 must have run by
   * the time this line executes.
   */
  b3_2() {
    proxyState.m();
  }

  /**
   * Returns at once if state already exists, so repeated calls keep the first column info and
   * state. Otherwise it copies the column info and four values from the current object context
   * into a new ProxyState.
   */
  @Override
  public void z5() {
    if (this.proxyState != null) {
      return;
    }
    // newProxyInstance calls g on this same kind of context before constructing and a after, so
    // the values read here are the ones it supplied.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<ContentfulPageSectionDao>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  /**
   * Calls e().f() before reading, as every getter in this class does, then reads the string cell
   * at the title key.
   */
  @Override
  public String realmGet$title() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.titleIndex);
  }

  /**
   * Both branches reject null with IllegalArgumentException, matching the required flag given to
   * title in the schema; in the h() branch, when c() is false the call returns silently without
   * checking the value.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      // In the h() branch the write goes through the table with the row key K() rather than
      // through the row's own setter.
      row.b().D(columnInfo.titleIndex, row.K(), value, true);
    } else {
      proxyState.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      proxyState.f().a(columnInfo.titleIndex, value);
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      row.b().D(columnInfo.descriptionIndex, row.K(), value, true);
    } else {
      proxyState.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      proxyState.f().a(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Returns null when F reports the link cell as unset; otherwise it builds an image object from
   * the key returned by n for that column.
   */
  @Override
  public ContentfulImageDao realmGet$backgroundImage() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.backgroundImageIndex)) {
      return null;
    }
    return proxyState.e().H(ContentfulImageDao.class, proxyState.f().n(columnInfo.backgroundImageIndex), false, Collections.<String> emptyList());
  }

  /**
   * When h() is true, the setter does nothing if c() is false or if d() names "backgroundImage".
   * When it is false, a null value calls B on the column, and any other value is passed to
   * t2_2.updateEmbeddedObject with the object created by N0 for this field.
   */
  @Override
  public void realmSet$backgroundImage(ContentfulImageDao value) {
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("backgroundImage")) {
        return;
      }
      // A value for which t7 is false is not written directly: a new object from N0 for this field
      // is passed with it to t2_2.updateEmbeddedObject, and that object takes its place before the
      // key is stored.
      if (value != null && !RealmObject.t7(value)) {
        ContentfulImageDao proxyObject = realm.N0(ContentfulImageDao.class, this, "backgroundImage");
        t2_2.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
        value = proxyObject;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.backgroundImageIndex);
      } else {
        proxyState.b(value);
        // Stores the key of the linked object's row, taken through its own proxy state, in this
        // row's link column.
        row.b().A(columnInfo.backgroundImageIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.backgroundImageIndex);
      } else {
        if (RealmObject.t7(value)) {
          proxyState.b(value);
        }
        // The value is always passed together with a new N0 object for "backgroundImage", even
        // when t7 is true; b is called on the value only in that t7 case.
        t2_2.updateEmbeddedObject(realm, value, realm.N0(ContentfulImageDao.class, this, "backgroundImage"), new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  @Override
  public String realmGet$sectionType() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.sectionTypeIndex);
  }

  @Override
  public void realmSet$sectionType(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sectionType' to null.");
      }
      row.b().D(columnInfo.sectionTypeIndex, row.K(), value, true);
    } else {
      proxyState.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sectionType' to null.");
      }
      proxyState.f().a(columnInfo.sectionTypeIndex, value);
    }
  }

  /**
   * The first call wraps the column's OsList in a RealmList and keeps it in contentCache; later
   * calls return that same list without reading the column again.
   */
  @Override
  public RealmList<ContentfulContentDao> realmGet$content() {
    proxyState.e().f();
    if (contentCache != null) {
      return contentCache;
    }
    OsList osList = proxyState.f().z(columnInfo.contentIndex);
    contentCache = new RealmList<ContentfulContentDao>(ContentfulContentDao.class, osList, proxyState.e());
    return contentCache;
  }

  /**
   * In the h() branch, items for which t7 is false are replaced by realm.L0(item) in a new list,
   * and null items are kept as they are. The write below then runs for both branches.
   */
  @Override
  public void realmSet$content(RealmList<ContentfulContentDao> value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("content")) {
        return;
      }
      // s() being true lets the given list be used as it is, without building a new one.
      if (value != null && !value.s()) {
        final Realm realm = (Realm) proxyState.e();
        RealmList<ContentfulContentDao> original = value;
        value = new RealmList<ContentfulContentDao>();
        Iterator<ContentfulContentDao> it = original.iterator();
        while (it.hasNext()) {
          ContentfulContentDao item = it.next();
          if (item == null || RealmObject.t7(item)) {
            value.add(item);
          } else {
            value.add(realm.L0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().z(columnInfo.contentIndex);
    int objects = (value != null) ? value.size() : 0;
    // When value is null or its size differs from X(), J() is called and each key is then passed
    // to k in order; equal sizes instead pass each key to U at its own position. Example: 3 stored
    // and 3 given takes the U path for i = 0..2; 3 stored and 2 given calls J() and then k twice.
    if (value == null || objects != osList.X()) {
      osList.J();
      if (value == null) {
        return;
      }
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        ContentfulContentDao linkedObject = value.get(i);
        // b is called on every linked item before its row key K() is read through that item's own
        // proxy state.
        proxyState.b(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).f3().f().K());
      }
    } else {
      objects = value.size();
      for (int i = 0; i < objects; i++) {
        ContentfulContentDao linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
      }
    }
  }

  /**
   * Same pattern as realmGet$backgroundImage: null when F reports the cell unset, otherwise an
   * object built from the key n returns.
   */
  @Override
  public ContentfulRichTextDao realmGet$richTextDescription() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.richTextDescriptionIndex)) {
      return null;
    }
    return proxyState.e().H(ContentfulRichTextDao.class, proxyState.f().n(columnInfo.richTextDescriptionIndex), false, Collections.<String> emptyList());
  }

  /**
   * Mirrors realmSet$backgroundImage, using ContentfulRichTextDao, the field name
   * "richTextDescription" and f3_2.updateEmbedded in place of the image helpers.
   */
  @Override
  public void realmSet$richTextDescription(ContentfulRichTextDao value) {
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("richTextDescription")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        ContentfulRichTextDao proxyObject = realm.N0(ContentfulRichTextDao.class, this, "richTextDescription");
        f3_2.updateEmbedded(realm, value, proxyObject, new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
        value = proxyObject;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.richTextDescriptionIndex);
      } else {
        proxyState.b(value);
        row.b().A(columnInfo.richTextDescriptionIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.richTextDescriptionIndex);
      } else {
        if (RealmObject.t7(value)) {
          proxyState.b(value);
        }
        f3_2.updateEmbedded(realm, value, realm.N0(ContentfulRichTextDao.class, this, "richTextDescription"), new HashMap<RealmModel,RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they share the path, z0(), the version ID from h, the table
   * name and the row key K(); a plain instance of the model or a subclass fails the getClass test.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    b3_2 aContentfulPageSectionDao = (b3_2)o;

    final BaseRealm realm = proxyState.e();
    final BaseRealm otherRealm = aContentfulPageSectionDao.proxyState.e();
     String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Beyond the path, z0() and the version ID must also match, so proxies of the same row whose
    // realms differ in either are not equal.
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

     String tableName = proxyState.f().b().o();
    String otherTableName = aContentfulPageSectionDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().K() != aContentfulPageSectionDao.proxyState.f().K()) return false;

    return true;
  }

  /**
   * Mixes the path, the table name and the row key with factors 17 and 31. The row key is folded
   * to an int as r ^ (r >>> 32): for r = 5 with a null path and table name the result goes 17,
   * 527, 16337, then 31 * 16337 + 5 = 506452. Because equals also requires the path, table name
   * and key to match, equal proxies get equal hashes.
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
   * Shows the three strings as stored, the two linked objects only as their type name or "null",
   * and content only as its size, for example "{backgroundImage:null}" and
   * "{content:RealmList<ContentfulContentDao>[2]}".
   */
  @Override
  public String toString() {
    // When u7 is false, the getters below are not called at all.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentfulPageSectionDao = proxy[");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundImage:");
    stringBuilder.append(realmGet$backgroundImage()!=null ? "ContentfulImageDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sectionType:");
    stringBuilder.append(realmGet$sectionType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append("RealmList<ContentfulContentDao>[").append(realmGet$content().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{richTextDescription:");
    stringBuilder.append(realmGet$richTextDescription()!=null ? "ContentfulRichTextDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Declares the six properties in the same order a_2 looks them up: the three strings share the
   * flags (false, false, true), the two single links name ContentfulImageDao and
   * ContentfulRichTextDao, and content is a LIST of ContentfulContentDao.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulPageSectionDao", true, 6, 0);
    builder.b("", "title", RealmFieldType.STRING, false, false, true);
    builder.b("", "description", RealmFieldType.STRING, false, false, true);
    builder.a("", "backgroundImage", RealmFieldType.OBJECT, "ContentfulImageDao");
    builder.b("", "sectionType", RealmFieldType.STRING, false, false, true);
    builder.a("", "content", RealmFieldType.LIST, "ContentfulContentDao");
    builder.a("", "richTextDescription", RealmFieldType.OBJECT, "ContentfulRichTextDao");
    return builder.d();
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  /**
   * A proxy for which q7 is false and whose realm has the same path is returned as it is, without
   * copying. One whose realm's e differs from this realm's e throws. Anything else is taken from
   * the cache if present or else copied.
   */
  public static ContentfulPageSectionDao copyOrUpdate(Realm realm, a_2 columnInfo,
      ContentfulPageSectionDao object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      if (((RealmObjectProxy) object).f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ContentfulPageSectionDao) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Cache-first, so an object already copied in this pass returns its earlier copy. The new copy
   * is put in the cache before its links are filled. Each linked child is looked up in the cache
   * first, and a hit throws, because an embedded child may have one parent only.
   */
  public static ContentfulPageSectionDao copy(Realm realm, a_2 columnInfo, ContentfulPageSectionDao newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ContentfulPageSectionDao) cachedRealmObject;
    }

    OsObjectBuilder builder = new OsObjectBuilder(realm.X0(ContentfulPageSectionDao.class), flags);

    // Add all non-"object reference" fields
    builder.a1(columnInfo.titleIndex, newObject.realmGet$title());
    builder.a1(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.a1(columnInfo.sectionTypeIndex, newObject.realmGet$sectionType());

    // Create the underlying object and cache it before setting any object/objectlist references
    b3_2 realmObjectCopy = newProxyInstance(realm, builder.c1());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    ContentfulImageDao backgroundImageObj = newObject.realmGet$backgroundImage();
    if (backgroundImageObj == null) {
      realmObjectCopy.realmSet$backgroundImage(null);
    } else {
      // A hit means this image was already copied under another parent during the same pass.
      ContentfulImageDao cachebackgroundImage = (ContentfulImageDao) cache.get(backgroundImageObj);
      if (cachebackgroundImage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundImage.toString()");
      } else {
        // The key c returns for the link column is used as the row key of the new image object in
        // the ContentfulImageDao table.
        long colKey = realmObjectCopy.f3().f().c(columnInfo.backgroundImageIndex, RealmFieldType.OBJECT);

        // If value is not in cache we need to copy it to realm and follow up with an update as it could have it's own references
        ContentfulImageDao realmobj = (ContentfulImageDao) t2_2.newProxyInstance(realm, realm.X0(ContentfulImageDao.class).r(colKey));
        cache.put(backgroundImageObj, (RealmObjectProxy) realmobj);
        t2_2.updateEmbeddedObject(realm, backgroundImageObj, realmobj, cache, flags);
      }
    }

    // The copy's content list has clear() called on it first. Then, for each source item, a new
    // element is created at the key n() returns, and the item is cached before its own fields are
    // passed to f2_2.updateEmbeddedObject.
    RealmList<ContentfulContentDao> contentList = newObject.realmGet$content();
    if (contentList != null) {
      RealmList<ContentfulContentDao> contentRealmList = realmObjectCopy.realmGet$content();
      contentRealmList.clear();

      // Because each item enters the cache as soon as it is copied, a list such as [A, B, A]
      // throws when it reaches the second A.
      for (int i = 0; i < contentList.size(); i++) {
        ContentfulContentDao contentItem = contentList.get(i);
        ContentfulContentDao cachecontent = (ContentfulContentDao) cache.get(contentItem);
        if (cachecontent != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontent.toString()");
        } else {
          // If value is not in cache we need to copy it to realm and follow up with an update as it could have it's own references
          ContentfulContentDao realmobj = (ContentfulContentDao) f2_2.newProxyInstance(realm, realm.X0(ContentfulContentDao.class).r(contentRealmList.o().n()));
          cache.put(contentItem, (RealmObjectProxy) realmobj);
          f2_2.updateEmbeddedObject(realm, contentItem, realmobj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
      }
    }

    // Handled like backgroundImage, but through f3_2, and with the caller's cache and flags passed
    // on.
    ContentfulRichTextDao richTextDescriptionObj = newObject.realmGet$richTextDescription();
    if (richTextDescriptionObj == null) {
      realmObjectCopy.realmSet$richTextDescription(null);
    } else {
      ContentfulRichTextDao cacherichTextDescription = (ContentfulRichTextDao) cache.get(richTextDescriptionObj);
      if (cacherichTextDescription != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherichTextDescription.toString()");
      } else {
        long colKey = realmObjectCopy.f3().f().c(columnInfo.richTextDescriptionIndex, RealmFieldType.OBJECT);

        // If value is not in cache we need to copy it to realm and follow up with an update as it could have it's own references
        ContentfulRichTextDao realmobj = (ContentfulRichTextDao) f3_2.newProxyInstance(realm, realm.X0(ContentfulRichTextDao.class).r(colKey));
        cache.put(richTextDescriptionObj, (RealmObjectProxy) realmobj);
        f3_2.updateEmbedded(realm, richTextDescriptionObj, realmobj, cache, flags);
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object as a new embedded row under the parent row given by table, parentColumnKey and
   * parentObjectKey, and returns the new key. A proxy already held by a realm with the same path
   * is not written again; its existing key is returned instead.
   */
  public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, ContentfulPageSectionDao object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)&& ((RealmObjectProxy) object).f3().e() != null && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).f3().f().K();
    }
    Table realmTable = realm.X0(ContentfulPageSectionDao.class);
    long nativePtr = realmTable.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(ContentfulPageSectionDao.class);
    // The object is put in the cache right after its row exists, so if it is reached again through
    // a child link, the checks below throw.
    long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
    cache.put(object, objKey);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      // Null strings are written with nativeSetNull rather than skipped, so every column gets an
      // explicit value.
      Table.nativeSetString(nativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.titleIndex, objKey, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, objKey, false);
    }

    ContentfulImageDao backgroundImageObj = object.realmGet$backgroundImage();
    if (backgroundImageObj != null) {
      Long cacheContentfulImageDao = cache.get(backgroundImageObj);
      if (cacheContentfulImageDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheContentfulImageDao.toString());
      }
      // This row's table and key are passed on as the parent of the embedded image row.
      t2_2.insert(realm, realmTable, columnInfo.backgroundImageIndex, objKey, backgroundImageObj, cache);
    } else {
      Table.nativeNullifyLink(nativePtr, columnInfo.backgroundImageIndex, objKey);
    }
    String realmGet$sectionType = object.realmGet$sectionType();
    if (realmGet$sectionType != null) {
      Table.nativeSetString(nativePtr, columnInfo.sectionTypeIndex, objKey, realmGet$sectionType, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.sectionTypeIndex, objKey, false);
    }

    // J() runs on the list even when contentList is null. Each item is then inserted by
    // f2_2.insert under this row's content column, in list order.
    OsList osList1 = new OsList(realmTable.r(objKey), columnInfo.contentIndex);
    RealmList<ContentfulContentDao> contentList = object.realmGet$content();
    osList1.J();
    if (contentList != null) {
      for (ContentfulContentDao contentItem : contentList) {
        Long cacheContentfulContentDao = cache.get(contentItem);
        if (cacheContentfulContentDao != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheContentfulContentDao.toString());
        }
        f2_2.insert(realm, realmTable, columnInfo.contentIndex, objKey, contentItem, cache);
      }
    }

    // A null rich text gets nativeNullifyLink; otherwise it goes to f3_2.insertEmbedded under this
    // row's key.
    ContentfulRichTextDao richTextDescriptionObj = object.realmGet$richTextDescription();
    if (richTextDescriptionObj != null) {
      Long cacheContentfulRichTextDao = cache.get(richTextDescriptionObj);
      if (cacheContentfulRichTextDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheContentfulRichTextDao.toString());
      }
      f3_2.insertEmbedded(realm, realmTable, columnInfo.richTextDescriptionIndex, objKey, richTextDescriptionObj, cache);
    } else {
      Table.nativeNullifyLink(nativePtr, columnInfo.richTextDescriptionIndex, objKey);
    }
    return objKey;
  }

  /**
   * Overwrites the fields of the existing realmObject with those of newObject and returns the same
   * realmObject. Strings and null links are collected in an OsOsObjectBuilder that d1 applies at
   * the end, while non-null linked children are written at once through new proxies. Any child
   * already in the cache throws.
   */
  static ContentfulPageSectionDao update(Realm realm, a_2 columnInfo, ContentfulPageSectionDao realmObject,
      ContentfulPageSectionDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.X0(ContentfulPageSectionDao.class), flags);

    // Add non-"object reference" fields
    builder.a1(columnInfo.titleIndex, newObject.realmGet$title());
    builder.a1(columnInfo.descriptionIndex, newObject.realmGet$description());

    // Add the remaining fields
    ContentfulImageDao backgroundImageObj = newObject.realmGet$backgroundImage();
    if (backgroundImageObj == null) {
      builder.X0(columnInfo.backgroundImageIndex);
    } else {
      ContentfulImageDao cachebackgroundImage = (ContentfulImageDao) cache.get(backgroundImageObj);
      if (cachebackgroundImage != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundImage.toString()");
      } else {
        long colKey = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.backgroundImageIndex, RealmFieldType.OBJECT);

        // If value is not in cache we need to copy it to realm and follow up with an update as it could have it's own references
        ContentfulImageDao realmobj = (ContentfulImageDao) t2_2.newProxyInstance(realm, realm.X0(ContentfulImageDao.class).r(colKey));
        cache.put(backgroundImageObj, (RealmObjectProxy) realmobj);
        t2_2.updateEmbeddedObject(realm, backgroundImageObj, realmobj, cache, flags);
      }
    }
    builder.a1(columnInfo.sectionTypeIndex, newObject.realmGet$sectionType());

    // With a non-null list, q() is called on the existing OsList and each item becomes a new
    // element at the key n() returns; a null list instead hands Z0 an empty RealmList.
    RealmList<ContentfulContentDao> contentList = newObject.realmGet$content();
    if (contentList != null) {
      RealmList<ContentfulContentDao> contentManagedCopy = new RealmList<ContentfulContentDao>();
      OsList contentRealmList = realmObject.realmGet$content().o();
      contentRealmList.q();
      for (int i = 0; i < contentList.size(); i++) {
        ContentfulContentDao contentItem = contentList.get(i);
        ContentfulContentDao cachecontent = (ContentfulContentDao) cache.get(contentItem);
        if (cachecontent != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontent.toString()");
        } else {
          // If value is not in cache we need to copy it to realm and follow up with an update as it could have it's own references
          ContentfulContentDao realmobj = (ContentfulContentDao) f2_2.newProxyInstance(realm, realm.X0(ContentfulContentDao.class).r(contentRealmList.n()));
          cache.put(contentItem,(RealmObjectProxy)realmobj);
          contentManagedCopy.add(realmobj);
          f2_2.updateEmbeddedObject(realm, contentItem, realmobj, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
      }
    } else {
      builder.Z0(columnInfo.contentIndex, new RealmList<ContentfulContentDao>());
    }

    ContentfulRichTextDao richTextDescriptionObj = newObject.realmGet$richTextDescription();
    if (richTextDescriptionObj == null) {
      builder.X0(columnInfo.richTextDescriptionIndex);
    } else {
      ContentfulRichTextDao cacherichTextDescription = (ContentfulRichTextDao) cache.get(richTextDescriptionObj);
      if (cacherichTextDescription != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherichTextDescription.toString()");
      } else {
        long colKey = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.richTextDescriptionIndex, RealmFieldType.OBJECT);

        // If value is not in cache we need to copy it to realm and follow up with an update as it could have it's own references
        ContentfulRichTextDao realmobj = (ContentfulRichTextDao) f3_2.newProxyInstance(realm, realm.X0(ContentfulRichTextDao.class).r(colKey));
        cache.put(richTextDescriptionObj, (RealmObjectProxy) realmobj);
        f3_2.updateEmbedded(realm, richTextDescriptionObj, realmobj, cache, flags);
      }
    }

    // Only after d1 has applied the builder to realmObject do the title, description, sectionType
    // and null links take their new values.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  /**
   * Fetches this class's column info from realm.W() and delegates to update.
   */
  public static void updateEmbedded(Realm realm, ContentfulPageSectionDao newObject, ContentfulPageSectionDao realmObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    a_2 columnInfo = (a_2) realm.W().e(ContentfulPageSectionDao.class);

    update(realm, columnInfo, realmObject, newObject, cache, flags);
  }

  /**
   * g loads the realm, row and column info into the context before the constructor runs, and a is
   * called once the instance exists, so z5 can read those values from the context during
   * construction.
   */
  static b3_2 newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(ContentfulPageSectionDao.class), false, Collections.<String> emptyList());
    b3_2 obj = new b3_2();
    objectContext.a();
    return obj;
  }
}
