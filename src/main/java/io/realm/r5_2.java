/*
 * Backs MemberProfileEntity with a stored row of the "MemberProfileDao" table, so each overridden
 * getter and setter goes through the ProxyState j and the column keys in i instead of plain
 * fields. a_2 maps the seven property names to column keys, and M7 describes the same seven
 * properties for the schema. z5 pulls j and i from the thread-local BaseRealm.n context, which Q7
 * and K7 fill just before constructing a proxy. Copying in runs K7, which either updates the row
 * found by the string id through R7 or inserts a new row through J7. O7 and P7 write one object or
 * a batch straight to the table by native calls, recording row indices in the caller's map. Both
 * address and cacheProperties are treated as embedded children: each is copied into a fresh linked
 * object, and a child already in the cache makes the copy throw.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberAddressEntity;
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileEntity;
import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import io.realm.exceptions.RealmException;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class r5_2 extends MemberProfileEntity
    implements RealmObjectProxy {

    /**
     * Holds the seven column keys of the "MemberProfileDao" schema, one per property, each taken
     * from an a(name, name, schema) lookup in the constructor.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo schemaInfo) {
            // super(7) matches the seven a(...) calls below; the field order e through k follows
            // the property order used in M7.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MemberProfileDao");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("preferredName", "preferredName", objectSchemaInfo);
            this.g = a("familyName", "familyName", objectSchemaInfo);
            this.h = a("email", "email", objectSchemaInfo);
            this.i = a("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.j = a("address", "address", objectSchemaInfo);
            this.k = a("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    /**
     * Built once at class load by M7 and returned by N7, so every proxy shares one schema
     * description.
     */
    private static final OsObjectSchemaInfo k = M7();

    /**
     * Column keys, set from the thread-local context in z5 and read by every accessor below.
     */
    private a_2 i;
    /**
     * Null until z5 runs; z5 uses that null as its run-once guard.
     */
    private ProxyState<MemberProfileEntity> j;

    r5_2() {
        // j.m() needs j already set, so z5 must have run before this body; otherwise this throws
        // NullPointerException.
        j.m();
    }

    @Override
    public void z5() {
        if (j != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        i = (a_2) context.c();

        j = new ProxyState<MemberProfileEntity>(this);
        j.o(context.e());
        j.p(context.f());
        j.l(context.b());
        j.n(context.d());
    }

    @Override
    public String a() {
        j.e().f();
        return j.f().G(i.e);
    }

    @Override
    public void G7(String value) {
        if (j.h()) {
            // Primary Key
            return;
        }

        j.e().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String o() {
        j.e().f();
        return j.f().G(i.f);
    }

    @Override
    public void I7(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            final Row row = j.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preferredName' to null.");
            }
            row.b().D(i.f, row.K(), value, true);
            return;
        }

        j.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'preferredName' to null.");
        }
        j.f().a(i.f, value);
    }

    @Override
    public String B3() {
        j.e().f();
        return j.f().G(i.g);
    }

    @Override
    public void F7(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            final Row row = j.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'familyName' to null.");
            }
            row.b().D(i.g, row.K(), value, true);
            return;
        }

        j.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'familyName' to null.");
        }
        j.f().a(i.g, value);
    }

    @Override
    public String w() {
        j.e().f();
        return j.f().G(i.h);
    }

    @Override
    public void E7(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            final Row row = j.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.b().D(i.h, row.K(), value, true);
            return;
        }

        j.e().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        j.f().a(i.h, value);
    }

    @Override
    public String D() {
        j.e().f();
        return j.f().G(i.i);
    }

    @Override
    public void H7(String value) {
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            final Row row = j.f();
            if (value == null) {
                row.b().C(i.i, row.K(), true);
            } else {
                row.b().D(i.i, row.K(), value, true);
            }
            return;
        }

        j.e().f();
        if (value == null) {
            j.f().k(i.i);
        } else {
            j.f().a(i.i, value);
        }
    }

    @Override
    public MemberAddressEntity C() {
        j.e().f();
        if (j.f().F(i.j)) {
            return null;
        }
        return j.e().H(MemberAddressEntity.class, j.f().n(i.j), false,
                Collections.<String> emptyList());
    }

    @Override
    public void C7(MemberAddressEntity value) {
        Realm realm = (Realm) j.e();
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (j.d().contains("address")) {
                return;
            }
            // When t7 is false for value, it is replaced by a fresh child from N0 that p5_2.P7
            // fills. The link set below therefore always points at an object with its own row.
            if (value != null && !RealmObject.t7(value)) {
                MemberAddressEntity proxyObject = realm.N0(MemberAddressEntity.class, this, "address");
                p5_2.P7(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = j.f();
            if (value == null) {
                row.B(i.j);
                return;
            }
            // j.b(value) runs before the link is stored; the link takes the row key K() of value's
            // own row.
            j.b(value);
            row.b().A(i.j, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        }

        j.e().f();
        if (value == null) {
            j.f().B(i.j);
            return;
        }
        // j.b(value) only runs when t7 is true for value, but the copy into a new child below
        // happens in both cases.
        if (RealmObject.t7(value)) {
            j.b(value);
        }
        p5_2.P7(realm, value,
                realm.N0(MemberAddressEntity.class,
                this, "address"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @Override
    public CacheProperties c() {
        j.e().f();
        if (j.f().F(i.k)) {
            return null;
        }
        return j.e().H(CacheProperties.class, j.f().n(i.k), false,
                Collections.<String> emptyList());
    }

    @Override
    public void D7(CacheProperties value) {
        Realm realm = (Realm) j.e();
        if (j.h()) {
            if (!j.c()) {
                return;
            }
            // Excluded fields are left untouched
            if (j.d().contains("cacheProperties")) {
                return;
            }
            if (value != null && !RealmObject.t7(value)) {
                CacheProperties proxyObject = realm.N0(CacheProperties.class, this, "cacheProperties");
                n1_2.I7(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(),
                        Collections.<ImportFlag>emptySet());
                value = proxyObject;
            }
            final Row row = j.f();
            if (value == null) {
                row.B(i.k);
                return;
            }
            j.b(value);
            row.b().A(i.k, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            return;
        }

        j.e().f();
        if (value == null) {
            j.f().B(i.k);
            return;
        }
        if (RealmObject.t7(value)) {
            j.b(value);
        }
        n1_2.I7(realm, value,
                realm.N0(CacheProperties.class,
                this, "cacheProperties"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    @Override
    public ProxyState<?> f3() {
        return j;
    }

    public static OsObjectSchemaInfo N7() {
        return k;
    }

    public static a_2 L7(OsSchemaInfo schemaInfo) {
        // Each call builds a new a_2 whose keys are resolved against the given schema.
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo M7() {
        // Declares seven properties and no computed ones: five strings and two object links.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MemberProfileDao", false, 7, 0);
        // id alone has the first flag set, and G7 treats it as the primary key.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "preferredName", RealmFieldType.STRING, false, false, true);
        builder.b("", "familyName", RealmFieldType.STRING, false, false, true);
        builder.b("", "email", RealmFieldType.STRING, false, false, true);
        // phoneNumber differs from the other strings only in the last flag, matching H7 as the
        // only string setter that accepts null.
        builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        // The links name the schema classes "MemberAddressDao" and "CacheProperties", while the
        // Java side uses MemberAddressEntity and CacheProperties.
        builder.a("", "address", RealmFieldType.OBJECT, "MemberAddressDao");
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    static r5_2 Q7(BaseRealm realm, Row row) {
        // Wraps an existing row in a new proxy. The context is filled with this realm, the row and
        // the column info for MemberProfileEntity, then the proxy is constructed, then a() resets
        // the context. z5 reads those same context values, so the fill must come first.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(MemberProfileEntity.class), false, Collections.<String>emptyList());
        r5_2 proxyObject = new r5_2();
        objectContext.a();
        return proxyObject;
    }

    public static MemberProfileEntity K7(Realm realm, a_2 columnInfo, MemberProfileEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already belongs to a realm keeps its identity. If that realm's e differs
        // from this one's, the call throws; if it has the same path, the object is returned as is
        // and nothing is written. A different path on the same e falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.f3().e() != null) {
                final BaseRealm otherRealm = objProxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadLocalContext = BaseRealm.n.get();
        // A cache hit returns the proxy already made for this object earlier in the same copy
        // pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberProfileEntity) cachedRealmObject;
        }

        r5_2 realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id in column i.e. For example, id "x" with no
        // match sets canUpdate false and J7 inserts a row. A match is wrapped in a proxy and
        // cached, and R7 then overwrites it.
        if (canUpdate) {
            Table table = realm.X0(MemberProfileEntity.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.d(pkColumnIndex, object.a());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block resets the context even if the constructor throws, so this row
                // is not left in the context for the next proxy on this thread.
                try {
                    threadLocalContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new r5_2();
                    cache.put(object, realmObject);
                } finally {
                    threadLocalContext.a();
                }
            }
        }

        return (canUpdate) ? R7(realm, columnInfo, realmObject, object, cache, flags) : J7(realm, columnInfo, object, update, cache, flags);
    }

    public static MemberProfileEntity J7(Realm realm, a_2 columnInfo, MemberProfileEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Inserts a new row. The five strings are staged on the builder, c1 yields the row that Q7
        // wraps, and the proxy is cached before the links are filled.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MemberProfileEntity) cachedRealmObject;
        }

        Table table = realm.X0(MemberProfileEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.a1(columnInfo.e, newObject.a());
        builder.a1(columnInfo.f, newObject.o());
        builder.a1(columnInfo.g, newObject.B3());
        builder.a1(columnInfo.h, newObject.w());
        builder.a1(columnInfo.i, newObject.D());

        r5_2 realmObject = Q7(realm, builder.c1());
        cache.put(newObject, realmObject);

        // A null address clears the link through C7. A cache hit means another parent already took
        // this child, so it throws. Otherwise c creates a child row linked from column i.j; N7
        // wraps it, the child is cached, and P7 copies its fields.
        MemberAddressEntity addressObj = newObject.C();
        if (addressObj == null) {
            realmObject.C7(null);
        } else {
            MemberAddressEntity cacheaddress = (MemberAddressEntity) cache.get(addressObj);
            if (cacheaddress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaddress.toString()");
            } else {
                long nextFieldIx = realmObject.f3().f().c(columnInfo.j, RealmFieldType.OBJECT);
                p5_2 nextProxy = p5_2.N7(realm, realm.X0(MemberAddressEntity.class).r(nextFieldIx));
                cache.put(addressObj, nextProxy);
                p5_2.P7(realm, addressObj, nextProxy, cache, flags);
            }
        }

        // Same steps for cacheProperties, using n1_2 in place of p5_2 and column i.k.
        CacheProperties cachePropertiesObj = newObject.c();
        if (cachePropertiesObj == null) {
            realmObject.D7(null);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            } else {
                long nextFieldIx = realmObject.f3().f().c(columnInfo.k, RealmFieldType.OBJECT);
                n1_2 nextProxy = n1_2.G7(realm, realm.X0(CacheProperties.class).r(nextFieldIx));
                cache.put(cachePropertiesObj, nextProxy);
                n1_2.I7(realm, cachePropertiesObj, nextProxy, cache, flags);
            }
        }

        return realmObject;
    }

    public static long O7(Realm realm, MemberProfileEntity object, Map<RealmModel, Long> cache) {
        // Writes one object by native table calls and returns its row index, also stored in cache
        // under the object. An object already in a realm with this path returns its own row index
        // and writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.f3().e() != null && objProxy.f3().e().getPath().equals(realm.getPath())) {
                return objProxy.f3().f().K();
            }
        }
        Table table = realm.X0(MemberProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(MemberProfileEntity.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and leaves NO_MATCH, so a row is created with a null key. A
        // non-null id that matches reuses that row and overwrites every column, which makes this
        // an insert-or-update.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // cache maps each written object to its row index, and the embedded-child checks below
        // read the same map.
        cache.put(object, rowIndex);

        // Null strings are written with nativeSetNull rather than skipped, so a reused row never
        // keeps an old value in that column.
        String realmGet$preferredName = object.o();
        if (realmGet$preferredName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$preferredName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$familyName = object.B3();
        if (realmGet$familyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$familyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$email = object.w();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String realmGet$phoneNumber = object.D();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        // A child already in cache was written under another parent and throws. A null child
        // unlinks the column with nativeNullifyLink, clearing any old link on a reused row.
        MemberAddressEntity addressObj = object.C();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaddress.toString());
            }
            p5_2.M7(realm, table, columnInfo.j, rowIndex, addressObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        CacheProperties cachePropertiesObj = object.c();
        if (cachePropertiesObj != null) {
            Long cachecacheProperties = cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
            }
            n1_2.F7(realm, table, columnInfo.k, rowIndex, cachePropertiesObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        return rowIndex;
    }

    public static void P7(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of O7. Objects already in cache are skipped, and a proxy from a realm with
        // this path is only recorded with its row index.
        Table table = realm.X0(MemberProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(MemberProfileEntity.class);
        long pkColumnIndex = columnInfo.e;
        MemberProfileEntity object = null;
        while (objects.hasNext()) {
            object = (MemberProfileEntity) objects.next();
            // An object repeated in the iterator is written once, because its second appearance
            // hits the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.f3().e() != null && objProxy.f3().e().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.f3().f().K());
                        continue;
                    }
                }
                String primaryKeyValue = object.a();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$preferredName = object.o();
                if (realmGet$preferredName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$preferredName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                String realmGet$familyName = object.B3();
                if (realmGet$familyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$familyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }

                String realmGet$email = object.w();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }

                String realmGet$phoneNumber = object.D();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                // The embedded-child rules here are the same as in O7.
                MemberAddressEntity addressObj = object.C();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheaddress.toString());
                    }
                    p5_2.M7(realm, table, columnInfo.j, rowIndex, addressObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }

                CacheProperties cachePropertiesObj = object.c();
                if (cachePropertiesObj != null) {
                    Long cachecacheProperties = cache.get(cachePropertiesObj);
                    if (cachecacheProperties != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecacheProperties.toString());
                    }
                    n1_2.F7(realm, table, columnInfo.k, rowIndex, cachePropertiesObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
                }
            }
        }
    }

    static MemberProfileEntity R7(Realm realm, a_2 columnInfo, MemberProfileEntity realmObject, MemberProfileEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row behind realmObject. Strings are staged on a fresh builder,
        // and null links are staged with X0. Each non-null child is written into a new child row
        // before e1 applies the builder. Returns realmObject itself.
        Table table = realm.X0(MemberProfileEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.e, newObject.a());
        builder.a1(columnInfo.f, newObject.o());
        builder.a1(columnInfo.g, newObject.B3());
        builder.a1(columnInfo.h, newObject.w());
        builder.a1(columnInfo.i, newObject.D());
        MemberAddressEntity addressObj = newObject.C();
        if (addressObj == null) {
            builder.X0(columnInfo.j);
        } else {
            MemberAddressEntity cacheaddress = (MemberAddressEntity) cache.get(addressObj);
            if (cacheaddress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheaddress.toString()");
            } else {
                // The child row is created from realmObject's own row, not through the builder, so
                // it exists before e1 runs.
                long nextFieldIx = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.j, RealmFieldType.OBJECT);
                p5_2 nextProxy = p5_2.N7(realm, realm.X0(MemberAddressEntity.class).r(nextFieldIx));
                cache.put(addressObj, nextProxy);
                p5_2.P7(realm, addressObj, nextProxy, cache, flags);
            }
        }
        CacheProperties cachePropertiesObj = newObject.c();
        if (cachePropertiesObj == null) {
            builder.X0(columnInfo.k);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesObj);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");
            } else {
                long nextFieldIx = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.k, RealmFieldType.OBJECT);
                n1_2 nextProxy = n1_2.G7(realm, realm.X0(CacheProperties.class).r(nextFieldIx));
                cache.put(cachePropertiesObj, nextProxy);
                n1_2.I7(realm, cachePropertiesObj, nextProxy, cache, flags);
            }
        }
        builder.e1();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        r5_2 aMemberProfileDao = (r5_2)o;

        final BaseRealm realm = j.e();
        final BaseRealm otherRealm = aMemberProfileDao.j.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = j.f().b().o();
        String otherTableName = aMemberProfileDao.j.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (j.f().K() != aMemberProfileDao.j.f().K()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = j.e().getPath();
        String tableName = j.f().b().o();
        long rowIndex = j.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row key into an int. For example, key 5 adds 5, while key 2^32+1 xors its
        // high and low halves, 1 ^ 1, to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemberProfileDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredName:");
        stringBuilder.append(o());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyName:");
        stringBuilder.append(B3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(w());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(D() != null ? D() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(C() != null ? "MemberAddressDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheProperties:");
        stringBuilder.append(c() != null ? "CacheProperties" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
