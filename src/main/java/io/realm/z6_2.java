/*
 * Maps a ConversionDetailsRealm object onto a stored row with two nullable integer columns:
 * getEndPoints and setClosingBalance use closingBalance, and getStartPoints and setConvertedAmount
 * use convertedAmount. Static helpers copy unmanaged objects in through copyOrUpdate and insert,
 * write embedded rows through insertEmbedded, and overwrite existing rows through update and
 * updateInternal. Column indices are resolved once per schema into ConversionDetailsDaoColumnInfo.
 * Each instance keeps its realm and row in proxyState, which z5 builds from the thread-local
 * object context. The instance getters and setters read both columnInfo and proxyState, so z5 must
 * run before any of them.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class z6_2 extends ConversionDetailsRealm
  implements RealmObjectProxy {
  /**
   * Built once when the class is initialised and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in z5; every accessor reads its column indices from here.
   */
  private ConversionDetailsDaoColumnInfo columnInfo;

  /**
   * Stays null until z5 runs; z5 fills it at most once.
   */
  private ProxyState<ConversionDetailsRealm> proxyState;

  z6_2() {
    proxyState.m();
  }

  /**
   * The flag z is not read, so the OsObjectBuilder path below is taken whenever the source is not
   * already in map.
   */
  public static ConversionDetailsRealm insert(Realm realm,
      ConversionDetailsDaoColumnInfo columnInfo, ConversionDetailsRealm object, boolean z,
      Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
    // Guards against duplicates, so an object reached twice in one copy maps to a single row.
    RealmObjectProxy realmObjectProxy = map.get(object);
    if (null != realmObjectProxy) {
      return (ConversionDetailsRealm) realmObjectProxy;
    }
    Table table = realm.X0(ConversionDetailsRealm.class);
    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
    osObjectBuilder.V0(columnInfo.closingBalanceIndex, object.getEndPoints());
    osObjectBuilder.V0(columnInfo.convertedAmountIndex, object.getStartPoints());
    // The map entry is written after the row exists, so later lookups in the same copy get this
    // proxy back.
    z6_2 insertedObject = newProxyInstance(realm, osObjectBuilder.c1());
    map.put(object, insertedObject);
    return insertedObject;
  }

  /**
   * Resolves the copy in this order: first check whether the object already belongs to a realm,
   * then check map, then fall through to insert.
   */
  public static ConversionDetailsRealm copyOrUpdate(Realm realm,
      ConversionDetailsDaoColumnInfo columnInfo, ConversionDetailsRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
    // Only proxies for which q7 is false are checked here; any other object goes straight to the
    // map lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.f3().e() != null) {
        BaseRealm otherRealm = objectProxy.f3().e();
        // A source whose realm's e field differs from this realm's is rejected with
        // IllegalArgumentException before anything is written.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already stored at the same path is returned unchanged instead of being copied
        // again.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.threadLocalContext.get();
    RealmObjectProxy realmObjectProxy = map.get(object);
    return null != realmObjectProxy ? (ConversionDetailsRealm) realmObjectProxy : insert(realm, columnInfo, object, update, map, set);
  }

  public static ConversionDetailsDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ConversionDetailsDaoColumnInfo(schemaInfo);
  }

  /**
   * Declares ConversionDetailsDao with two INTEGER properties, closingBalance and convertedAmount;
   * each is added with all three flags false.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder;
    OsObjectSchemaInfo.Builder builder2 = builder = new OsObjectSchemaInfo.Builder("", "ConversionDetailsDao", true, 2, 0);
    RealmFieldType realmFieldType = RealmFieldType.INTEGER;
    builder.b("", "closingBalance", realmFieldType, false, false, false);
    builder.b("", "convertedAmount", realmFieldType, false, false, false);
    return builder2.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Returns the row key of the embedded object, which is either the existing key or a newly
   * created one.
   */
  public static long insertEmbedded(Realm realm, Table table, long columnKey,
      long parentObjectKey, ConversionDetailsRealm object, Map<RealmModel, Long> map) {
    // A proxy from a realm at the same path gets nothing written; the K() value of its row is
    // returned as it is.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.f3().e() != null
          && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
        return realmObjectProxy.f3().f().K();
      }
    }
    long nativePtr = realm.X0(ConversionDetailsRealm.class).getNativePtr();
    ConversionDetailsDaoColumnInfo columnInfo = (ConversionDetailsDaoColumnInfo) realm.W().e(ConversionDetailsRealm.class);
    long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, columnKey);
    // The key goes into map before the columns are set.
    map.put(object, createEmbeddedObject);
    // A null Integer becomes nativeSetNull and any other value is widened to long, so an unset
    // closingBalance stays null and is not stored as 0.
    Integer endPoints = object.getEndPoints();
    if (endPoints != null) {
      Table.nativeSetLong(nativePtr, columnInfo.closingBalanceIndex, createEmbeddedObject, (long) endPoints, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.closingBalanceIndex, createEmbeddedObject, false);
    }
    Integer startPoints = object.getStartPoints();
    if (startPoints != null) {
      Table.nativeSetLong(nativePtr, columnInfo.convertedAmountIndex, createEmbeddedObject, (long) startPoints, false);
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.convertedAmountIndex, createEmbeddedObject, false);
    }
    return createEmbeddedObject;
  }

  /**
   * Fills the thread-local context through g before constructing the proxy and calls a only after
   * construction, so the context holds this realm, row and column info while the object is being
   * built.
   */
  static z6_2 newProxyInstance(BaseRealm baseRealm,
      Row row) {
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.threadLocalContext.get();
    realmObjectContext.g(baseRealm, row, baseRealm.W().e(ConversionDetailsRealm.class), false, Collections.emptyList());
    z6_2 proxy = new z6_2();
    realmObjectContext.a();
    return proxy;
  }

  /**
   * Writes both values taken from newObject through an OsObjectBuilder, hands realmObject to d1
   * and returns realmObject; map is not read.
   */
  static ConversionDetailsRealm updateInternal(Realm realm,
      ConversionDetailsDaoColumnInfo columnInfo, ConversionDetailsRealm realmObject,
      ConversionDetailsRealm newObject, Map<RealmModel, RealmObjectProxy> map,
      Set<ImportFlag> set) {
    Table table = realm.X0(ConversionDetailsRealm.class);
    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
    osObjectBuilder.V0(columnInfo.closingBalanceIndex, newObject.getEndPoints());
    osObjectBuilder.V0(columnInfo.convertedAmountIndex, newObject.getStartPoints());
    osObjectBuilder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  /**
   * Looks up the column info for ConversionDetailsRealm through W().e and delegates to
   * updateInternal.
   */
  public static void update(Realm realm, ConversionDetailsRealm realmObject,
      ConversionDetailsRealm newObject, Map<RealmModel, RealmObjectProxy> map,
      Set<ImportFlag> set) {
    updateInternal(realm, (ConversionDetailsDaoColumnInfo) realm.W().e(ConversionDetailsRealm.class), newObject, realmObject, map, set);
  }

  @Override // com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm
  public void setConvertedAmount(Integer integer) {
    // When h() is false, the value is written through the row's own k (for null) or g (for a
    // value). Otherwise it is written through the table only when c() is true; when c() is false
    // the call has no effect.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (null == integer) {
        proxyState.f().k(columnInfo.convertedAmountIndex);
        return;
      } else {
        proxyState.f().g(columnInfo.convertedAmountIndex, (long) integer.intValue());
        return;
      }
    } else if (proxyState.c()) {
      Row row = proxyState.f();
      if (integer == null) {
        // Both table calls pass the row key from K() and a true flag.
        row.b().C(columnInfo.convertedAmountIndex, row.K(), true);
      } else {
        row.b().B(columnInfo.convertedAmountIndex, row.K(), (long) integer.intValue(), true);
      }
    }
  }

  /**
   * Reads the convertedAmount column and returns null when h reports that column.
   */
  @Override // com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm
  public Integer getStartPoints() {
    proxyState.e().f();
    if (proxyState.f().h(columnInfo.convertedAmountIndex)) {
      return null;
    }
    // The stored long is narrowed with an int cast, so a value outside the int range wraps; for
    // example 4294967297 reads back as 1.
    return (int) proxyState.f().y(columnInfo.convertedAmountIndex);
  }

  /**
   * Two proxies are equal only when they share the same class, realm path, z0 value, version ID,
   * table name and row key.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    z6_2 o = (z6_2) obj;
    BaseRealm baseRealm = proxyState.e();
    BaseRealm otherRealm = o.proxyState.e();
    String str = baseRealm.getPath();
    String otherPath = otherRealm.getPath();
    if (str == null) {
      if (otherPath != null) {
        return false;
      }
    } else if (!str.equals(otherPath)) {
      return false;
    }
    if (baseRealm.z0() != otherRealm.z0()) {
      return false;
    }
    if (!baseRealm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }
    String tableName = proxyState.f().b().o();
    String otherTableName = o.proxyState.f().b().o();
    if (tableName == null) {
      if (otherTableName != null) {
        return false;
      }
    } else if (!tableName.equals(otherTableName)) {
      return false;
    }
    return proxyState.f().K() == o.proxyState.f().K();
  }

  @Override // io.realm.internal.RealmObjectProxy
  public ProxyState<?> f3() {
    return proxyState;
  }

  /**
   * Hashes only the path, the table name and the row key, all of which equals also compares, so
   * objects that are equal hash alike.
   */
  @Override
  public int hashCode() {
    String str = proxyState.e().getPath();
    String tableName = proxyState.f().b().o();
    long key = proxyState.f().K();
    // For a null path, a null table name and key 5, the result is 31*(527*31)+5 = 506452. The key
    // is folded as key^(key>>>32), so key 4294967297 contributes 0.
    return (31 * (((str != null ? str.hashCode() : 0) + 527) * 31 + (tableName != null ? tableName.hashCode() : 0))) + ((int) (key ^ (key >>> 32)));
  }

  @Override // com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm
  public Integer getEndPoints() {
    proxyState.e().f();
    if (proxyState.f().h(columnInfo.closingBalanceIndex)) {
      return null;
    }
    return (int) proxyState.f().y(columnInfo.closingBalanceIndex);
  }

  /**
   * Calls each getter twice, so both columns are read twice.
   */
  @Override
  public String toString() {
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    // For example, closingBalance 5 with convertedAmount null gives ConversionDetailsDao =
    // proxy[{closingBalance:5},{convertedAmount:null}].
    StringBuilder sb = new StringBuilder("ConversionDetailsDao = proxy[");
    sb.append("{");
    sb.append("closingBalance");
    sb.append(":");
    sb.append(getEndPoints() != null ? getEndPoints() : "null");
    sb.append("}");
    sb.append(",");
    sb.append("{");
    sb.append("convertedAmount");
    sb.append(":");
    sb.append(getStartPoints() != null ? getStartPoints() : "null");
    sb.append("}");
    sb.append("]");
    return sb.toString();
  }

  /**
   * Does nothing once proxyState is set. Otherwise it copies the column info and four values from
   * the thread-local context, so it must run while that context still holds the values set up for
   * this object.
   */
  @Override // io.realm.internal.RealmObjectProxy
  public void z5() {
    if (this.proxyState == null) {
      BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.threadLocalContext.get();
      this.columnInfo = (ConversionDetailsDaoColumnInfo) realmObjectContext.c();
      ProxyState<ConversionDetailsRealm> proxyState2 = new ProxyState<>(this);
      this.proxyState = proxyState2;
      proxyState2.o(realmObjectContext.e());
      this.proxyState.p(realmObjectContext.f());
      this.proxyState.l(realmObjectContext.b());
      this.proxyState.n(realmObjectContext.d());
    }
  }

  /**
   * Follows the same branches as setConvertedAmount, applied to closingBalanceIndex.
   */
  @Override // com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm
  public void setClosingBalance(Integer integer) {
    if (!proxyState.h()) {
      proxyState.e().f();
      if (null == integer) {
        proxyState.f().k(columnInfo.closingBalanceIndex);
        return;
      } else {
        proxyState.f().g(columnInfo.closingBalanceIndex, (long) integer.intValue());
        return;
      }
    } else if (proxyState.c()) {
      Row row = proxyState.f();
      if (integer == null) {
        row.b().C(columnInfo.closingBalanceIndex, row.K(), true);
      } else {
        row.b().B(columnInfo.closingBalanceIndex, row.K(), (long) integer.intValue(), true);
      }
    }
  }

  /**
   * Holds the index of each of the two columns, resolved by name from the ConversionDetailsDao
   * schema.
   */
  static final class ConversionDetailsDaoColumnInfo extends ColumnInfo {
    long closingBalanceIndex;

    long convertedAmountIndex;

    /**
     * The 2 passed to super matches the two columns resolved below.
     */
    ConversionDetailsDaoColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConversionDetailsDao");
      this.closingBalanceIndex = a("closingBalance", "closingBalance", objectSchemaInfo);
      this.convertedAmountIndex = a("convertedAmount", "convertedAmount", objectSchemaInfo);
    }

    /**
     * Copies both indices from source into info, so info ends up pointing at the same columns.
     */
    @Override
    protected final void b(ColumnInfo source, ColumnInfo info) {
      ConversionDetailsDaoColumnInfo columnInfo = (ConversionDetailsDaoColumnInfo) source;
      ConversionDetailsDaoColumnInfo columnInfo2 = (ConversionDetailsDaoColumnInfo) info;
      columnInfo2.closingBalanceIndex = columnInfo.closingBalanceIndex;
      columnInfo2.convertedAmountIndex = columnInfo.convertedAmountIndex;
    }
  }
}
