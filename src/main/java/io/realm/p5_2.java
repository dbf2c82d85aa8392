/*
 * Binds a member address entity to a database row with five nullable string columns: street
 * address, country, postal code, province and city. The nested column-info class looks up each
 * column's key by name in the "MemberAddressDao" schema entry, and K7 builds a schema with those
 * same five columns. The static helpers copy a plain entity into the database, using a per-call
 * cache so each source object is copied only once. I7 returns objects that are already stored, H7
 * builds a new row, M7 writes an embedded row under a parent, and O7 overwrites an existing row.
 * N7 hands the realm, row and column info to the object context before constructing a proxy, and
 * z5 reads its proxy state back from that context.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberAddressEntity;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class p5_2 extends MemberAddressEntity
        implements RealmObjectProxy {

    /**
     * Holds the column key for each of the five columns. Each key is found by name in the
     * "MemberAddressDao" schema entry, and the column count 5 is passed to the base class.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MemberAddressDao");
            this.e = a("streetAddress", "streetAddress", objectSchemaInfo);
            this.f = a("country", "country", objectSchemaInfo);
            this.g = a("postalCode", "postalCode", objectSchemaInfo);
            this.h = a("province", "province", objectSchemaInfo);
            this.i = a("city", "city", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from one column-info instance into another. Both arguments
         * must really be a_2, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Column keys used by every getter and setter. The field stays null until z5 assigns it from
     * the object context.
     */
    private a_2 f;
    /**
     * Proxy state shared by all accessors. z5 returns early once this is non-null, so setup
     * happens only once per instance.
     */
    private ProxyState<MemberAddressEntity> g;

    p5_2() {
        g.m();
    }

    // Overridden Methods

    @Override
    public String getStreetAddress() {
        // Reads the streetAddress column of the bound row through column key e. The other four
        // getters follow the same pattern with keys f, g, h and i.
        g.e().f();
        return g.f().G(f.e);
    }

    /**
     * When g.h() is true, the value is written through the row's table using the row key K(), and
     * nothing is written if g.c() is false. Otherwise the value is written straight to the row. In
     * both branches a null value takes a separate call from a non-null string, so the column can
     * hold null.
     */
    @Override
    public void setStreet(String value) {
        if (g.h()) {
            if (!g.c()) {
                return;
            }

            Row row = g.f();
            if (value == null) {
                row.b().C(f.e, row.K(), true);
                return;
            }
            row.b().D(f.e, row.K(), value, true);
            return;
        }

        g.e().f();
        if (value == null) {
            g.f().k(f.e);
            return;
        }
        g.f().a(f.e, value);
    }

    @Override
    public String getCountry2() {
        g.e().f();
        return g.f().G(f.f);
    }

    /**
     * Same two-branch write as setStreet, but on the country column key f.
     */
    @Override
    public void setCountry(String value) {
        if (g.h()) {
            if (!g.c()) {
                return;
            }

            Row row = g.f();
            if (value == null) {
                row.b().C(f.f, row.K(), true);
                return;
            }
            row.b().D(f.f, row.K(), value, true);
            return;
        }

        g.e().f();
        if (value == null) {
            g.f().k(f.f);
            return;
        }
        g.f().a(f.f, value);
    }

    @Override
    public String getPostalCode3() {
        g.e().f();
        return g.f().G(f.g);
    }

    /**
     * Same two-branch write as setStreet, but on the postalCode column key g.
     */
    @Override
    public void setPostalCode(String value) {
        if (g.h()) {
            if (!g.c()) {
                return;
            }

            Row row = g.f();
            if (value == null) {
                row.b().C(f.g, row.K(), true);
                return;
            }
            row.b().D(f.g, row.K(), value, true);
            return;
        }

        g.e().f();
        if (value == null) {
            g.f().k(f.g);
            return;
        }
        g.f().a(f.g, value);
    }

    @Override
    public String getProvince3() {
        g.e().f();
        return g.f().G(f.h);
    }

    /**
     * Same two-branch write as setStreet, but on the province column key h.
     */
    @Override
    public void setProvince(String value) {
        if (g.h()) {
            if (!g.c()) {
                return;
            }

            Row row = g.f();
            if (value == null) {
                row.b().C(f.h, row.K(), true);
                return;
            }
            row.b().D(f.h, row.K(), value, true);
            return;
        }

        g.e().f();
        if (value == null) {
            g.f().k(f.h);
            return;
        }
        g.f().a(f.h, value);
    }

    @Override
    public String getCity3() {
        g.e().f();
        return g.f().G(f.i);
    }

    /**
     * Same two-branch write as setStreet, but on the city column key i.
     */
    @Override
    public void setCity(String value) {
        if (g.h()) {
            if (!g.c()) {
                return;
            }

            Row row = g.f();
            if (value == null) {
                row.b().C(f.i, row.K(), true);
                return;
            }
            row.b().D(f.i, row.K(), value, true);
            return;
        }

        g.e().f();
        if (value == null) {
            g.f().k(f.i);
            return;
        }
        g.f().a(f.i, value);
    }

    /**
     * Exposes the proxy state. I7 and M7 use it to find the realm and row behind an object they
     * are asked to copy.
     */
    @Override
    public ProxyState<?> f3() {
        return g;
    }

    @Override
    public void z5() {
        // Returns at once if the state already exists, so repeated calls keep the realm and row
        // bound first.
        if (g != null) {
            return;
        }
        // Takes the column info and four state values from the current object context. These are
        // whatever was last handed to it, as N7 does just before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        f = (a_2) context.c();
        g = new ProxyState<>(this);
        g.o(context.e());
        g.p(context.f());
        g.l(context.b());
        g.n(context.d());
    }
    // Helper Methods
    private static final OsObjectSchemaInfo h = K7();

    @Override
    public String toString() {
        // Returns the fixed text "Invalid object" whenever RealmObject.u7 rejects this object,
        // before any column is read.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        // With only the street set to "1 Main St", the result is MemberAddressDao =
        // proxy[{streetAddress:1 Main
        // St},{country:null},{postalCode:null},{province:null},{city:null}].
        StringBuilder stringBuilder = new StringBuilder("MemberAddressDao = proxy[");
        stringBuilder.append("{streetAddress:");
        stringBuilder.append(getStreetAddress() != null ? getStreetAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(getCountry2() != null ? getCountry2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postalCode:");
        stringBuilder.append(getPostalCode3() != null ? getPostalCode3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append(getProvince3() != null ? getProvince3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(getCity3() != null ? getCity3() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = g.e().getPath();
        String tableName = g.f().b().o();
        long rowIndex = g.f().K();

        // Combines realm path, table name and row key using the 17/31 scheme, and a null path or
        // name adds 0. The long key is folded to an int by XOR-ing its high and low halves. For
        // example, key 5 contributes 5, and key 4294967297 (2^32+1) XOR 1 gives 2^32, which casts
        // to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain MemberAddressEntity never equals a proxy.
        if ((o == null) || (getClass() != o.getClass())) return false;
        p5_2 aMemberAddressDao = (p5_2)o;

        BaseRealm realm = g.e();
        BaseRealm otherRealm = aMemberAddressDao.g.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the paths null-safely: two null paths match, while one null path does not match
        // a non-null one.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The two realms must also return the same z0() and report equal version IDs, so the same
        // row seen at two different versions is unequal.
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        String tableName = g.f().b().o();
        String otherTableName = aMemberAddressDao.g.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last. Path, table and key are exactly what hashCode uses, so
        // equal proxies hash alike.
        if (g.f().K() != aMemberAddressDao.g.f().K()) return false;
        return true;
    }

    private static OsObjectSchemaInfo K7() {
        // The property count 5 matches the five STRING properties added below. Their names must
        // match those that a_2 looks up, or a_2 cannot resolve the columns.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberAddressDao", true, 5, 0);
        builder.b("", "streetAddress", RealmFieldType.STRING, false, false, false);
        builder.b("", "country", RealmFieldType.STRING, false, false, false);
        builder.b("", "postalCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "province", RealmFieldType.STRING, false, false, false);
        builder.b("", "city", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo L7() {
        return h;
    }

    public static a_2 J7(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static MemberAddressEntity I7(Realm realm, a_2 columnInfo, MemberAddressEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already held by a proxy passes this check when RealmObject.q7 is false for it.
        // It is rejected with an exception if its realm's e differs from this realm's, and
        // returned unchanged if its realm has the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.f3().e();
            if (otherRealm != null) {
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
        // An earlier copy of the same source object in this call is reused, so repeated references
        // map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberAddressEntity) cachedRealmObject;
        }

        return H7(realm, columnInfo, object, update, cache, flags);
    }

    public static MemberAddressEntity H7(Realm realm, a_2 columnInfo, MemberAddressEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here, because H7 may also be called directly without going
        // through I7.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MemberAddressEntity) cachedRealmObject;
        } else {
            // Fills a new row through OsObjectBuilder from the five getter values, then wraps the
            // row with N7. The result is cached against the source object, so a second copy of
            // that source returns the same proxy.
            Table table = realm.X0(MemberAddressEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.a1(columnInfo.e, newObject.getStreetAddress());
            builder.a1(columnInfo.f, newObject.getCountry2());
            builder.a1(columnInfo.g, newObject.getPostalCode3());
            builder.a1(columnInfo.h, newObject.getProvince3());
            builder.a1(columnInfo.i, newObject.getCity3());

            p5_2 realmObject = N7(realm, builder.c1());
            cache.put(newObject, realmObject);

            return realmObject;
        }
    }

    public static long M7(Realm realm, Table parentTable, long columnKey, long parentObjectKey, MemberAddressEntity embeddedObject, Map<RealmModel, Long> cache) {
        // An object already stored in a realm with the same path keeps its row: its existing key
        // is returned and nothing is written.
        if (embeddedObject instanceof RealmObjectProxy && !RealmObject.q7(embeddedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) embeddedObject;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        long tableNativePtr = realm.X0(MemberAddressEntity.class).getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(MemberAddressEntity.class);
        // Otherwise a new embedded row is created under the parent row's column. Its key is cached
        // before the fields are written, and that key is returned.
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjectKey, columnKey);
        cache.put(embeddedObject, objKey);
        // Each field is written with nativeSetString, or with nativeSetNull when the getter
        // returns null, so the stored row mirrors the source, nulls included.
        String realmGet$streetAddress = embeddedObject.getStreetAddress();
        if (realmGet$streetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$streetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$country = embeddedObject.getCountry2();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$postalCode = embeddedObject.getPostalCode3();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$postalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$province = embeddedObject.getProvince3();
        if (realmGet$province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$city = embeddedObject.getCity3();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        return objKey;
    }

    public static void P7(Realm realm, MemberAddressEntity unmanagedObject, MemberAddressEntity managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Looks up the column info for MemberAddressEntity. Note that O7 takes the managed object
        // before the unmanaged one, the reverse of this method's parameter order.
        O7(realm, (a_2) realm.W().e(MemberAddressEntity.class), managedObject, unmanagedObject, cache, flags);
    }

    static MemberAddressEntity O7(Realm realm, a_2 columnInfo, MemberAddressEntity realmObject, MemberAddressEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(MemberAddressEntity.class);
        // Collects all five values from newObject, even null ones, and d1 applies them to
        // realmObject's existing row. The cache is not consulted, and the same managed object is
        // returned.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.getStreetAddress());
        builder.a1(columnInfo.f, newObject.getCountry2());
        builder.a1(columnInfo.g, newObject.getPostalCode3());
        builder.a1(columnInfo.h, newObject.getProvince3());
        builder.a1(columnInfo.i, newObject.getCity3());

        builder.d1((RealmObjectProxy) realmObject);
        return realmObject;
    }

    static p5_2 N7(BaseRealm realm, Row row) {
        // Gives the context the realm, row and column info, with false and an empty list as the
        // last arguments. It then constructs the proxy and calls a() on the context afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(MemberAddressEntity.class), false, Collections.<String>emptyList());
        p5_2 obj = new p5_2();
        objectContext.a();
        return obj;
    }
}
