/*
 * Maps InvitationRecipient objects onto rows of the "InvitationRecipientDao" schema, which has
 * three string columns, and provides static helpers that insert, copy and update such rows.
 * newProxyInstance places realm, row and column info in the shared BaseRealm.n context before it
 * constructs the proxy. z5 reads that same context to set up the columnInfo and ProxyState that
 * every getter and setter relies on. insert writes values straight through native Table calls
 * under a parent link. copy and updateInternal stage values in an OsObjectBuilder instead.
 * copyOrUpdate and copy look in the cache map first, so a source object that was already copied in
 * the same pass gets back its earlier proxy.
 */
package io.realm;

import app.household2.InvitationRecipient;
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

/**
 * Managed proxy for InvitationRecipient, stored under the schema name "InvitationRecipientDao". Rows are
 * created only as embedded objects under a parent link.
 */
public class InvitationRecipientDaoRealmProxy extends InvitationRecipient
        implements RealmObjectProxy {

    /**
     * Holds the index values of the three stored fields. super(3) matches those three fields. A
     * new column needs a field here, a lookup in the constructor and a line in b.
     */
    static final class InvitationRecipientDaoColumnInfo extends ColumnInfo {
        long memberIdIndex;
        long preferredNameIndex;
        long emailAddressIndex;

        /**
         * The name passed to schemaInfo.b must match the class name used in
         * createExpectedObjectSchemaInfo. Each index is resolved by a, with the field name given
         * twice.
         */
        InvitationRecipientDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InvitationRecipientDao");
            this.memberIdIndex = a("memberId", "memberId", objectSchemaInfo);
            this.preferredNameIndex = a("preferredName", "preferredName", objectSchemaInfo);
            this.emailAddressIndex = a("emailAddress", "emailAddress", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. A column left out here would keep its old value in
         * dst after the copy.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvitationRecipientDaoColumnInfo src = (InvitationRecipientDaoColumnInfo) rawSrc;
            final InvitationRecipientDaoColumnInfo dst = (InvitationRecipientDaoColumnInfo) rawDst;
            dst.memberIdIndex = src.memberIdIndex;
            dst.preferredNameIndex = src.preferredNameIndex;
            dst.emailAddressIndex = src.emailAddressIndex;
        }
    }

    /**
     * Built once when the class loads, and returned as this same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by z5 from the context, then read by every getter and setter to find its column.
     */
    private InvitationRecipientDaoColumnInfo columnInfo;
    /**
     * Stays null until z5 runs. z5 relies on this null check so that its set-up runs only once.
     */
    private ProxyState<InvitationRecipient> proxyState;

    InvitationRecipientDaoRealmProxy() {
        proxyState.m();
    }

    /**
     * Returns at once when proxyState is already set. Otherwise it copies the five values held by
     * the BaseRealm.n context into columnInfo and a new ProxyState. The context must already hold
     * them when this runs.
     */
    @Override
    public void z5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        columnInfo = (InvitationRecipientDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<InvitationRecipient>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getMemberId() {
        // Every getter calls proxyState.e().f() before it reads the column with G. The result is
        // cast to String, so a stored null comes back as null.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.memberIdIndex);
    }

    /**
     * The path is chosen by proxyState.h(). When h() is true, the write is skipped if c() is
     * false; otherwise it goes through row.b() with row.K() and a true flag, using D for a value
     * and C for null. When h() is false, e().f() runs first and the row's own a or k is used.
     * memberId is the only field in this class whose setter accepts null.
     */
    @Override
    public void setMemberId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.b().C(columnInfo.memberIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.memberIdIndex, row.K(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.memberIdIndex);
            } else {
                proxyState.f().a(columnInfo.memberIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPreferredName() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.preferredNameIndex);
    }

    @Override
    public void setPreferredName(String value) {
        if (proxyState.h()) {
            // This check comes before the null test. So when c() is false, a null value is
            // silently ignored rather than rejected.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Null is rejected with IllegalArgumentException before any write, in both branches.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preferredName' to null.");
            }
            row.b().D(columnInfo.preferredNameIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preferredName' to null.");
            }
            proxyState.f().a(columnInfo.preferredNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getEmailAddress() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.emailAddressIndex);
    }

    /**
     * Has the same two-path structure as setPreferredName, and emailAddress likewise refuses null
     * in both paths.
     */
    @Override
    public void setEmailAddress(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailAddress' to null.");
            }
            row.b().D(columnInfo.emailAddressIndex, row.K(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emailAddress' to null.");
            }
            proxyState.f().a(columnInfo.emailAddressIndex, value);
        }
    }

    /**
     * Describes the expected embedded class with three STRING properties, and the count 3 given to
     * the Builder matches them. The last flag is false for memberId and true for the other two.
     * That is the same split as the setters, which accept null only for memberId.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvitationRecipientDao", true, 3, 0);
        builder.b("", "memberId", RealmFieldType.STRING, false, false, false);
        builder.b("", "preferredName", RealmFieldType.STRING, false, false, true);
        builder.b("", "emailAddress", RealmFieldType.STRING, false, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns a new column info object on each call, resolved against the given schema.
     */
    public static InvitationRecipientDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvitationRecipientDaoColumnInfo(schemaInfo);
    }

    // colKey is the parent's link column, objKey the parent object's key.
    public static long insert(Realm realm, Table table, long colKey, long objKey, InvitationRecipient object, Map<RealmModel, Long> cache) {
        // An object already backed by a proxy is not copied again when q7 is false and its realm
        // has the same path as realm. In that case the value of proxy.f3().f().K() is returned
        // instead of a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table tableWithClass = realm.X0(InvitationRecipient.class);
        long tableNativePtr = tableWithClass.getNativePtr();
        InvitationRecipientDaoColumnInfo columnInfo = (InvitationRecipientDaoColumnInfo) realm.W().e(InvitationRecipient.class);
        // The new embedded row is created under the parent given by table, objKey and colKey. It
        // is recorded in cache under the source object before any field is written.
        long obj_key = OsObject.createEmbeddedObject(table, objKey, colKey);
        cache.put(object, obj_key);
        // Each column is then written in turn, with nativeSetString for a value or nativeSetNull
        // when the getter returns null.
        String realmGet$memberId = object.getMemberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, obj_key, realmGet$memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, obj_key, false);
        }
        String realmGet$preferredName = object.getPreferredName();
        if (realmGet$preferredName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredNameIndex, obj_key, realmGet$preferredName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredNameIndex, obj_key, false);
        }
        String realmGet$emailAddress = object.getEmailAddress();
        if (realmGet$emailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailAddressIndex, obj_key, realmGet$emailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailAddressIndex, obj_key, false);
        }
        // Returns the key of the newly created embedded row.
        return obj_key;
    }

    /**
     * Places realm, row and this class's column info in the shared context with g, constructs the
     * proxy, then calls a() on the context. z5 takes its column info and proxy state from that
     * same context.
     */
    static InvitationRecipientDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(InvitationRecipient.class), false, Collections.<String>emptyList());
        InvitationRecipientDaoRealmProxy proxyObject = new InvitationRecipientDaoRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns object itself when it already belongs to a realm with the same path. It throws
     * IllegalArgumentException when that realm's e field differs from realm.e. A proxy with no
     * realm, or with q7 true, falls through. After that, a proxy already in cache for this source
     * object is returned, and copy is called only otherwise.
     */
    public static InvitationRecipient copyOrUpdate(Realm realm, InvitationRecipientDaoColumnInfo columnInfo, InvitationRecipient object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
             RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.f3().e();
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (InvitationRecipient) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static InvitationRecipient copy(Realm realm, InvitationRecipientDaoColumnInfo columnInfo, InvitationRecipient newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be called without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvitationRecipient) cachedRealmObject;
        } else {
            Table table = realm.X0(InvitationRecipient.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            
            // All three values are staged in the builder. c1 then produces the row that
            // newProxyInstance wraps.
            builder.a1(columnInfo.memberIdIndex, newObject.getMemberId());
            
            builder.a1(columnInfo.preferredNameIndex, newObject.getPreferredName());
            
            builder.a1(columnInfo.emailAddressIndex, newObject.getEmailAddress());
            InvitationRecipientDaoRealmProxy realmObject = newProxyInstance(realm, builder.c1());
            // Caching the new proxy under the source object makes a later copy of the same source
            // in this pass return it from the check at the top.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Looks up this class's column info from realm.W() and delegates. Note that the argument order
     * swaps, so updateInternal receives realmObject before newObject.
     */
    public static void update(Realm realm, InvitationRecipient newObject, InvitationRecipient realmObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InvitationRecipientDaoColumnInfo columnInfo = (InvitationRecipientDaoColumnInfo) realm.W().e(InvitationRecipient.class);
        updateInternal(realm, columnInfo, realmObject, newObject, cache, flags);
    }

    /**
     * Reads each field from newObject into a fresh builder, then writes them onto realmObject with
     * d1. Returns the same realmObject it was given.
     */
    static InvitationRecipient updateInternal(Realm realm, InvitationRecipientDaoColumnInfo columnInfo, InvitationRecipient realmObject, InvitationRecipient newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(InvitationRecipient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        
        builder.a1(columnInfo.memberIdIndex, newObject.getMemberId());
        
        builder.a1(columnInfo.preferredNameIndex, newObject.getPreferredName());
        
        builder.a1(columnInfo.emailAddressIndex, newObject.getEmailAddress());
        
        builder.d1((RealmObjectProxy)realmObject);
        return realmObject;
    }

    /**
     * Two proxies are equal only if all of these match: the realm paths, the z0 result, the
     * version IDs from h, the table names from b().o(), and the K values of the rows. Paths and
     * table names are compared in a null-safe way.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvitationRecipientDaoRealmProxy  aInvitationRecipientDao = (InvitationRecipientDaoRealmProxy ) o;
        final BaseRealm realm = this.proxyState.e();
        final BaseRealm otherRealm = aInvitationRecipientDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.f().b().o();
        String otherTableName = aInvitationRecipientDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return  proxyState.f().K() == aInvitationRecipientDao.proxyState.f().K();
    }

    /**
     * Combines path, table name and row key using the 17/31 scheme. equals requires all three to
     * match, so equal objects hash alike. For example, a null path, a null table name and key 5
     * give 17, then 527, then 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high 32 bits into the low ones, so a key
        // of 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes the proxy state, which insert and copyOrUpdate read through f3 on other proxies.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * An object for which u7 is false prints as "Invalid object". Otherwise a null field prints as
     * null, either explicitly for memberId or because StringBuilder.append writes "null" for a
     * null string. For example, memberId null, preferredName Sam and emailAddress sam-mail give
     * InvitationRecipientDao = proxy[{memberId:null},{preferredName:Sam},{emailAddress:sam-mail}].
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvitationRecipientDao = proxy[");
        stringBuilder.append("{memberId:");
        stringBuilder.append(getMemberId() != null ? getMemberId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredName:");
        stringBuilder.append(getPreferredName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailAddress:");
        stringBuilder.append(getEmailAddress());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
