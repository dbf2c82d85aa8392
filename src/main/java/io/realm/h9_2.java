/*
 * Backs TransactionOfferVo with a seven-column Realm table. Its getters and setters go through a
 * Row and the column indexes in TransactionOfferVoColumnInfo instead of Java fields, and its
 * static methods describe the schema and write unmanaged objects into a Realm. An instance depends
 * on realm$injectObjectContext, which takes its column info and ProxyState from the context
 * returned by BaseRealm.n.get(); newInstance loads that context with g() before constructing and
 * calls a() on it afterwards. copyOrUpdate and copy build a row with OsObjectBuilder, while insert
 * and insertAll write cells through the table's native pointer. Each takes a cache map that it
 * shares with the nested writers for the offerText and reward links, and each throws when a linked
 * object is already in that map.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm;
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo;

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

public class h9_2 extends TransactionOfferVo
    implements RealmObjectProxy {

    /**
     * Holds the column index for each of the seven fields, looked up by name in the
     * TransactionOfferVo schema; every accessor and static writer below reaches its column only
     * through these indexes.
     */
    static final class TransactionOfferVoColumnInfo extends ColumnInfo {
        long typeIndex;
        long quantityIndex;
        long rewardTotalIndex;
        long offerTextIndex;
        long rewardIndex;
        long pcfPointsAmountIndex;
        long bucketTypeIndex;

        TransactionOfferVoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 is the column count and agrees with the seven addColumnDetails calls below, so
            // adding a field means changing both.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TransactionOfferVo");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.rewardTotalIndex = addColumnDetails("rewardTotal", "rewardTotal", objectSchemaInfo);
            this.offerTextIndex = addColumnDetails("offerText", "offerText", objectSchemaInfo);
            this.rewardIndex = addColumnDetails("reward", "reward", objectSchemaInfo);
            this.pcfPointsAmountIndex = addColumnDetails("pcfPointsAmount", "pcfPointsAmount", objectSchemaInfo);
            this.bucketTypeIndex = addColumnDetails("bucketType", "bucketType", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both arguments must be instances of this class or
         * the casts throw ClassCastException, and a new index field has to be copied here as well.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TransactionOfferVoColumnInfo srcInfo = (TransactionOfferVoColumnInfo) src;
            final TransactionOfferVoColumnInfo dstInfo = (TransactionOfferVoColumnInfo) dst;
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
     * Built once when the class initializes and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor
     * dereferences them.
     */
    private TransactionOfferVoColumnInfo columnInfo;
    private ProxyState<TransactionOfferVo> proxyState;

    h9_2() {
        proxyState.m();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection take effect once: a later call keeps the existing column info
        // and ProxyState.
        if (this.proxyState != null) {
            return;
        }
        // c() is cast to this class's column info, which matches the
        // realm.W().e(TransactionOfferVo.class) value newInstance passes to g(); the four calls
        // below pass the context's e(), f(), b() and d() into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (TransactionOfferVoColumnInfo) context.c();
        this.proxyState = new ProxyState<TransactionOfferVo>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String getType() {
        // Every getter first calls proxyState.e().f() and then reads through the Row from
        // proxyState.f() at the index held in columnInfo.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.typeIndex);
    }

    @Override
    public void setType(String type) {
        // Setters take one of two paths. When proxyState.h() is false, the Row is written directly
        // after proxyState.e().f(). When h() is true, the write goes through row.b(), keyed by
        // row.K() with a trailing true, and happens only if proxyState.c() holds; otherwise the
        // value is dropped without error.
        if (!proxyState.h()) {
            proxyState.e().f();
            if (type == null) {
                proxyState.f().k(columnInfo.typeIndex);
            } else {
                proxyState.f().a(columnInfo.typeIndex, type);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (type == null) {
                row.b().C(columnInfo.typeIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.typeIndex, row.K(), type, true);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer getQuantity2() {
        proxyState.e().f();
        // A cell for which h() is true returns null, and only otherwise is y() read, so the boxed
        // Integer can carry the null that the setter stores with k().
        if (proxyState.f().h(columnInfo.quantityIndex)) {
            return null;
        }
        // The long is narrowed by an int cast that keeps its low 32 bits, so a stored 2147483648
        // would read back as -2147483648.
        return (int) proxyState.f().y(columnInfo.quantityIndex);
    }

    @Override
    public void setQuantity(Integer quantity) {
        if (!proxyState.h()) {
            proxyState.e().f();
            if (quantity == null) {
                proxyState.f().k(columnInfo.quantityIndex);
            } else {
                proxyState.f().g(columnInfo.quantityIndex, quantity);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (quantity == null) {
                row.b().C(columnInfo.quantityIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.quantityIndex, row.K(), quantity, true);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int getRewardTotal2() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.rewardTotalIndex);
    }

    @Override
    public void setRewardTotal(int rewardTotal) {
        if (!proxyState.h()) {
            proxyState.e().f();
            proxyState.f().g(columnInfo.rewardTotalIndex, rewardTotal);
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            row.b().B(columnInfo.rewardTotalIndex, row.K(), rewardTotal, true);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public OfferTextRealm getOfferText3() {
        proxyState.e().f();
        // A link for which F() is true yields null; otherwise the target's n() value is passed to
        // H() with OfferTextRealm.class, false and an empty list to obtain the linked object.
        if (proxyState.f().F(columnInfo.offerTextIndex)) {
            return null;
        }
        return proxyState.e().H(OfferTextRealm.class, proxyState.f().n(columnInfo.offerTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setOfferText(OfferTextRealm offerText) {
        // The cast to Realm runs before any branch, so even a call that ends up writing nothing
        // requires proxyState.e() to be a Realm.
        Realm realm = (Realm) proxyState.e();
        if (!proxyState.h()) {
            proxyState.e().f();
            if (offerText == null) {
                proxyState.f().B(columnInfo.offerTextIndex);
            } else {
                // When RealmObject.t7 holds for the argument, it is first passed to proxyState.b.
                // p6_2.P7 then runs in either case, with the object N0 returns for this parent's
                // "offerText" field, a fresh HashMap and an empty set.
                if (RealmObject.t7(offerText)) {
                    proxyState.b(offerText);
                }
                p6_2.P7((Realm) this.proxyState.e(), offerText, (OfferTextRealm) ((Realm) this.proxyState.e()).N0(OfferTextRealm.class, this, "offerText"), new HashMap(), Collections.EMPTY_SET);
            }
            return;
        }
        else if (proxyState.c()) {
            // Nothing is written when proxyState.d() contains "offerText"; the return below then
            // leaves the link as it was.
            if (!proxyState.d().contains("offerText")) {
                // An argument for which t7 is false is never linked itself: N0 supplies an object
                // for this parent's "offerText" field, P7 fills it from the argument, and the
                // local variable switches to that object before the write.
                if (offerText != null && !RealmObject.t7(offerText)) {
                    OfferTextRealm proxyObject = realm.N0(OfferTextRealm.class, this, "offerText");
                    p6_2.P7(realm, offerText, proxyObject, new HashMap(), Collections.EMPTY_SET);
                    offerText = proxyObject;
                }
                Row row = proxyState.f();
                if (offerText == null) {
                    row.B(columnInfo.offerTextIndex);
                }
                else {
                    proxyState.b(offerText);
                    // The argument is cast to RealmObjectProxy, and the K() of its own Row becomes
                    // the stored link, written through row.b() with a trailing true like the
                    // scalar setters.
                    row.b().A(columnInfo.offerTextIndex, row.K(), ((RealmObjectProxy) offerText).realmGet$proxyState().f().K(), true);
                }
            }
            return;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public OfferRewardRealm getReward3() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.rewardIndex)) {
            return null;
        }
        return proxyState.e().H(OfferRewardRealm.class, proxyState.f().n(columnInfo.rewardIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setReward(OfferRewardRealm reward) {
        // Same two-path logic as setOfferText, except that l6_2.N7 fills the object and the name
        // checked against proxyState.d() is "reward".
        Realm realm = (Realm) proxyState.e();
        if (!proxyState.h()) {
            proxyState.e().f();
            if (reward == null) {
                proxyState.f().B(columnInfo.rewardIndex);
            } else {
                if (RealmObject.t7(reward)) {
                    proxyState.b(reward);
                }
                l6_2.N7((Realm) this.proxyState.e(), reward, (OfferRewardRealm) ((Realm) this.proxyState.e()).N0(OfferRewardRealm.class, this, "reward"), new HashMap(), Collections.EMPTY_SET);
            }
            return;
        }
        else if (proxyState.c()) {
            if (!proxyState.d().contains("reward")) {
                if (reward != null && !RealmObject.t7(reward)) {
                    OfferRewardRealm proxyObject = realm.N0(OfferRewardRealm.class, this, "reward");
                    l6_2.N7(realm, reward, proxyObject, new HashMap(), Collections.EMPTY_SET);
                    reward = proxyObject;
                }
                Row row = proxyState.f();
                if (reward == null) {
                    row.B(columnInfo.rewardIndex);
                }
                else {
                    proxyState.b(reward);
                    row.b().A(columnInfo.rewardIndex, row.K(), ((RealmObjectProxy) reward).realmGet$proxyState().f().K(), true);
                }
            }
            return;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer getPcfPointsAmount2() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.pcfPointsAmountIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.pcfPointsAmountIndex);
    }

    @Override
    public void setPcfPointsAmount(Integer pcfPointsAmount) {
        if (!proxyState.h()) {
            proxyState.e().f();
            if (pcfPointsAmount == null) {
                proxyState.f().k(columnInfo.pcfPointsAmountIndex);
            } else {
                proxyState.f().g(columnInfo.pcfPointsAmountIndex, pcfPointsAmount);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (pcfPointsAmount == null) {
                row.b().C(columnInfo.pcfPointsAmountIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.pcfPointsAmountIndex, row.K(), pcfPointsAmount, true);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getBucketType2() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().G(columnInfo.bucketTypeIndex);
    }

    /**
     * Same null handling as setType: k() or C() for null, a() or D() otherwise, and no write when
     * h() is true and c() is false.
     */
    @Override
    public void setBucketType(String bucketType) {
        if (!proxyState.h()) {
            proxyState.e().f();
            if (bucketType == null) {
                proxyState.f().k(columnInfo.bucketTypeIndex);
            } else {
                proxyState.f().a(columnInfo.bucketTypeIndex, bucketType);
            }
        } else if (proxyState.c()) {
            Row row = proxyState.f();
            if (bucketType == null) {
                row.b().C(columnInfo.bucketTypeIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.bucketTypeIndex, row.K(), bucketType, true);
            }
        }
    }


    /**
     * The 7 passed to the Builder matches the seven columns added here and the seven indexes in
     * the column info, so a new field has to be added here, in the column info, in copy, insert,
     * insertAll and toString together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionOfferVo", false, 7, 0);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "quantity", RealmFieldType.INTEGER, false, false, false);
        // rewardTotal is the only column given true as the last argument, which fits its primitive
        // int accessors.
        builder.b("", "rewardTotal", RealmFieldType.INTEGER, false, false, true);
        // The two link columns are added through a() with a target name instead of b(), and
        // toString prints these same target names for a set link.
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
     * Each call builds a new column info from the given schema, so the indexes come from that
     * schema rather than from the static expected one.
     */
    public static TransactionOfferVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionOfferVoColumnInfo(schemaInfo);
    }

    /**
     * Passing realm.W().e(TransactionOfferVo.class) to g() is what puts this class's column info
     * into the context, and the constructor sits between g() and a(), so the context is loaded
     * only around it.
     */
    static h9_2 newInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        context.g(realm, row, realm.W().e(TransactionOfferVo.class), false, Collections.<String>emptyList());
        h9_2 obj = new h9_2();
        context.a();
        return obj;
    }

    /**
     * Returns the argument itself when it is a proxy whose realm has the same path and
     * RealmObject.q7 is false. It throws for a proxy whose realm's e differs from this one's.
     * Otherwise it returns the cached copy or makes a new one through copy.
     */
    public static TransactionOfferVo copyOrUpdate(Realm realm, TransactionOfferVoColumnInfo columnInfo, TransactionOfferVo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().e() != null) {
                BaseRealm localBaseRealmObj = ((RealmObjectProxy) object).realmGet$proxyState().e();
                // This runs before the path comparison, so a differing e throws even when both
                // paths are equal.
                if (localBaseRealmObj.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (localBaseRealmObj.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // A source already copied within this operation gets back its earlier copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionOfferVo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Scalar columns go into the builder first, the row is created and cached next, and only then
     * are the two links handled, each either cleared through a null setter or built as a new
     * linked object.
     */
    public static TransactionOfferVo copy(Realm realm, TransactionOfferVoColumnInfo columnInfo, TransactionOfferVo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionOfferVo) cachedRealmObject;
        }

        Table table = realm.X0(TransactionOfferVo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.typeIndex, newObject.getType());
        // Nullable Integer getters pass straight to V0, and the int from getRewardTotal2 is boxed
        // for the same call.
        builder.V0(columnInfo.quantityIndex, newObject.getQuantity2());
        builder.V0(columnInfo.rewardTotalIndex, newObject.getRewardTotal2());
        builder.V0(columnInfo.pcfPointsAmountIndex, newObject.getPcfPointsAmount2());
        builder.a1(columnInfo.bucketTypeIndex, newObject.getBucketType2());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        h9_2 realmObjectCopy = newInstance(realm, builder.c1());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects by making a copy.
        OfferTextRealm cacheofferText = newObject.getOfferText3();
        // A null source link still goes through setOfferText(null), so the new row's link is
        // cleared explicitly.
        if (cacheofferText == null) {
            realmObjectCopy.setOfferText(null);
        } else {
            // Finding the linked object already cached means another parent in this copy has
            // claimed it, so the copy throws rather than sharing it.
            OfferTextRealm offerTextObj = (OfferTextRealm) cache.get(cacheofferText);
            if (offerTextObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheofferText.toString()");
            } else {
                // The value c() gives for the new row's offerText column is passed to r() on the
                // OfferTextRealm table, and the result is wrapped by p6_2.N7.
                long offerTextIndex = realmObjectCopy.realmGet$proxyState().f().c(columnInfo.offerTextIndex, RealmFieldType.OBJECT);
                p6_2 realmObjectProxy = p6_2.N7(
                    realm, realm.X0(OfferTextRealm.class).r(offerTextIndex));
                // The wrapper is cached before P7 runs with that same cache, so the source object
                // already maps to it during the fill.
                cache.put(cacheofferText, realmObjectProxy);
                p6_2.P7(realm, cacheofferText, realmObjectProxy, cache, flags);
            }
        }
        OfferRewardRealm cachereward = newObject.getReward3();
        if (cachereward == null) {
            realmObjectCopy.setReward(null);
        } else {
            OfferRewardRealm rewardObj = (OfferRewardRealm) cache.get(cachereward);
            if (rewardObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachereward.toString()");
            } else {
                long rewardIndex = realmObjectCopy.realmGet$proxyState().f().c(columnInfo.rewardIndex, RealmFieldType.OBJECT);
                // Same steps for reward, except that the wrapper comes from l6_2.L7 and l6_2.N7
                // fills it.
                l6_2 realmObjectProxy = l6_2.L7(
                    realm, realm.X0(OfferRewardRealm.class).r(rewardIndex));
                cache.put(cachereward, realmObjectProxy);
                l6_2.N7(realm, cachereward, realmObjectProxy, cache, flags);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object as a new row through native calls and returns that row's index. An object
     * already proxied by a realm at this path returns its existing K() instead, and nothing is
     * written.
     */
    public static long insert(Realm realm, TransactionOfferVo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().f().K();
            }
        }
        Table table = realm.X0(TransactionOfferVo.class);
        long tableNativePtr = table.getNativePtr();
        TransactionOfferVoColumnInfo columnInfo = (TransactionOfferVoColumnInfo) realm.W().e(TransactionOfferVo.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached under its new row index before any column is set, so the nested M7
        // and K7 calls, which get the same cache, can see it.
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        // A nullable column whose getter returns null is written with nativeSetNull, and every
        // native setter here passes a trailing false.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Integer realmGet$quantity = object.getQuantity2();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
        }
        // rewardTotal is written unconditionally, because its getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardTotalIndex, rowIndex, object.getRewardTotal2(), false);

        OfferTextRealm cacheofferText = object.getOfferText3();
        if (cacheofferText != null) {
            Long offerTextObjIndex = (Long) cache.get(cacheofferText);
            // A linked object already in the cache, whether from this call or an earlier one
            // sharing the cache, makes the insert throw with its cached row index in the message;
            // the row created above has by then been partly written.
            if (offerTextObjIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+offerTextObjIndex.toString());
            } else {
                // Otherwise the nested object is written by p6_2.M7, which receives the parent
                // table, the link column and the row index along with the shared cache.
                p6_2.M7(realm, table, columnInfo.offerTextIndex, rowIndex, cacheofferText, cache);
            }
        }
        else {
            // A null link is cleared explicitly with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.offerTextIndex, rowIndex);
        }
        OfferRewardRealm cachereward = object.getReward3();
        if (cachereward != null) {
            Long rewardObjIndex = (Long) cache.get(cachereward);
            if (rewardObjIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+rewardObjIndex.toString());
            } else {
                l6_2.K7(realm, table, columnInfo.rewardIndex, rowIndex, cachereward, cache);
            }
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rewardIndex, rowIndex);
        }
        Integer realmGet$pcfPointsAmount = object.getPcfPointsAmount2();
        if (realmGet$pcfPointsAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pcfPointsAmountIndex, rowIndex, realmGet$pcfPointsAmount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pcfPointsAmountIndex, rowIndex, false);
        }
        String realmGet$bucketType = object.getBucketType2();
        if (realmGet$bucketType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bucketTypeIndex, rowIndex, realmGet$bucketType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bucketTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same column writes as insert to each element in turn; the table, its native
     * pointer and the column info are looked up once before the loop and reused for every row.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.X0(TransactionOfferVo.class);
        long tableNativePtr = table.getNativePtr();
        TransactionOfferVoColumnInfo columnInfo = (TransactionOfferVoColumnInfo) realm.W().e(TransactionOfferVo.class);
        while (objects.hasNext()) {
            // Each element is cast to TransactionOfferVo, so an iterator holding another model
            // type fails with ClassCastException.
            TransactionOfferVo transactionOfferVo = (TransactionOfferVo) objects.next();
            // Elements already in the cache are skipped, so an object that occurs twice in the
            // iterator gets one row.
            if(!cache.containsKey(transactionOfferVo)) {
                if (transactionOfferVo instanceof RealmObjectProxy && !RealmObject.q7(transactionOfferVo)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) transactionOfferVo;
                    if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                        // A proxy already in a realm at this path is recorded with its existing
                        // K() and skipped via continue, so no new row is created for it.
                        cache.put(transactionOfferVo, objProxy.realmGet$proxyState().f().K());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(transactionOfferVo, rowIndex);
                String realmGet$type = transactionOfferVo.getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Integer realmGet$quantity = transactionOfferVo.getQuantity2();
                if (realmGet$quantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, realmGet$quantity.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quantityIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardTotalIndex, rowIndex, transactionOfferVo.getRewardTotal2(), false);

                OfferTextRealm cacheofferText = transactionOfferVo.getOfferText3();
                if (cacheofferText != null) {
                    Long offerTextObjIndex = cache.get(cacheofferText);
                    if (offerTextObjIndex != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+offerTextObjIndex.toString());
                    } else {
                        p6_2.M7(realm, table, columnInfo.offerTextIndex, rowIndex, cacheofferText, cache);
                    }
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.offerTextIndex, rowIndex);
                }
                OfferRewardRealm cachereward = transactionOfferVo.getReward3();
                if (cachereward != null) {
                    Long rewardObjIndex = cache.get(cachereward);
                    if (rewardObjIndex != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "+rewardObjIndex.toString());
                    } else {
                        l6_2.K7(realm, table, columnInfo.rewardIndex, rowIndex, cachereward, cache);
                    }
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.rewardIndex, rowIndex);
                }
                Integer realmGet$pcfPointsAmount = transactionOfferVo.getPcfPointsAmount2();
                if (realmGet$pcfPointsAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pcfPointsAmountIndex, rowIndex, realmGet$pcfPointsAmount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pcfPointsAmountIndex, rowIndex, false);
                }
                String realmGet$bucketType = transactionOfferVo.getBucketType2();
                if (realmGet$bucketType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bucketTypeIndex, rowIndex, realmGet$bucketType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bucketTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when they share the realm path, the z0() value, the version ID
     * reached through each realm's h, the table name from b().o() and the row's K(); field
     * contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        h9_2 aTransactionOfferVo = (h9_2)o;
        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aTransactionOfferVo.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, but one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }
        String tableName = proxyState.f().b().o();
        String otherTableName = aTransactionOfferVo.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.f().K() != aTransactionOfferVo.proxyState.f().K()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the path, the table name and K(), all of which equals also compares, so equal
     * proxies always hash alike; the z0() and version checks are left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XOR of its halves: rowIndex 4294967297 (high half
        // 1, low half 1) becomes 4294967296 after the XOR, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    /**
     * Prints every column in schema order, but when RealmObject.u7(this) is false it returns fixed
     * text without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransactionOfferVo = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(getQuantity2() != null ? getQuantity2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rewardTotal:");
        stringBuilder.append(getRewardTotal2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerText:");
        // A link is shown only by its target name or null, never by content, so printing does not
        // walk into linked objects.
        stringBuilder.append(getOfferText3() != null ? "OfferTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reward:");
        stringBuilder.append(getReward3() != null ? "OfferRewardDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pcfPointsAmount:");
        stringBuilder.append(getPcfPointsAmount2() != null ? getPcfPointsAmount2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bucketType:");
        stringBuilder.append(getBucketType2() != null ? getBucketType2() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
