/*
 * Maps an OfferRealm onto a stored object type registered as "OfferEnrichedContentDao". Getters
 * and setters read and write row columns through proxyState, using the column keys held in an
 * OfferEnrichedContentDaoColumnInfo built from the schema. Static helpers copy a plain OfferRealm
 * into storage. copyOrUpdate returns objects already held at the same path and hands the rest to
 * insert, which stages scalar and list columns in an OsObjectBuilder and then fills the two nested
 * objects; insertEmbedded writes a nested row directly through Table native calls, and update
 * rewrites an existing row. During one copy, a cache map keyed by source object links each source
 * to its stored counterpart, and a nested object found in it twice raises
 * IllegalArgumentException.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentLinkRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferEnrichedContentThumbnail;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRealm;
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
import java.util.Map;
import java.util.Set;

/**
 * Extends OfferRealm so it can stand wherever an OfferRealm is expected, overriding every accessor
 * to go through the stored row instead of inherited fields; the accessors dereference proxyState
 * and columnInfo, so z5 must have run before any of them is called.
 */
public class OfferEnrichedContentDaoRealmProxy extends OfferRealm
    implements RealmObjectProxy {

  /**
   * Holds one column key per field, looked up by name from the schema entry
   * "OfferEnrichedContentDao", so accessors use these longs instead of resolving names on every
   * call.
   */
  static final class OfferEnrichedContentDaoColumnInfo extends ColumnInfo {

    long idIndex;
    long titleIndex;
    long descriptionIndex;
    long sponsoredIndex;
    long campaignReferenceIdIndex;
    long typeIndex;
    long thumbnailIndex;
    long linkIndex;
    long classifiersIndex;
    long restrictionsIndex;

    /**
     * The 10 passed to super matches the ten keys assigned below; each a(...) call gives the same
     * name twice.
     */
    OfferEnrichedContentDaoColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferEnrichedContentDao");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.descriptionIndex = a("description", "description", objectSchemaInfo);
      this.sponsoredIndex = a("sponsored", "sponsored", objectSchemaInfo);
      this.campaignReferenceIdIndex = a("campaignReferenceId", "campaignReferenceId", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
      this.linkIndex = a("link", "link", objectSchemaInfo);
      this.classifiersIndex = a("classifiers", "classifiers", objectSchemaInfo);
      this.restrictionsIndex = a("restrictions", "restrictions", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final OfferEnrichedContentDaoColumnInfo src = (OfferEnrichedContentDaoColumnInfo) rawSrc;
      final OfferEnrichedContentDaoColumnInfo dst = (OfferEnrichedContentDaoColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.sponsoredIndex = src.sponsoredIndex;
      dst.campaignReferenceIdIndex = src.campaignReferenceIdIndex;
      dst.typeIndex = src.typeIndex;
      dst.thumbnailIndex = src.thumbnailIndex;
      dst.linkIndex = src.linkIndex;
      dst.classifiersIndex = src.classifiersIndex;
      dst.restrictionsIndex = src.restrictionsIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every instance through
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned in z5 from the context object; null until then.
   */
  private OfferEnrichedContentDaoColumnInfo columnInfo;
  private ProxyState<OfferRealm> proxyState;
  /**
   * Filled on the first getClassifiers call and returned as is afterwards; setClassifiers writes
   * to the stored list directly and does not touch this field.
   */
  private RealmList<String> classifiersList;
  private RealmList<String> restrictionsList;

  OfferEnrichedContentDaoRealmProxy() {
    proxyState.m();
  }

  @Override
  public void z5() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (OfferEnrichedContentDaoColumnInfo) context.c();
    this.proxyState = new ProxyState<>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  public String getId() {
    // Every accessor calls proxyState.e().f() before it touches the row; G then reads the string
    // at idIndex.
    proxyState.e().f();
    return proxyState.f().G(columnInfo.idIndex);
  }

  @Override
  public void setId(String value) {
    // Two write paths: when proxyState.h() is true, the call returns silently if c() is false and
    // otherwise writes through the row's table with D(..., true); when false, it writes through
    // the row's a method. Both paths reject null before writing, so a failed call leaves the
    // column unchanged.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.b().D(columnInfo.idIndex, row.K(), value, true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    proxyState.f().a(columnInfo.idIndex, value);
  }

  @Override
  public String getTitle() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.titleIndex);
  }

  @Override
  public void setTitle(String value) {
    // Same two paths and null rejection as setId, applied to titleIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.b().D(columnInfo.titleIndex, row.K(), value, true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.f().a(columnInfo.titleIndex, value);
  }

  @Override
  public String getDescription() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.descriptionIndex);
  }

  @Override
  public void setDescription(String value) {
    // Same two paths and null rejection as setId, applied to descriptionIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      row.b().D(columnInfo.descriptionIndex, row.K(), value, true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
    }
    proxyState.f().a(columnInfo.descriptionIndex, value);
  }

  @Override
  public boolean isSponsored() {
    proxyState.e().f();
    return proxyState.f().x(columnInfo.sponsoredIndex);
  }

  @Override
  public void setSponsored(boolean value) {
    // The value is a primitive, so unlike the string setters there is no null check in either
    // path.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      row.b().x(this.columnInfo.sponsoredIndex, row.K(), value, true);
      return;
    }

    proxyState.e().f();
    proxyState.f().u(columnInfo.sponsoredIndex, value);
  }

  @Override
  public String getCampaignReferenceId() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.campaignReferenceIdIndex);
  }

  @Override
  public void setCampaignReferenceId(String value) {
    // Same two paths and null rejection as setId, applied to campaignReferenceIdIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'campaignReferenceId' to null.");
      }
      row.b().D(columnInfo.campaignReferenceIdIndex, row.K(), value, true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'campaignReferenceId' to null.");
    }
    proxyState.f().a(columnInfo.campaignReferenceIdIndex, value);
  }

  @Override
  public String getType() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.typeIndex);
  }

  @Override
  public void setType(String value) {
    // Same two paths and null rejection as setId, applied to typeIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.b().D(columnInfo.typeIndex, row.K(), value, true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    proxyState.f().a(columnInfo.typeIndex, value);
  }

  @Override
  public OfferEnrichedContentThumbnail getThumbnail() {
    proxyState.e().f();
    // When F reports the link column as empty the getter returns null; otherwise H looks up the
    // OfferEnrichedContentThumbnail by the key that n reads from the column.
    if (proxyState.f().F(columnInfo.thumbnailIndex)) {
      return null;
    }
    return proxyState.e().H(OfferEnrichedContentThumbnail.class, proxyState.f().n(columnInfo.thumbnailIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setThumbnail(OfferEnrichedContentThumbnail value) {
    // The cast happens before any branch, so if proxyState.e() is not a Realm the call throws
    // ClassCastException even for a null value.
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // A set whose d() list names "thumbnail" is skipped entirely.
      if (proxyState.d().contains("thumbnail")) {
        return;
      }
      // A value for which t7 is false is copied into a new nested object that N0 creates on this
      // parent's "thumbnail" field, and value is replaced by that copy so the link written below
      // points at the stored object.
      if (value != null && !RealmObject.t7(value)) {
        OfferEnrichedContentThumbnail embedded = realm.N0(OfferEnrichedContentThumbnail.class, this, "thumbnail");
        OfferEnrichedContentThumbnailDaoRealmProxy.updateUnmanaged(realm, value, embedded, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = embedded;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.thumbnailIndex);
        return;
      }
      proxyState.b(value);
      // Stores in the thumbnail column the row key K() of value's own row.
      row.b().A(columnInfo.thumbnailIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      return;
    }

    proxyState.e().f();
    // A null value clears the link with B; otherwise a new nested object is created through N0 and
    // value's fields are copied into it, with proxyState.b(value) run first only when t7 is true.
    if (value == null) {
      proxyState.f().B(columnInfo.thumbnailIndex);
      return;
    }
    if (RealmObject.t7(value)) {
      proxyState.b(value);
    }
    OfferEnrichedContentThumbnailDaoRealmProxy.updateUnmanaged(realm, value, realm.N0(OfferEnrichedContentThumbnail.class, this, "thumbnail"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
  }

  @Override
  public OfferEnrichedContentLinkRealm getLink() {
    proxyState.e().f();
    // Same null check and lookup as getThumbnail, for the link column and
    // OfferEnrichedContentLinkRealm.
    if (proxyState.f().F(columnInfo.linkIndex)) {
      return null;
    }
    return proxyState.e().H(OfferEnrichedContentLinkRealm.class, proxyState.f().n(columnInfo.linkIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void setLink(OfferEnrichedContentLinkRealm value) {
    Realm realm = (Realm) proxyState.e();
    // Follows the same steps as setThumbnail for the "link" field, using
    // OfferEnrichedContentLinkDaoRealmProxy.updateSwapped to fill the nested copy.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("link")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        OfferEnrichedContentLinkRealm embedded = realm.N0(OfferEnrichedContentLinkRealm.class, this, "link");
        OfferEnrichedContentLinkDaoRealmProxy.updateSwapped(realm, value, embedded, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = embedded;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.linkIndex);
        return;
      }
      proxyState.b(value);
      row.b().A(columnInfo.linkIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      proxyState.f().B(columnInfo.linkIndex);
      return;
    }
    if (RealmObject.t7(value)) {
      proxyState.b(value);
    }
    OfferEnrichedContentLinkDaoRealmProxy.updateSwapped(realm, value, realm.N0(OfferEnrichedContentLinkRealm.class, this, "link"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
  }

  @Override
  public RealmList<String> getClassifiers() {
    proxyState.e().f();
    // use the cached value if available
    if (classifiersList != null) {
      return classifiersList;
    } else {
      // Wrapping the stored list once means every later call returns the same RealmList instance,
      // so changes made through it are visible on the next call.
      OsList osList = proxyState.f().p(columnInfo.classifiersIndex, RealmFieldType.STRING_LIST);
      classifiersList = new RealmList<String>(String.class, osList, proxyState.e());
      return classifiersList;
    }
  }

  @Override
  public void setClassifiers(RealmList<String> value) {
    // The early returns match the other setters, but when they do not fire, this setter falls
    // through to the common path below instead of returning.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("classifiers")) {
        return;
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().p(columnInfo.classifiersIndex, RealmFieldType.STRING_LIST);
    // J() runs before the null check, so a null value still gets that call and then appends
    // nothing.
    osList.J();
    if (value == null) {
      return;
    }
    // Items are appended in order: for ["a", null, "b"] the calls are l("a"), h(), l("b").
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.h();
      } else {
        osList.l(linkedObject);
      }
    }
  }

  @Override
  public RealmList<String> getRestrictions() {
    // Caches its RealmList the same way getClassifiers does, using restrictionsList.
    proxyState.e().f();
    // use the cached value if available
    if (restrictionsList != null) {
      return restrictionsList;
    } else {
      OsList osList = proxyState.f().p(columnInfo.restrictionsIndex, RealmFieldType.STRING_LIST);
      restrictionsList = new RealmList<String>(String.class, osList, proxyState.e());
      return restrictionsList;
    }
  }

  @Override
  public void setRestrictions(RealmList<String> value) {
    // Same structure as setClassifiers: J() first, then h() for each null item and l for each
    // other item, in order.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("restrictions")) {
        return;
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().p(columnInfo.restrictionsIndex, RealmFieldType.STRING_LIST);
    osList.J();
    if (value == null) {
      return;
    }
    for (String linkedObject : value) {
      if (linkedObject == null) {
        osList.h();
      } else {
        osList.l(linkedObject);
      }
    }
  }

  /**
   * Writes object as a new nested row under parentTable at parentRowIndex and parentColumnIndex,
   * and returns the new row's key.
   */
  public static long insertEmbedded(Realm realm, Table parentTable, long parentColumnIndex, long parentRowIndex, OfferRealm object, Map<RealmModel, Long> cache) {
    // An object already stored at this realm's path is not copied: its existing row key is
    // returned and nothing is added to the cache.
    if (object instanceof RealmObjectProxy
        && !RealmObject.q7(object)
        && ((RealmObjectProxy) object).f3().e() != null
        && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).f3().f().K();
    }
    Table table = realm.X0(OfferRealm.class);
    // objKey holds the table's native pointer and is passed as the first argument of every native
    // call; objectKey below is the key of the new row, so the two names are easy to swap by
    // mistake.
    long objKey = table.getNativePtr();
    OfferEnrichedContentDaoColumnInfo columnInfo = (OfferEnrichedContentDaoColumnInfo) realm.W().e(OfferRealm.class);

    // Create embedded object and track it
    long objectKey = OsObject.createEmbeddedObject(parentTable, parentRowIndex, parentColumnIndex);
    // The source is recorded before its children are written, so later lookups in the same cache
    // find it.
    cache.put(object, objectKey);

    // Add all non-"object reference" fields
    String realmGet$id = object.getId();
    // Each string field is written with nativeSetString when present and nativeSetNull when null.
    if (realmGet$id != null) {
      Table.nativeSetString(objKey, columnInfo.idIndex, objectKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(objKey, columnInfo.idIndex, objectKey, false);
    }
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(objKey, columnInfo.titleIndex, objectKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(objKey, columnInfo.titleIndex, objectKey, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(objKey, columnInfo.descriptionIndex, objectKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(objKey, columnInfo.descriptionIndex, objectKey, false);
    }
    Table.nativeSetBoolean(objKey, columnInfo.sponsoredIndex, objectKey, object.isSponsored(), false);
    String realmGet$campaignReferenceId = object.getCampaignReferenceId();
    if (realmGet$campaignReferenceId != null) {
      Table.nativeSetString(objKey, columnInfo.campaignReferenceIdIndex, objectKey, realmGet$campaignReferenceId, false);
    } else {
      Table.nativeSetNull(objKey, columnInfo.campaignReferenceIdIndex, objectKey, false);
    }
    String realmGet$type = object.getType();
    if (realmGet$type != null) {
      Table.nativeSetString(objKey, columnInfo.typeIndex, objectKey, realmGet$type, false);
    } else {
      Table.nativeSetNull(objKey, columnInfo.typeIndex, objectKey, false);
    }

    // Create embedded thumbnail object
    OfferEnrichedContentThumbnail thumbnailObj = object.getThumbnail();
    // A thumbnail already in the cache was written under another parent earlier in this same pass,
    // so the call throws instead of linking it twice; two OfferRealm objects that share one
    // thumbnail instance in one batch make the second insert throw, with the cached value in the
    // message.
    if (thumbnailObj != null) {
      Long cacheThumbnail = cache.get(thumbnailObj);
      if (cacheThumbnail != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheThumbnail.toString());
      }
      // Recurses with this new row as the parent, using the thumbnail column and objectKey.
      OfferEnrichedContentThumbnailDaoRealmProxy.insertEmbedded(realm, table, columnInfo.thumbnailIndex, objectKey, thumbnailObj, cache);
    } else {
      Table.nativeNullifyLink(objKey, columnInfo.thumbnailIndex, objectKey);
    }

    // Create embedded link object
    OfferEnrichedContentLinkRealm linkObj = object.getLink();
    // Same duplicate check and recursion as the thumbnail, for the link column.
    if (linkObj != null) {
      Long cachelink = cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelink.toString());
      }
      OfferEnrichedContentLinkDaoRealmProxy.insertEmbedded(realm, table, columnInfo.linkIndex, objectKey, linkObj, cache);
    } else {
      Table.nativeNullifyLink(objKey, columnInfo.linkIndex, objectKey);
    }

    // Add RealmList fields
    OsList classifiersOsList = new OsList(table.r(objectKey), columnInfo.classifiersIndex);
    classifiersOsList.J();
    RealmList<java.lang.String> classifiersRealmList = object.getClassifiers();
    if (classifiersRealmList != null) {
      for (String item : classifiersRealmList) {
        if (item == null) {
          classifiersOsList.h();
        } else {
          classifiersOsList.l(item);
        }
      }
    }

    OsList restrictionsOsList = new OsList(table.r(objectKey), columnInfo.restrictionsIndex);
    restrictionsOsList.J();
    RealmList<java.lang.String> restrictionsRealmList = object.getRestrictions();
    if (restrictionsRealmList != null) {
      for (String item : restrictionsRealmList) {
        if (item == null) {
          restrictionsOsList.h();
        } else {
          restrictionsOsList.l(item);
        }
      }
    }

    return objectKey;
  }

  /**
   * Rewrites realmObject's row from newObject. Scalars and lists are staged in the builder and
   * written together by d1 at the end, while the nested objects are filled during the method,
   * before that final write.
   */
  static OfferRealm update(Realm realm, OfferEnrichedContentDaoColumnInfo columnInfo, OfferRealm realmObject, OfferRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
                           Set<ImportFlag> flags) {
    Table table = realm.X0(OfferRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // id
    builder.a1(columnInfo.idIndex, newObject.getId());
    // title
    builder.a1(columnInfo.titleIndex, newObject.getTitle());
    // description
    builder.a1(columnInfo.descriptionIndex, newObject.getDescription());
    // sponsored
    builder.R0(columnInfo.sponsoredIndex, newObject.isSponsored());
    // campaignReferenceId
    builder.a1(columnInfo.campaignReferenceIdIndex, newObject.getCampaignReferenceId());
    // type
    builder.a1(columnInfo.typeIndex, newObject.getType());

    // thumbnail
    OfferEnrichedContentThumbnail thumbnailObj = newObject.getThumbnail();
    if (thumbnailObj == null) {
      // A null thumbnail in newObject is staged with X0 on the builder for that column.
      builder.X0(columnInfo.thumbnailIndex);
    } else {
      OfferEnrichedContentThumbnail cacheThumbnail = (OfferEnrichedContentThumbnail) cache.get(thumbnailObj);
      if (cacheThumbnail != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachethumbnail.toString()");
      }
      // c(thumbnailIndex, OBJECT) on realmObject's row yields a nested row key; that row is
      // wrapped by newProxyInstance and cached under thumbnailObj before updateUnmanaged copies
      // thumbnailObj's fields into it.
      long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.thumbnailIndex, RealmFieldType.OBJECT);
      OfferEnrichedContentThumbnailDaoRealmProxy thumbnailCopy = OfferEnrichedContentThumbnailDaoRealmProxy.newProxyInstance(realm, realm.X0(OfferEnrichedContentThumbnail.class).r(objKey));
      cache.put(thumbnailObj, thumbnailCopy);
      OfferEnrichedContentThumbnailDaoRealmProxy.updateUnmanaged(realm, thumbnailObj, thumbnailCopy, cache, flags);
    }

    // link
    OfferEnrichedContentLinkRealm linkObj = newObject.getLink();
    if (linkObj == null) {
      // Same handling as the thumbnail, with updateSwapped filling the nested link copy.
      builder.X0(columnInfo.linkIndex);
    } else {
      OfferEnrichedContentLinkRealm cachelink = (OfferEnrichedContentLinkRealm) cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelink.toString()");
      }
      long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.linkIndex, RealmFieldType.OBJECT);
      OfferEnrichedContentLinkDaoRealmProxy linkCopy = OfferEnrichedContentLinkDaoRealmProxy.newProxyInstance(realm, realm.X0(OfferEnrichedContentLinkRealm.class).r(objKey));
      cache.put(linkObj, linkCopy);
      OfferEnrichedContentLinkDaoRealmProxy.updateSwapped(realm, linkObj, linkCopy, cache, flags);
    }

    // classifiers
    builder.b1(columnInfo.classifiersIndex, newObject.getClassifiers());

    // restrictions
    builder.b1(columnInfo.restrictionsIndex, newObject.getRestrictions());

    // The returned object is the same realmObject instance that was passed in.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  public static void updateUnmanaged(Realm realm, OfferRealm newObject, OfferRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Takes the source before the target and passes them to update in the opposite order, which is
    // how update's parameters are laid out.
    update(realm, (OfferEnrichedContentDaoColumnInfo) realm.W().e(OfferRealm.class), realmObject, newObject, cache, flags);
  }

  static OfferEnrichedContentDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Stages realm, row and this type's column info in the BaseRealm.n context with context.g,
    // constructs the proxy, then calls context.a(); z5 reads its values from that same context
    // object.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    context.g(
        realm,
        row,
        realm.W().e(OfferRealm.class),
        false,
        Collections.<String>emptyList());
    OfferEnrichedContentDaoRealmProxy obj = new OfferEnrichedContentDaoRealmProxy();
    context.a();
    return obj;
  }

  public static OfferRealm copyOrUpdate(Realm realm, OfferEnrichedContentDaoColumnInfo columnInfo, OfferRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already held by a realm at the same path is returned unchanged; one held by a
    // realm whose e field differs from this realm's e throws before any write.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      if (((RealmObjectProxy) object).f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A source already copied in this pass returns its earlier copy, so shared references are not
    // duplicated.
    if (cachedRealmObject != null) {
      return (OfferRealm) cachedRealmObject;
    }

    return insert(realm, columnInfo, object, update, cache, flags);
  }

  public static OfferRealm insert(Realm realm, OfferEnrichedContentDaoColumnInfo columnInfo, OfferRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checks the cache again so a direct call also avoids copying one source twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OfferRealm) cachedRealmObject;
    }

    OfferRealm realmObject = object;

    Table table = realm.X0(OfferRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // id
    builder.a1(columnInfo.idIndex, realmObject.getId());

    // title
    builder.a1(columnInfo.titleIndex, realmObject.getTitle());

    // description
    builder.a1(columnInfo.descriptionIndex, realmObject.getDescription());

    // sponsored
    builder.R0(columnInfo.sponsoredIndex, realmObject.isSponsored());

    // campaignReferenceId
    builder.a1(columnInfo.campaignReferenceIdIndex, realmObject.getCampaignReferenceId());

    // type
    builder.a1(columnInfo.typeIndex, realmObject.getType());

    // classifiers
    builder.b1(columnInfo.classifiersIndex, realmObject.getClassifiers());

    // restrictions
    builder.b1(columnInfo.restrictionsIndex, realmObject.getRestrictions());

    // c1() creates the row from all staged scalar and list columns; the proxy is cached under the
    // source before the nested objects are processed.
    OfferEnrichedContentDaoRealmProxy proxy = newProxyInstance(realm, builder.c1());
    cache.put(object, proxy);

    OfferEnrichedContentThumbnail thumbnailObj = realmObject.getThumbnail();
    if (thumbnailObj == null) {
      // A missing thumbnail goes through the instance setter, which follows one of that setter's
      // two paths.
      proxy.setThumbnail(null);
    } else {
      OfferEnrichedContentThumbnail cacheThumbnail = (OfferEnrichedContentThumbnail) cache.get(thumbnailObj);
      if (cacheThumbnail != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachethumbnail.toString()");
      } else {
        // The nested row key comes from c(thumbnailIndex, OBJECT) on the new proxy's row, and that
        // row is wrapped, cached under the source thumbnail, then filled by updateUnmanaged.
        long objKey = proxy.f3().f().c(columnInfo.thumbnailIndex, RealmFieldType.OBJECT);
        OfferEnrichedContentThumbnailDaoRealmProxy thumbnailRealmModel = OfferEnrichedContentThumbnailDaoRealmProxy.newProxyInstance(realm, realm.X0(OfferEnrichedContentThumbnail.class).r(objKey));
        cache.put(thumbnailObj, thumbnailRealmModel);
        OfferEnrichedContentThumbnailDaoRealmProxy.updateUnmanaged(realm, thumbnailObj, thumbnailRealmModel, cache, flags);
      }
    }

    OfferEnrichedContentLinkRealm linkObj = realmObject.getLink();
    if (linkObj == null) {
      // Same handling as the thumbnail, using updateSwapped for the nested link.
      proxy.setLink(null);
    } else {
      OfferEnrichedContentLinkRealm cachelink = (OfferEnrichedContentLinkRealm) cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelink.toString()");
      } else {
        long objKey = proxy.f3().f().c(columnInfo.linkIndex, RealmFieldType.OBJECT);
        OfferEnrichedContentLinkDaoRealmProxy linkRealmModel = OfferEnrichedContentLinkDaoRealmProxy.newProxyInstance(realm, realm.X0(OfferEnrichedContentLinkRealm.class).r(objKey));
        cache.put(linkObj, linkRealmModel);
        OfferEnrichedContentLinkDaoRealmProxy.updateSwapped(realm, linkObj, linkRealmModel, cache, flags);
      }
    }

    return proxy;
  }

  public static OfferEnrichedContentDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // schemaInfo must contain an "OfferEnrichedContentDao" entry, since the column info
    // constructor looks it up by that name.
    return new OfferEnrichedContentDaoColumnInfo(schemaInfo);
  }

  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OfferEnrichedContentDaoRealmProxy ahui = (OfferEnrichedContentDaoRealmProxy) o;

    final BaseRealm realm = proxyState.e();
    final BaseRealm otherRealm = ahui.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.f().b().o();
    String otherTableName = ahui.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().K() != ahui.proxyState.f().K()) return false;

    return true;
  }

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

  @Override
  public String toString() {
    // Returns "Invalid object" when u7 is false; otherwise it prints one {name:value} pair per
    // field.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OfferEnrichedContentDao = proxy[");

    stringBuilder.append("{");
    stringBuilder.append("id");
    stringBuilder.append(":");
    stringBuilder.append(getId());
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("title");
    stringBuilder.append(":");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("description");
    stringBuilder.append(":");
    stringBuilder.append(getDescription());
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("sponsored");
    stringBuilder.append(":");
    stringBuilder.append(isSponsored());
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("campaignReferenceId");
    stringBuilder.append(":");
    stringBuilder.append(getCampaignReferenceId());
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("type");
    stringBuilder.append(":");
    stringBuilder.append(getType());
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("thumbnail");
    stringBuilder.append(":");
    // Nested objects appear only as a type name or "null", never with their contents.
    stringBuilder.append(getThumbnail() != null ? "OfferEnrichedContentThumbnailDao" : "null");
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("link");
    stringBuilder.append(":");
    stringBuilder.append(getLink() != null ? "OfferEnrichedContentLinkDao" : "null");
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("classifiers");
    stringBuilder.append(":");
    // Lists are shown by size only, such as RealmList<String>[3] for three entries.
    stringBuilder.append("RealmList<String>[").append(getClassifiers().size()).append("]");
    stringBuilder.append("}");

    stringBuilder.append(",");

    stringBuilder.append("{");
    stringBuilder.append("restrictions");
    stringBuilder.append(":");
    stringBuilder.append("RealmList<String>[").append(getRestrictions().size()).append("]");
    stringBuilder.append("}");

    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the single instance built at class load, not a new copy.
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the ten properties in the same order as the column info: six scalars through b, two
    // object links through a, each naming its target type, and two string lists through c; adding
    // a field means changing this list, the column info constructor and its b copy together.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferEnrichedContentDao", true, 10, 0);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "title", RealmFieldType.STRING, false, false, true);
    builder.b("", "description", RealmFieldType.STRING, false, false, true);
    builder.b("", "sponsored", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "campaignReferenceId", RealmFieldType.STRING, false, false, true);
    builder.b("", "type", RealmFieldType.STRING, false, false, true);
    builder.a("", "thumbnail", RealmFieldType.OBJECT, "OfferEnrichedContentThumbnailDao");
    builder.a("", "link", RealmFieldType.OBJECT, "OfferEnrichedContentLinkDao");
    builder.c("", "classifiers", RealmFieldType.STRING_LIST, false);
    builder.c("", "restrictions", RealmFieldType.STRING_LIST, false);
    return builder.d();
  }

}
