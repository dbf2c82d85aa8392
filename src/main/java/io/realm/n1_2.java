/*
 * A Realm proxy for CacheProperties that stores a nullable lastFetch date and an int
 * secondsTillStale in table columns, reached through the column indexes held in a_2, instead of in
 * Java fields. Static helpers build the expected schema, copy a plain object into a Realm, insert
 * it as an embedded row, and overwrite an existing row from another object. Instance state
 * (columnInfo and proxyState) is filled in lazily by z5 from the per-thread BaseRealm.n context.
 * newProxyInstance passes the realm, row and column info to that context before it constructs the
 * proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class n1_2 extends CacheProperties
    implements RealmObjectProxy {

  /**
   * Maps each CacheProperties property to its column index, looked up by name in the
   * "CacheProperties" schema; the 2 passed to super matches the two columns registered here.
   */
  static final class a_2 extends ColumnInfo {
    long lastFetchIndex;
    long secondsTillStaleIndex;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CacheProperties");
      this.lastFetchIndex = this.a("lastFetch", "lastFetch", objectSchemaInfo);
      this.secondsTillStaleIndex = this.a("secondsTillStale", "secondsTillStale", objectSchemaInfo);
    }

    /**
     * Both arguments must be a_2 instances or the casts throw ClassCastException; both indexes are
     * copied from src to dst.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.lastFetchIndex = srcInfo.lastFetchIndex;
      dstInfo.secondsTillStaleIndex = srcInfo.secondsTillStaleIndex;
    }
  }

  /**
   * Built once, when the class is initialised, and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private a_2 columnInfo;
  private ProxyState<CacheProperties> proxyState;

  n1_2() {
    proxyState.m();
  }

  @Override
  public void z5() {
    // Returning early when proxyState is already set keeps a second call from replacing the state
    // taken from the context.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<CacheProperties>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public Date getLastFetch() {
    proxyState.e().f();
    // lastFetch may hold null, so the null check runs before the cast read; getSecondsTillStale
    // has no such check.
    if (proxyState.f().h(columnInfo.lastFetchIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.f().A(columnInfo.lastFetchIndex);
  }

  @Override
  public void setLastFetch(Date value) {
    // When proxyState.h() is true, the write goes through the row's table using the row key, and
    // it is dropped silently when c() is false; otherwise the value is set on the row directly.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.b().C(columnInfo.lastFetchIndex, row.K(), true);
      } else {
        row.b().y(columnInfo.lastFetchIndex, row.K(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().k(columnInfo.lastFetchIndex);
    } else {
      proxyState.f().q(columnInfo.lastFetchIndex, value);
    }
  }

  @Override
  public int getSecondsTillStale() {
    proxyState.e().f();
    // The column value comes back as a long and is narrowed to int, so a stored value outside int
    // range wraps.
    return (int) proxyState.f().y(columnInfo.secondsTillStaleIndex);
  }

  @Override
  public void setSecondsTillStale(int value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.b().B(columnInfo.secondsTillStaleIndex, row.K(), value, true);
      return;
    }
    proxyState.e().f();
    proxyState.f().g(columnInfo.secondsTillStaleIndex, value);
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the "CacheProperties" class with two persisted properties, matching the two indexes
    // in a_2.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CacheProperties", true, 2, 0);
    builder.b("", "lastFetch", RealmFieldType.DATE, false, false, false);
    builder.b("", "secondsTillStale", RealmFieldType.INTEGER, false, false, true);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  static n1_2 newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(CacheProperties.class), false, Collections.emptyList());
    n1_2 proxy = new n1_2();
    objectContext.a();
    return proxy;
  }

  public static CacheProperties copyOrUpdate(Realm realm, a_2 columnInfo,
      CacheProperties object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An object that is already a proxy is checked first: one whose realm's e differs from this
    // realm's throws, and one whose realm has the same path is returned unchanged. Any other
    // object falls through to a copy.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).f3().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // The cache maps each source object to its managed copy, so an object reached twice during one
    // copy yields the same managed instance.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CacheProperties) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static CacheProperties copy(Realm realm, a_2 columnInfo,
      CacheProperties newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // copy repeats the cache lookup because callers can reach it without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CacheProperties) cachedRealmObject;
    }

    Table table = realm.X0(CacheProperties.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    {
      builder.S0(columnInfo.lastFetchIndex, newObject.getLastFetch());
    }
    {
      builder.V0(columnInfo.secondsTillStaleIndex, newObject.getSecondsTillStale());
    }

    n1_2 realmObject = newProxyInstance(realm, builder.c1());
    // The new proxy is cached before returning, so later references to newObject in the same
    // operation resolve to this row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static long insert(Realm realm, Table table, long columnInfo, long rowIndex,
      CacheProperties object, Map<RealmModel, Long> cache) {
    // A proxy that already belongs to a realm with the same path is not inserted again; its
    // existing row key is returned instead.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.f3().e() != null && objectProxy.f3().e().getPath().equals(realm.getPath())) {
        return objectProxy.f3().f().K();
      }
    }
    long tableNativePtr = realm.X0(CacheProperties.class).getNativePtr();
    a_2 columnInfo_ = (a_2) realm.W().e(CacheProperties.class);
    // The row is created from the table, rowIndex and columnInfo arguments, while the field writes
    // below use the table pointer and column indexes looked up from realm.
    long rowIndex_ = OsObject.createEmbeddedObject(table, rowIndex, columnInfo);
    cache.put(object, rowIndex_);
    java.util.Date[] referenceDate0 = new java.util.Date[1];
    referenceDate0[0] = object.getLastFetch();
    // A null date is written as null; otherwise it is stored as its getTime() millisecond value,
    // so a date at the epoch becomes 0.
    if (referenceDate0[0] != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo_.lastFetchIndex, rowIndex_, referenceDate0[0].getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo_.lastFetchIndex, rowIndex_, false);
    }
    int[] referenceInt0 = new int[1];
    referenceInt0[0] = object.getSecondsTillStale();
    Table.nativeSetLong(tableNativePtr, columnInfo_.secondsTillStaleIndex, rowIndex_, referenceInt0[0], false);
    return rowIndex_;
  }

  static CacheProperties updateRow(Realm realm, a_2 columnInfo,
      CacheProperties realmObject, CacheProperties newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.X0(CacheProperties.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    {
      builder.S0(columnInfo.lastFetchIndex, newObject.getLastFetch());
    }

    {
      builder.V0(columnInfo.secondsTillStaleIndex, newObject.getSecondsTillStale());
    }

    // updateRow collects both values from newObject into the builder, then applies them onto the
    // row behind realmObject; realmObject must be a RealmObjectProxy or this cast fails.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  public static void updateRowFromObject(Realm realm, CacheProperties object,
      CacheProperties row, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // object supplies the values and row is the target; the order of these two swaps when they are
    // passed to updateRow.
    a_2 columnInfo = (a_2) realm.W().e(CacheProperties.class);
    updateRow(realm, columnInfo, row, object, cache, flags);
  }

  @Override
  public ProxyState<?> f3() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when all of these match: realm path, the value of z0, the version
   * ID, the table name and the row key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    n1_2 obj = (n1_2) o;

    String path = proxyState.e().getPath();
    String otherPath = obj.proxyState.e().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (proxyState.e().z0() != obj.proxyState.e().z0()) {
      return false;
    }
    if (!proxyState.e().h.getVersionID().equals(obj.proxyState.e().h.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().b().o();
    String otherTableName = obj.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return proxyState.f().K() == obj.proxyState.f().K();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().b().o();
    long rowIndex = proxyState.f().K();

    // The hash uses path, table name and row key, which equal proxies share, so it agrees with
    // equals. The high 32 bits of the key are XORed into the low bits, so a key of 5 contributes
    // 5.
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
