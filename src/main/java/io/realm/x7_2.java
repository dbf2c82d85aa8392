/*
 * Maps the ShoppingListItemDao model onto a table row. The nested a_2 resolves one column key per
 * field by name, and the getters and setters read and write those columns through the ProxyState
 * held in l. Both k and l are filled lazily by z5 from the thread-local BaseRealm.n context, so
 * every accessor depends on z5 having run first. V7 and U7 copy an object into a Realm through
 * OsObjectBuilder. Z7 inserts an object as an embedded row under a parent key, and b8 and c8
 * overwrite an existing managed object. Each copy path takes a caller-supplied cache and raises
 * the single-parent error when the detailsDao child is already in it.
 */
package io.realm;

import dao.ShoppingListItemDao;
import dao.ShoppingListItemDetailsDao;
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

public class x7_2 extends ShoppingListItemDao
    implements RealmObjectProxy
    {

  /**
   * Holds the column key for each of the ten fields, looked up by name in the ShoppingListItemDao
   * schema. Fields e through n follow the schema order from id to syncState, and every accessor
   * passes one of them as its column argument.
   */
  static final class a_2 extends ColumnInfo {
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

    a_2(OsSchemaInfo schemaInfo) {
      // The 10 matches the number of keys assigned below.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ShoppingListItemDao");
      this.e = this.a("id", "id", objectSchemaInfo);
      this.f = this.a("type", "type", objectSchemaInfo);
      this.g = this.a("name", "name", objectSchemaInfo);
      this.h = this.a("isChecked", "isChecked", objectSchemaInfo);
      this.i = this.a("description", "description", objectSchemaInfo);
      this.j = this.a("itemDetailsId", "itemDetailsId", objectSchemaInfo);
      this.k = this.a("detailsDao", "detailsDao", objectSchemaInfo);
      this.l = this.a("lastModifiedDate", "lastModifiedDate", objectSchemaInfo);
      this.m = this.a("orderId", "orderId", objectSchemaInfo);
      this.n = this.a("syncState", "syncState", objectSchemaInfo);
    }

    /**
     * Copies every key from src to dst, so both must be a_2 instances or the casts throw
     * ClassCastException. A new column must be added here as well as in the constructor, or dst
     * keeps a stale key.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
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
    }
  }

  /**
   * Built once, by X7, when the class is initialised, and handed out unchanged by Y7.
   */
  private static final OsObjectSchemaInfo m = X7();

  /**
   * Column keys for this object. It is null until z5 runs, and every getter and setter indexes
   * columns through it.
   */
  private a_2 k;

  /**
   * Per-object proxy state, created only in z5 and returned as-is by f3.
   */
  private ProxyState<ShoppingListItemDao> l;

  x7_2() {
    this.l.m();
  }

  /**
   * Sets up k and l from the thread-local context the first time it is called, and the early
   * return stops later calls from replacing that state. Column info is taken before the ProxyState
   * is built, and four context values are then copied into it in this order.
   */
  @Override
  public void z5() {
    if (this.l != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
    this.k = (a_2) context.c();
    this.l = new ProxyState<ShoppingListItemDao>(this);
    this.l.o(context.e());
    this.l.p(context.f());
    this.l.l(context.b());
    this.l.n(context.d());
  }

  /**
   * Calls f() on the realm from l.e() before reading, then returns the string in column e. Every
   * other getter follows the same shape on its own column.
   */
  @Override
  public String getId() {
    this.l.e().f();
    return this.l.f().G(this.k.e);
  }

  /**
   * Has two paths. When l.h() is false, the value goes straight into the row through a().
   * Otherwise the write goes through row.b().D with the row key and is skipped entirely when l.c()
   * is false. Null throws in both paths, but in the second only after the c() check, so a null
   * with c() false returns quietly.
   */
  @Override
  public void setId(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }

      this.l.f().a(this.k.e, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }

    row.b().D(this.k.e, row.K(), value, true);
  }

  @Override
  public String getType() {
    this.l.e().f();
    return this.l.f().G(this.k.f);
  }

  /**
   * Same two-path shape as setId, on column f. Null throws unless the second path has already
   * returned because l.c() is false.
   */
  @Override
  public void setType(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }

      this.l.f().a(this.k.f, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }

    row.b().D(this.k.f, row.K(), value, true);
  }

  @Override
  public String getName() {
    this.l.e().f();
    return this.l.f().G(this.k.g);
  }

  /**
   * Same two-path shape as setId, on column g.
   */
  @Override
  public void setName(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }

      this.l.f().a(this.k.g, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }

    row.b().D(this.k.g, row.K(), value, true);
  }

  @Override
  public boolean isChecked() {
    this.l.e().f();
    return this.l.f().x(this.k.h);
  }

  /**
   * The value is a primitive boolean, so there is no null check. It is written with u() in the
   * first path and with row.b().x in the second.
   */
  @Override
  public void setChecked(boolean value) {
    if (!this.l.h()) {
      this.l.e().f();

      this.l.f().u(this.k.h, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();

    row.b().x(this.k.h, row.K(), value, true);
  }

  @Override
  public String getDescription() {
    this.l.e().f();
    return this.l.f().G(this.k.i);
  }

  /**
   * description is optional in X7, so null clears the column instead of throwing. That is done
   * with k() on the row in the first path and with row.b().C in the second.
   */
  @Override
  public void setDescription(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        this.l.f().k(this.k.i);
        return;
      }

      this.l.f().a(this.k.i, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      row.b().C(this.k.i, row.K(), true);
      return;
    }

    row.b().D(this.k.i, row.K(), value, true);
  }

  @Override
  public String getItemDetailsId() {
    this.l.e().f();
    return this.l.f().G(this.k.j);
  }

  /**
   * Same nullable pattern as setDescription, on column j.
   */
  @Override
  public void setItemDetailsId(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        this.l.f().k(this.k.j);
        return;
      }

      this.l.f().a(this.k.j, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      row.b().C(this.k.j, row.K(), true);
      return;
    }

    row.b().D(this.k.j, row.K(), value, true);
  }

  /**
   * Returns null when F() is true for link column k. Otherwise it resolves the
   * ShoppingListItemDetailsDao through H(), using the key that n() reads from column k and passing
   * false and an empty list.
   */
  @Override
  public ShoppingListItemDetailsDao getDetailsDao() {
    this.l.e().f();
    if (this.l.f().F(this.k.k)) {
      return null;
    }

    return this.l.e().H(ShoppingListItemDetailsDao.class, this.l.f().n(this.k.k), false, Collections.<String>emptyList());
  }

  /**
   * Links a ShoppingListItemDetailsDao to this object, copying it first in some cases. In the
   * first path, null clears column k with B(). In the second path, a value named in l.d() is
   * skipped, a value for which t7 is false is replaced by a copy, and the link then stores the key
   * of the value's row.
   */
  @Override
  public void setDetailsDao(ShoppingListItemDetailsDao value) {
    // The cast runs before any branch, so l.e() must be a Realm, or this throws ClassCastException
    // even when value is null.
    Realm realm = (Realm)this.l.e();

    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        this.l.f().B(this.k.k);
        return;
      }

      // l.b is called only when t7 holds, but R7 below runs for any non-null value. R7 receives
      // the object that realm.N0 returns for this parent and the detailsDao field.
      if (RealmObject.t7(value)) {
      this.l.b((RealmModel) value);
      }

      z7_2.R7(realm, value,
          realm.N0(ShoppingListItemDetailsDao.class, this, "detailsDao"), new HashMap<>(), Collections.<ImportFlag>emptySet());
      return;
    }

    if (!this.l.c()) {
      return;
    }

    // Skips the write when detailsDao is named in l.d().
    if (this.l.d().contains("detailsDao")) {
      return;
    }

    // When t7 is false, the value is first copied into a fresh object from realm.N0, with an empty
    // cache and no flags. That copy is what gets linked below.
    if (value != null && !RealmObject.t7((RealmModel) value)) {

        final ShoppingListItemDetailsDao detailsDaoValue = (ShoppingListItemDetailsDao)realm.N0(ShoppingListItemDetailsDao.class, this, "detailsDao");
        z7_2.R7(realm, value, detailsDaoValue, new HashMap<>(), Collections.<ImportFlag>emptySet());
        value = detailsDaoValue;
    }

    final Row row = this.l.f();

    if (value == null) {
      row.B(this.k.k);
      return;
    }

    this.l.b((RealmModel) value);

    // The link stores the K() key of the value's row, read through the value's own f3() proxy
    // state.
    row.b().A(this.k.k, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
  }

  @Override
  public String getLastModifiedDate() {
    this.l.e().f();
    return this.l.f().G(this.k.l);
  }

  /**
   * Same nullable pattern as setDescription, on column l.
   */
  @Override
  public void setLastModifiedDate(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        this.l.f().k(this.k.l);
        return;
      }

      this.l.f().a(this.k.l, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      row.b().C(this.k.l, row.K(), true);
      return;
    }

    row.b().D(this.k.l, row.K(), value, true);
  }

  /**
   * Returns null when h() is true for column m. Otherwise the long from y() is narrowed with an
   * int cast, so a stored 4294967297 would come back as 1.
   */
  @Override
  public Integer getOrderId() {
    this.l.e().f();
    if (this.l.f().h(this.k.m)) {
      return null;
    }

    return (int) this.l.f().y(this.k.m);
  }

  /**
   * Nullable like description. A non-null Integer is written through g() in the first path and
   * row.b().B in the second.
   */
  @Override
  public void setOrderId(Integer value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        this.l.f().k(this.k.m);
        return;
      }

      this.l.f().g(this.k.m, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      row.b().C(this.k.m, row.K(), true);
      return;
    }

    row.b().B(this.k.m, row.K(), value, true);
  }

  @Override
  public String getSyncState() {
    this.l.e().f();
    return this.l.f().G(this.k.n);
  }

  /**
   * Same nullable pattern as setDescription, on column n.
   */
  @Override
  public void setSyncState(String value) {
    if (!this.l.h()) {
      this.l.e().f();
      if (value == null) {
        this.l.f().k(this.k.n);
        return;
      }

      this.l.f().a(this.k.n, value);
      return;
    }

    if (!this.l.c()) {
      return;
    }

    final Row row = this.l.f();
    if (value == null) {
      row.b().C(this.k.n, row.K(), true);
      return;
    }

    row.b().D(this.k.n, row.K(), value, true);
  }

  /**
   * Returns l, which stays null until z5 has run. Other code reads row keys through it, as in
   * f3().f().K().
   */
  @Override
  public ProxyState<?> f3() {
    return this.l;
  }

  /**
   * Fills the thread-local context with baseRealm, row and this class's column info, then
   * constructs the proxy. It calls a() on the context right after construction, so g() and a()
   * bracket the constructor.
   */
  static x7_2 a8(BaseRealm baseRealm,
      Row row) {
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    context.g(baseRealm, row, baseRealm.W().e(ShoppingListItemDao.class), false, Collections.<String>emptyList());

    x7_2 result = new x7_2();
    context.a();
    return result;
  }

  /**
   * Returns the object itself when it is a proxy, q7 is false and its realm has the same path. If
   * that proxy's realm has a different e, it throws instead, even when the paths match, because
   * that check comes first. Otherwise a cached copy is reused, and only an object not yet in the
   * cache reaches U7.
   */
  public static ShoppingListItemDao V7(Realm realm, a_2 columnInfo, ShoppingListItemDao shoppingListItemDao, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (shoppingListItemDao instanceof RealmObjectProxy && !RealmObject.q7((RealmModel) shoppingListItemDao)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) shoppingListItemDao;
      if (cachedRealmObject.f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).f3().e();
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return shoppingListItemDao;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(shoppingListItemDao);
    if (cachedRealmObject != null) {
      return (ShoppingListItemDao) cachedRealmObject;
    } else {
      return U7(realm, columnInfo, shoppingListItemDao, update, cache, flags);
    }
  }

  public static ShoppingListItemDao U7(Realm realm, a_2 columnInfo, ShoppingListItemDao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // cache maps each source object to its copy. Checking it first means an object reached twice
    // during one copy yields the same copy.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ShoppingListItemDao) cachedRealmObject;
    }

    Table table = realm.X0(ShoppingListItemDao.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.a1(columnInfo.e, newObject.getId());
    builder.a1(columnInfo.f, newObject.getType());
    builder.a1(columnInfo.g, newObject.getName());
    builder.R0(columnInfo.h, newObject.isChecked());
    builder.a1(columnInfo.i, newObject.getDescription());
    builder.a1(columnInfo.j, newObject.getItemDetailsId());
    builder.a1(columnInfo.l, newObject.getLastModifiedDate());
    builder.V0(columnInfo.m, newObject.getOrderId());
    builder.a1(columnInfo.n, newObject.getSyncState());

    // Create the underlying object and cache it before setting the object reference
    Row row = builder.c1();
    // a8 wraps the new row. The cache entry is added before detailsDao is handled, so a lookup of
    // newObject while the child is being copied finds this copy.
    x7_2 realmObjectCopy = a8(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add the field that references another Realm object
    ShoppingListItemDetailsDao detailsDaoObj = newObject.getDetailsDao();
    if (detailsDaoObj == null) {
      // Null is written through setDetailsDao, which also runs the l.h() and l.c() checks on the
      // new proxy.
      realmObjectCopy.setDetailsDao(null);
    } else {
      ShoppingListItemDetailsDao cacheddetailsDao = (ShoppingListItemDetailsDao) cache.get(detailsDaoObj);
      // A child already in the cache was reached from another parent first. A child may have only
      // one parent, so the copy is refused.
      if (cacheddetailsDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedetailsDao.toString()");
      }
      // c() on the new row gives the index for the OBJECT link k. The child's row is then fetched
      // from the details table with r() and wrapped by z7_2.P7.
      final long columnIndex = realmObjectCopy.f3().f().c(columnInfo.k, RealmFieldType.OBJECT);

      final z7_2 copy = z7_2.P7(realm, realm.X0(ShoppingListItemDetailsDao.class).r(columnIndex));
      // Add to cache
      cache.put(detailsDaoObj, copy);
      // Hands detailsDaoObj, its new copy, the shared cache and the flags to z7_2.R7.
      z7_2.R7(realm, detailsDaoObj, copy, cache, flags);
    }

    return realmObjectCopy;
  }

  /**
   * Writes object as a new embedded row under parentObjectKey, in column columnIndex of table, and
   * returns the new key. An object already managed in a realm with the same path returns its
   * existing key and writes nothing. The new key is cached against object right after creation,
   * before any field is set.
   */
  public static long Z7(Realm realm, Table table, long columnIndex, long parentObjectKey,
      ShoppingListItemDao object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7((RealmModel) object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.f3().e() != null && objectProxy.f3().e().getPath().equals(realm.getPath())) {
        return objectProxy.f3().f().K();
      }
    }
    Table clazzTable = realm.X0(ShoppingListItemDao.class);
    long clazzNativePtr = clazzTable.getNativePtr();
    a_2 columnInfo = (a_2) realm.W().e(ShoppingListItemDao.class);
    long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, columnIndex);
    cache.put(object, objKey);
    String realmGet$id = object.getId();
    // Each String field gets its own branch: a value is written with nativeSetString, and null
    // clears the column with nativeSetNull.
    if (realmGet$id != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.e, objKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$type = object.getType();
    if (realmGet$type != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.f, objKey, realmGet$type, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.g, objKey, realmGet$name, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.g, objKey, false);
    }
    // isChecked is a primitive, so it is written directly with no null branch.
    Table.nativeSetBoolean(clazzNativePtr, columnInfo.h, objKey, object.isChecked(), false);
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.i, objKey, realmGet$description, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.i, objKey, false);
    }
    String realmGet$itemDetailsId = object.getItemDetailsId();
    if (realmGet$itemDetailsId != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.j, objKey, realmGet$itemDetailsId, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.j, objKey, false);
    }

    // The child is handled in schema order, between itemDetailsId and lastModifiedDate. A child
    // already in the cache throws the single-parent error. Otherwise z7_2.O7 nests it under objKey
    // in column k of this class's table, and a null child clears the link with nativeNullifyLink.
    ShoppingListItemDetailsDao detailsDaoObj = object.getDetailsDao();
    if (detailsDaoObj != null) {
      Long cachedetailsDao = cache.get(detailsDaoObj);
      if (cachedetailsDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cachedetailsDao.toString());
      }
      z7_2.O7(realm, clazzTable, columnInfo.k, objKey, detailsDaoObj, cache);
    } else {
      Table.nativeNullifyLink(clazzNativePtr, columnInfo.k, objKey);
    }
    String realmGet$lastModifiedDate = object.getLastModifiedDate();
    if (realmGet$lastModifiedDate != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.l, objKey, realmGet$lastModifiedDate, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.l, objKey, false);
    }
    Number realmGet$orderId = object.getOrderId();
    if (realmGet$orderId != null) {
      // Stored as the Integer's longValue, so the long read back by getOrderId fits in an int.
      Table.nativeSetLong(clazzNativePtr, columnInfo.m, objKey, realmGet$orderId.longValue(), false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.m, objKey, false);
    }
    String realmGet$syncState = object.getSyncState();
    if (realmGet$syncState != null) {
      Table.nativeSetString(clazzNativePtr, columnInfo.n, objKey, realmGet$syncState, false);
    } else {
      Table.nativeSetNull(clazzNativePtr, columnInfo.n, objKey, false);
    }
    return objKey;
  }

  /**
   * Rebuilds every column of the managed realmObject from newObject and applies them with d1, then
   * returns realmObject itself. A null child clears column k through X0. A non-null child is
   * refused if already cached, and otherwise is copied into a child row fetched through the link
   * column of realmObject's row.
   */
  static ShoppingListItemDao b8(Realm realm, a_2 columnInfo, ShoppingListItemDao realmObject, ShoppingListItemDao newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(ShoppingListItemDao.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.e, newObject.getId());
    builder.a1(columnInfo.f, newObject.getType());
    builder.a1(columnInfo.g, newObject.getName());
    builder.R0(columnInfo.h, newObject.isChecked());
    builder.a1(columnInfo.i, newObject.getDescription());
    builder.a1(columnInfo.j, newObject.getItemDetailsId());

    ShoppingListItemDetailsDao detailsDaoObj = newObject.getDetailsDao();
    if (detailsDaoObj == null) {
      builder.X0(columnInfo.k);
    } else {
      ShoppingListItemDetailsDao cacheddetailsDao = (ShoppingListItemDetailsDao) cache.get(detailsDaoObj);
      if (cacheddetailsDao != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedetailsDao.toString()");
      }
      // Unlike U7, the link column comes from realmObject's existing row, so realmObject must be a
      // RealmObjectProxy or this cast throws.
      final long columnIndex = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.k, RealmFieldType.OBJECT);

      final z7_2 copy = z7_2.P7(realm, realm.X0(ShoppingListItemDetailsDao.class).r(columnIndex));
      // Add to cache
      cache.put(detailsDaoObj, copy);
      z7_2.R7(realm, detailsDaoObj, copy, cache, flags);
    }
    builder.a1(columnInfo.l, newObject.getLastModifiedDate());
    builder.V0(columnInfo.m, newObject.getOrderId());
    builder.a1(columnInfo.n, newObject.getSyncState());
    // d1 runs last, after every field and the child have been handled.
    builder.d1((RealmObjectProxy)realmObject);
    return realmObject;
  }

  // Writes the values of newObject into the managed realmObject
  public static void c8(Realm realm, ShoppingListItemDao newObject, ShoppingListItemDao realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Looks up the column info from the realm schema on each call. b8 takes realmObject before
    // newObject, the reverse of this method's parameter order.
    b8(realm, (a_2) realm.W().e(ShoppingListItemDao.class), realmObject, newObject, cache, flags);
  }

  /**
   * Builds a new a_2 from schemaInfo on every call, with nothing cached here.
   */
  public static a_2 W7(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static OsObjectSchemaInfo Y7() {
    return m;
  }

  /**
   * Declares the ten fields in the order a_2 looks them up. The last flag is true for id, type,
   * name and isChecked, the four fields whose setters never store null, and false for the rest,
   * whose setters clear the column on null. detailsDao is added through a() as an OBJECT link to
   * ShoppingListItemDetailsDao.
   */
  private static OsObjectSchemaInfo X7() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingListItemDao", true, 10, 0);
    builder.b("", "id", RealmFieldType.STRING, false, false, true);
    builder.b("", "type", RealmFieldType.STRING, false, false, true);
    builder.b("", "name", RealmFieldType.STRING, false, false, true);
    builder.b("", "isChecked", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "description", RealmFieldType.STRING, false, false, false);
    builder.b("", "itemDetailsId", RealmFieldType.STRING, false, false, false);
    builder.a("", "detailsDao", RealmFieldType.OBJECT, "ShoppingListItemDetailsDao");
    builder.b("", "lastModifiedDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "orderId", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "syncState", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }
}
