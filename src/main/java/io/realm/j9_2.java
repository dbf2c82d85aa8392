/*
 * Maps the PcInsidersTile model onto eleven Realm table columns: ten strings with tileId as the
 * primary key, plus the boolean isTileVisible. J7 copies a tile into a Realm: it looks up an
 * existing row by tileId and sends it to Q7 to be overwritten, or to I7 to create one. N7 and O7
 * write one tile or many straight through the native Table setters, recording row indexes in a
 * cache. Instance getters and setters reach the bound row through the proxy state b, which
 * realm$injectObjectContext builds from the object context in BaseRealm.n. All column indexes come
 * from the nested a_2, resolved against the schema that L7 declares.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.insiders.PcInsidersTile;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class j9_2 extends PcInsidersTile
    implements RealmObjectProxy {

  /**
   * Schema for PcInsidersTile, built once by L7 when the class loads and handed out by M7.
   */
  private static final OsObjectSchemaInfo c = L7();

  /**
   * Column indexes used by every accessor; assigned in realm$injectObjectContext from the object
   * context's column info.
   */
  private a_2 a;
  /**
   * Proxy state behind every getter and setter; it stays null until realm$injectObjectContext
   * runs, and later calls to that method leave it unchanged.
   */
  private ProxyState<PcInsidersTile> b;

  /**
   * The body dereferences b, so b must already hold a ProxyState when it runs; J7 and P7 only
   * construct a proxy between objectContext.g(...) and objectContext.a().
   */
  j9_2() {
    b.m();
  }

  /**
   * Creates a new row from an unmanaged tile. A cache hit returns the proxy already made for this
   * source. Otherwise every field value goes into an OsObjectBuilder, the result of builder.c1()
   * is wrapped by P7, and the new proxy is cached.
   */
  @SuppressWarnings("cast")
  public static PcInsidersTile I7(
      Realm realm,
      a_2 columnInfo,
      PcInsidersTile object,
      boolean newObject,
      Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> importFlags) {
    // Cache keys are the source objects, so a hit means this same instance was already copied
    // during the current operation.
    RealmObjectProxy proxy = cache.get(object);
    if (proxy != null) {
      return (PcInsidersTile) proxy;
    }
    // Each a1 call below pairs a column index from columnInfo with the matching getter's value,
    // following the schema order of L7.
    Table table = realm.X0(PcInsidersTile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
    builder.a1(((a_2) columnInfo).e, object.F3());
    builder.a1(((a_2) columnInfo).f, object.o4());
    builder.a1(((a_2) columnInfo).g, object.w0());
    builder.a1(((a_2) columnInfo).h, object.r0());
    builder.a1(((a_2) columnInfo).i, object.h0());
    builder.a1(((a_2) columnInfo).j, object.P3());
    builder.a1(((a_2) columnInfo).k, object.b6());
    builder.a1(((a_2) columnInfo).l, object.f1());
    builder.a1(((a_2) columnInfo).m, object.J3());
    builder.a1(((a_2) columnInfo).n, object.U2());
    // isTileVisible is the only boolean column, so it goes through R0 instead of a1.
    builder.R0(((a_2) columnInfo).o, object.g3());
    j9_2 managedCopy = (j9_2) P7(realm, builder.c1());
    // Caching the new proxy lets later references to the same source object return it at the cache
    // check above, without building a second row.
    cache.put(object, managedCopy);
    return managedCopy;
  }

  /**
   * Copies a tile into realm. A proxy already managed by a Realm at the same path is returned
   * unchanged, and one from a Realm whose e field differs is rejected. When update is true and a
   * row with the same tileId exists, that row is wrapped and overwritten by Q7; otherwise I7
   * inserts a new row.
   */
  @SuppressWarnings("cast")
  public static PcInsidersTile J7(Realm realm, a_2 columnInfo, PcInsidersTile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
    // Only a proxy for which RealmObject.q7 returns false gets the Realm checks below; every other
    // object goes straight to the cache lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().e() != null) {
        BaseRealm otherRealm = objProxy.realmGet$proxyState().e();
        // A mismatch in the e field of the two Realms is refused with IllegalArgumentException,
        // which the message describes as a copy across threads.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this Realm file, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    // This cache lookup runs after the same-Realm check, so a managed object from this Realm
    // returns before the cache is consulted.
    RealmModel realmModel = cache.get(object);
    if (realmModel != null) {
      return (PcInsidersTile) realmModel;
    }

    j9_2 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.X0(PcInsidersTile.class);
      // tileId's column serves as the primary key for this lookup.
      long pkColumnIndex = ((a_2) columnInfo).e;
      long rowIndex = table.d(pkColumnIndex, object.F3());
      // A result of -1 means no row matched. For example, an unknown tileId clears canUpdate, so
      // the tile is inserted by I7 rather than updated.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The proxy constructor needs the context filled by g(...). The finally block calls a()
        // even if construction throws.
        try {
          objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new j9_2();
          // The new proxy is cached under the source object before Q7 copies the values into its
          // row.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Q7 overwrites the row that was found, while I7 creates a new row.
    return (canUpdate) ? Q7(realm, columnInfo, realmObject, object, cache, importFlags) : I7(realm, columnInfo, object, update, cache, importFlags);
  }

  /**
   * Resolves this class's column indexes against the given schema; see a_2.
   */
  public static a_2 K7(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Declares the eleven properties in the order a_2 resolves them. The first boolean flag is set
   * only for tileId, the column other methods treat as primary key.
   */
  private static OsObjectSchemaInfo L7() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcInsidersTile", false, 11, 0);
    builder.b("", "tileId", RealmFieldType.STRING, true, false, true);
    builder.b("", "header", RealmFieldType.STRING, false, false, true);
    builder.b("", "body", RealmFieldType.STRING, false, false, true);
    builder.b("", "ctaText", RealmFieldType.STRING, false, false, true);
    builder.b("", "legalText", RealmFieldType.STRING, false, false, true);
    builder.b("", "backgroundGradientColorStart", RealmFieldType.STRING, false, false, true);
    builder.b("", "backgroundGradientColorEnd", RealmFieldType.STRING, false, false, true);
    builder.b("", "tileAsset", RealmFieldType.STRING, false, false, true);
    builder.b("", "tileLogo", RealmFieldType.STRING, false, false, true);
    builder.b("", "utmUrl", RealmFieldType.STRING, false, false, true);
    builder.b("", "isTileVisible", RealmFieldType.BOOLEAN, false, false, true);
    return builder.d();
  }

  /**
   * Returns the schema built once in the static initializer instead of rebuilding it on each call.
   */
  public static OsObjectSchemaInfo M7() {
    return c;
  }

  /**
   * Writes one tile directly into the table and returns its row index. A tile already managed by
   * this Realm returns its current row index with no writes. Otherwise the row is found by tileId
   * or created, then every non-key column is overwritten.
   */
  public static long N7(Realm realm, PcInsidersTile object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // The path comparison decides whether the object's own row can be reused.
      if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().f().K();
      }
    }
    Table table = realm.X0(PcInsidersTile.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(PcInsidersTile.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.F3();
    long rowIndex = -1L;
    // A null tileId skips the search, so rowIndex stays -1 and createRowWithPrimaryKey is asked
    // for a row with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Reusing a matching row makes this an upsert: writing tile "a" twice leaves one row holding
    // the second tile's values.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache maps each source object to its row index, which the caller can read back
    // afterwards.
    cache.put(object, rowIndex);
    String realmGet$header = object.o4();
    // Unlike the proxy's setters, which throw IllegalArgumentException on null, this path writes a
    // null string with nativeSetNull.
    if (realmGet$header != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$header, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$body = object.w0();
    if (realmGet$body != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$body, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$ctaText = object.r0();
    if (realmGet$ctaText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ctaText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$legalText = object.h0();
    if (realmGet$legalText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$legalText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$backgroundGradientColorStart = object.P3();
    if (realmGet$backgroundGradientColorStart != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$backgroundGradientColorStart, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$backgroundGradientColorEnd = object.b6();
    if (realmGet$backgroundGradientColorEnd != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$backgroundGradientColorEnd, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$tileAsset = object.f1();
    if (realmGet$tileAsset != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$tileAsset, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$tileLogo = object.J3();
    if (realmGet$tileLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$tileLogo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$utmUrl = object.U2();
    if (realmGet$utmUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$utmUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    // The boolean column needs no null branch because g3 returns a primitive.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.g3(), false);
    return rowIndex;
  }

  /**
   * Bulk form of N7. It resolves the table, native pointer and column info once and then walks the
   * iterator. A tile already in cache is skipped. A managed tile of this Realm has its row index
   * cached without writes. Any other tile is upserted by tileId exactly as N7 does. Nothing is
   * returned; callers read row indexes from cache.
   */
  public static void O7(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.X0(PcInsidersTile.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(PcInsidersTile.class);
    long pkColumnIndex = columnInfo.e;
    PcInsidersTile object = null;
    while (objects.hasNext()) {
      RealmModel next = objects.next();
      // Every element is cast to PcInsidersTile, so an iterator yielding any other RealmModel
      // throws ClassCastException.
      object = (PcInsidersTile) next;
      // A tile that appears twice in the iterator is written only once, because its first pass
      // puts it in cache.
      if (cache.containsKey(next)) {
        continue;
      }
      if (next instanceof RealmObjectProxy && !RealmObject.q7(next)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) next;
        if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
          // Managed objects of this Realm are recorded by their existing row index and none of
          // their columns are rewritten.
          cache.put(next, objProxy.realmGet$proxyState().f().K());
          continue;
        }
      }
      String primaryKeyValue = object.F3();
      long rowIndex = -1L;
      // As in N7, a null tileId skips the search and leads to a row created with a null key.
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$header = object.o4();
      if (realmGet$header != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$header, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$body = object.w0();
      if (realmGet$body != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$body, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$ctaText = object.r0();
      if (realmGet$ctaText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$ctaText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String realmGet$legalText = object.h0();
      if (realmGet$legalText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$legalText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      String realmGet$backgroundGradientColorStart = object.P3();
      if (realmGet$backgroundGradientColorStart != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$backgroundGradientColorStart, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String realmGet$backgroundGradientColorEnd = object.b6();
      if (realmGet$backgroundGradientColorEnd != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$backgroundGradientColorEnd, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String realmGet$tileAsset = object.f1();
      if (realmGet$tileAsset != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$tileAsset, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String realmGet$tileLogo = object.J3();
      if (realmGet$tileLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$tileLogo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String realmGet$utmUrl = object.U2();
      if (realmGet$utmUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$utmUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.g3(), false);
    }
  }

  /**
   * Wraps an existing row in a new proxy. The object context is filled with realm, row and this
   * class's column info, the constructor runs, and then objectContext.a() is called.
   */
  static j9_2 P7(
      BaseRealm realm,
      Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(PcInsidersTile.class), false, Collections.<String>emptyList());
    j9_2 obj = new j9_2();
    objectContext.a();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every value of newObject, tileId included, by
   * filling an OsObjectBuilder in schema order and calling e1(). It returns realmObject, the proxy
   * J7 bound to that row.
   */
  static PcInsidersTile Q7(Realm realm, a_2 columnInfo,
      PcInsidersTile realmObject, PcInsidersTile newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> importFlags) {
    Table table = realm.X0(PcInsidersTile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
    builder.a1(((a_2) columnInfo).e, newObject.F3());
    builder.a1(((a_2) columnInfo).f, newObject.o4());
    builder.a1(((a_2) columnInfo).g, newObject.w0());
    builder.a1(((a_2) columnInfo).h, newObject.r0());
    builder.a1(((a_2) columnInfo).i, newObject.h0());
    builder.a1(((a_2) columnInfo).j, newObject.P3());
    builder.a1(((a_2) columnInfo).k, newObject.b6());
    builder.a1(((a_2) columnInfo).l, newObject.f1());
    builder.a1(((a_2) columnInfo).m, newObject.J3());
    builder.a1(((a_2) columnInfo).n, newObject.U2());
    builder.R0(((a_2) columnInfo).o, newObject.g3());
    builder.e1();
    return realmObject;
  }

  /**
   * Setter for ctaText, column h. When b.h() is false, it calls b.e().f() and then writes through
   * b.f(). When b.h() is true, it writes to the table only if b.c() holds, passing true as the
   * last argument. In both branches a null value throws IllegalArgumentException before anything
   * is written.
   */
  @Override
  public void A7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ctaText' to null.");
      }
      b.f().a(a.h, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ctaText' to null.");
      }
      row.b().D(a.h, row.K(), value, true);
    }
  }

  /**
   * Setter for header, column f, following the same branches and null rule as A7.
   */
  @Override
  public void B7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'header' to null.");
      }
      b.f().a(a.f, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'header' to null.");
      }
      row.b().D(a.f, row.K(), value, true);
    }
  }

  /**
   * Setter for isTileVisible, column o. It uses A7's two branches, but a primitive boolean needs
   * no null check.
   */
  @Override
  public void C7(boolean value) {
    if (!b.h()) {
      b.e().f();
      b.f().u(a.o, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      row.b().x(a.o, row.K(), value, true);
    }
  }

  /**
   * Setter for legalText, column i, following the same branches and null rule as A7.
   */
  @Override
  public void D7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'legalText' to null.");
      }
      b.f().a(a.i, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'legalText' to null.");
      }
      row.b().D(a.i, row.K(), value, true);
    }
  }

  /**
   * Setter for tileAsset, column l, following the same branches and null rule as A7.
   */
  @Override
  public void E7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tileAsset' to null.");
      }
      b.f().a(a.l, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tileAsset' to null.");
      }
      row.b().D(a.l, row.K(), value, true);
    }
  }

  /**
   * Reads tileId from column e. Like every getter in this class, it calls b.e().f() before reading
   * through b.f().
   */
  @Override
  public String F3() {
    b.e().f();
    return b.f().G(a.e);
  }

  /**
   * Setter for tileId. When b.h() is true the call does nothing; otherwise it calls b.e().f() and
   * then always throws RealmException, because the primary key cannot change once the row exists.
   */
  @Override
  public void F7(String value) {
    if (b.h()) {
      // Primary Key
      return;
    }
    b.e().f();
    throw new RealmException("Primary key field 'tileId' cannot be changed after object was created.");
  }

  /**
   * Setter for tileLogo, column m, following the same branches and null rule as A7.
   */
  @Override
  public void G7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tileLogo' to null.");
      }
      b.f().a(a.m, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tileLogo' to null.");
      }
      row.b().D(a.m, row.K(), value, true);
    }
  }

  /**
   * Setter for utmUrl, column n, following the same branches and null rule as A7.
   */
  @Override
  public void H7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'utmUrl' to null.");
      }
      b.f().a(a.n, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'utmUrl' to null.");
      }
      row.b().D(a.n, row.K(), value, true);
    }
  }

  /**
   * Reads tileLogo from column m.
   */
  @Override
  public String J3() {
    b.e().f();
    return b.f().G(a.m);
  }

  /**
   * Reads backgroundGradientColorStart from column j.
   */
  @Override
  public String P3() {
    b.e().f();
    return b.f().G(a.j);
  }

  /**
   * Reads utmUrl from column n.
   */
  @Override
  public String U2() {
    b.e().f();
    return b.f().G(a.n);
  }

  /**
   * Reads backgroundGradientColorEnd from column k.
   */
  @Override
  public String b6() {
    b.e().f();
    return b.f().G(a.k);
  }

  /**
   * Two proxies are equal when they have the same class and their Realms share a path, a z0()
   * result and field h's getVersionID(). Their rows must also share a table name and a row index.
   * For example, two proxies built separately for row 5 of the same table in the same Realm
   * version compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    j9_2 aPcInsidersTile = (j9_2)o;

    BaseRealm realm = b.e();
    BaseRealm otherRealm = aPcInsidersTile.b.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    // Version ids are compared with equals, so proxies for the same row read at different versions
    // compare unequal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }

    String tableName = b.f().b().o();
    String otherTableName = aPcInsidersTile.b.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.f().K() != aPcInsidersTile.b.f().K()) return false;

    return true;
  }

  /**
   * Reads tileAsset from column l.
   */
  @Override
  public String f1() {
    b.e().f();
    return b.f().G(a.l);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * Reads isTileVisible from column o through x rather than G.
   */
  @Override
  public boolean g3() {
    b.e().f();
    return b.f().x(a.o);
  }

  /**
   * Reads legalText from column i.
   */
  @Override
  public String h0() {
    b.e().f();
    return b.f().G(a.i);
  }

  /**
   * Hashes the Realm path, table name and row index with the 17/31 scheme. It leaves out the z0()
   * and version checks that equals makes, so objects that are equal still hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = b.e().getPath();
    String tableName = b.f().b().o();
    long rowIndex = b.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row index into an int by XOR of its high and low halves. For example, index 5
    // gives 5 ^ 0 = 5, while index 2^32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Reads header from column f.
   */
  @Override
  public String o4() {
    b.e().f();
    return b.f().G(a.f);
  }

  /**
   * Reads ctaText from column h.
   */
  @Override
  public String r0() {
    b.e().f();
    return b.f().G(a.h);
  }

  /**
   * Lists all eleven fields as {name:value} pairs inside "PcInsidersTile = proxy[...]", reading
   * each value through the getters above. When RealmObject.u7 returns false, it returns "Invalid
   * object" before any getter runs.
   */
  @Override
  public String toString() {
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PcInsidersTile = proxy[");
    stringBuilder.append("{tileId:");
    stringBuilder.append(F3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{header:");
    stringBuilder.append(o4());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{body:");
    stringBuilder.append(w0());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctaText:");
    stringBuilder.append(r0());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{legalText:");
    stringBuilder.append(h0());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundGradientColorStart:");
    stringBuilder.append(P3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundGradientColorEnd:");
    stringBuilder.append(b6());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tileAsset:");
    stringBuilder.append(f1());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tileLogo:");
    stringBuilder.append(J3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{utmUrl:");
    stringBuilder.append(U2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTileVisible:");
    stringBuilder.append(g3());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Reads body from column g.
   */
  @Override
  public String w0() {
    b.e().f();
    return b.f().G(a.g);
  }

  /**
   * Setter for backgroundGradientColorEnd, column k, following the same branches and null rule as
   * A7.
   */
  @Override
  public void x7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundGradientColorEnd' to null.");
      }
      b.f().a(a.k, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundGradientColorEnd' to null.");
      }
      row.b().D(a.k, row.K(), value, true);
    }
  }

  /**
   * Setter for backgroundGradientColorStart, column j, following the same branches and null rule
   * as A7.
   */
  @Override
  public void y7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundGradientColorStart' to null.");
      }
      b.f().a(a.j, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundGradientColorStart' to null.");
      }
      row.b().D(a.j, row.K(), value, true);
    }
  }

  /**
   * Binds this proxy once. If b is already set it returns at once. Otherwise it takes the column
   * info and four further values from the object context in BaseRealm.n and stores them in a new
   * ProxyState. Field a must be set here before any accessor uses its column indexes.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    this.a = (a_2) objectContext.c();
    this.b = new ProxyState<PcInsidersTile>(this);
    b.o(objectContext.e());
    b.p(objectContext.f());
    b.l(objectContext.b());
    b.n(objectContext.d());
  }

  /**
   * Setter for body, column g, following the same branches and null rule as A7.
   */
  @Override
  public void z7(String value) {
    if (!b.h()) {
      b.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
      }
      b.f().a(a.g, value);
      return;
    }
    if (b.c()) {
      Row row = b.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'body' to null.");
      }
      row.b().D(a.g, row.K(), value, true);
    }
  }

  /**
   * Holds the column index of each property, looked up by name in the PcInsidersTile schema.
   * Fields e to o follow L7's order: tileId, header, body, ctaText, legalText, gradient start,
   * gradient end, tileAsset, tileLogo, utmUrl and isTileVisible.
   */
  static final class a_2 extends io.realm.internal.ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;

    a_2(OsSchemaInfo schemaInfo) {
      // 11 matches the number of columns resolved below and the property count declared in L7.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PcInsidersTile");
      this.e = a("tileId", "tileId", objectSchemaInfo);
      this.f = a("header", "header", objectSchemaInfo);
      this.g = a("body", "body", objectSchemaInfo);
      this.h = a("ctaText", "ctaText", objectSchemaInfo);
      this.i = a("legalText", "legalText", objectSchemaInfo);
      this.j = a("backgroundGradientColorStart", "backgroundGradientColorStart", objectSchemaInfo);
      this.k = a("backgroundGradientColorEnd", "backgroundGradientColorEnd", objectSchemaInfo);
      this.l = a("tileAsset", "tileAsset", objectSchemaInfo);
      this.m = a("tileLogo", "tileLogo", objectSchemaInfo);
      this.n = a("utmUrl", "utmUrl", objectSchemaInfo);
      this.o = a("isTileVisible", "isTileVisible", objectSchemaInfo);
    }

    /**
     * Copies every column index from src to dst. Both must be a_2 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
    }
  }
}
