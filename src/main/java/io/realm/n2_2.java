/*
 * Maps a ContentfulECommModalRealm onto a stored row of seven columns: four strings (title,
 * description, theme, userType) and three object links (backgroundUrl, cta, link) whose targets
 * live inside this object's row and are never shared between parents. Column positions are
 * resolved once into ContentfulECommModalDaoColumnInfo. Every getter and setter reads them through
 * columnInfo and proxyState. z5 fills both from the per-thread context that newProxyInstance
 * prepares. The static copy, update and insert helpers walk a plain object graph into storage,
 * using a cache keyed by source object so that a child met a second time raises
 * IllegalArgumentException. Each link is handed to the t3_2, r3_2 or p1_2 helpers, which are
 * called recursively for that child.
 */
package io.realm;

import app.contentful.BlockCtaLinkRealm;
import app.contentful.ContentfulECommModalRealm;
import app.contentful.ContentfulHyperlinkRealm;
import app.contentful.UrlRealm;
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
 * Proxy that replaces the plain getters and setters of ContentfulECommModalRealm with reads and
 * writes against a stored row, so all field access goes through proxyState and the columnInfo set
 * up by z5.
 */
public class n2_2 extends ContentfulECommModalRealm
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the seven properties, looked up by name in the
   * ContentfulECommModalDao schema. Adding a property means adding a field here, a lookup in the
   * constructor, a copy line in b and raising the count passed to super.
   */
  static final class ContentfulECommModalDaoColumnInfo extends ColumnInfo {
    /**
     * Each index is set once by the constructor and is replaced only when b copies another
     * instance's values in.
     */
    long titleIndex;
    long descriptionIndex;
    long backgroundUrlIndex;
    long themeIndex;
    long userTypeIndex;
    long ctaIndex;
    long linkIndex;

    ContentfulECommModalDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 must equal the number of index fields filled below.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulECommModalDao");
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.descriptionIndex = a("description", "description", objectSchemaInfo);
      this.backgroundUrlIndex = a("backgroundUrl", "backgroundUrl", objectSchemaInfo);
      this.themeIndex = a("theme", "theme", objectSchemaInfo);
      this.userTypeIndex = a("userType", "userType", objectSchemaInfo);
      this.ctaIndex = a("cta", "cta", objectSchemaInfo);
      this.linkIndex = a("link", "link", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both arguments are cast to this class, so passing any
     * other ColumnInfo type throws ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ContentfulECommModalDaoColumnInfo src = (ContentfulECommModalDaoColumnInfo) rawSrc;
      final ContentfulECommModalDaoColumnInfo dst = (ContentfulECommModalDaoColumnInfo) rawDst;
      dst.titleIndex = src.titleIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.backgroundUrlIndex = src.backgroundUrlIndex;
      dst.themeIndex = src.themeIndex;
      dst.userTypeIndex = src.userTypeIndex;
      dst.ctaIndex = src.ctaIndex;
      dst.linkIndex = src.linkIndex;
    }
  }

  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same instance
   * every time.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until z5 runs; every accessor reads its column indexes from here.
   */
  private ContentfulECommModalDaoColumnInfo columnInfo;

  /**
   * Stays null until z5 runs, which is also how z5 tells that setup has already been done.
   */
  private ProxyState<ContentfulECommModalRealm> proxyState;

  n2_2() {
    proxyState.m();
  }

  /**
   * Runs at most once per object, because later calls return at once when proxyState is already
   * set. It takes columnInfo and the four settings passed to proxyState from the context returned
   * by BaseRealm.n.get(), so that context must be filled first, as newProxyInstance does.
   */
  @Override
  public void z5() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (ContentfulECommModalDaoColumnInfo) context.c();
    this.proxyState = new ProxyState<ContentfulECommModalRealm>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  /**
   * Every getter first calls proxyState.e().f() and only then reads its column from
   * proxyState.f(); the description, theme and userType getters follow the same pattern with their
   * own index.
   */
  @Override
  public String getTitle9() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.titleIndex);
  }

  /**
   * Writes take one of two routes chosen by proxyState.h(). When it is true, the value goes
   * through the table from proxyState.f().b() at the row's K() value, using C for null and D for
   * text, and nothing is written if proxyState.c() is false. Otherwise proxyState.e().f() runs
   * first and the row is written directly, using k for null and a for text. The description, theme
   * and userType setters repeat this shape with their own column index.
   */
  @Override
  public void setTitle(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().b().C(columnInfo.titleIndex, proxyState.f().K(), true);
      } else {
        proxyState.f().b().D(columnInfo.titleIndex, proxyState.f().K(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().k(columnInfo.titleIndex);
      } else {
        proxyState.f().a(columnInfo.titleIndex, value);
      }
    }
  }

  @Override
  public String getDescription6() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.descriptionIndex);
  }

  @Override
  public void setDescription(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().b().C(columnInfo.descriptionIndex, proxyState.f().K(), true);
      } else {
        proxyState.f().b().D(columnInfo.descriptionIndex, proxyState.f().K(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().k(columnInfo.descriptionIndex);
      } else {
        proxyState.f().a(columnInfo.descriptionIndex, value);
      }
    }
  }

  /**
   * Returns null when F reports the link column empty. Otherwise it asks proxyState.e().H for a
   * UrlRealm built from the n value of that column, passing false and an empty list.
   */
  @Override
  public UrlRealm getBackgroundUrl2() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.backgroundUrlIndex)) {
      return null;
    }
    return proxyState.e().H(UrlRealm.class, proxyState.f().n(columnInfo.backgroundUrlIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets an embedded link in one of two ways. On the h() route, nothing happens when c() is false.
   * Otherwise a non-null value for which RealmObject.t7 returns false is first copied into the
   * object that realm.N0 returns for this parent's "backgroundUrl" property, and the result is
   * linked with A using both rows' K() values. On the other route, proxyState.e().f() runs, null
   * clears the link with B, and any other value is copied through t3_2.updateEmbeddedObject into
   * the object from realm.N0.
   */
  @Override
  public void setBackgroundUrl(UrlRealm value) {
    // The cast to Realm happens before any branch, so an object held by another BaseRealm subclass
    // throws ClassCastException even for a null value.
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // Excluded fields are left untouched while applying default values.
      if (proxyState.d().contains("backgroundUrl")) {
        return;
      }
      // After this block, value is null, the object from N0, or a value for which t7 returned
      // true. The A call below casts it to RealmObjectProxy to read its row through f3().
      if (value != null && !RealmObject.t7((RealmModel) value)) {
        UrlRealm __unmanagedobject = (UrlRealm) realm.N0(UrlRealm.class, this, "backgroundUrl");
        t3_2.updateEmbeddedObject(realm, value, __unmanagedobject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = __unmanagedobject;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.backgroundUrlIndex);
      } else {
        proxyState.b((RealmModel) value);
        row.b().A(columnInfo.backgroundUrlIndex, row.K(), ((RealmObjectProxy)value).f3().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.backgroundUrlIndex);
      } else {
        // proxyState.b is called only for a value for which t7 returns true; any other value is
        // still copied in on the next line.
        if (RealmObject.t7((RealmModel) value)) {
          proxyState.b((RealmModel) value);
        }
        // The child's fields are copied into the object realm.N0 returns for this parent's
        // "backgroundUrl" property, not into value itself, so later changes to value are not seen
        // by the stored row.
        t3_2.updateEmbeddedObject(realm, value, (UrlRealm) realm.N0(UrlRealm.class, this, "backgroundUrl"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  @Override
  public String getTheme3() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.themeIndex);
  }

  @Override
  public void setTheme(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().b().C(columnInfo.themeIndex, proxyState.f().K(), true);
      } else {
        proxyState.f().b().D(columnInfo.themeIndex, proxyState.f().K(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().k(columnInfo.themeIndex);
      } else {
        proxyState.f().a(columnInfo.themeIndex, value);
      }
    }
  }

  @Override
  public String getUserType3() {
    proxyState.e().f();
    return proxyState.f().G(columnInfo.userTypeIndex);
  }

  @Override
  public void setUserType(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().b().C(columnInfo.userTypeIndex, proxyState.f().K(), true);
      } else {
        proxyState.f().b().D(columnInfo.userTypeIndex, proxyState.f().K(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().k(columnInfo.userTypeIndex);
      } else {
        proxyState.f().a(columnInfo.userTypeIndex, value);
      }
    }
  }

  /**
   * Same lookup as getBackgroundUrl2, on the cta column, returning a ContentfulHyperlinkRealm.
   */
  @Override
  public ContentfulHyperlinkRealm getCta2() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.ctaIndex)) {
      return null;
    }
    return proxyState.e().H(ContentfulHyperlinkRealm.class, proxyState.f().n(columnInfo.ctaIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two routes as setBackgroundUrl, for the cta column, with r3_2.updateEmbeddedObject
   * copying the child.
   */
  @Override
  public void setCta(ContentfulHyperlinkRealm value) {
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // Same exclusion rule as backgroundUrl, checked against the "cta" name.
      if (proxyState.d().contains("cta")) {
        return;
      }
      if (value != null && !RealmObject.t7((RealmModel) value)) {
        ContentfulHyperlinkRealm __unmanagedobject = (ContentfulHyperlinkRealm) realm.N0(ContentfulHyperlinkRealm.class, this, "cta");
        r3_2.updateEmbeddedObject(realm, value, __unmanagedobject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = __unmanagedobject;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.ctaIndex);
      } else {
        proxyState.b((RealmModel) value);
        row.b().A(columnInfo.ctaIndex, row.K(), ((RealmObjectProxy)value).f3().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.ctaIndex);
      } else {
        if (RealmObject.t7((RealmModel) value)) {
          proxyState.b((RealmModel) value);
        }
        r3_2.updateEmbeddedObject(realm, value, (ContentfulHyperlinkRealm) realm.N0(ContentfulHyperlinkRealm.class, this, "cta"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  /**
   * Same lookup as getBackgroundUrl2, on the link column, returning a BlockCtaLinkRealm.
   */
  @Override
  public BlockCtaLinkRealm getLink3() {
    proxyState.e().f();
    if (proxyState.f().F(columnInfo.linkIndex)) {
      return null;
    }
    return proxyState.e().H(BlockCtaLinkRealm.class, proxyState.f().n(columnInfo.linkIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two routes as setBackgroundUrl, for the link column, except that the child is copied with
   * p1_2.updateEmbedded.
   */
  @Override
  public void setLink(BlockCtaLinkRealm value) {
    Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("link")) {
        return;
      }
      if (value != null && !RealmObject.t7((RealmModel) value)) {
        BlockCtaLinkRealm __unmanagedobject = (BlockCtaLinkRealm) realm.N0(BlockCtaLinkRealm.class, this, "link");
        p1_2.updateEmbedded(realm, value, __unmanagedobject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = __unmanagedobject;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.B(columnInfo.linkIndex);
      } else {
        proxyState.b((RealmModel) value);
        row.b().A(columnInfo.linkIndex, row.K(), ((RealmObjectProxy)value).f3().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.linkIndex);
      } else {
        if (RealmObject.t7((RealmModel) value)) {
          proxyState.b((RealmModel) value);
        }
        p1_2.updateEmbedded(realm, value, (BlockCtaLinkRealm) realm.N0(BlockCtaLinkRealm.class, this, "link"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
      }
    }
  }

  /**
   * Copies every field of newObject onto the existing stored realmObject. Strings go into an
   * OsObjectBuilder, and a null link is cleared with X0. A non-null child is written into the
   * child row already linked from realmObject: it is found by c(index, OBJECT), wrapped in a proxy
   * and filled by its helper. The collected values reach the row only through d1 at the end, after
   * the children have already been updated.
   */
  @SuppressWarnings("cast")
  static ContentfulECommModalRealm update(Realm realm, ContentfulECommModalDaoColumnInfo columnInfo, ContentfulECommModalRealm realmObject, ContentfulECommModalRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(ContentfulECommModalRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.titleIndex, newObject.getTitle9());
    builder.a1(columnInfo.descriptionIndex, newObject.getDescription6());
    UrlRealm backgroundUrlObj = newObject.getBackgroundUrl2();
    if (backgroundUrlObj == null) {
      builder.X0(columnInfo.backgroundUrlIndex);
    } else {
      // A child already in cache was copied under another parent, and an embedded child may have
      // only one parent, so this throws instead of linking it twice.
      UrlRealm cachebackgroundUrl = (UrlRealm) cache.get(backgroundUrlObj);
      if (cachebackgroundUrl != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundUrl.toString()");
      }
      long backgroundUrlObjRow = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.backgroundUrlIndex, RealmFieldType.OBJECT);
      t3_2 managedbackgroundUrlObj = t3_2.newProxyInstance(realm, realm.X0(UrlRealm.class).r(backgroundUrlObjRow));
      // The child is cached before its own fields are copied, so if the same child object appears
      // again deeper in the graph, the cache check for it throws.
      cache.put(backgroundUrlObj, managedbackgroundUrlObj);
      t3_2.updateEmbeddedObject(realm, backgroundUrlObj, managedbackgroundUrlObj, cache, flags);
    }
    builder.a1(columnInfo.themeIndex, newObject.getTheme3());
    builder.a1(columnInfo.userTypeIndex, newObject.getUserType3());
    ContentfulHyperlinkRealm ctaObj = newObject.getCta2();
    if (ctaObj == null) {
      builder.X0(columnInfo.ctaIndex);
    } else {
      ContentfulHyperlinkRealm cachecta = (ContentfulHyperlinkRealm) cache.get(ctaObj);
      if (cachecta != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecta.toString()");
      }
      long ctaObjRow = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.ctaIndex, RealmFieldType.OBJECT);
      r3_2 managedctaObj = r3_2.newProxyInstance(realm, realm.X0(ContentfulHyperlinkRealm.class).r(ctaObjRow));
      cache.put(ctaObj, managedctaObj);
      r3_2.updateEmbeddedObject(realm, ctaObj, managedctaObj, cache, flags);
    }
    BlockCtaLinkRealm linkObj = newObject.getLink3();
    if (linkObj == null) {
      builder.X0(columnInfo.linkIndex);
    } else {
      BlockCtaLinkRealm cachelink = (BlockCtaLinkRealm) cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelink.toString()");
      }
      long linkObjRow = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.linkIndex, RealmFieldType.OBJECT);
      p1_2 managedlinkObj = p1_2.newProxy(realm, realm.X0(BlockCtaLinkRealm.class).r(linkObjRow));
      cache.put(linkObj, managedlinkObj);
      p1_2.updateEmbedded(realm, linkObj, managedlinkObj, cache, flags);
    }
    // d1 receives realmObject as the target for the collected string values and cleared links; the
    // same realmObject is then returned.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  /**
   * Prints each string field, or "null", and for each link only the target schema name
   * ("ImageAssetDao", "HyperlinkDao", "BlockLinkDao") when one is present. For title "Sale" and
   * all other fields null, the result is ContentfulECommModalDao =
   * proxy[{title:Sale},{description:null},{backgroundUrl:null},{theme:null},{userType:null},{cta:null},{link:null}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.u7 returns false, no field is read and the fixed text is returned.
    if (!RealmObject.u7((RealmModel) this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ContentfulECommModalDao = proxy[");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle9() != null ? getTitle9() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(getDescription6() != null ? getDescription6() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundUrl:");
    stringBuilder.append(getBackgroundUrl2() != null ? "ImageAssetDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{theme:");
    stringBuilder.append(getTheme3() != null ? getTheme3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userType:");
    stringBuilder.append(getUserType3() != null ? getUserType3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cta:");
    stringBuilder.append(getCta2() != null ? "HyperlinkDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(getLink3() != null ? "BlockLinkDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static helpers and other proxies access to this object's proxyState; copy, update
   * and the link setters reach child rows through it.
   */
  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  /**
   * Combines the path from proxyState.e(), the table name from o() and the long from K() with the
   * usual multiplier of 31. With a null path, a null table name and a K() of 5, 17 becomes 527,
   * then 16337, then 506447 + 5 = 506452. The long is folded as high word XOR low word, so
   * 4294967297 (2^32 + 1) contributes 0.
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
   * Two proxies are equal only when they are the same class and share the path, the z0() result,
   * the version ID, the table name and the K() value. A plain ContentfulECommModalRealm never
   * equals a proxy because getClass differs. Path, table and K() are also the inputs of hashCode,
   * so equal objects hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    n2_2 aContentfulECommModalDao = (n2_2)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aContentfulECommModalDao.proxyState.e();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    // Compares getVersionID() from the h field of both realms, so the same row seen at two
    // different versions compares unequal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = proxyState.f().b().o();
    String otherTableName = aContentfulECommModalDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().K() != aContentfulECommModalDao.proxyState.f().K()) return false;

    return true;
  }

  public static ContentfulECommModalDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ContentfulECommModalDaoColumnInfo(schemaInfo);
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Declares the seven properties in the order the column info reads them: four STRING fields
   * added with b, and three OBJECT links added with a that name their target schemas
   * ImageAssetDao, HyperlinkDao and BlockLinkDao. The 7 passed to the builder matches this count.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {	
	  OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulECommModalDao", true, 7, 0);	
	  builder.b("", "title", RealmFieldType.STRING, false, false, false);	
	  builder.b("", "description", RealmFieldType.STRING, false, false, false);	
	  builder.a("", "backgroundUrl", RealmFieldType.OBJECT, "ImageAssetDao");	
	  builder.b("", "theme", RealmFieldType.STRING, false, false, false);	
	  builder.b("", "userType", RealmFieldType.STRING, false, false, false);	
	  builder.a("", "cta", RealmFieldType.OBJECT, "HyperlinkDao");	
	  builder.a("", "link", RealmFieldType.OBJECT, "BlockLinkDao");	
	  return builder.d();	
  }

  /**
   * Creates a new stored copy of a plain object. A source already in cache returns its earlier
   * copy, so an object reached twice is stored once. The four strings are set through the builder,
   * and c1 creates the row. The parent is wrapped and cached before its links are handled, because
   * each child row is then looked up inside the new parent's row with c(index, OBJECT) and filled
   * by its helper.
   */
  public static ContentfulECommModalRealm copy(Realm realm, ContentfulECommModalDaoColumnInfo columnInfo, ContentfulECommModalRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ContentfulECommModalRealm) cachedRealmObject;
    }

    Table table = realm.X0(ContentfulECommModalRealm.class);

    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.titleIndex, 
            newObject.getTitle9());
    builder.a1(columnInfo.descriptionIndex, 
            newObject.getDescription6());
    builder.a1(columnInfo.themeIndex, 
            newObject.getTheme3());
    builder.a1(columnInfo.userTypeIndex, 
            newObject.getUserType3());
    n2_2 proxyObj = newProxyInstance(realm, builder.c1());
    cache.put(newObject, (RealmObjectProxy) proxyObj);
    // Embedded children are created in place inside the row of the new parent.
    UrlRealm backgroundUrlObj = newObject.getBackgroundUrl2();
    if (backgroundUrlObj == null) {
      // A null link is applied through setBackgroundUrl(null) on the new proxy rather than through
      // the builder; cta and link do the same below.
      proxyObj.setBackgroundUrl(null);
    } else {
      UrlRealm cachebackgroundUrl = (UrlRealm) cache.get(backgroundUrlObj);
      if (cachebackgroundUrl != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebackgroundUrl.toString()");
      }
      long backgroundUrlObjRow = ((RealmObjectProxy) proxyObj).f3().f().c(columnInfo.backgroundUrlIndex, RealmFieldType.OBJECT);
      t3_2 managedbackgroundUrlObj = t3_2.newProxyInstance(realm, realm.X0(UrlRealm.class).r(backgroundUrlObjRow));
      cache.put(backgroundUrlObj, managedbackgroundUrlObj);
      t3_2.updateEmbeddedObject(realm, backgroundUrlObj, managedbackgroundUrlObj, cache, flags);
    }
    ContentfulHyperlinkRealm ctaObj = newObject.getCta2();
    if (ctaObj == null) {
      proxyObj.setCta(null);
    } else {
      ContentfulHyperlinkRealm cachecta = (ContentfulHyperlinkRealm) cache.get(ctaObj);
      if (cachecta != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecta.toString()");
      }
      long ctaObjRow = ((RealmObjectProxy) proxyObj).f3().f().c(columnInfo.ctaIndex, RealmFieldType.OBJECT);
      r3_2 managedctaObj = r3_2.newProxyInstance(realm, realm.X0(ContentfulHyperlinkRealm.class).r(ctaObjRow));
      cache.put(ctaObj, managedctaObj);
      r3_2.updateEmbeddedObject(realm, ctaObj, managedctaObj, cache, flags);
    }
    BlockCtaLinkRealm linkObj = newObject.getLink3();
    if (linkObj == null) {
      proxyObj.setLink(null);
    } else {
      BlockCtaLinkRealm cachelink = (BlockCtaLinkRealm) cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachelink.toString()");
      }
      long linkObjRow = ((RealmObjectProxy) proxyObj).f3().f().c(columnInfo.linkIndex, RealmFieldType.OBJECT);
      p1_2 managedlinkObj = p1_2.newProxy(realm, realm.X0(BlockCtaLinkRealm.class).r(linkObjRow));
      cache.put(linkObj, managedlinkObj);
      p1_2.updateEmbedded(realm, linkObj, managedlinkObj, cache, flags);
    }
    return proxyObj;
  }

  /**
   * Returns object unchanged when it is a proxy for which RealmObject.q7 returns false and whose
   * realm has the same path as realm. Such a proxy whose realm's e field differs from realm.e
   * throws instead. In every other case, an earlier copy from cache is returned, or copy makes a
   * new one.
   */
  public static ContentfulECommModalRealm copyOrUpdate(Realm realm, ContentfulECommModalDaoColumnInfo columnInfo, ContentfulECommModalRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.f3().e() != null) {
        BaseRealm baseRealm = cachedRealmObject.f3().e();
        if (baseRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (baseRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (ContentfulECommModalRealm) realmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Looks up this class's column info through realm.W().e and runs update with existingObj as the
   * stored target and obj as the source of the new values.
   */
  public static void updateExisting(Realm realm, ContentfulECommModalRealm obj, ContentfulECommModalRealm existingObj, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    update(realm, (ContentfulECommModalDaoColumnInfo) realm.W().e(ContentfulECommModalRealm.class), existingObj, obj, cache, flags);
  }

  /**
   * Writes a plain object straight into storage as an embedded child of row parentObjectKey, in
   * column columnKey of table, and returns the new object's key. A proxy with the same path is not
   * written again; its K() value is returned instead. Strings are written with nativeSetString or
   * nativeSetNull. Each link either recurses into its helper with objKey as parent or is cleared
   * with nativeNullifyLink.
   */
  public static long insert(Realm realm, Table table, long columnKey, long parentObjectKey, ContentfulECommModalRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7((RealmModel) object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.f3().e() != null && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
        return realmObjectProxy.f3().f().K();
      }
    }
    // table is the parent's table and is used only to create the object; all field writes below
    // use realmTable, this class's own table.
    Table realmTable = realm.X0(ContentfulECommModalRealm.class);
    long realmNativePtr = realmTable.getNativePtr();
    ContentfulECommModalDaoColumnInfo columnInfo = (ContentfulECommModalDaoColumnInfo) realm.W().e(ContentfulECommModalRealm.class);
    long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, columnKey);
    // The source is cached with its new key before the children are written, so a child object
    // reached a second time finds a key in cache and throws below.
    cache.put(object, Long.valueOf(objKey));
    String realmGet$title = object.getTitle9();
    if (realmGet$title != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.titleIndex, objKey, false);
    }
    String realmGet$description = object.getDescription6();
    if (realmGet$description != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.descriptionIndex, objKey, false);
    }
    UrlRealm backgroundUrlObj = object.getBackgroundUrl2();
    if (backgroundUrlObj != null) {
      Long cachebackgroundUrl = cache.get(backgroundUrlObj);
      if (cachebackgroundUrl != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachebackgroundUrl.toString());
      }
      // The child is inserted with realmTable and objKey as its parent table and parent key, and
      // the helper caches it in the same map.
      t3_2.insert(realm, realmTable, columnInfo.backgroundUrlIndex, objKey, backgroundUrlObj, cache);
    } else {
      Table.nativeNullifyLink(realmNativePtr, columnInfo.backgroundUrlIndex, objKey);
    }
    String realmGet$theme = object.getTheme3();
    if (realmGet$theme != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.themeIndex, objKey, realmGet$theme, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.themeIndex, objKey, false);
    }
    String realmGet$userType = object.getUserType3();
    if (realmGet$userType != null) {
      Table.nativeSetString(realmNativePtr, columnInfo.userTypeIndex, objKey, realmGet$userType, false);
    } else {
      Table.nativeSetNull(realmNativePtr, columnInfo.userTypeIndex, objKey, false);
    }
    ContentfulHyperlinkRealm ctaObj = object.getCta2();
    if (ctaObj != null) {
      Long cachecta = cache.get(ctaObj);
      if (cachecta != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecta.toString());
      }
      r3_2.insert(realm, realmTable, columnInfo.ctaIndex, objKey, ctaObj, cache);
    } else {
      Table.nativeNullifyLink(realmNativePtr, columnInfo.ctaIndex, objKey);
    }
    BlockCtaLinkRealm linkObj = object.getLink3();
    if (linkObj != null) {
      Long cachelink = cache.get(linkObj);
      if (cachelink != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachelink.toString());
      }
      p1_2.insertEmbedded(realm, realmTable, columnInfo.linkIndex, objKey, linkObj, cache);
    } else {
      Table.nativeNullifyLink(realmNativePtr, columnInfo.linkIndex, objKey);
    }
    return objKey;
  }

  /**
   * Fills the per-thread context through g with realm, row and this class's column info before
   * constructing the proxy, and calls a() afterwards. z5 reads columnInfo and the proxyState
   * settings from that same context.
   */
  static n2_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(ContentfulECommModalRealm.class), false, Collections.<String>emptyList());
    n2_2 obj = new n2_2();
    objectContext.a();
    return obj;
  }
}
