/*
 * Binds IdentityRecord objects to a Realm table named "IdentityDao" with six string columns: id,
 * memberId, type, identifier, nickname and permissions. copyOrUpdate returns an object already
 * bound to a realm at the same path and otherwise calls insert, which writes all six values
 * through an OsObjectBuilder and wraps the resulting row with newProxyInstance. A proxy reads and
 * writes its row through proxyState, using indexes from the nested a_2; z5 sets both from the
 * object that BaseRealm.n.get() returns. Every setter rejects null with IllegalArgumentException,
 * except when h() is true and c() is false, in which case it returns before the null test.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRecord;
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

public class n4_2 extends IdentityRecord
        implements RealmObjectProxy {

    /**
     * Created once at class load by createExpectedObjectSchema and handed out as is by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo classInfo = createExpectedObjectSchema();

    /**
     * Indexes of the six columns, taken from context.c() in z5 and cast to a_2; every getter and
     * setter looks up its column here.
     */
    private n4_2.a_2 columnInfo;
    /**
     * Set by z5 and returned by f3. equals reads this field directly on the other instance, which
     * Java allows because both objects are n4_2.
     */
    private ProxyState<IdentityRecord> proxyState;

    n4_2() {
        proxyState.m();
    }

    /**
     * Returns any proxy that cache already maps object to. Otherwise it adds id, memberId, type,
     * identifier, nickname and permissions to the builder in that order, obtains the row from
     * c1(), wraps it with newProxyInstance and caches the proxy under the source object. A second
     * insert of the same object with the same cache therefore returns this proxy instead of
     * writing another row.
     */
    public static IdentityRecord insert(Realm realm, n4_2.a_2 columnInfo, IdentityRecord object, boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdentityRecord) cachedRealmObject;
        }

        Table table = realm.X0(IdentityRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, object.getId());
        builder.a1(columnInfo.memberIdIndex, object.getMemberId());
        builder.a1(columnInfo.typeIndex, object.getType());
        builder.a1(columnInfo.identifierIndex, object.getIdentifier());
        builder.a1(columnInfo.nicknameIndex, object.getNickname());
        builder.a1(columnInfo.permissionsIndex, object.getPermissions());

        n4_2 proxy = n4_2.newProxyInstance(realm, builder.c1());
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * There are three outcomes for an object that is a proxy with a non-null realm and for which
     * q7 is false: IllegalArgumentException if its realm's e differs from realm.e, the object
     * itself if the paths are equal, and a copy otherwise. Plain objects always reach the copy
     * step, which first reuses a cache hit and only then calls insert.
     */
    public static IdentityRecord copyOrUpdate(Realm realm, n4_2.a_2 columnInfo, IdentityRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.q7(object) && realmObjectProxy.f3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdentityRecord) cachedRealmObject;
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Calls proxyState.e().f() first, then returns the value G gives for the nickname index, cast
     * to String.
     */
    @Override
    public String getNickname() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.nicknameIndex);
    }

    /**
     * Null is refused on both paths, but only after the h() and c() checks: with h() true and c()
     * false the method returns silently even for null. A non-null value goes to the row's table
     * through D at the row's K() key when h() is true, and otherwise to the row through a, after
     * proxyState.e().f().
     */
    @Override
    public void setId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                row.b().D(columnInfo.idIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                proxyState.f().a(columnInfo.idIndex, value);
            }
        }        
    }

    /**
     * Same branch structure as setId on the identifier index; the exception message names the
     * field, so a null value reports 'identifier'.
     */
    @Override
    public void setIdentifier(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
            } else {
                row.b().D(columnInfo.identifierIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
            } else {
                proxyState.f().a(columnInfo.identifierIndex, value);
            }
        }        
    }

    /**
     * When h() is false, proxyState.e().f() runs before the null test, so that call is made even
     * for a value that is then rejected; when h() is true, proxyState.f() is likewise fetched
     * before the test.
     */
    @Override
    public void setMemberId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberId' to null.");
            } else {
                row.b().D(columnInfo.memberIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberId' to null.");
            } else {
                proxyState.f().a(columnInfo.memberIdIndex, value);
            }
        }        
    }

    /**
     * Has no C or k call, unlike the nullable setters in the FeatureFlagRealm proxy, so a null
     * nickname never reaches the row or its table.
     */
    @Override
    public void setNickname(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
            } else {
                row.b().D(columnInfo.nicknameIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickname' to null.");
            } else {
                proxyState.f().a(columnInfo.nicknameIndex, value);
            }
        }        
    }

    /**
     * Writes to the permissions index held in columnInfo; that index comes from the
     * a("permissions", ...) lookup in a_2, so the property name there and in
     * createExpectedObjectSchema must stay in step.
     */
    @Override
    public void setPermissions(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'permissions' to null.");
            } else {
                row.b().D(columnInfo.permissionsIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'permissions' to null.");
            } else {
                proxyState.f().a(columnInfo.permissionsIndex, value);
            }
        }        
    }

    /**
     * Mirrors the other setters on the type index: a silent return when h() is true and c() is
     * false, IllegalArgumentException for null, and otherwise D on the row's table or a on the
     * row.
     */
    @Override
    public void setType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                row.b().D(columnInfo.typeIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                proxyState.f().a(columnInfo.typeIndex, value);
            }
        }        
    }

    /**
     * Same read path as the other getters: proxyState.e().f(), then G on the id index, cast to
     * String.
     */
    @Override
    public String getId() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * Reads the type index in the same way as getId.
     */
    @Override
    public String getType() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.typeIndex);
    }

    /**
     * Compares location, not content: the class, the realm path with null-safe equality, z0(), the
     * version ID held in h, the table name from b().o(), and finally the row's K(). Two proxies
     * over the same row but at different version IDs compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        n4_2 aIdentityDao = (n4_2)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aIdentityDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) return false;

        String tableName = proxyState.f().b().o();
        String otherTableName = aIdentityDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().K() != aIdentityDao.proxyState.f().K()) return false;

        return true;
    }

    /**
     * Returns the proxyState field itself, which copyOrUpdate and insertEmbedded use to reach
     * another object's realm and row.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Uses only path, table name and row key, a subset of what equals checks, so equal proxies
     * hash alike. For path "a" (hash 97) and table "t" (hash 116), the steps give 624, then 19460,
     * then 31 * 19460 + 3 = 603263 for key 3. Key -1 folds to 0, because -1 ^ (-1 >>> 32) leaves
     * only the high 32 bits set and the int cast drops them.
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
     * Reads the memberId index in the same way as the other getters.
     */
    @Override
    public String getMemberId() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.memberIdIndex);
    }

    /**
     * Reads the identifier index in the same way as the other getters.
     */
    @Override
    public String getIdentifier() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.identifierIndex);
    }

    /**
     * Appends getter results directly; StringBuilder.append writes a null String as "null", so no
     * null test is needed, and each getter is called once. Output has the form IdentityDao =
     * proxy[{id:1},{memberId:m},{type:t},{identifier:i},{nickname:n},{permissions:p}], or "Invalid
     * object" when u7 is false.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdentityDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberId:");
        stringBuilder.append(getMemberId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(getIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(getNickname());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append(getPermissions());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Reads the permissions index in the same way as the other getters.
     */
    @Override
    public String getPermissions() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.permissionsIndex);
    }

    /**
     * Guarded by the proxyState null check, so only the first call has an effect: it creates the
     * ProxyState for this instance and copies four context values into it through o, p, l and n.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (n4_2.a_2) context.c();
        proxyState = new ProxyState<IdentityRecord>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }


    /**
     * Checks, in this order, that object is a proxy, that q7 is false, that its realm is non-null
     * and that the realm path matches; the && chain stops at the first failure, so getPath() is
     * never called on a null realm. Passing all four checks returns the existing key. Otherwise a
     * new embedded object is created and cached before its six fields are written in schema order,
     * each with nativeSetString for a value or nativeSetNull for null.
     */
    public static long insertEmbedded(Realm realm, Table table, long columnNr, long objKey, IdentityRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.q7(object)
                && ((RealmObjectProxy) object).f3().e() != null
                && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).f3().f().K();
        }
        long tableNativePtr = realm.X0(IdentityRecord.class).getNativePtr();
        n4_2.a_2 columnInfo = (n4_2.a_2) realm.W().e(IdentityRecord.class);
        long rowIndex = OsObject.createEmbeddedObject(table, objKey, columnNr);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$id = ((IdentityRecord) object).getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$memberId = ((IdentityRecord) object).getMemberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, rowIndex, realmGet$memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, rowIndex, false);
        }
        String realmGet$type = ((IdentityRecord) object).getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$identifier = ((IdentityRecord) object).getIdentifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String realmGet$nickname = ((IdentityRecord) object).getNickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$permissions = ((IdentityRecord) object).getPermissions();
        if (realmGet$permissions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.permissionsIndex, rowIndex, realmGet$permissions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permissionsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loads the context with the realm, the row and the IdentityRecord column info from
     * realm.W().e(...), together with false and an empty list, constructs the proxy, and only then
     * calls a(); the constructor must run between g and a.
     */
    static n4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(IdentityRecord.class), false, Collections.<String>emptyList());
        n4_2 obj = new n4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Copies all six values from realmObject into a builder for the IdentityRecord table, hands
     * unmanagedCopy to d1 and returns unmanagedCopy itself; if unmanagedCopy is not a
     * RealmObjectProxy, the cast throws ClassCastException before d1 runs.
     */
    static IdentityRecord updateUnmanaged(Realm realm, n4_2.a_2 columnInfo, IdentityRecord unmanagedCopy, IdentityRecord realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(IdentityRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.idIndex, realmObject.getId());
        builder.a1(columnInfo.memberIdIndex, realmObject.getMemberId());
        builder.a1(columnInfo.typeIndex, realmObject.getType());
        builder.a1(columnInfo.identifierIndex, realmObject.getIdentifier());
        builder.a1(columnInfo.nicknameIndex, realmObject.getNickname());
        builder.a1(columnInfo.permissionsIndex, realmObject.getPermissions());

        builder.d1((RealmObjectProxy) unmanagedCopy);
        return unmanagedCopy;
    }

    /**
     * Looks up the column info through realm.W() and forwards with realmObject in the
     * unmanagedCopy position and cachedObjects in the realmObject position, so values are read
     * from cachedObjects and d1 receives realmObject.
     */
    public static void updateExisting(Realm realm, IdentityRecord cachedObjects, IdentityRecord realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        IdentityRecord cachedObject = cachedObjects;
        updateUnmanaged(realm, (n4_2.a_2) realm.W().e(IdentityRecord.class), realmObject, cachedObject, cache, flags);
    }

    /**
     * Builds a new a_2 from the given schema on each call.
     */
    public static n4_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new n4_2.a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return classInfo;
    }

    /**
     * Declares "IdentityDao" with six STRING properties, in the same order that insert and
     * insertEmbedded write them; each property passes true as its last flag, whereas
     * FeatureFlagModalDao passes false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IdentityDao", true, 6, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "memberId", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.STRING, false, false, true);
        builder.b("", "identifier", RealmFieldType.STRING, false, false, true);
        builder.b("", "nickname", RealmFieldType.STRING, false, false, true);
        builder.b("", "permissions", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    /**
     * Six column indexes; copy overwrites all of them in dst from src and throws
     * ClassCastException if either argument is another ColumnInfo type.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long memberIdIndex;
        long typeIndex;
        long identifierIndex;
        long nicknameIndex;
        long permissionsIndex;

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final n4_2.a_2 srcInfo = (n4_2.a_2) src;
            final n4_2.a_2 dstInfo = (n4_2.a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.memberIdIndex = srcInfo.memberIdIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.nicknameIndex = srcInfo.nicknameIndex;
            dstInfo.permissionsIndex = srcInfo.permissionsIndex;
        }

        /**
         * Passes 6 to super alongside six a(...) lookups; schemaInfo.b("IdentityDao") must use the
         * same class name as createExpectedObjectSchema, and each property name is passed twice to
         * a.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("IdentityDao");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.memberIdIndex = this.a("memberId", "memberId", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.identifierIndex = this.a("identifier", "identifier", objectSchemaInfo);
            this.nicknameIndex = this.a("nickname", "nickname", objectSchemaInfo);
            this.permissionsIndex = this.a("permissions", "permissions", objectSchemaInfo);
        }
    }
}
