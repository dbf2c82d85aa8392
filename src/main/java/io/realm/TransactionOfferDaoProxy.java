/*
 * Maps TransactionOffer model objects onto a Realm table named TransactionOfferDao with seven
 * columns: two strings, three integers and two links to embedded objects. A nested ColumnInfo
 * resolves each field name to a column index from the schema, and the proxy reads and writes its
 * row through those indices and a ProxyState. Static helpers copy an unmanaged TransactionOffer
 * into the Realm, either through an OsObjectBuilder (insert, update) or by writing native columns
 * directly (insertEmbedded). Both paths cascade into the OfferText and OfferReward proxies for the
 * two links. A cache keyed by source object records what was already copied in a pass, and a child
 * met a second time raises an IllegalArgumentException.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.TransactionOffer;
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

/**
 * Subclass of TransactionOffer whose getters and setters are overridden to read and write the
 * database row instead of fields. columnInfo and proxyState are filled in by z5 from the context
 * held in BaseRealm.n.
 */
public class TransactionOfferDaoProxy extends TransactionOffer
    implements RealmObjectProxy {

  /**
   * Holds one column index per persisted field; every accessor in the proxy addresses its column
   * through one of these values.
   */
  static final class TransactionOfferDaoColumnInfo extends ColumnInfo {
    long typeIndex;
    long quantityIndex;
    long rewardTotalIndex;
    long offerTextIndex;
    long rewardIndex;
    long pcfPointsAmountIndex;
    long bucketTypeIndex;

    TransactionOfferDaoColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here, seven, matches the number of indices resolved below and the seven
      // properties in createExpectedObjectSchemaInfo.
      super(7);
      // The schema is looked up by the table name "TransactionOfferDao", not by the Java class
      // name, so this string must equal the one used in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TransactionOfferDao");
      // Each index is resolved from a Java field name and a schema column name, which are
      // identical for every field here.
      this.typeIndex = this.a("type", "type", objectSchemaInfo);
      this.quantityIndex = this.a("quantity", "quantity", objectSchemaInfo);
      this.rewardTotalIndex = this.a("rewardTotal", "rewardTotal", objectSchemaInfo);
      this.offerTextIndex = this.a("offerText", "offerText", objectSchemaInfo);
      this.rewardIndex = this.a("reward", "reward", objectSchemaInfo);
      this.pcfPointsAmountIndex = this.a("pcfPointsAmount", "pcfPointsAmount", objectSchemaInfo);
      this.bucketTypeIndex = this.a("bucketType", "bucketType", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final TransactionOfferDaoColumnInfo srcInfo = (TransactionOfferDaoColumnInfo) src;
      final TransactionOfferDaoColumnInfo dstInfo = (TransactionOfferDaoColumnInfo) dst;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.quantityIndex = srcInfo.quantityIndex;
      dstInfo.rewardTotalIndex = srcInfo.rewardTotalIndex;
      dstInfo.offerTextIndex = srcInfo.offerTextIndex;
      dstInfo.rewardIndex = srcInfo.rewardIndex;
      dstInfo.pcfPointsAmountIndex = srcInfo.pcfPointsAmountIndex;
      dstInfo.bucketTypeIndex = srcInfo.bucketTypeIndex;
    }
  }

  /**
   * Built once when the class is initialised and then shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  //noinspection FieldCanBeLocal
  private TransactionOfferDaoColumnInfo columnInfo;

  //noinspection FieldCanBeLocal
  private ProxyState<TransactionOffer> proxyState;

  /**
   * Instances are created through newProxyInstance, which loads the object context with realm, row
   * and column info before calling this constructor.
   */
  TransactionOfferDaoProxy() {
    this.proxyState.m();
  }

  /**
   * Copies an unmanaged TransactionOffer into a new row and returns the proxy that wraps it.
   * Scalars go through an OsObjectBuilder; each non-null link then gets a child row created under
   * the new parent and filled by the child proxy.
   */
  public static TransactionOffer insert(Realm realm, TransactionOfferDaoColumnInfo columnInfo,
      TransactionOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source object already copied in this pass returns its existing copy, so the same object is
    // never written twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TransactionOffer) cachedRealmObject;
    }
    Table table = realm.X0(TransactionOffer.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Only the five scalar columns go into the builder; the two link columns are handled after the
    // parent row exists, because each child row is reached through it.
    builder.a1(columnInfo.typeIndex, object.type());
    builder.V0(columnInfo.quantityIndex, object.quantity());
    builder.V0(columnInfo.rewardTotalIndex, object.rewardTotal());
    builder.V0(columnInfo.pcfPointsAmountIndex, object.pcfPointsAmount());
    builder.a1(columnInfo.bucketTypeIndex, object.bucketType());
    TransactionOfferDaoProxy realmObjectCopy = newProxyInstance(realm, builder.c1());
    // The copy is cached before the links are visited, so later lookups in the same pass find it.
    cache.put(object, realmObjectCopy);

    OfferTextRealm offerTextObj = object.offerText();
    if (offerTextObj == null) {
      realmObjectCopy.setOfferText(null);
    } else {
      OfferTextRealm cacheofferText = (OfferTextRealm) cache.get(offerTextObj);
      if (cacheofferText != null) {
        // A child already in the cache has a parent from earlier in this pass, and an embedded
        // child may have only one, so the copy stops here.
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferText.toString()");
      } else {
        // The key returned by c on the new parent's row for the offerText column is used to fetch
        // the child's row from the OfferTextRealm table, placing the child under this parent.
        long backlink = realmObjectCopy.f3().f().c(columnInfo.offerTextIndex, RealmFieldType.OBJECT);
        OfferTextDaoProxy cacheofferText2 = OfferTextDaoProxy.newProxyInstance(realm, realm.X0(OfferTextRealm.class).r(backlink));
        cache.put(offerTextObj, cacheofferText2);
        // The child's own fields are then filled by the OfferText proxy's updateEmbedded, sharing
        // the same cache and flags.
        OfferTextDaoProxy.updateEmbedded(realm, offerTextObj, cacheofferText2, cache, flags);
      }
    }

    OfferRewardRealm rewardObj = object.reward();
    if (rewardObj == null) {
      realmObjectCopy.setReward(null);
    } else {
      OfferRewardRealm cachereward = (OfferRewardRealm) cache.get(rewardObj);
      if (cachereward != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachereward.toString()");
      } else {
        // Same steps as for offerText, but through the reward column and the
        // OfferRewardDaoRealmProxy, whose insertOrUpdate fills the child.
        long backlink = realmObjectCopy.f3().f().c(columnInfo.rewardIndex, RealmFieldType.OBJECT);
        OfferRewardDaoRealmProxy cachereward2 = OfferRewardDaoRealmProxy.newProxyInstance(realm, realm.X0(OfferRewardRealm.class).r(backlink));
        cache.put(rewardObj, cachereward2);
        OfferRewardDaoRealmProxy.insertOrUpdate(realm, rewardObj, cachereward2, cache, flags);
      }
    }
    return realmObjectCopy;
  }

  /**
   * Entry point for copying: a source that is a proxy for which q7 is false is checked against
   * this Realm before any insert takes place.
   */
  public static TransactionOffer insertOrUpdate(Realm realm, TransactionOfferDaoColumnInfo columnInfo,
      TransactionOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      if (((RealmObjectProxy)object).f3().e() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).f3().e();
        // A source whose Realm has a different e value from this Realm's is rejected with an
        // exception rather than copied.
        if (otherRealm.e != realm.e) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose Realm has the same path is already stored here, so it is returned as is
        // and nothing is written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // Otherwise a copy from the cache is reused, or a new row is made by insert; a proxy from a
    // different path falls through to this copy.
    return (cachedRealmObject != null) ? (TransactionOffer) cachedRealmObject : insert(realm, columnInfo, object, update, cache, flags);
  }

  public static TransactionOfferDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TransactionOfferDaoColumnInfo(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count seven matches the seven properties added below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionOfferDao", true, 7, 0);
    builder.b("", "type", RealmFieldType.STRING, false, false, false);
    builder.b("", "quantity", RealmFieldType.INTEGER, false, false, false);
    // rewardTotal differs from the other integers in its last flag, matching its primitive int
    // getter that cannot return null, whereas quantity and pcfPointsAmount are read as Integer.
    builder.b("", "rewardTotal", RealmFieldType.INTEGER, false, false, true);
    // Link targets are named by table, "OfferTextDao" and "OfferRewardDao", which must match those
    // proxies' schema names.
    builder.a("", "offerText", RealmFieldType.OBJECT, "OfferTextDao");
    builder.a("", "reward", RealmFieldType.OBJECT, "OfferRewardDao");
    builder.b("", "pcfPointsAmount", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "bucketType", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates an embedded row under the parent given by table, objKey and rowIndex, writes every
   * column by native calls and returns the new row's key. A proxy from a Realm with the same path
   * returns its own key and writes nothing.
   */
  public static long insertEmbedded(Realm realm, Table table, long objKey, long rowIndex,
      TransactionOffer object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).f3().e();
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy)object).f3().f().K();
      }
    }
    Table realmObjectTable = realm.X0(TransactionOffer.class);
    long realmObjectNativePtr = realmObjectTable.getNativePtr();
    TransactionOfferDaoColumnInfo columnInfo = (TransactionOfferDaoColumnInfo) realm.W().e(TransactionOffer.class);
    // The new key is cached before any child is written, so a child met again further down the
    // graph is caught as a duplicate.
    long objKey2 = OsObject.createEmbeddedObject(table, rowIndex, objKey);
    cache.put(object, objKey2);
    String realmGet$type = object.type();
    // Each nullable column gets an explicit null when the value is null, so a previous value is
    // never left behind.
    if (realmGet$type != null) {
      Table.nativeSetString(realmObjectNativePtr, columnInfo.typeIndex, objKey2, realmGet$type, false);
    } else {
      Table.nativeSetNull(realmObjectNativePtr, columnInfo.typeIndex, objKey2, false);
    }
    Number realmGet$quantity = object.quantity();
    if (realmGet$quantity != null) {
      // The Integer is widened to long for storage, so a quantity of 250 is written as 250L.
      Table.nativeSetLong(realmObjectNativePtr, columnInfo.quantityIndex, objKey2, realmGet$quantity.longValue(), false);
    } else {
      Table.nativeSetNull(realmObjectNativePtr, columnInfo.quantityIndex, objKey2, false);
    }
    // rewardTotal has no null branch because its getter returns a primitive int.
    Table.nativeSetLong(realmObjectNativePtr, columnInfo.rewardTotalIndex, objKey2, ((long)object.rewardTotal()), false);

    OfferTextRealm offerTextObj = object.offerText();
    if (offerTextObj != null) {
      Long cacheofferText = cache.get(offerTextObj);
      if (cacheofferText != null) {
        // A child already in the cache belongs to another parent; the message carries the cached
        // key.
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cacheofferText.toString());
      }
      // The OfferText proxy's insert creates and fills the child row under this row's offerText
      // column.
      OfferTextDaoProxy.insert(realm, realmObjectTable, columnInfo.offerTextIndex, objKey2, offerTextObj, cache);
    } else {
      // A null child clears the link instead of leaving an older target in place.
      Table.nativeNullifyLink(realmObjectNativePtr, columnInfo.offerTextIndex, objKey2);
    }
    OfferRewardRealm rewardObj = object.reward();
    if (rewardObj != null) {
      Long cachereward = cache.get(rewardObj);
      if (cachereward != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+cachereward.toString());
      }
      OfferRewardDaoRealmProxy.insert(realm, realmObjectTable, columnInfo.rewardIndex, objKey2, rewardObj, cache);
    } else {
      Table.nativeNullifyLink(realmObjectNativePtr, columnInfo.rewardIndex, objKey2);
    }
    Number realmGet$pcfPointsAmount = object.pcfPointsAmount();
    if (realmGet$pcfPointsAmount != null) {
      Table.nativeSetLong(realmObjectNativePtr, columnInfo.pcfPointsAmountIndex, objKey2, realmGet$pcfPointsAmount.longValue(), false);
    } else {
      Table.nativeSetNull(realmObjectNativePtr, columnInfo.pcfPointsAmountIndex, objKey2, false);
    }
    String realmGet$bucketType = object.bucketType();
    if (realmGet$bucketType != null) {
      Table.nativeSetString(realmObjectNativePtr, columnInfo.bucketTypeIndex, objKey2, realmGet$bucketType, false);
    } else {
      Table.nativeSetNull(realmObjectNativePtr, columnInfo.bucketTypeIndex, objKey2, false);
    }
    return objKey2;
  }

  /**
   * The context from BaseRealm.n is loaded by g with the realm, the row and the TransactionOffer
   * column info before the constructor runs, and a() is called on it afterwards; z5 reads its
   * values from a context taken from BaseRealm.n.
   */
  static TransactionOfferDaoProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
    objectContext.g(realm, row,
        realm.W().e(TransactionOffer.class), false, Collections.emptyList());
    TransactionOfferDaoProxy obj = new TransactionOfferDaoProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Writes newObject's values onto realmObject's existing row through a builder that is applied
   * once at the end, and returns realmObject. Each non-null link gets a child created under
   * realmObject's row, as in insert.
   */
  static TransactionOffer update(Realm realm, TransactionOfferDaoColumnInfo columnInfo,
      TransactionOffer realmObject, TransactionOffer newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.X0(TransactionOffer.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.a1(columnInfo.typeIndex, newObject.type());
    builder.V0(columnInfo.quantityIndex, newObject.quantity());
    builder.V0(columnInfo.rewardTotalIndex, newObject.rewardTotal());

    OfferTextRealm offerTextObj = newObject.offerText();
    if (offerTextObj == null) {
      // A null link is passed to the builder via X0 on the offerText column rather than skipped.
      builder.X0(columnInfo.offerTextIndex);
    } else {
      OfferTextRealm cacheofferText = (OfferTextRealm) cache.get(offerTextObj);
      if (cacheofferText != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferText.toString()");
      } else {
        // The child is located from realmObject's existing row, unlike insert, which uses the
        // freshly created copy.
        long backlink = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.offerTextIndex, RealmFieldType.OBJECT);
        OfferTextDaoProxy cacheofferText2 = OfferTextDaoProxy.newProxyInstance(realm, realm.X0(OfferTextRealm.class).r(backlink));
        cache.put(offerTextObj, cacheofferText2);
        OfferTextDaoProxy.updateEmbedded(realm, offerTextObj, cacheofferText2, cache, flags);
      }
    }

    OfferRewardRealm rewardObj = newObject.reward();
    if (rewardObj == null) {
      builder.X0(columnInfo.rewardIndex);
    } else {
      OfferRewardRealm cachereward = (OfferRewardRealm) cache.get(rewardObj);
      if (cachereward != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachereward.toString()");
      } else {
        long backlink = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.rewardIndex, RealmFieldType.OBJECT);
        OfferRewardDaoRealmProxy cachereward2 = OfferRewardDaoRealmProxy.newProxyInstance(realm, realm.X0(OfferRewardRealm.class).r(backlink));
        cache.put(rewardObj, cachereward2);
        OfferRewardDaoRealmProxy.insertOrUpdate(realm, rewardObj, cachereward2, cache, flags);
      }
    }
    // The last two scalars are added after the links; ordering within the builder does not matter
    // until d1 applies it.
    builder.V0(columnInfo.pcfPointsAmountIndex, newObject.pcfPointsAmount());
    builder.a1(columnInfo.bucketTypeIndex, newObject.bucketType());

    // Values gathered above are applied to realmObject through d1 as the final step.
    builder.d1((RealmObjectProxy) realmObject);
    return realmObject;
  }

  public static void updateEmbedded(Realm realm, TransactionOffer realmObject,
      TransactionOffer newObj, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Column info is looked up from the Realm's schema for TransactionOffer, since callers of this
    // method do not pass it.
    TransactionOfferDaoColumnInfo columnInfo = (TransactionOfferDaoColumnInfo) realm.W().e(TransactionOffer.class);
    update(realm, columnInfo, newObj, realmObject, cache, flags);
  }

  /**
   * Setters share one shape: proxyState.h() picks the path. In the first, the method returns early
   * when c() is false, then writes through the row's table using the row key from K(). In the
   * second, f() is called on the Realm before writing through the row; null always takes its own
   * call.
   */
  @Override
  public void setBucketType(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(columnInfo.bucketTypeIndex, row.K(), true);
      } else {
        row.b().D(columnInfo.bucketTypeIndex, row.K(), value, true);
      }
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(columnInfo.bucketTypeIndex);
      } else {
        this.proxyState.f().a(columnInfo.bucketTypeIndex, value);
      }
    }
  }

  @Override
  public OfferTextRealm offerText() {
    // f() is called on the Realm before the row is read, as in every getter here.
    this.proxyState.e().f();
    // When F reports the link column, null is returned and no child object is built.
    if (this.proxyState.f().F(columnInfo.offerTextIndex)) {
      return null;
    }
    // The child is built by the Realm's H from the value n returns for the offerText column.
    return this.proxyState.e().H(OfferTextRealm.class, this.proxyState.f().n(this.columnInfo.offerTextIndex), false, Collections.<String>emptyList());
  }

  /**
   * On the first path, the method also returns early when proxyState.d() lists "offerText". A
   * value for which t7 is false is first copied into a new embedded object from realm.N0 under
   * this object's offerText field, and the link then points at that copy's key.
   */
  @Override
  public void setOfferText(OfferTextRealm value) {
    Realm realm = (Realm) this.proxyState.e();
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      if (this.proxyState.d().contains("offerText")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        OfferTextRealm proxyObject = realm.N0(OfferTextRealm.class, this, "offerText");
        // A fresh cache and an empty flag set are used, so this copy does not share duplicate
        // detection with any outer copy.
        OfferTextDaoProxy.updateEmbedded(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = proxyObject;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.B(columnInfo.offerTextIndex);
      } else {
        this.proxyState.b(value);
        row.b().A(columnInfo.offerTextIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
    } else {
      this.proxyState.e().f();
      if (value == null) {
        // On this path a null value clears the link through the row's B.
        this.proxyState.f().B(columnInfo.offerTextIndex);
      } else {
        if (RealmObject.t7(value)) {
          this.proxyState.b(value);
        }
        OfferTextRealm offerTextObj = value;
        // A non-null value is always copied into a new embedded object from N0; proxyState.b is
        // called beforehand only when t7 is true.
        OfferTextDaoProxy.updateEmbedded(realm, offerTextObj, realm.N0(OfferTextRealm.class, this, "offerText"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  @Override
  public Integer pcfPointsAmount() {
    this.proxyState.e().f();
    // A column for which h reports true returns null instead of a number.
    if (this.proxyState.f().h(columnInfo.pcfPointsAmountIndex)) {
      return null;
    }
    // Values written through this class come from intValue(), so they fit the cast back to int.
    return (int) this.proxyState.f().y(this.columnInfo.pcfPointsAmountIndex);
  }

  @Override
  public void setPcfPointsAmount(Integer value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(columnInfo.pcfPointsAmountIndex, row.K(), true);
      } else {
        // The Integer is unboxed only after the null check above, so a null never reaches
        // intValue().
        row.b().B(columnInfo.pcfPointsAmountIndex, row.K(), value.intValue(), true);
      }
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(columnInfo.pcfPointsAmountIndex);
      } else {
        this.proxyState.f().g(columnInfo.pcfPointsAmountIndex, value.intValue());
      }
    }
  }

  @Override
  public void setQuantity(Integer value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(columnInfo.quantityIndex, row.K(), true);
      } else {
        row.b().B(columnInfo.quantityIndex, row.K(), value.intValue(), true);
      }
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(columnInfo.quantityIndex);
      } else {
        this.proxyState.f().g(columnInfo.quantityIndex, value.intValue());
      }
    }
  }

  @Override
  public int rewardTotal() {
    this.proxyState.e().f();
    // No null check is made, since rewardTotal is a primitive and its property differs from the
    // nullable integers.
    return (int) this.proxyState.f().y(this.columnInfo.rewardTotalIndex);
  }

  /**
   * Mirrors setOfferText for the reward column, with OfferRewardDaoRealmProxy.insertOrUpdate
   * filling the new embedded copy.
   */
  @Override
  public void setReward(OfferRewardRealm value) {
    Realm realm = (Realm) this.proxyState.e();
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      if (this.proxyState.d().contains("reward")) {
        return;
      }
      if (value != null && !RealmObject.t7(value)) {
        OfferRewardRealm proxyObject = realm.N0(OfferRewardRealm.class, this, "reward");
        // The copy is made into an object from realm.N0 under this object's "reward" field, then
        // the link is set to that object's key.
        OfferRewardDaoRealmProxy.insertOrUpdate(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = proxyObject;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.B(columnInfo.rewardIndex);
      } else {
        this.proxyState.b(value);
        row.b().A(columnInfo.rewardIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
      }
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().B(columnInfo.rewardIndex);
      } else {
        if (RealmObject.t7(value)) {
          this.proxyState.b(value);
        }
        OfferRewardRealm rewardObj = value;
        // As in setOfferText, the second path always copies into a new object from N0, with its
        // own cache.
        OfferRewardDaoRealmProxy.insertOrUpdate(realm, rewardObj, realm.N0(OfferRewardRealm.class, this, "reward"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
      }
    }
  }

  @Override
  public void setRewardTotal(int value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      // No null branch is needed because the parameter is a primitive int.
      row.b().B(columnInfo.rewardTotalIndex, row.K(), value, true);
    } else {
      this.proxyState.e().f();
      this.proxyState.f().g(columnInfo.rewardTotalIndex, value);
    }
  }

  @Override
  public void setType(String value) {
    if (this.proxyState.h()) {
      if (!this.proxyState.c()) {
        return;
      }
      Row row = this.proxyState.f();
      if (value == null) {
        row.b().C(columnInfo.typeIndex, row.K(), true);
      } else {
        row.b().D(columnInfo.typeIndex, row.K(), value, true);
      }
    } else {
      this.proxyState.e().f();
      if (value == null) {
        this.proxyState.f().k(columnInfo.typeIndex);
      } else {
        this.proxyState.f().a(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  public String type() {
    this.proxyState.e().f();
    return this.proxyState.f().G(this.columnInfo.typeIndex);
  }

  /**
   * Two proxies are equal when they have the same class, Realm path (both null counts as a match),
   * z0() result, version ID, table name and row key from K().
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TransactionOfferDaoProxy aTransactionOffer = (TransactionOfferDaoProxy)o;

    BaseRealm realm = this.proxyState.e();
    BaseRealm otherRealm = aTransactionOffer.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.z0() != otherRealm.z0()) {
      return false;
    }
    // Because the version ID is compared, proxies for the same row read at different versions are
    // not equal.
    if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
      return false;
    }

    // Table names are compared with the same null handling as the paths above.
    String tableName = this.proxyState.f().b().o();
    String otherTableName = aTransactionOffer.proxyState.f().b().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.f().K() != aTransactionOffer.proxyState.f().K()) return false;

    return true;
  }

  @Override
  public ProxyState<?> f3() {
    return this.proxyState;
  }

  /**
   * Combines path, table name and row key starting from 17 with multiplier 31; the key is folded
   * by XOR of its high and low 32 bits. Version and z0() are left out, so equal proxies still get
   * equal hashes. With a null path, a null table name and key 5: 17*31 = 527, 527*31 = 16337, plus
   * 5 gives 16342.
   */
  @Override
  public int hashCode() {
    String realmName = this.proxyState.e().getPath();
    String tableName = this.proxyState.f().b().o();
    long rowIndex = this.proxyState.f().K();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

    return result;
  }

  @Override
  public String bucketType() {
    this.proxyState.e().f();
    return this.proxyState.f().G(this.columnInfo.bucketTypeIndex);
  }

  @Override
  public OfferRewardRealm reward() {
    this.proxyState.e().f();
    if (this.proxyState.f().F(columnInfo.rewardIndex)) {
      return null;
    }
    return this.proxyState.e().H(OfferRewardRealm.class, this.proxyState.f().n(this.columnInfo.rewardIndex), false, Collections.<String>emptyList());
  }

  @Override
  public Integer quantity() {
    this.proxyState.e().f();
    if (this.proxyState.f().h(columnInfo.quantityIndex)) {
      return null;
    }
    return (int) this.proxyState.f().y(this.columnInfo.quantityIndex);
  }

  @Override
  public String toString() {
    // "Invalid object" is returned when RealmObject.u7 is false, before any column is read.
    if (!RealmObject.u7(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TransactionOfferDao = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(type() != null ? type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(quantity() != null ? quantity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rewardTotal:");
    stringBuilder.append(rewardTotal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offerText:");
    // Links print only the target type name, never the child's fields, and print "null" when
    // absent.
    stringBuilder.append(offerText() != null ? "OfferTextDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reward:");
    stringBuilder.append(reward() != null ? "OfferRewardDao" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pcfPointsAmount:");
    stringBuilder.append(pcfPointsAmount() != null ? pcfPointsAmount() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bucketType:");
    stringBuilder.append(bucketType() != null ? bucketType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public void z5() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
    // Column info and the values copied into the new ProxyState all come from the context taken
    // from BaseRealm.n, which newProxyInstance fills before construction.
    this.columnInfo = (TransactionOfferDaoColumnInfo)context.c();
    this.proxyState = new ProxyState<TransactionOffer>(this);
    this.proxyState.o(context.e());
    this.proxyState.p(context.f());
    this.proxyState.l(context.b());
    this.proxyState.n(context.d());
  }
}
