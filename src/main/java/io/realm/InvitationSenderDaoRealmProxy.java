/*
 * Maps MemberRef objects onto the Realm table "InvitationSenderDao", whose single persisted column
 * is the string memberId, and which is created as an embedded object inside a parent's column.
 * Static methods supply the expected schema and column info, insert objects under a parent, and
 * copy or update them through OsObjectBuilder. Instances are proxies: newProxyInstance hands the
 * realm and row to the thread-local context before constructing one, and injectContext reads that
 * same thread-local context to set columnInfo and proxyState, which every accessor then uses.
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

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.household2.MemberRef;

@SuppressWarnings("all")
public class InvitationSenderDaoRealmProxy extends MemberRef
        implements RealmObjectProxy {

  /**
   * Holds the column key for memberId, resolved by name from the "InvitationSenderDao" schema;
   * super(1) sizes it for one column.
   */
  static final class InvitationSenderDaoColumnInfo extends ColumnInfo {
    long memberIdColumnKey;

    InvitationSenderDaoColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      this.memberIdColumnKey = a("memberId", "memberId", schemaInfo.b("InvitationSenderDao"));
    }

    /**
     * Copies the column key from src to dst; both arguments must be this subclass, or the casts
     * throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final InvitationSenderDaoColumnInfo srcInfo = (InvitationSenderDaoColumnInfo) src;
      InvitationSenderDaoColumnInfo dstInfo = (InvitationSenderDaoColumnInfo) dst;
      dstInfo.memberIdColumnKey = srcInfo.memberIdColumnKey;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  private InvitationSenderDaoColumnInfo columnInfo;
  private ProxyState<MemberRef> proxyState;

  InvitationSenderDaoRealmProxy() {
    proxyState.m();
  }

  /**
   * Runs at most once per proxy: a non-null proxyState means the context was already injected, so
   * a later call keeps the first realm and row.
   */
  @Override
  public void injectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
    this.columnInfo = (InvitationSenderDaoColumnInfo) context.c();
    this.proxyState = new ProxyState<MemberRef>(this);
    proxyState.o(context.e());
    proxyState.p(context.f());
    proxyState.l(context.b());
    proxyState.n(context.d());
  }

  @Override
  public String getMemberId() {
    proxyState.e().f();
    // The read uses the column key cached in columnInfo, so injectContext must have run first.
    return proxyState.f().G(columnInfo.memberIdColumnKey);
  }

  @Override
  @SuppressWarnings("cast")
  public void setMemberId(String value) {
    // Null is rejected in both branches before any write. In the first branch, nothing is written
    // at all when proxyState.c() is false, and the call returns silently.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memberId' to null.");
      }
      row.b().D(columnInfo.memberIdColumnKey, row.K(), value, true);
    } else {
      proxyState.e().f();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'memberId' to null.");
      }
      proxyState.f().a(columnInfo.memberIdColumnKey, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InvitationSenderDao", true, 1, 0);
    // memberId is declared non-nullable, which matches the null checks in setMemberId.
    builder.b("", "memberId", RealmFieldType.STRING, false, false, true);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static InvitationSenderDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new InvitationSenderDaoColumnInfo(schemaInfo);
  }

  public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, MemberRef object,
                            Map<RealmModel, Long> cache) {
    // An object that is already a proxy stored in a realm with the same path is not inserted
    // again; its existing object key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      MemberRef proxy =
              (MemberRef) object;
      RealmObjectProxy proxyObject = (RealmObjectProxy) proxy;
      if (proxyObject.realmGet$proxyState().e() != null && proxyObject.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
        return proxyObject.realmGet$proxyState().f().K();
      }
    }
    Table tableWithPk = realm.X0(MemberRef.class);
    long tableNativePtr = tableWithPk.getNativePtr();
    InvitationSenderDaoColumnInfo columnInfo = (InvitationSenderDaoColumnInfo) realm.W().e(MemberRef.class);
    // Embedded objects are created inside their parent object's column.
    long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
    cache.put(object, objKey);

    String memberIdValue = ((MemberRef) object).getMemberId();
    // A null memberId is written as null rather than as a string.
    if (memberIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memberIdColumnKey, objKey, memberIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.memberIdColumnKey, objKey, false);
    }
    return objKey;
  }

  static InvitationSenderDaoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
    // The context is set before the constructor runs and passed to objectContext.a() after it, so
    // the new proxy can pick up this realm and row through injectContext.
    objectContext.g(realm, row, realm.W().e(MemberRef.class), false, Collections.emptyList());
    InvitationSenderDaoRealmProxy proxyObject = new InvitationSenderDaoRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  public static MemberRef copyOrUpdate(Realm realm, InvitationSenderDaoColumnInfo columnInfo, MemberRef object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().e();
      if (otherRealm != null) {
        // The two realms' e values must match; otherwise the copy is refused with the message
        // about other threads.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                  + " threads cannot be copied into this Realm instance.");
        }
        // An object already in a realm with this path is returned unchanged instead of being
        // copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
    // A source object seen earlier in this copy maps to the proxy already created for it, so
    // shared references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MemberRef) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static MemberRef copy(Realm realm, InvitationSenderDaoColumnInfo columnInfo, MemberRef newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because copy can also be called directly.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MemberRef) cachedRealmObject;
    }

    Table table = realm.X0(MemberRef.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.a1(columnInfo.memberIdColumnKey, newObject.getMemberId());

    Row row = builder.c1();
    InvitationSenderDaoRealmProxy realmObject = newProxyInstance(realm, row);
    // Caching the proxy under the source object lets later references to the same source reuse
    // this row.
    cache.put(newObject, realmObject);

    return realmObject;
  }

  public static void updateEmbedded(Realm realm, MemberRef unmanagedObject, MemberRef managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    InvitationSenderDaoColumnInfo columnInfo = (InvitationSenderDaoColumnInfo) realm.W().e(MemberRef.class);
    // The arguments are passed to update in swapped order: the managed object is the one written
    // to, and the unmanaged object supplies the values.
    update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
  }

  /**
   * Writes newRealmObject's memberId onto the existing managed object through a builder targeted
   * at it, then returns that same managed object.
   */
  static MemberRef update(Realm realm, InvitationSenderDaoColumnInfo columnInfo, MemberRef realmObject, MemberRef newRealmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(MemberRef.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.memberIdColumnKey, newRealmObject.getMemberId());
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  @Override
  public String toString() {
    // An object that is not valid is never read; for a valid one with memberId "abc", the result
    // is "InvitationSenderDao = proxy[{memberId:abc}]".
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InvitationSenderDao = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("memberId");
    stringBuilder.append(":");
    stringBuilder.append(getMemberId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash comes from the realm path, the table name and the object key, never from memberId,
    // so two proxies of the same stored object hash alike.
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().b().o();
    long rowIndex = proxyState.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its high and low halves; a key of 5 contributes
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    InvitationSenderDaoRealmProxy aInvitationSenderDao = (InvitationSenderDaoRealmProxy)o;

    String path = proxyState.e().getPath();
    String otherPath = aInvitationSenderDao.proxyState.e().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Besides identity, the two realms must agree on z0() and on version ID, so proxies read at
    // different versions are not equal even for the same object key.
    if (proxyState.e().z0() != aInvitationSenderDao.proxyState.e().z0()) return false;
    if (!proxyState.e().h.getVersionID().equals(aInvitationSenderDao.proxyState.e().h.getVersionID())) return false;

    String tableName = proxyState.f().b().o();
    String otherTableName = aInvitationSenderDao.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key settles equality last; memberId values are never compared.
    if (proxyState.f().K() != aInvitationSenderDao.proxyState.f().K()) return false;

    return true;
  }
}
