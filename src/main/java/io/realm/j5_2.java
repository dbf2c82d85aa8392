/*
 * Backs the embedded schema object MemberHomeStoreDetailsDao for StoreDetailsRealm with a native
 * row. a_2 holds the seven column keys, the instance accessors read and write the row through the
 * ProxyState i, and the static methods build the schema, copy unmanaged objects in and insert them
 * as embedded rows. Each getter reads one column: getEmail reads storeId, getPhone name, isActive
 * pcExpressAvailable, getMemberStatus address, getName shopMyStoreRedirectURL, getPostalCode
 * marketplaceRedirectURL and getMemberInfo storeHours. z5 is the only place h and i are assigned,
 * so it has to run before any accessor. L7, Q7 and S7 record each source object in a shared cache
 * map, and they throw if an embedded child is already in that map.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberHomeStoreAddressDao;
import com.allelin.pcoptimum.android.app.common.sdk.member.StoreDetailsRealm;
import com.allelin.pcoptimum.android.app.common.sdk.member.StoreHoursRealm;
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

public class j5_2 extends StoreDetailsRealm
    implements RealmObjectProxy {

  /**
   * Column keys for MemberHomeStoreDetailsDao. The constructor looks up all seven columns by name,
   * and b copies the seven keys from one a_2 to another.
   */
  static final class a_2 extends ColumnInfo {

    // Column keys in schema order: storeId, name, pcExpressAvailable, address,
    // shopMyStoreRedirectURL, marketplaceRedirectURL, storeHours.
    long e;

    long f;

    long g;

    long h;

    long i;

    long j;

    long k;

    a_2(OsSchemaInfo schemaInfo) {
      // The 7 passed to ColumnInfo matches the seven columns registered below.
      super(7);
      // The schema is looked up under MemberHomeStoreDetailsDao, the same object name that O7
      // registers, rather than the Java class name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MemberHomeStoreDetailsDao");

      this.e = a("storeId", "storeId", objectSchemaInfo);

      this.f = a("name", "name", objectSchemaInfo);

      this.g = a("pcExpressAvailable", "pcExpressAvailable", objectSchemaInfo);

      this.h = a("address", "address", objectSchemaInfo);

      this.i = a("shopMyStoreRedirectURL", "shopMyStoreRedirectURL", objectSchemaInfo);

      this.j = a("marketplaceRedirectURL", "marketplaceRedirectURL", objectSchemaInfo);

      this.k = a("storeHours", "storeHours", objectSchemaInfo);

    }

    /**
     * Both arguments are cast to a_2, so passing any other ColumnInfo subtype throws
     * ClassCastException.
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

    }
  }

  /**
   * Built once when the class loads, and handed out unchanged by P7.
   */
  private static final OsObjectSchemaInfo j = O7();

  /**
   * Column keys used by every accessor. This is null until z5 fills it from the object context.
   */
  private a_2 h;

  /**
   * Row state for this proxy. This is null until z5 runs, and f3 returns it as is.
   */
  private ProxyState<StoreDetailsRealm> i;

  j5_2() {
    i.m();
  }

  /**
   * Guarded by the null check on i, so only the first call does any work. It takes the column info
   * and four further values from the context obtained from BaseRealm.n. The column info must be an
   * a_2 or the cast throws.
   */
  @Override
  public void z5() {
    if (i != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    this.h = (a_2) context.c();

    i = new ProxyState<>(this);
    i.o(context.e());
    i.p(context.f());
    i.l(context.b());
    i.n(context.d());
  }

  @Override
  public String getEmail() {
    // Every accessor makes this i.e().f() call before it touches the row.
    i.e().f();
    // Reads column h.e, which is storeId, as a string.
    return i.f().G(h.e);
  }

  /**
   * When i.h() is true, the value is written through the row's table with D and a trailing true,
   * and nothing is written if i.c() is false. Otherwise it is written directly on the row. Null
   * throws on both paths. O7 passes true as the last flag for storeId and name, but false for the
   * two URL columns that accept null.
   */
  @Override
  public void setStoreId(String storeId) {
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (storeId == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'storeId' to null.");
      }
      row.b().D(h.e, row.K(), storeId, true);
      return;
    }
    i.e().f();
    if (storeId == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'storeId' to null.");
    }
    i.f().a(h.e, storeId);
  }

  @Override
  public String getPhone() {
    i.e().f();
    return i.f().G(h.f);
  }

  /**
   * Follows the same two paths as setStoreId, but for column h.f, which is name. Null is rejected
   * here too.
   */
  @Override
  public void setName(String name) {
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (name == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.b().D(h.f, row.K(), name, true);
      return;
    }
    i.e().f();
    if (name == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    i.f().a(h.f, name);
  }

  @Override
  public boolean isActive() {
    i.e().f();
    // Reads the pcExpressAvailable column, h.g, as a boolean.
    return i.f().x(h.g);
  }

  /**
   * A primitive boolean needs no null check. The i.h() path uses x on the table, and the other
   * path uses u on the row.
   */
  @Override
  public void setPcExpressAvailable(boolean pcExpressAvailable) {
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      row.b().x(h.g, row.K(), pcExpressAvailable, true);
      return;
    }
    i.e().f();
    i.f().u(h.g, pcExpressAvailable);
  }

  /**
   * Returns null when i.f().F reports true for the address column. Otherwise it looks up a
   * MemberHomeStoreAddressDao through the realm, using the key from i.f().n(h.h).
   */
  @Override
  public MemberHomeStoreAddressDao getMemberStatus() {
    i.e().f();
    if (i.f().F(h.h)) {
      return null;
    }
    return i.e().H(MemberHomeStoreAddressDao.class, i.f().n(h.h), false, Collections.<String> emptyList());
  }

  /**
   * The cast to Realm happens before any branch, so even a null argument needs the owner to be a
   * Realm. On the i.h() path, the method returns early when i.c() is false or when i.d() contains
   * "address". An unmanaged value is replaced by the object from realm.N0, after f5_2.N7 is called
   * with both objects, and the link column then receives the managed object's row key. On the
   * other path, null clears the column with B, and a value is passed to f5_2.N7 together with a
   * fresh realm.N0 result.
   */
  @Override
  public void setAddress(MemberHomeStoreAddressDao address) {
    Realm realm = (Realm) i.e();
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      if (i.d().contains("address")) {
        return;
      }
      if (address != null) {
        // Only unmanaged values, the ones for which t7 is false, are swapped for the N0 object.
        // Managed ones keep their own row key.
        final boolean isManaged = RealmObject.t7(address);
        if (!isManaged) {
          MemberHomeStoreAddressDao proxyObject = realm.N0(MemberHomeStoreAddressDao.class, this, "address");
          f5_2.N7(realm, address, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
          address = proxyObject;
        }
      }
      final Row row = i.f();
      if (address == null) {
        row.B(h.h);
        return;
      }
      i.b(address);
      row.b().A(h.h, row.K(), ((RealmObjectProxy) address).f3().f().K(), true);
      return;
    }
    i.e().f();
    if (address == null) {
      i.f().B(h.h);
      return;
    }
    if (RealmObject.t7(address)) {
      i.b(address);
    }
    f5_2.N7(realm, address, realm.N0(MemberHomeStoreAddressDao.class, this, "address"), new HashMap<>(), Collections.EMPTY_SET);
  }

  @Override
  public String getName() {
    i.e().f();
    // Reads the shopMyStoreRedirectURL column, h.i.
    return i.f().G(h.i);
  }

  /**
   * Unlike storeId and name, this column accepts null: null goes to C on the table or to k on the
   * row, instead of throwing.
   */
  @Override
  public void setShopMyStoreRedirectURL(String shopMyStoreRedirectURL) {
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (shopMyStoreRedirectURL == null) {
        row.b().C(h.i, row.K(), true);
        return;
      }
      row.b().D(h.i, row.K(), shopMyStoreRedirectURL, true);
      return;
    }
    i.e().f();
    if (shopMyStoreRedirectURL == null) {
      i.f().k(h.i);
      return;
    }
    i.f().a(h.i, shopMyStoreRedirectURL);
  }

  @Override
  public String getPostalCode() {
    i.e().f();
    // Reads the marketplaceRedirectURL column, h.j.
    return i.f().G(h.j);
  }

  /**
   * Uses the same null-accepting pattern as setShopMyStoreRedirectURL, applied to column h.j.
   */
  @Override
  public void setMarketplaceRedirectURL(String marketplaceRedirectURL) {
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (marketplaceRedirectURL == null) {
        row.b().C(h.j, row.K(), true);
        return;
      }
      row.b().D(h.j, row.K(), marketplaceRedirectURL, true);
      return;
    }
    i.e().f();
    if (marketplaceRedirectURL == null) {
      i.f().k(h.j);
      return;
    }
    i.f().a(h.j, marketplaceRedirectURL);
  }

  /**
   * Reads the storeHours link, h.k, the same way getMemberStatus reads address. It returns null
   * when F reports true, and otherwise a StoreHoursRealm looked up by the linked key.
   */
  @Override
  public StoreHoursRealm getMemberInfo() {
    i.e().f();
    if (i.f().F(h.k)) {
      return null;
    }
    return i.e().H(StoreHoursRealm.class, i.f().n(h.k), false, Collections.<String> emptyList());
  }

  /**
   * Mirrors setAddress for the storeHours column, with StoreHoursRealm objects passed to l5_2.T7
   * instead of f5_2.N7. The early return checks i.d() for "storeHours".
   */
  @Override
  public void setStoreHours(StoreHoursRealm storeHours) {
    Realm realm = (Realm) i.e();
    if (i.h()) {
      if (!i.c()) {
        return;
      }
      if (i.d().contains("storeHours")) {
        return;
      }
      if (storeHours != null) {
        final boolean isManaged = RealmObject.t7(storeHours);
        if (!isManaged) {
          StoreHoursRealm proxyObject = realm.N0(StoreHoursRealm.class, this, "storeHours");
          l5_2.T7(realm, storeHours, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
          storeHours = proxyObject;
        }
      }
      final Row row = i.f();
      if (storeHours == null) {
        row.B(h.k);
        return;
      }
      i.b(storeHours);
      row.b().A(h.k, row.K(), ((RealmObjectProxy) storeHours).f3().f().K(), true);
      return;
    }
    i.e().f();
    if (storeHours == null) {
      i.f().B(h.k);
      return;
    }
    if (RealmObject.t7(storeHours)) {
      i.b(storeHours);
    }
    l5_2.T7(realm, storeHours, realm.N0(StoreHoursRealm.class, this, "storeHours"), new HashMap<>(), Collections.EMPTY_SET);
  }

  private static OsObjectSchemaInfo O7() {
    // Registers the properties in the same order that a_2 reads their keys. The count of 7 matches
    // the seven calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberHomeStoreDetailsDao", true, 7, 0);
    builder.b("", "storeId", RealmFieldType.STRING, false, false, true);
    builder.b("", "name", RealmFieldType.STRING, false, false, true);
    builder.b("", "pcExpressAvailable", RealmFieldType.BOOLEAN, false, false, true);
    // address targets MemberHomeStoreAddressDao and storeHours targets MemberHomeStoreHoursDao,
    // which are the names toString prints for a non-null link.
    builder.a("", "address", RealmFieldType.OBJECT, "MemberHomeStoreAddressDao");
    builder.b("", "shopMyStoreRedirectURL", RealmFieldType.STRING, false, false, false);
    builder.b("", "marketplaceRedirectURL", RealmFieldType.STRING, false, false, false);
    builder.a("", "storeHours", RealmFieldType.OBJECT, "MemberHomeStoreHoursDao");
    return builder.d();
  }

  public static OsObjectSchemaInfo P7() {
    return j;
  }

  /**
   * Builds a new a_2 on each call. Nothing is cached here, unlike P7.
   */
  public static a_2 N7(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns object itself when it is a proxy for which q7 is false and its realm has the same path
   * as realm. A proxy whose realm differs in its e field throws instead. Otherwise it returns a
   * cached copy, or builds one with L7. The update flag is forwarded unchanged.
   */
  public static StoreDetailsRealm M7(Realm realm, a_2 columnInfo,
      StoreDetailsRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f3().e() != null) {
        final BaseRealm otherRealm = proxy.f3().e();
        // Realm instances with different e values are rejected, and the exception message reports
        // them as belonging to other threads.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StoreDetailsRealm) cachedRealmObject;
    }
    return L7(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the five scalar columns with an OsObjectBuilder, wraps the resulting Row with R7, and
   * caches the copy before either link is handled. For a non-null child, the method reads the
   * embedded row key from column h or k of the new row, wraps it, caches it, and fills it from the
   * source child. A child already in the cache throws the one-parent error. A null child goes
   * through the setter.
   */
  public static StoreDetailsRealm L7(Realm realm, a_2 columnInfo,
      StoreDetailsRealm storeDetailsRealm, boolean noCascade,
      Map<RealmModel, RealmObjectProxy> _cache, Set<ImportFlag> _flags) {
    RealmObjectProxy cached = _cache.get(storeDetailsRealm);
    if (cached != null) {
      return (StoreDetailsRealm) cached;
    }
    Table table = realm.X0(StoreDetailsRealm.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, _flags);
    builder.a1(columnInfo.e, storeDetailsRealm.getEmail());

    builder.a1(columnInfo.f, storeDetailsRealm.getPhone());

    builder.R0(columnInfo.g, storeDetailsRealm.isActive());

    builder.a1(columnInfo.i, storeDetailsRealm.getName());

    builder.a1(columnInfo.j, storeDetailsRealm.getPostalCode());

    j5_2 realmObjectCopy = R7(realm, builder.c1());
    // The copy is cached before its children are visited, so any later lookup of the same source
    // object during this copy finds it.
    _cache.put(storeDetailsRealm, realmObjectCopy);

    MemberHomeStoreAddressDao address = storeDetailsRealm.getMemberStatus();
    if (address == null) {
      realmObjectCopy.setAddress(null);
    } else {
            MemberHomeStoreAddressDao cacheaddress = (MemberHomeStoreAddressDao) _cache.get(address);
            if (cacheaddress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaddress.toString()");
            }
            // Reuses the embedded row already referenced by the new object's address column,
            // rather than creating another one.
            long objkey = realmObjectCopy.f3().f().c(columnInfo.h, RealmFieldType.OBJECT);
            Table referenceTable = realm.X0(MemberHomeStoreAddressDao.class);
            f5_2 addressProxy = f5_2.L7(realm, referenceTable.r(objkey));
            _cache.put(address, addressProxy);
            f5_2.N7(realm, address, addressProxy, _cache, _flags);
        }

    StoreHoursRealm storeHours = storeDetailsRealm.getMemberInfo();
    if (storeHours == null) {
      realmObjectCopy.setStoreHours(null);
    } else {
            StoreHoursRealm cachestoreHours = (StoreHoursRealm) _cache.get(storeHours);
            if (cachestoreHours != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachestoreHours.toString()");
            }
            long objkey = realmObjectCopy.f3().f().c(columnInfo.k, RealmFieldType.OBJECT);
            Table referenceTable = realm.X0(StoreHoursRealm.class);
            l5_2 storeHoursProxy = l5_2.R7(realm, referenceTable.r(objkey));
            _cache.put(storeHours, storeHoursProxy);
            l5_2.T7(realm, storeHours, storeHoursProxy, _cache, _flags);
        }
    return realmObjectCopy;
  }

  /**
   * Inserts object as a new embedded row under the parent objKey, at link column columnRef of
   * table, and returns the new row's key. A proxy whose realm has this realm's path returns its
   * own key without writing anything. Strings get either a value or an explicit null, and the
   * boolean is always written. Each link is either passed to the child's insert call with objKey1
   * as its parent, or nullified.
   */
  public static long Q7(Realm realm, Table table, long columnRef, long objKey,
      StoreDetailsRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
        return proxy.f3().f().K();
      }
    }
    final Table originalTable = realm.X0(StoreDetailsRealm.class);
    final long nativeTablePtr = originalTable.getNativePtr();
    final a_2 columnInfo = (a_2) realm.W().e(StoreDetailsRealm.class);
    long objKey1 = OsObject.createEmbeddedObject(table, objKey, columnRef);
    // The key is cached before any child is visited, so a child that is already cached triggers
    // the one-parent error below.
    cache.put(object, objKey1);
    String realmGet$storeId = object.getEmail();
    if (realmGet$storeId != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.e, objKey1, realmGet$storeId, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.e, objKey1, false);
    }
    String realmGet$name = object.getPhone();
    if (realmGet$name != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.f, objKey1, realmGet$name, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.f, objKey1, false);
    }
    Table.nativeSetBoolean(nativeTablePtr, columnInfo.g, objKey1, object.isActive(), false);
    MemberHomeStoreAddressDao address = object.getMemberStatus();
    if (address != null) {
            // A cache hit means this address was already inserted under another parent, so the
            // method throws rather than linking the child a second time.
            Long cachealdress = cache.get(address);
            if (cachealdress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                    + cachealdress.toString());
            }
            f5_2.K7(realm, originalTable, columnInfo.h, objKey1, address, cache);
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.h, objKey1);
        }
    String realmGet$name1 = object.getName();
    if (realmGet$name1 != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.i, objKey1, realmGet$name1, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.i, objKey1, false);
    }
    String realmGet$postalCode = object.getPostalCode();
    if (realmGet$postalCode != null) {
      Table.nativeSetString(nativeTablePtr, columnInfo.j, objKey1, realmGet$postalCode, false);
    } else {
      Table.nativeSetNull(nativeTablePtr, columnInfo.j, objKey1, false);
    }
    StoreHoursRealm storeHours = object.getMemberInfo();
    if (storeHours != null) {
            Long cachestoreHours = cache.get(storeHours);
            if (cachestoreHours != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                    + cachestoreHours.toString());
            }
            // The new row objKey1 is passed as the parent, together with column k, so the hours
            // row is created inside this object.
            l5_2.Q7(realm, originalTable, columnInfo.k, objKey1, storeHours, cache);
        } else {
            Table.nativeNullifyLink(nativeTablePtr, columnInfo.k, objKey1);
        }
    return objKey1;
  }

  /**
   * The proxy is constructed between the g call, which hands the context realm, row and
   * StoreDetailsRealm column info, and the a call that follows construction. Both calls use the
   * same context object.
   */
  static j5_2 R7(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row, realm.W().e(StoreDetailsRealm.class), false, Collections.<String> emptyList());
    j5_2 obj = new j5_2();
    objectContext.a();
    return obj;
  }

  /**
   * Copies the field values of newObject into the managed embedded realmObject.
   */
  public static void T7(Realm realm, StoreDetailsRealm newObject,
      StoreDetailsRealm realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // S7 takes realmObject before newObject, which is the reverse of this method's parameter
    // order.
    a_2 columnInfo = (a_2) realm.W().e(StoreDetailsRealm.class);
    S7(realm, columnInfo, realmObject, newObject, cache, flags);
  }

  /**
   * Collects newObject's scalar values, plus nulls for empty links, into an OsObjectBuilder and
   * passes it to d1 with realmObject at the end. A non-null link child reuses the embedded row
   * already linked from realmObject's column, which is wrapped, cached and filled from the child.
   * realmObject must be a RealmObjectProxy, or the casts throw.
   */
  static StoreDetailsRealm S7(Realm realm, a_2 columnInfo,
      StoreDetailsRealm realmObject, StoreDetailsRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final Table table = realm.X0(StoreDetailsRealm.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.e, newObject.getEmail());
    builder.a1(columnInfo.f, newObject.getPhone());
    builder.R0(columnInfo.g, newObject.isActive());
    MemberHomeStoreAddressDao address = newObject.getMemberStatus();
    if (address == null) {
      builder.X0(columnInfo.h);
    } else {
            MemberHomeStoreAddressDao cacheaddress = (MemberHomeStoreAddressDao) cache.get(address);
            if (cacheaddress != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaddress.toString()");
            }
            // Reads the key of the embedded address row that realmObject already links to, so no
            // new row is created for the child.
            long objKey = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.h, RealmFieldType.OBJECT);
          Table referenceTable = realm.X0(MemberHomeStoreAddressDao.class);
          f5_2 addressProxy = f5_2.L7(realm, referenceTable.r(objKey));
            cache.put(address, addressProxy);
            f5_2.N7(realm, address, addressProxy, cache, flags);
        }

    builder.a1(columnInfo.i, newObject.getName());
    builder.a1(columnInfo.j, newObject.getPostalCode());
    StoreHoursRealm storeHours = newObject.getMemberInfo();
    if (storeHours == null) {
      builder.X0(columnInfo.k);
    } else {
            StoreHoursRealm cachestoreHours = (StoreHoursRealm) cache.get(storeHours);
            if (cachestoreHours != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachestoreHours.toString()");
            }
            long objKey = ((RealmObjectProxy)realmObject).f3().f().c(columnInfo.k, RealmFieldType.OBJECT);
          Table referenceTable = realm.X0(StoreHoursRealm.class);
          l5_2 storeHoursProxy = l5_2.R7(realm, referenceTable.r(objKey));
            cache.put(storeHours, storeHoursProxy);
            l5_2.T7(realm, storeHours, storeHoursProxy, cache, flags);
        }
    // Runs only after both link children have been handled, so the scalar values are handed over
    // last.
    builder.d1((RealmObjectProxy)realmObject);
    return realmObject;
  }

  /**
   * Returns "Invalid object" when u7 is false. Otherwise it prints each column under its schema
   * name and shows only the target class name for a non-null link. For example, with storeId S1,
   * name N, pcExpressAvailable true and the other columns empty, it produces
   * {storeId:S1},{name:N},{pcExpressAvailable:true},{address:null},{shopMyStoreRedirectURL:null},{marketplaceRedirectURL:null},{storeHours:null}
   * inside the brackets.
   */
  @Override
  public String toString() {
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MemberHomeStoreDetailsDao = proxy[");
    stringBuilder.append("{storeId:");
    stringBuilder.append(getEmail());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getPhone());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pcExpressAvailable:");
    stringBuilder.append(isActive());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address:");
    stringBuilder.append(getMemberStatus() != null ? "MemberHomeStoreAddressDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopMyStoreRedirectURL:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{marketplaceRedirectURL:");
    stringBuilder.append(getPostalCode() != null ? getPostalCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storeHours:");
    stringBuilder.append(getMemberInfo() != null ? "MemberHomeStoreHoursDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the same i that the accessors use, which is null before z5 has run.
   */
  @Override
  public ProxyState<?> f3() {
    return i;
  }

  /**
   * Combines realm path, table name and row key with the 17 and 31 multipliers, treating a null
   * string as 0. The long key is folded by XOR-ing its high and low halves: key 5 gives 5 ^ 0 = 5.
   * Proxies for the same row of the same realm therefore hash equal, matching equals.
   */
  @Override
  public int hashCode() {
    String realmName = i.e().getPath();
    String tableName = i.f().b().o();
    long rowIndex = i.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, realm path, z0 result and realm.h
   * version ID, table name and row key. Because the version IDs are compared, two proxies for the
   * same row are unequal when their realms report different versions.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }

    j5_2 aStoreDetailsRealm = (j5_2)o;

    BaseRealm realm = i.e();
    BaseRealm otherRealm = aStoreDetailsRealm.i.e();

    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    if (realm.z0() != otherRealm.z0()) {
      return false;
    }

    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }

    String tableName = i.f().b().o();
    String otherTableName = aStoreDetailsRealm.i.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    if (i.f().K() != aStoreDetailsRealm.i.f().K()) {
      return false;
    }

    return true;
  }
}
