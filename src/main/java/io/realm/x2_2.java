/*
 * Maps the embedded "ContentfulMiniAppTileDao" schema class onto ContentfulCardTileDo objects
 * through a Realm proxy. a_2 resolves the five column keys once from the schema, and every getter
 * and setter then reaches the row through the proxy state g, using g.e() for the Realm and g.f()
 * for the row. The three object-link setters take one path when g.h() is true and another when it
 * is false, and in both paths unmanaged children become new embedded objects. The static methods
 * G7, H7, L7, N7 and O7 copy or write whole objects. They thread one cache map through nested
 * calls, and that map makes any embedded child reached twice throw. equals and hashCode both
 * identify a proxy by Realm path, table name and row key.
 */
package io.realm;

import app.contentful.AppConfigRealm;
import app.contentful.ContentfulCardTileDo;
import app.contentful.FeatureFlagRule;
import app.contentful.RealmCtaCardTile;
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

// Managed proxy of the embedded "ContentfulMiniAppTileDao" objects.
public class x2_2 extends ContentfulCardTileDo
    implements RealmObjectProxy {

  /**
   * Column keys are resolved by name once here, so the accessors address columns by key. The 5
   * passed to super matches the five columns resolved in the constructor.
   */
  static final class a_2 extends ColumnInfo {
    // Column keys of id, miniAppSettings, card, tag and rapidFeatureFlag.
    long e;
    long f;
    long g;
    long h;
    long i;

    a_2(OsSchemaInfo schemaInfo) {
      super(5);
      // The class name looked up here must match the internal name that J7 registers, or the
      // lookup cannot find this schema entry.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ContentfulMiniAppTileDao");
      // Each call passes the same string as Java field name and column name, because the two names
      // are identical for all five columns.
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("miniAppSettings", "miniAppSettings", objectSchemaInfo);
      this.g = a("card", "card", objectSchemaInfo);
      this.h = a("tag", "tag", objectSchemaInfo);
      this.i = a("rapidFeatureFlag", "rapidFeatureFlag", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
    }
  }

  // Schema of this class as built by J7().
  private static final OsObjectSchemaInfo h = J7();

  // Column keys of this object.
  private a_2 f;
  // State of this managed proxy.
  private ProxyState<ContentfulCardTileDo> g;

  x2_2() {
    g.m();
  }

  @Override
  public void z5() {
    // The early return stops a second call from replacing the column info and proxy state that are
    // already set.
    if (this.g != null) {
      return;
    }
    // M7 hands the realm, the row and the column info to this context object just before it
    // constructs the proxy. The values are then read back here: column info goes into f, and four
    // further values go into the new ProxyState.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.f = (a_2) context.c();
    this.g = new ProxyState<ContentfulCardTileDo>(this);
    g.o(context.e());
    g.p(context.f());
    g.l(context.b());
    g.n(context.d());
  }

  // Reads the id.
  @Override
  public String a() {
    // Every accessor calls g.e().f() before it touches the row, in both read and write paths.
    g.e().f();
    return g.f().G(f.e);
  }

  // Writes the id, which may not be null.
  @Override
  public void C7(String value) {
    // There are two write paths. When g.h() is true, the value is written through the row's table
    // using the row key, and nothing is written if g.c() is false. Otherwise the plain row setter
    // is used.
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      final Row row = g.f();
      // The null check sits in both branches, so C7(null) throws IllegalArgumentException
      // whichever path is taken, and null never reaches the id column.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      // Passes the column key, the row key from row.K() and the value, followed by a trailing true
      // flag.
      row.b().D(f.e, row.K(), value, true);
    } else {
      g.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      g.f().a(f.e, value);
    }
  }

  // Reads the miniAppSettings link.
  @Override
  public AppConfigRealm c4() {
    g.e().f();
    // When g.f().F(f.f) is true, no child is fetched and the method returns null.
    if (g.f().F(f.f)) {
      return null;
    }
    // Otherwise the child is fetched as an AppConfigRealm, using the key that n(f.f) returns, with
    // false and an empty string list.
    return g.e().H(AppConfigRealm.class, g.f().n(f.f), false, Collections.<String>emptyList());
  }

  // Writes the miniAppSettings link.
  @Override
  public void D7(AppConfigRealm value) {
    // The cast is needed because N0 and x3_2.N7 take a Realm. If g.e() holds any other BaseRealm,
    // this line throws ClassCastException before either branch runs.
    Realm realm = (Realm) g.e();
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      // Only in this branch, if g.d() contains "miniAppSettings", the setter returns without
      // writing anything.
      if (g.d().contains("miniAppSettings")) {
        return;
      }
      // When RealmObject.t7(value) is false, the value is swapped for a new AppConfigRealm created
      // under this object's miniAppSettings field, and x3_2.N7 fills it using a fresh cache and no
      // import flags.
      if (value != null && !RealmObject.t7(value)) {
        final AppConfigRealm managedobject = realm.N0(AppConfigRealm.class, this, "miniAppSettings");
        AppConfigRealm miniAppSettingsObj = value;
        x3_2.N7(realm, miniAppSettingsObj, managedobject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = managedobject;
      }

      final Row row = g.f();
      if (value == null) {
        // A null value clears the link with row.B and returns before g.b is reached.
        row.B(f.f);
        return;
      }
      g.b(value);
      // The value stored in column f.f is the child's own row key, read through its proxy state
      // with f3().f().K().
      row.b().A(f.f, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
    } else {
      g.e().f();
      // In this path a null value clears the link, and any non-null value leads to a new
      // AppConfigRealm being created for this field on each call. g.b runs first only when t7
      // returns true.
      if (value == null) {
        g.f().B(f.f);
        return;
      }
      // The value is copied into a new embedded object owned by this one.
      if (RealmObject.t7(value)) {
        g.b(value);
      }
      x3_2.N7(realm, value, realm.N0(AppConfigRealm.class, this, "miniAppSettings"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }
  }

  // Reads the card link.
  @Override
  public RealmCtaCardTile H3() {
    g.e().f();
    if (g.f().F(f.g)) {
      return null;
    }
    return g.e().H(RealmCtaCardTile.class, g.f().n(f.g), false, Collections.<String>emptyList());
  }

  // Writes the card link.
  @Override
  public void B7(RealmCtaCardTile value) {
    // Same flow as D7, with RealmCtaCardTile as the type, f.g as the column, "card" as the field
    // name and h2_2.X7 filling the new child.
    Realm realm = (Realm) g.e();
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      if (g.d().contains("card")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        final RealmCtaCardTile managedobject = realm.N0(RealmCtaCardTile.class, this, "card");
        RealmCtaCardTile cardObj = value;
        h2_2.X7(realm, cardObj, managedobject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = managedobject;
      }

      final Row row = g.f();
      // A null value clears the card link and skips g.b.
      if (value == null) {
        row.B(f.g);
        return;
      }
      g.b(value);
      row.b().A(f.g, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
    } else {
      g.e().f();
      if (value == null) {
        g.f().B(f.g);
        return;
      }
      // The value is copied into a new embedded object owned by this one.
      if (RealmObject.t7(value)) {
        g.b(value);
      }
      h2_2.X7(realm, value, realm.N0(RealmCtaCardTile.class, this, "card"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }
  }

  // Reads the tag.
  @Override
  public String P0() {
    g.e().f();
    return g.f().G(f.h);
  }

  // Writes the tag, null allowed.
  @Override
  public void F7(String value) {
    // Unlike id, tag accepts null. When g.h() is true, null is written through row.b().C with the
    // row key; otherwise it goes through g.f().k.
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      final Row row = g.f();
      if (value == null) {
        row.b().C(f.h, row.K(), true);
        return;
      }
      row.b().D(f.h, row.K(), value, true);
    } else {
      g.e().f();
      if (value == null) {
        g.f().k(f.h);
        return;
      }
      g.f().a(f.h, value);
    }
  }

  // Reads the rapidFeatureFlag link.
  @Override
  public FeatureFlagRule m2() {
    g.e().f();
    if (g.f().F(f.i)) {
      return null;
    }
    return g.e().H(FeatureFlagRule.class, g.f().n(f.i), false, Collections.<String>emptyList());
  }

  // Writes the rapidFeatureFlag link.
  @Override
  public void E7(FeatureFlagRule value) {
    // Same flow as D7, with FeatureFlagRule as the type, f.i as the column, "rapidFeatureFlag" as
    // the field name and d4_2.J7 filling the new child.
    Realm realm = (Realm) g.e();
    if (g.h()) {
      if (!g.c()) {
        return;
      }
      if (g.d().contains("rapidFeatureFlag")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        final FeatureFlagRule managedobject = realm.N0(FeatureFlagRule.class, this, "rapidFeatureFlag");
        FeatureFlagRule rapidFeatureFlagObj = value;
        d4_2.J7(realm, rapidFeatureFlagObj, managedobject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        value = managedobject;
      }

      final Row row = g.f();
      // A null value clears the rapidFeatureFlag link and returns before any key is written.
      if (value == null) {
        row.B(f.i);
        return;
      }
      g.b(value);
      row.b().A(f.i, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
    } else {
      g.e().f();
      if (value == null) {
        g.f().B(f.i);
        return;
      }
      // The value is copied into a new embedded object owned by this one.
      if (RealmObject.t7(value)) {
        g.b(value);
      }
      d4_2.J7(realm, value, realm.N0(FeatureFlagRule.class, this, "rapidFeatureFlag"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }
  }

  // Builds the schema of the embedded class "ContentfulMiniAppTileDao".
  private static OsObjectSchemaInfo J7() {
    // The builder receives an empty public name, the internal class name, true, 5 and 0. The 5
    // matches the five properties added below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentfulMiniAppTileDao", true, 5, 0);
    {
      RealmFieldType fieldType = RealmFieldType.STRING;
      // id and tag are added identically except for the last flag, which is true for id and false
      // for tag. This lines up with C7 rejecting null and F7 accepting it.
      builder.b("", "id", fieldType, false, false, true);
    }
    {
      RealmFieldType fieldType = RealmFieldType.OBJECT;
      // A link column names its target by that target's internal class name. toString prints the
      // same names for links that are present.
      builder.a("", "miniAppSettings", fieldType, "MiniAppConfigurationDao");
    }
    {
      RealmFieldType fieldType = RealmFieldType.OBJECT;
      builder.a("", "card", fieldType, "ContentfulCtaCardTileDao");
    }
    {
      RealmFieldType fieldType = RealmFieldType.STRING;
      builder.b("", "tag", fieldType, false, false, false);
    }
    {
      RealmFieldType fieldType = RealmFieldType.OBJECT;
      builder.a("", "rapidFeatureFlag", fieldType, "RapidFeatureFlagDao");
    }
    return builder.d();
  }

  /**
   * Returns the schema built once, when the class is loaded, rather than building a new one.
   */
  public static OsObjectSchemaInfo K7() {
    return h;
  }

  /**
   * Builds a new a_2 on every call, so the keys are resolved again from the schema that is passed
   * in.
   */
  public static a_2 I7(
      OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Creates the proxy for a row of this class.
  static x2_2 M7(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // The context is filled before new x2_2() runs, and objectContext.a() is called after it. Any
    // read of the context during construction therefore sees this realm and row, so this order
    // must be kept.
    objectContext.g(
        realm,
        row,
        realm.W().e(ContentfulCardTileDo.class),
        false,
        Collections.<String>emptyList());
    x2_2 obj = new x2_2();
    objectContext.a();
    return obj;
  }

  // Returns the object itself if this Realm already manages it, else a copy.
  public static ContentfulCardTileDo H7(Realm realm,
      a_2 columnInfo, ContentfulCardTileDo object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object that is a proxy, for which q7 is false and which has a realm, is checked first. A
    // realm with a different e field throws, and a realm with the same path returns the object
    // unchanged with no copy.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      if (((RealmObjectProxy) object).f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).f3().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // A cache hit returns the copy already made during this pass; otherwise G7 builds a new copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ContentfulCardTileDo) cachedRealmObject;
    }
    return G7(realm, columnInfo, object, update, cache, flags);
  }

  // Copies the object and its embedded links into new managed objects.
  public static ContentfulCardTileDo G7(Realm realm,
      a_2 columnInfo, ContentfulCardTileDo newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (ContentfulCardTileDo) realmObject;
    }

    // Only id and tag go through the builder. The three links are set later because their children
    // must be created under the row that c1() produces.
    Table table = realm.X0(ContentfulCardTileDo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.e, newObject.a());

    builder.a1(columnInfo.h, newObject.P0());

    // The copy is cached before any links are handled, so nested copy calls that reach newObject
    // again get this copy back.
    x2_2 realmObjectCopy = M7(realm, builder.c1());
    cache.put(newObject, realmObjectCopy);

    AppConfigRealm miniAppSettingsObj = newObject.c4();
    if (miniAppSettingsObj == null) {
      // A missing child clears the link by calling D7(null) on the new proxy.
      realmObjectCopy.D7(null);
    } else {
      AppConfigRealm cacheminiAppSettings = (AppConfigRealm) cache.get(miniAppSettingsObj);
      // A child already present in the cache means an earlier parent copied it. Because an
      // embedded object may have only one parent, this throws.
      if (cacheminiAppSettings != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: cache" +
            "miniAppSettings.toString()");
      }
      // The long returned by c(...) is used as a row key in the AppConfigRealm table, and x3_2.L7
      // wraps that row as a proxy.
      long realmListminiAppSettings = realmObjectCopy.f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
      x3_2 miniAppSettingsProxy = x3_2.L7(realm, realm.X0(AppConfigRealm.class).r(realmListminiAppSettings));
      // The child is cached before x3_2.N7 fills it, so if the same child appears again deeper in
      // the graph the call throws instead of copying it twice.
      cache.put(miniAppSettingsObj, miniAppSettingsProxy);
      x3_2.N7(realm, miniAppSettingsObj, miniAppSettingsProxy, cache, flags);
    }

    RealmCtaCardTile cardObj = newObject.H3();
    if (cardObj == null) {
      realmObjectCopy.B7(null);
    } else {
      // The card link follows the same create, cache and fill steps as miniAppSettings, using
      // column g, h2_2.V7 and h2_2.X7.
      RealmCtaCardTile cachecard = (RealmCtaCardTile) cache.get(cardObj);
      if (cachecard != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: cache" +
            "card.toString()");
      }
      long realmListcard = realmObjectCopy.f3().f().c(columnInfo.g, RealmFieldType.OBJECT);
      h2_2 cardProxy = h2_2.V7(realm, realm.X0(RealmCtaCardTile.class).r(realmListcard));
      cache.put(cardObj, cardProxy);
      h2_2.X7(realm, cardObj, cardProxy, cache, flags);
    }

    FeatureFlagRule rapidFeatureFlagObj = newObject.m2();
    if (rapidFeatureFlagObj == null) {
      realmObjectCopy.E7(null);
    } else {
      // The rapidFeatureFlag link follows the same steps using column i, d4_2.H7 and d4_2.J7.
      FeatureFlagRule cacherapidFeatureFlag = (FeatureFlagRule) cache.get(rapidFeatureFlagObj);
      if (cacherapidFeatureFlag != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: cache" +
            "rapidFeatureFlag.toString()");
      }
      long realmListrapidFeatureFlag = realmObjectCopy.f3().f().c(columnInfo.i, RealmFieldType.OBJECT);
      d4_2 rapidFeatureFlagProxy = d4_2.H7(realm, realm.X0(FeatureFlagRule.class).r(realmListrapidFeatureFlag));
      cache.put(rapidFeatureFlagObj, rapidFeatureFlagProxy);
      d4_2.J7(realm, rapidFeatureFlagObj, rapidFeatureFlagProxy, cache, flags);
    }

    return realmObjectCopy;
  }

  // Writes the object as an embedded object of the given parent and returns its key.
  public static long L7(Realm realm, Table table, long parentColumnKey,
      long parentObjectKey, ContentfulCardTileDo object, Map<RealmModel, Long> cache) {
    // An object that is a proxy, for which q7 is false and which is held by a Realm with this
    // path, returns its existing row key, and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)
        && ((RealmObjectProxy) object).f3().e() != null && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).f3().f().K();
    }
    Table realmTable = realm.X0(ContentfulCardTileDo.class);
    long tableNativePtr = realmTable.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(ContentfulCardTileDo.class);
    // A new embedded row is created in table under the parent. Note that the object key comes
    // before the column key here, which is the reverse of this method's parameter order.
    long rowKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
    // The new key is cached before any children are written, so a child object reached twice finds
    // an existing entry and throws.
    cache.put(object, rowKey);
    String realmGet$id = object.a();
    // A null id is written with nativeSetNull in this path.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowKey, false);
    }

    AppConfigRealm miniAppSettingsObj = object.c4();
    if (miniAppSettingsObj != null) {
      // Each non-null child is written by its own class's method, receiving realmTable, this
      // rowKey and the link column, which makes it this row's embedded child. A child already
      // cached throws, and the message includes the cached key.
      Long cacheminiAppSettings = cache.get(miniAppSettingsObj);
      if (cacheminiAppSettings == null) {
        x3_2.K7(realm, realmTable, columnInfo.f, rowKey, miniAppSettingsObj, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: " + cacheminiAppSettings.toString());
      }
    } else {
      // A missing child nullifies the link column directly.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowKey);
    }

    RealmCtaCardTile cardObj = object.H3();
    if (cardObj != null) {
      Long cachecard = cache.get(cardObj);
      if (cachecard == null) {
        h2_2.U7(realm, realmTable, columnInfo.g, rowKey, cardObj, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: " + cachecard.toString());
      }
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowKey);
    }

    String realmGet$tag = object.P0();
    // tag follows the same set-or-null rule as id above.
    if (realmGet$tag != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$tag, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
    }

    FeatureFlagRule rapidFeatureFlagObj = object.m2();
    if (rapidFeatureFlagObj != null) {
      Long cacherapidFeatureFlag = cache.get(rapidFeatureFlagObj);
      if (cacherapidFeatureFlag == null) {
        d4_2.G7(realm, realmTable, columnInfo.i, rowKey, rapidFeatureFlagObj, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: " + cacherapidFeatureFlag.toString());
      }
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowKey);
    }

    return rowKey;
  }

  // Copies the fields of newObject into the managed realmObject.
  static ContentfulCardTileDo N7(Realm realm,
      a_2 columnInfo, ContentfulCardTileDo realmObject,
      ContentfulCardTileDo newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Scalar fields and cleared links are collected in the builder, and d1 applies them to
    // realmObject at the end. Non-null children are instead created and filled directly under
    // realmObject.
    Table table = realm.X0(ContentfulCardTileDo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.e, ((ContentfulCardTileDo) newObject).a());

    AppConfigRealm miniAppSettingsObj = ((ContentfulCardTileDo) newObject).c4();
    if (miniAppSettingsObj == null) {
      // X0 marks the link column to be cleared when newObject has no child.
      builder.X0(columnInfo.f);
    } else {
      AppConfigRealm cacheminiAppSettings = (AppConfigRealm) cache.get(miniAppSettingsObj);
      if (cacheminiAppSettings != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: cache" +
            "miniAppSettings.toString()");
      }

      // Unlike G7, the child row here is created under realmObject, the existing managed target,
      // rather than under a newly built row.
      long realmListminiAppSettings = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.f, RealmFieldType.OBJECT);
      x3_2 miniAppSettingsProxy = x3_2.L7(realm, realm.X0(AppConfigRealm.class).r(realmListminiAppSettings));
      cache.put(miniAppSettingsObj, miniAppSettingsProxy);
      x3_2.N7(realm, miniAppSettingsObj, miniAppSettingsProxy, cache, flags);
    }

    RealmCtaCardTile cardObj = ((ContentfulCardTileDo) newObject).H3();
    if (cardObj == null) {
      builder.X0(columnInfo.g);
    } else {
      RealmCtaCardTile cachecard = (RealmCtaCardTile) cache.get(cardObj);
      if (cachecard != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: cache" +
            "card.toString()");
      }

      long realmListcard = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.g, RealmFieldType.OBJECT);
      h2_2 cardProxy = h2_2.V7(realm, realm.X0(RealmCtaCardTile.class).r(realmListcard));
      cache.put(cardObj, cardProxy);
      h2_2.X7(realm, cardObj, cardProxy, cache, flags);
    }

    builder.a1(columnInfo.h, ((ContentfulCardTileDo) newObject).P0());

    FeatureFlagRule rapidFeatureFlagObj = ((ContentfulCardTileDo) newObject).m2();
    if (rapidFeatureFlagObj == null) {
      builder.X0(columnInfo.i);
    } else {
      FeatureFlagRule cacherapidFeatureFlag = (FeatureFlagRule) cache.get(rapidFeatureFlagObj);
      if (cacherapidFeatureFlag != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: cache" +
            "rapidFeatureFlag.toString()");
      }

      long realmListrapidFeatureFlag = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.i, RealmFieldType.OBJECT);
      d4_2 rapidFeatureFlagProxy = d4_2.H7(realm, realm.X0(FeatureFlagRule.class).r(realmListrapidFeatureFlag));
      cache.put(rapidFeatureFlagObj, rapidFeatureFlagProxy);
      d4_2.J7(realm, rapidFeatureFlagObj, rapidFeatureFlagProxy, cache, flags);
    }

    // Applied last, after every child has been created and filled.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  // Updates a managed embedded object from an unmanaged one.
  public static void O7(Realm realm, ContentfulCardTileDo unmanagedObject,
      ContentfulCardTileDo managedObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Looks up this class's a_2 from the realm's schema, then swaps the argument order, because N7
    // takes the managed target before the unmanaged source.
    N7(realm, (a_2) realm.W().e(ContentfulCardTileDo.class), managedObject, unmanagedObject, cache, flags);
  }

  @Override
  public String toString() {
    // Returns "Invalid object" when RealmObject.u7(this) is false, before any getter runs.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    // Links print only their target class name or null, never their contents. For example, id
    // "t1", tag null and no links gives ContentfulMiniAppTileDao =
    // proxy[{id:t1},{miniAppSettings:null},{card:null},{tag:null},{rapidFeatureFlag:null}].
    StringBuilder stringBuilder = new StringBuilder("ContentfulMiniAppTileDao = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(a());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{miniAppSettings:");
    stringBuilder.append(c4() != null ? "MiniAppConfigurationDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{card:");
    stringBuilder.append(H3() != null ? "ContentfulCtaCardTileDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tag:");
    stringBuilder.append(P0() != null ? P0() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rapidFeatureFlag:");
    stringBuilder.append(m2() != null ? "RapidFeatureFlagDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> f3() {
    return g;
  }

  @Override
  public int hashCode() {
    String realmName = g.e().getPath();
    String tableName = g.f().b().o();
    long rowIndex = g.f().K();

    // Combines path, table name and row key with 17 and 31. The key's high 32 bits are XORed into
    // the low 32, so for rowIndex 5 the term is 5 ^ 0 = 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared rather than instanceof, so only another x2_2 can be equal.
    if (o == null || getClass() != o.getClass()) return false;

    x2_2 aContentfulMiniAppTileDao = (x2_2)o;

    BaseRealm realm = g.e();
    BaseRealm otherRealm = aContentfulMiniAppTileDao.g.e();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Besides the path, both realms must agree on z0() and on the version ID. The same row seen at
    // two different versions compares unequal.
    if (realm.z0() != otherRealm.z0()) return false;
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

    String tableName = g.f().b().o();
    String otherTableName = aContentfulMiniAppTileDao.g.f().b().o();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
    // Equal proxies share path, table name and row key, so their hashCode values match as well.
    if (g.f().K() != aContentfulMiniAppTileDao.g.f().K()) return false;

    return true;
  }
}
