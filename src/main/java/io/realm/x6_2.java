/*
 * Maps the PcoPointEntity model onto a Realm table named "PcoPointDao": a string id key, three
 * integer columns and a link to an embedded CacheProperties object. Column indexes are resolved
 * once into PcoPointDaoColumnInfo, and each getter and setter reads or writes the current row
 * through proxyState, which z5 fills from the thread-local context in BaseRealm.n.
 * newProxyInstance and copyOrUpdate place realm, row and column info in that context before
 * constructing a proxy and clear it afterwards. The static copyOrUpdate, copy, update, insert and
 * insertList methods write an entity into this Realm, using a cache map of source objects already
 * handled so that an embedded CacheProperties is never given a second parent.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of PcoPointEntity whose fields live in a table row rather than in Java fields;
 * the realmGet$ and realmSet$ overrides redirect every access to that row.
 */
public class x6_2 extends PcoPointEntity
    implements RealmObjectProxy {

  /**
   * Holds the table column index of each of the five persisted fields; all access code reads these
   * indexes instead of looking columns up by name.
   */
  static final class PcoPointDaoColumnInfo extends ColumnInfo {
    long idIndex;
    long balanceIndex;
    long dollarsRedeemableIndex;
    long dollarsRedeemedLifetimeIndex;
    long cachePropertiesIndex;

    PcoPointDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here is five, one per addColumnDetails call below; adding a field needs
      // both a new call and a new count.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PcoPointDao");
      // Each field is registered with the same name twice and resolved against the "PcoPointDao"
      // object schema, which must carry a property of exactly that name.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
      this.dollarsRedeemableIndex = addColumnDetails("dollarsRedeemable", "dollarsRedeemable", objectSchemaInfo);
      this.dollarsRedeemedLifetimeIndex = addColumnDetails("dollarsRedeemedLifetime", "dollarsRedeemedLifetime", objectSchemaInfo);
      this.cachePropertiesIndex = addColumnDetails("cacheProperties", "cacheProperties", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo other, ColumnInfo dest) {
      final PcoPointDaoColumnInfo src = (PcoPointDaoColumnInfo) other;
      final PcoPointDaoColumnInfo dst = (PcoPointDaoColumnInfo) dest;
      dst.idIndex = src.idIndex;
      dst.balanceIndex = src.balanceIndex;
      dst.dollarsRedeemableIndex = src.dollarsRedeemableIndex;
      dst.dollarsRedeemedLifetimeIndex = src.dollarsRedeemedLifetimeIndex;
      dst.cachePropertiesIndex = src.cachePropertiesIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both fields stay null until z5 runs; the accessors dereference them without checks.
   */
  private PcoPointDaoColumnInfo columnInfo;
  private ProxyState<PcoPointEntity> proxyState;

  x6_2() {
    proxyState.m();
  }

  @Override
  public void z5() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.columnInfo = (PcoPointDaoColumnInfo) context.c();
    this.proxyState = new ProxyState<PcoPointEntity>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.e().f();
    // Reads the string stored in the id column of this proxy's row.
    return proxyState.f().G(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // This setter never writes: when proxyState.h() is true the call is silently ignored,
    // otherwise it throws RealmException after the preceding call on proxyState.e().
    if (proxyState.h()) {
      // Primary key fields are not allowed to be changed after they have been set.
      // We assume the object is up-to-date in terms of primary keys.
      return;
    }
    proxyState.e().f();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$balance() {
    proxyState.e().f();
    // The value read from the balance column is narrowed to int by the cast before it is returned.
    return (int) proxyState.f().y(columnInfo.balanceIndex);
  }

  @Override
  public void realmSet$balance(int value) {
    // Two write paths: when proxyState.h() is true the value goes through the row's table with the
    // row key from row.K(), and is dropped without error when proxyState.c() is false; otherwise
    // it is written straight onto the row.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.b().B(columnInfo.balanceIndex, row.K(), value, true);
    } else {
      proxyState.e().f();
      proxyState.f().g(columnInfo.balanceIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$dollarsRedeemable() {
    proxyState.e().f();
    // Same narrowing read as balance, but on the dollarsRedeemable column.
    return (int) proxyState.f().y(columnInfo.dollarsRedeemableIndex);
  }

  @Override
  public void realmSet$dollarsRedeemable(int value) {
    // Follows the same two write paths as realmSet$balance, differing only in the column index.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.b().B(columnInfo.dollarsRedeemableIndex, row.K(), value, true);
    } else {
      proxyState.e().f();
      proxyState.f().g(columnInfo.dollarsRedeemableIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$dollarsRedeemedLifetime() {
    proxyState.e().f();
    // Same narrowing read as balance, on the dollarsRedeemedLifetime column.
    return (int) proxyState.f().y(columnInfo.dollarsRedeemedLifetimeIndex);
  }

  @Override
  public void realmSet$dollarsRedeemedLifetime(int value) {
    // Same two write paths as realmSet$balance, on the dollarsRedeemedLifetime column.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      row.b().B(columnInfo.dollarsRedeemedLifetimeIndex, row.K(), value, true);
    } else {
      proxyState.e().f();
      proxyState.f().g(columnInfo.dollarsRedeemedLifetimeIndex, value);
    }
  }

  @Override
  public CacheProperties realmGet$cacheProperties() {
    proxyState.e().f();
    // An empty link yields null instead of a proxy, so callers must handle a missing
    // CacheProperties.
    if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
      return null;
    }
    // Otherwise a CacheProperties is built for the linked row key from n(), with an empty list of
    // excluded field names.
    return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$cacheProperties(CacheProperties value) {
    // The cast means this setter only works when the proxy belongs to a Realm, not to another
    // BaseRealm subtype.
    final Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // Any field name in the set from proxyState.d() is skipped, so "cacheProperties" being
      // listed there turns this setter into a no-op.
      if (proxyState.d().contains("cacheProperties")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        // An unmanaged embedded object is copied into a new embedded object owned by this one.
        CacheProperties proxyObject = realm.N0(CacheProperties.class, this, "cacheProperties");
        n1_2.updateRowFromObject(
          realm,
          value,
          proxyObject,
          new HashMap<RealmModel, RealmObjectProxy>(),
          Collections.<ImportFlag>emptySet());
        // Swapping value for the new embedded proxy makes the link written below point at the copy
        // owned by this object, not at the caller's object.
        value = proxyObject;
      }
      Row row = proxyState.f();
      if (value == null) {
        // Null clears the link on the row.
        row.B(columnInfo.cachePropertiesIndex);
      } else {
        proxyState.b(value);
        // The link stores the row key of value's own row, taken through its f3() proxy state;
        // value must therefore be a RealmObjectProxy at this point.
        row.b().A(columnInfo.cachePropertiesIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().B(columnInfo.cachePropertiesIndex);
      } else {
        // In this branch the given object is never linked directly: a fresh embedded
        // CacheProperties is created under this object's "cacheProperties" field and its fields
        // are filled from value.
        if (RealmObject.t7(value)) {
          proxyState.b(value);
        }
        final CacheProperties cacheProperties = ((Realm) this.proxyState.e())
          .N0(CacheProperties.class, this, "cacheProperties");
        n1_2.updateRowFromObject(realm, value, cacheProperties, new HashMap<RealmModel, RealmObjectProxy>(),
          Collections.<ImportFlag>emptySet());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the "PcoPointDao" schema with five properties, matching the five column indexes;
    // the property names here must equal those looked up in PcoPointDaoColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcoPointDao", false, 5, 0);
    builder.b("", "id", RealmFieldType.STRING, true, false, true);
    builder.b("", "balance", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dollarsRedeemable", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "dollarsRedeemedLifetime", RealmFieldType.INTEGER, false, false, true);
    // The link property targets the "CacheProperties" class, which is what
    // realmGet$cacheProperties resolves the linked row against.
    builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
    return builder.d();
  }

  @SuppressWarnings("unused")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  public static PcoPointDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each call resolves the indexes afresh from the given schema rather than sharing one
    // instance.
    return new PcoPointDaoColumnInfo(schemaInfo);
  }

  public static PcoPointEntity copyOrUpdate(Realm realm, PcoPointDaoColumnInfo columnInfo, PcoPointEntity object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies with proxy state pointing at a realm get the early checks; plain unmanaged
    // entities go straight to the cache lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f3().e() != null) {
        final BaseRealm otherRealm = proxy.f3().e();
        // Compares the e fields of both realms; a mismatch means the object belongs to another
        // thread's Realm instance and is rejected.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // A source already processed in this call tree returns its earlier managed result, so shared
    // references copy only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PcoPointEntity) cachedRealmObject;
    }

    x6_2 realmObject = null;
    boolean canUpdate;
    // With update true the id is looked up; for example id "a" with no matching row falls back to
    // copy, while a matching row is wrapped in a proxy and overwritten by update.
    if (update) {
      Table table = realm.X0(PcoPointEntity.class);
      long rowIndex = table.d(columnInfo.idIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is filled right before the constructor so that z5 can read this row and
          // columnInfo from it.
          context.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new x6_2();
          cache.put(object, realmObject);
        } finally {
          // Clearing in finally keeps a failing constructor from leaving stale row data in the
          // thread-local context.
          context.a();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // canUpdate is true only when update was requested and a row with the same id exists.
    return canUpdate
      ? update(realm, columnInfo, realmObject, object, cache, flags)
      : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static PcoPointEntity copy(Realm realm, PcoPointDaoColumnInfo columnInfo, PcoPointEntity newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already in the cache returns its earlier managed copy instead of creating a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PcoPointEntity) cachedRealmObject;
    }

    Table table = realm.X0(PcoPointEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id and three integers go through one OsObjectBuilder, so the row is created by c1() with
    // all scalar values set together.
    builder.a1(columnInfo.idIndex, newObject.realmGet$id());
    builder.V0(columnInfo.balanceIndex, newObject.realmGet$balance());
    builder.V0(columnInfo.dollarsRedeemableIndex, newObject.realmGet$dollarsRedeemable());
    builder.V0(columnInfo.dollarsRedeemedLifetimeIndex, newObject.realmGet$dollarsRedeemedLifetime());

    x6_2 managedCopy = newProxyInstance(realm, builder.c1());
    // The new proxy is cached before the embedded object is handled, so later lookups for
    // newObject find this managed copy.
    cache.put(newObject, managedCopy);

    CacheProperties cachePropertiesObj = newObject.realmGet$cacheProperties();
    if (cachePropertiesObj == null) {
      managedCopy.realmSet$cacheProperties(null);
    } else {
      // Finding the CacheProperties source already in the cache means another parent copied it
      // first; an embedded object may have only one parent, so this throws.
      CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
      if (cachecacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
      }
      // The row index returned by c() on the parent's link column is opened in the CacheProperties
      // table and then filled from the source object.
      long rowIndex = managedCopy.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
      n1_2 linkedObject = n1_2.newProxyInstance(realm, realm.X0(CacheProperties.class).r(rowIndex));
      cache.put(cachePropertiesObj, linkedObject);
      n1_2.updateRowFromObject(realm, cachePropertiesObj, linkedObject, cache, flags);
    }
    return managedCopy;
  }

  public static long insert(Realm realm, PcoPointEntity object, Map<RealmModel, Long> cache) {
    // An object already stored in this same realm file is not written again; its existing row key
    // is returned.
    if (object instanceof RealmObjectProxy
        && !RealmObject.q7(object)
        && ((RealmObjectProxy) object).f3().e() != null
        && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).f3().f().K();
    }
    Table table = realm.X0(PcoPointEntity.class);
    long tableNativePtr = table.getNativePtr();
    PcoPointDaoColumnInfo columnInfo = (PcoPointDaoColumnInfo) realm.W().e(PcoPointEntity.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = object.realmGet$id();
    // A null id skips the lookup, so a new row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // An existing row with the same id is reused and overwritten, so insert behaves as an upsert
    // on id.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // The row is recorded before the embedded object is inserted, so nested lookups see this
    // object as already handled.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, object.realmGet$balance(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.dollarsRedeemableIndex, rowIndex, object.realmGet$dollarsRedeemable(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.dollarsRedeemedLifetimeIndex, rowIndex, object.realmGet$dollarsRedeemedLifetime(), false);

    CacheProperties cacheProperties = object.realmGet$cacheProperties();
    if (cacheProperties != null) {
      // An embedded object already in the cache already has a parent; reusing it throws, and the
      // message carries the row key stored for it.
      Long cacheInsertIndex = cache.get(cacheProperties);
      if (cacheInsertIndex == null) {
        n1_2.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cacheProperties, cache);
      } else {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
          "This object was already copied, so another object is pointing to it: " + cacheInsertIndex.toString());
      }
    } else {
      // A null CacheProperties explicitly clears the link, so a reused row does not keep a link
      // from earlier data.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Applies the insert steps to every object of the iterator while sharing one table, column info
   * and cache across them.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.X0(PcoPointEntity.class);
    long tableNativePtr = table.getNativePtr();
    PcoPointDaoColumnInfo columnInfo = (PcoPointDaoColumnInfo) realm.W().e(PcoPointEntity.class);
    long primaryKeyColumnIndex = columnInfo.idIndex;
    PcoPointEntity object = null;
    while (objects.hasNext()) {
      object = (PcoPointEntity) objects.next();
      // Objects met earlier in this call, or in an earlier call sharing the cache, are skipped
      // without any write.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.q7(object)
          && ((RealmObjectProxy) object).f3().e() != null
          && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
        // An object already stored in this realm file is only recorded with its row key; none of
        // its fields are written.
        cache.put(object, ((RealmObjectProxy) object).f3().f().K());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, object.realmGet$balance(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.dollarsRedeemableIndex, rowIndex, object.realmGet$dollarsRedeemable(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.dollarsRedeemedLifetimeIndex, rowIndex, object.realmGet$dollarsRedeemedLifetime(), false);

      CacheProperties cacheProperties = object.realmGet$cacheProperties();
      if (cacheProperties != null) {
        Long cacheInsertIndex = cache.get(cacheProperties);
        if (cacheInsertIndex == null) {
          n1_2.insert(realm, table, columnInfo.cachePropertiesIndex, rowIndex, cacheProperties, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
            "This object was already copied, so another object is pointing to it: " + cacheInsertIndex.toString());
        }
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, rowIndex);
      }
    }
  }

  static x6_2 newProxyInstance(BaseRealm realm, Row row) {
    // Fills the thread-local context so that z5 can pick up realm, row and column info, then
    // clears it once the proxy exists.
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    context.g(realm, row, realm.W().e(PcoPointEntity.class), false, Collections.<String>emptyList());
    x6_2 proxy = new x6_2();
    context.a();
    return proxy;
  }

  static PcoPointEntity update(Realm realm, PcoPointDaoColumnInfo columnInfo, PcoPointEntity realmObject,
      PcoPointEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Rewrites every column of the existing row from newObject using one builder; realmObject must
    // be a proxy bound to that row.
    Table table = realm.X0(PcoPointEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.idIndex, newObject.realmGet$id());
    builder.V0(columnInfo.balanceIndex, newObject.realmGet$balance());
    builder.V0(columnInfo.dollarsRedeemableIndex, newObject.realmGet$dollarsRedeemable());
    builder.V0(columnInfo.dollarsRedeemedLifetimeIndex, newObject.realmGet$dollarsRedeemedLifetime());

    CacheProperties cachePropertiesObj = newObject.realmGet$cacheProperties();
    if (cachePropertiesObj == null) {
      // A null CacheProperties is passed to the builder's X0 for the link column instead of a
      // value.
      builder.X0(columnInfo.cachePropertiesIndex);
    } else {
      CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
      if (cachecacheProperties != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
      }
      // The embedded row is taken from the existing parent row's link column, then filled from the
      // source object after it is cached to block a second parent.
      long rowIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
      n1_2 proxyObject = n1_2.newProxyInstance(realm, realm.X0(CacheProperties.class).r(rowIndex));
      cache.put(cachePropertiesObj, proxyObject);
      n1_2.updateRowFromObject(realm, cachePropertiesObj, proxyObject, cache, flags);
    }

    // builder.e1() runs only after the embedded object is written; the same realmObject passed in
    // is returned.
    builder.e1();
    return realmObject;
  }

  @Override
  public String toString() {
    // Objects for which RealmObject.u7 is false are printed as "Invalid object" without touching
    // the row.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    // Example output: "PcoPointDao =
    // proxy[{id:a},{balance:3},{dollarsRedeemable:1},{dollarsRedeemedLifetime:7},{cacheProperties:null}]";
    // an embedded object prints only as "CacheProperties".
    StringBuilder stringBuilder = new StringBuilder("PcoPointDao = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{balance:");
    stringBuilder.append(realmGet$balance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dollarsRedeemable:");
    stringBuilder.append(realmGet$dollarsRedeemable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dollarsRedeemedLifetime:");
    stringBuilder.append(realmGet$dollarsRedeemedLifetime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cacheProperties:");
    stringBuilder.append(realmGet$cacheProperties() != null ? "CacheProperties" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> f3() {
    // Exposes proxyState to the static helpers, which read the realm and row of other proxies
    // through f3().
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash mixes realm path, table name and row key with the usual 17/31 scheme; the long key
    // is folded by XOR of its halves, for example key 5 contributes 5 ^ 0 = 5.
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    x6_2 aPcoPointDao = (x6_2)o;

    final BaseRealm realm = proxyState.e();
    final BaseRealm otherRealm = aPcoPointDao.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) return false;
    // Proxies on the same row but read at different version ids count as unequal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().b().o();
    String otherTableName = aPcoPointDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().K() != aPcoPointDao.proxyState.f().K()) return false;

    return true;
  }

}
