/*
 * Maps PointEventRealm onto a stored PointEventDao row: each getter and setter reads or writes one
 * column of the row held in proxyState, using the column keys kept in PointEventDaoColumnInfo. The
 * static helpers put unmanaged objects into storage. insertEmbedded writes columns directly
 * through Table native calls. copyEmbedded and updateEmbeddedCopy gather scalars in an
 * OsObjectBuilder, then fill the offers list and the conversionDetails and cacheProperties links
 * through child proxies. All of these helpers share one cache map from source object to stored
 * result, and a child already present in that map raises IllegalArgumentException.
 * buildExpectedSchemaInfo, the ColumnInfo constructor and its b copier must all list the same 26
 * columns.
 */
package io.realm;

import ca.ld.pco.core.sdk.storage.common.CacheProperties;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.ConversionDetailsRealm;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventRealm;
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.TransactionOffer;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Extends PointEventRealm so callers can use it as the model type. Each accessor below is
 * overridden to read or write the stored row instead of Java fields, and f3 exposes proxyState to
 * the static helpers and other proxies that inspect ownership.
 */
public class PointEventDaoProxy extends PointEventRealm implements RealmObjectProxy {
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedSchemaInfo();

    /**
     * Column keys for this class, assigned in z5 from the context's c() value. Every accessor
     * indexes the row with these keys, so they must match the schema the row came from.
     */
    private PointEventDaoColumnInfo columnInfo;
    /**
     * Assigned only in z5, which leaves an existing value alone. Every accessor dereferences it,
     * so it must be set before any getter or setter runs.
     */
    private ProxyState<PointEventRealm> proxyState;
    /**
     * Filled lazily by getOffers and reused afterwards, so repeated calls return the same
     * RealmList over the same OsList.
     */
    private RealmList<TransactionOffer> offersList;

    /**
     * Package-private. In this file, createFromRow fills the shared context immediately before
     * this constructor runs and releases it immediately after.
     */
    PointEventDaoProxy() {
        proxyState.m();
    }

    /**
     * Returns the schema built at class load. Nothing here copies it, so every caller receives the
     * same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new embedded row under the parent slot named by table, objKey and
     * columnIndex, and returns the new row key. Scalars go straight through Table native setters
     * on PointEventRealm's own table, and nullable ones take nativeSetNull when the getter gives
     * null. Offers and both links recurse into the child proxies with the same cache. The cache
     * entry for object is recorded before any child is visited.
     */
    public static long insertEmbedded(Realm realm, Table table, long columnIndex, long objKey, PointEventRealm object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm keeps its existing row key.
        if ((object instanceof RealmObjectProxy) && !RealmObject.q7(object)
                && ((RealmObjectProxy) object).f3().e() != null && ((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
            // The existing key is returned without writing any column and without adding object to
            // the cache.
            return ((RealmObjectProxy) object).f3().f().K();
        }
        // table2 is the PointEventRealm table that receives this row's values. table is the
        // parent's table and is used only to create the embedded row.
        Table table2 = realm.X0(PointEventRealm.class);
        long tableNativePtr = table2.getNativePtr();
        // Column keys come from realm.W().e for this class rather than from a field, because this
        // method is static.
        PointEventDaoColumnInfo columnInfo = (PointEventDaoColumnInfo) realm.W().e(PointEventRealm.class);
        // createEmbeddedObject creates the row linked from the parent's columnIndex at objKey, so
        // the new object has its single parent from the moment it exists.
        long embeddedKey = OsObject.createEmbeddedObject(table, objKey, columnIndex);

        // Recorded before the children are written. A nested reference back to this same instance
        // is then found in the cache and rejected instead of being inserted a second time.
        cache.put(object, embeddedKey);

        // Every nullable string below follows this pattern: a non-null value is written, and null
        // clears the column. Each write in this method passes false as its last argument.
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, embeddedKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, embeddedKey, false);
        }
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, embeddedKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, embeddedKey, false);
        }
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, embeddedKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, embeddedKey, false);
        }
        String realmGet$date = object.getDate();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, embeddedKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, embeddedKey, false);
        }
        // Number values are written with longValue(), so an Integer of 250 is stored as the long
        // 250; null clears the column.
        Number realmGet$dollarTotal = object.getDollarTotal();
        if (realmGet$dollarTotal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dollarTotalIndex, embeddedKey, realmGet$dollarTotal.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dollarTotalIndex, embeddedKey, false);
        }
        Number realmGet$dollarSavingsTotal = object.getDollarSavingsTotal();
        if (realmGet$dollarSavingsTotal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dollarSavingsTotalIndex, embeddedKey, realmGet$dollarSavingsTotal.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dollarSavingsTotalIndex, embeddedKey, false);
        }
        // dollarValuePointsRedeemed is a primitive int, so it has no null branch and is always
        // written.
        Table.nativeSetLong(tableNativePtr, columnInfo.dollarValuePointsRedeemedIndex, embeddedKey, object.getDollarValuePointsRedeemed(), false);
        String realmGet$identityNickname = object.getIdentityNickname();
        if (realmGet$identityNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityNicknameIndex, embeddedKey, realmGet$identityNickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityNicknameIndex, embeddedKey, false);
        }
        String realmGet$identityIdentifier = object.getIdentityIdentifier();
        if (realmGet$identityIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityIdentifierIndex, embeddedKey, realmGet$identityIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityIdentifierIndex, embeddedKey, false);
        }
        String realmGet$identityType = object.getIdentityType();
        if (realmGet$identityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityTypeIndex, embeddedKey, realmGet$identityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityTypeIndex, embeddedKey, false);
        }
        Number realmGet$pointsCredited = object.getPointsCredited();
        if (realmGet$pointsCredited != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsCreditedIndex, embeddedKey, realmGet$pointsCredited.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsCreditedIndex, embeddedKey, false);
        }
        Number realmGet$pointsRedeemed = object.getPointsRedeemed();
        if (realmGet$pointsRedeemed != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsRedeemedIndex, embeddedKey, realmGet$pointsRedeemed.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsRedeemedIndex, embeddedKey, false);
        }
        Number realmGet$pointsRefunded = object.getPointsRefunded();
        if (realmGet$pointsRefunded != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsRefundedIndex, embeddedKey, realmGet$pointsRefunded.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsRefundedIndex, embeddedKey, false);
        }
        String realmGet$storeId = object.getStoreId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, embeddedKey, realmGet$storeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, embeddedKey, false);
        }
        String realmGet$storeBannerId = object.getStoreBannerId();
        if (realmGet$storeBannerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeBannerIdIndex, embeddedKey, realmGet$storeBannerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeBannerIdIndex, embeddedKey, false);
        }
        String realmGet$storeBanner = object.getStoreBanner();
        if (realmGet$storeBanner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeBannerIndex, embeddedKey, realmGet$storeBanner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeBannerIndex, embeddedKey, false);
        }
        String realmGet$bullseyeBannerId = object.getBullseyeBannerId();
        if (realmGet$bullseyeBannerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bullseyeBannerIdIndex, embeddedKey, realmGet$bullseyeBannerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bullseyeBannerIdIndex, embeddedKey, false);
        }
        String realmGet$memberId = object.getMemberId();
        if (realmGet$memberId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberIdIndex, embeddedKey, realmGet$memberId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberIdIndex, embeddedKey, false);
        }
        // The list is opened on the new row, table2.r(embeddedKey), at offersIndex. J() runs
        // before any element is added, and it runs even when the source list is null.
        OsList osList = new OsList(table2.r(embeddedKey), columnInfo.offersIndex);
        RealmList<TransactionOffer> realmGet$offers = object.getOffers();
        osList.J();
        if (realmGet$offers != null) {
            Iterator<TransactionOffer> it = realmGet$offers.iterator();
            while (it.hasNext()) {
                TransactionOffer next = it.next();
                // A child that already has a cache entry is reported with that entry's key in the
                // message. For example, if the cache holds key 7 for next, the message ends in 7.
                Long cachedKey = cache.get(next);
                if (cachedKey != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedKey.toString());
                }

                // Each offer becomes an embedded row whose parent is this row, embeddedKey, at
                // offersIndex, and it shares the same cache.
                TransactionOfferDaoProxy.insertEmbedded(realm, table2, columnInfo.offersIndex, embeddedKey, next, cache);
            }
        }
        String realmGet$pointEventCategory = object.getPointEventCategory();
        if (realmGet$pointEventCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointEventCategoryIndex, embeddedKey, realmGet$pointEventCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointEventCategoryIndex, embeddedKey, false);
        }
        String realmGet$redemptionType = object.getRedemptionType();
        if (realmGet$redemptionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redemptionTypeIndex, embeddedKey, realmGet$redemptionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redemptionTypeIndex, embeddedKey, false);
        }
        // Both booleans are primitives and are written without a null branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pointsInquiryAllowedIndex, embeddedKey, object.isPointsInquiryAllowed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showIdentityInfoIndex, embeddedKey, object.isShowIdentityInfo(), false);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, embeddedKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, embeddedKey, false);
        }
        // conversionDetails gets the same cache check as offers. A null value nullifies the link,
        // so no earlier child stays attached to this column.
        ConversionDetailsRealm realmGet$conversionDetails = object.getConversionDetails();
        if (realmGet$conversionDetails != null) {
            Long cachedKey = cache.get(realmGet$conversionDetails);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedKey.toString());
            }

            ConversionDetailsDaoRealmProxy.insertEmbedded(realm, table2, columnInfo.conversionDetailsIndex, embeddedKey, realmGet$conversionDetails, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conversionDetailsIndex, embeddedKey);
        }
        // cacheProperties follows the same rule, but its row is written by
        // CachePropertiesRealmProxy.insert, which receives the same parent-slot arguments.
        CacheProperties realmGet$cacheProperties = object.readCacheProperties();
        if (realmGet$cacheProperties != null) {
            Long cachedKey = cache.get(realmGet$cacheProperties);
            if (cachedKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedKey.toString());
            }

            CachePropertiesRealmProxy.insert(realm, table2, columnInfo.cachePropertiesIndex, embeddedKey, realmGet$cacheProperties, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cachePropertiesIndex, embeddedKey);
        }
        return embeddedKey;
    }

    /**
     * Fills the context from BaseRealm.n with realm, row, this class's column info, false and an
     * empty list, then constructs the proxy, then calls a() on the context. z5 takes its values
     * from a context obtained the same way, so this order matters: the values are present only
     * between the g call and the a call.
     */
    static PointEventDaoProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.n.get();
        realmObjectContext.g(realm, row, realm.W().e(PointEventRealm.class), false, Collections.<String>emptyList());
        PointEventDaoProxy obj = new PointEventDaoProxy();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Copies every field of source onto the already stored target and returns target itself.
     * Scalars are gathered in an OsObjectBuilder and applied to target with d1 only at the end,
     * after the offers list and both links have been rebuilt through child proxies. Each child
     * proxy is cached under its source object before its own fields are filled, and a child that
     * is already cached throws IllegalArgumentException.
     */
    static PointEventRealm updateEmbeddedCopy(Realm realm, PointEventDaoColumnInfo columnInfo, PointEventRealm target, PointEventRealm source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(PointEventRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, source.getId());
        builder.a1(columnInfo.typeIndex, source.getType());
        builder.a1(columnInfo.nameIndex, source.getName());
        builder.a1(columnInfo.dateIndex, source.getDate());
        builder.V0(columnInfo.dollarTotalIndex, source.getDollarTotal());
        builder.V0(columnInfo.dollarSavingsTotalIndex, source.getDollarSavingsTotal());
        builder.V0(columnInfo.dollarValuePointsRedeemedIndex, source.getDollarValuePointsRedeemed());
        builder.a1(columnInfo.identityNicknameIndex, source.getIdentityNickname());
        builder.a1(columnInfo.identityIdentifierIndex, source.getIdentityIdentifier());
        builder.a1(columnInfo.identityTypeIndex, source.getIdentityType());
        builder.V0(columnInfo.pointsCreditedIndex, source.getPointsCredited());
        builder.V0(columnInfo.pointsRedeemedIndex, source.getPointsRedeemed());
        builder.V0(columnInfo.pointsRefundedIndex, source.getPointsRefunded());
        builder.a1(columnInfo.storeIdIndex, source.getStoreId());
        builder.a1(columnInfo.storeBannerIdIndex, source.getStoreBannerId());
        builder.a1(columnInfo.storeBannerIndex, source.getStoreBanner());
        builder.a1(columnInfo.bullseyeBannerIdIndex, source.getBullseyeBannerId());
        builder.a1(columnInfo.memberIdIndex, source.getMemberId());
        // With a non-null source list, the target's own OsList is reused: q() runs on it, then
        // each source item gets a new key from n(). With a null source list, an empty RealmList
        // goes to the builder through Z0 instead.
        RealmList<TransactionOffer> offersList = source.getOffers();
        if (offersList != null) {
            RealmList<TransactionOffer> cacheoffers = new RealmList();
            OsList offersOsList = target.getOffers().o();
            offersOsList.q();
            for (int i = 0; i < offersList.size(); i++) {
                TransactionOffer item = offersList.get(i);
                // The cache maps source objects to proxies, so finding item already mapped means
                // it has already been copied under some parent during this pass.
                TransactionOffer cachetransactionOffer = (TransactionOffer) cache.get(item);
                if (cachetransactionOffer != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoffers.toString()");

                }
                long objKey = offersOsList.n();
                // The proxy wraps the row at objKey in the TransactionOffer table and is cached
                // before its own fields are written.
                TransactionOfferDaoProxy emb_proxy = TransactionOfferDaoProxy.newProxyInstance(realm, realm.X0(TransactionOffer.class).r(objKey));
                cache.put(item, emb_proxy);
                cacheoffers.add(emb_proxy);

                // Each offer is filled with a fresh HashMap and an empty flag set, not the
                // caller's cache and flags. Nested objects of one offer are therefore checked only
                // against that offer's own map.
                TransactionOfferDaoProxy.updateEmbedded(realm, item, emb_proxy, new HashMap(), Collections.EMPTY_SET);
            }
        } else {
            builder.Z0(columnInfo.offersIndex, new RealmList<TransactionOffer>());
        }
        builder.a1(columnInfo.pointEventCategoryIndex, source.getPointEventCategory());
        builder.a1(columnInfo.redemptionTypeIndex, source.getRedemptionType());
        builder.R0(columnInfo.pointsInquiryAllowedIndex, source.isPointsInquiryAllowed());
        builder.R0(columnInfo.showIdentityInfoIndex, source.isShowIdentityInfo());
        builder.a1(columnInfo.titleIndex, source.getTitle());
        ConversionDetailsRealm conversionDetailsRealm = source.getConversionDetails();
        // A null source link reaches the builder through X0 with the column key. A non-null link
        // is written into a child row whose key is read from the target row.
        if (conversionDetailsRealm == null) {
            builder.X0(columnInfo.conversionDetailsIndex);
        } else {
            ConversionDetailsRealm cacheconversionDetails = (ConversionDetailsRealm) cache.get(conversionDetailsRealm);
            if (cacheconversionDetails != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheconversionDetails.toString()");

            }
            // The key is taken from the target's row for this column, so the child row belongs to
            // target. ConversionDetailsDaoRealmProxy.update then fills it from the source child
            // using the caller's cache and flags.
            long objKey = ((RealmObjectProxy) target).f3().f().c(columnInfo.conversionDetailsIndex, RealmFieldType.OBJECT);
            ConversionDetailsDaoRealmProxy emb_proxy = ConversionDetailsDaoRealmProxy.newProxyInstance(realm, realm.X0(ConversionDetailsRealm.class).r(objKey));
            cache.put(conversionDetailsRealm, emb_proxy);

            ConversionDetailsDaoRealmProxy.update(realm, conversionDetailsRealm, emb_proxy, cache, flags);
        }
        // cacheProperties mirrors conversionDetails, except that updateRowFromObject fills the
        // child row.
        CacheProperties cachePropertiesRealm = source.readCacheProperties();
        if (cachePropertiesRealm == null) {
            builder.X0(columnInfo.cachePropertiesIndex);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesRealm);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");

            }
            long objKey = ((RealmObjectProxy) target).f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy emb_proxy = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(objKey));
            cache.put(cachePropertiesRealm, emb_proxy);

            CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesRealm, emb_proxy, cache, flags);

        }
        // The scalars gathered above reach target here, after every child row has been written.
        builder.d1((RealmObjectProxy) target);
        return target;
    }

    /**
     * Looks up the PointEventRealm column keys from realm.W().e and delegates. The argument order
     * changes: updateEmbeddedCopy takes target before source.
     */
    public static void updateEmbedded(Realm realm, PointEventRealm source, PointEventRealm target, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PointEventDaoColumnInfo columnInfo = (PointEventDaoColumnInfo) realm.W().e(PointEventRealm.class);
        updateEmbeddedCopy(realm, columnInfo, target, source, cache, flags);
    }

    /**
     * Creates a new stored copy of newObject and returns its proxy. A cache hit returns the
     * earlier copy, so one source object copied twice in the same pass yields a single row.
     * Scalars go through the builder, c1 gives the row that createFromRow wraps, and only then are
     * offers and both links filled, because they need the new row to exist.
     */
    public static PointEventRealm copyEmbedded(Realm realm, PointEventDaoColumnInfo columnInfo, PointEventRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheObject = cache.get(newObject);
        if (cacheObject != null) {
            return (PointEventRealm) cacheObject;
        }
        Table table = realm.X0(PointEventRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a1(columnInfo.idIndex, newObject.getId());
        builder.a1(columnInfo.typeIndex, newObject.getType());
        builder.a1(columnInfo.nameIndex, newObject.getName());
        builder.a1(columnInfo.dateIndex, newObject.getDate());
        builder.V0(columnInfo.dollarTotalIndex, newObject.getDollarTotal());
        builder.V0(columnInfo.dollarSavingsTotalIndex, newObject.getDollarSavingsTotal());
        builder.V0(columnInfo.dollarValuePointsRedeemedIndex, newObject.getDollarValuePointsRedeemed());
        builder.a1(columnInfo.identityNicknameIndex, newObject.getIdentityNickname());
        builder.a1(columnInfo.identityIdentifierIndex, newObject.getIdentityIdentifier());
        builder.a1(columnInfo.identityTypeIndex, newObject.getIdentityType());
        builder.V0(columnInfo.pointsCreditedIndex, newObject.getPointsCredited());
        builder.V0(columnInfo.pointsRedeemedIndex, newObject.getPointsRedeemed());
        builder.V0(columnInfo.pointsRefundedIndex, newObject.getPointsRefunded());
        builder.a1(columnInfo.storeIdIndex, newObject.getStoreId());
        builder.a1(columnInfo.storeBannerIdIndex, newObject.getStoreBannerId());
        builder.a1(columnInfo.storeBannerIndex, newObject.getStoreBanner());
        builder.a1(columnInfo.bullseyeBannerIdIndex, newObject.getBullseyeBannerId());
        builder.a1(columnInfo.memberIdIndex, newObject.getMemberId());
        // Offers and both links are left out of the builder and are filled on realmCopy below.
        builder.a1(columnInfo.pointEventCategoryIndex, newObject.getPointEventCategory());
        builder.a1(columnInfo.redemptionTypeIndex, newObject.getRedemptionType());
        builder.R0(columnInfo.pointsInquiryAllowedIndex, newObject.isPointsInquiryAllowed());
        builder.R0(columnInfo.showIdentityInfoIndex, newObject.isShowIdentityInfo());
        builder.a1(columnInfo.titleIndex, newObject.getTitle());
        PointEventDaoProxy realmCopy = createFromRow(realm, builder.c1());
        // Cached before the children are copied, so a child path that reaches newObject again
        // resolves to realmCopy.
        cache.put(newObject, realmCopy);
        RealmList<TransactionOffer> offersList = newObject.getOffers();
        if (offersList != null) {
            // Calling realmCopy.getOffers() also sets that proxy's offersList field, so the list
            // filled here is the one its later getOffers calls return.
            RealmList<TransactionOffer> cacheOffers = realmCopy.getOffers();
            // clear() runs before the loop, so the list holds only entries created for the current
            // source items.
            cacheOffers.clear();
            for (int i = 0; i < offersList.size(); i++) {
                TransactionOffer item = offersList.get(i);
                TransactionOffer cachetransactionOffer = (TransactionOffer) cache.get(item);
                if (cachetransactionOffer != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheoffers.toString()");

                }
                // A new OsList is taken from cacheOffers on every pass, and n() on it yields the
                // key of the child row used below.
                OsList offersOsList = cacheOffers.o();
                long objKey = offersOsList.n();
                TransactionOfferDaoProxy emb_proxy = TransactionOfferDaoProxy.newProxyInstance(realm, realm.X0(TransactionOffer.class).r(objKey));
                cache.put(item, emb_proxy);

                TransactionOfferDaoProxy.updateEmbedded(realm, item, emb_proxy, new HashMap(), Collections.EMPTY_SET);
            }
        }
        ConversionDetailsRealm conversionDetailsRealm = newObject.getConversionDetails();
        if (conversionDetailsRealm == null) {
            // A null source link goes through the proxy's own setter; both of that setter's null
            // paths call B on the column unless they return early.
            realmCopy.setConversionDetails(null);
        } else {
            ConversionDetailsRealm cacheconversionDetails = (ConversionDetailsRealm) cache.get(conversionDetailsRealm);
            if (cacheconversionDetails != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheconversionDetails.toString()");

            }
            // The child key comes from realmCopy's own row, so the embedded child belongs to the
            // new copy and not to newObject.
            long objKey = realmCopy.f3().f().c(columnInfo.conversionDetailsIndex, RealmFieldType.OBJECT);
            ConversionDetailsDaoRealmProxy emb_proxy = ConversionDetailsDaoRealmProxy.newProxyInstance(realm, realm.X0(ConversionDetailsRealm.class).r(objKey));
            cache.put(conversionDetailsRealm, emb_proxy);

            ConversionDetailsDaoRealmProxy.update(realm, conversionDetailsRealm, emb_proxy, cache, flags);
        }
        CacheProperties cachePropertiesRealm = newObject.readCacheProperties();
        if (cachePropertiesRealm == null) {
            // cacheProperties is handled the same way as conversionDetails, with
            // updateRowFromObject filling the child.
            realmCopy.setCacheProperties(null);
        } else {
            CacheProperties cachecacheProperties = (CacheProperties) cache.get(cachePropertiesRealm);
            if (cachecacheProperties != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecacheProperties.toString()");

            }
            long objKey = realmCopy.f3().f().c(columnInfo.cachePropertiesIndex, RealmFieldType.OBJECT);
            CachePropertiesRealmProxy emb_proxy = CachePropertiesRealmProxy.newProxyInstance(realm, realm.X0(CacheProperties.class).r(objKey));
            cache.put(cachePropertiesRealm, emb_proxy);

            CachePropertiesRealmProxy.updateRowFromObject(realm, cachePropertiesRealm, emb_proxy, cache, flags);

        }
        return realmCopy;
    }

    /**
     * Returns object unchanged when it is already stored in a Realm with the same path. Otherwise
     * it returns a cached copy if the cache has one, and falls back to copyEmbedded only when
     * neither applies. An object whose Realm has a different e value is rejected before anything
     * is written.
     */
    public static PointEventRealm copyOrUpdateEmbedded(Realm realm, PointEventDaoColumnInfo columnInfo, PointEventRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                BaseRealm otherRealm = proxy.f3().e();
                // This check runs before the path comparison, so a differing e value throws even
                // when both paths match.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Already stored in this Realm, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache lookup comes after the ownership checks, so an object from a foreign Realm
        // throws even if a copy of it is already cached.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        RealmObjectProxy cacheObject = cache.get(object);
        if (cacheObject != null) {
            return (PointEventRealm) cacheObject;
        }

        return copyEmbedded(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new PointEventDaoColumnInfo on every call, with its keys read from the
     * PointEventDao entry of schemaInfo.
     */
    public static PointEventDaoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointEventDaoColumnInfo(schemaInfo);
    }

    /**
     * Declares the 26 stored properties of PointEventDao in column order. The 26 passed here must
     * equal both the number of property lines and the value given to super in
     * PointEventDaoColumnInfo. On each scalar line the final boolean is true only for id, type,
     * date, dollarValuePointsRedeemed, memberId, pointsInquiryAllowed, showIdentityInfo and title.
     * These are exactly the fields whose setters either throw on null or take a primitive.
     */
    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointEventDao", true, 26, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "type", RealmFieldType.STRING, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "date", RealmFieldType.STRING, false, false, true);
        builder.b("", "dollarTotal", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "dollarSavingsTotal", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "dollarValuePointsRedeemed", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "identityNickname", RealmFieldType.STRING, false, false, false);
        builder.b("", "identityIdentifier", RealmFieldType.STRING, false, false, false);
        builder.b("", "identityType", RealmFieldType.STRING, false, false, false);
        builder.b("", "pointsCredited", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "pointsRedeemed", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "pointsRefunded", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "storeId", RealmFieldType.STRING, false, false, false);
        builder.b("", "storeBannerId", RealmFieldType.STRING, false, false, false);
        builder.b("", "storeBanner", RealmFieldType.STRING, false, false, false);
        builder.b("", "bullseyeBannerId", RealmFieldType.STRING, false, false, false);
        builder.b("", "memberId", RealmFieldType.STRING, false, false, true);
        // List and object properties name their target by its stored class name
        // (TransactionOfferDao, ConversionDetailsDao, CacheProperties), not by the Java type.
        builder.a("", "offers", RealmFieldType.LIST, "TransactionOfferDao");
        builder.b("", "pointEventCategory", RealmFieldType.STRING, false, false, false);
        builder.b("", "redemptionType", RealmFieldType.STRING, false, false, false);
        builder.b("", "pointsInquiryAllowed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "showIdentityInfo", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, true);
        builder.a("", "conversionDetails", RealmFieldType.OBJECT, "ConversionDetailsDao");
        builder.a("", "cacheProperties", RealmFieldType.OBJECT, "CacheProperties");
        return builder.d();
    }

    /**
     * Every getter first calls proxyState.e().f() and then reads its column from proxyState.f().
     * String getters return the result of G directly, so a nullable column can give null.
     */
    @Override
    public String getIdentityIdentifier() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.identityIdentifierIndex);
    }

    /**
     * The value is read through y and narrowed with an (int) cast. The matching setter takes only
     * an int, so values written through this proxy fit that range.
     */
    @Override
    public int getDollarValuePointsRedeemed() {
        proxyState.e().f();
        return (int) proxyState.f().y(columnInfo.dollarValuePointsRedeemedIndex);
    }

    @Override
    public String getStoreBannerId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.storeBannerIdIndex);
    }

    @Override
    public String getPointEventCategory() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.pointEventCategoryIndex);
    }

    @Override
    public String getIdentityNickname() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.identityNicknameIndex);
    }

    @Override
    public String getRedemptionType() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.redemptionTypeIndex);
    }

    /**
     * Nullable Integer getters check h on the column first and return null when it is true, so a
     * cleared column reads back as null rather than 0.
     */
    @Override
    public Integer getPointsCredited() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.pointsCreditedIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.pointsCreditedIndex);
    }

    @Override
    public String getIdentityType() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.identityTypeIndex);
    }

    @Override
    public String getBullseyeBannerId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.bullseyeBannerIdIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.h() is true, the write goes through the row's
     * table with the row key K() and a trailing true, and it is skipped entirely if proxyState.c()
     * is false. Otherwise proxyState.e().f() runs first and the row is written directly. For this
     * nullable string, null takes C or k, and a value takes D or a.
     */
    @Override
    public void setBullseyeBannerId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.bullseyeBannerIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.bullseyeBannerIdIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.bullseyeBannerIdIndex);
            } else {
                proxyState.f().a(columnInfo.bullseyeBannerIdIndex, value);
            }
        }

    }

    /**
     * When proxyState.h() is true, this returns early if c() is false or if d() lists
     * cacheProperties. In that path, a value that fails RealmObject.t7 is first copied into a new
     * child from realm.N0, and the link is then set to that child's row key. In the other path,
     * any non-null value is copied into a fresh N0 child, so the stored link points to a new
     * object filled from value, not to value itself.
     */
    @Override
    public void setCacheProperties(CacheProperties value) {
        Realm realm = (Realm) proxyState.e();

        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("cacheProperties")) {
                return;
            }

            // For example, an unmanaged CacheProperties fails t7, so its fields are copied into
            // the N0 child, and value is replaced by that child before the link is written with A.
            if (value != null && !RealmObject.t7(value)) {
                CacheProperties realmObject = realm.N0(CacheProperties.class, this, "cacheProperties");
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, realmObject, new HashMap<>(), Collections.EMPTY_SET);
                value = realmObject;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.B(columnInfo.cachePropertiesIndex);
            } else {
                proxyState.b(value);
                row.b().A(columnInfo.cachePropertiesIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.cachePropertiesIndex);
            } else {
                if (RealmObject.t7(value)) {
                    proxyState.b(value);
                }

                // Each non-null call here creates a new child through N0 and fills it using
                // updateRowFromObject with a fresh map and empty flags.
                CachePropertiesRealmProxy.updateRowFromObject(realm, value, realm.N0(CacheProperties.class, this, "cacheProperties"), new HashMap<>(), Collections.EMPTY_SET);
            }
        }

    }

    /**
     * Follows the same two-path flow as setCacheProperties. Here
     * ConversionDetailsDaoRealmProxy.update fills the child, and conversionDetails is the name
     * checked in d() and passed to N0.
     */
    @Override
    public void setConversionDetails(ConversionDetailsRealm value) {
        Realm realm = (Realm) proxyState.e();

        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("conversionDetails")) {
                return;
            }

            if (value != null && !RealmObject.t7(value)) {
                ConversionDetailsRealm realmObject = realm.N0(ConversionDetailsRealm.class, this, "conversionDetails");
                ConversionDetailsDaoRealmProxy.update(realm, value, realmObject, new HashMap<>(), Collections.EMPTY_SET);
                value = realmObject;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.B(columnInfo.conversionDetailsIndex);
            } else {
                proxyState.b(value);
                row.b().A(columnInfo.conversionDetailsIndex, row.K(), ((RealmObjectProxy) value).f3().f().K(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().B(columnInfo.conversionDetailsIndex);
            } else {
                if (RealmObject.t7(value)) {
                    proxyState.b(value);
                }

                ConversionDetailsDaoRealmProxy.update(realm, value, realm.N0(ConversionDetailsRealm.class, this, "conversionDetails"), new HashMap<>(), Collections.EMPTY_SET);
            }
        }

    }

    /**
     * date is non-nullable, so null throws IllegalArgumentException on both paths. In the h() path
     * the throw happens only when c() is true, because a false c() returns before the check.
     */
    @Override
    public void setDate(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                row.b().D(columnInfo.dateIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                proxyState.f().a(columnInfo.dateIndex, value);
            }
        }

    }

    /**
     * id is read like any other string column; the setter below rejects null, so rows written
     * through this proxy always hold a value here.
     */
    @Override
    public String getId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.idIndex);
    }

    /**
     * Integer setter: null takes C or k, and a value is written as intValue() through B or g. For
     * example, Integer.valueOf(1200) is stored as 1200.
     */
    @Override
    public void setDollarSavingsTotal(Integer value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.dollarSavingsTotalIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.dollarSavingsTotalIndex, row.K(), value.intValue(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.dollarSavingsTotalIndex);
            } else {
                proxyState.f().g(columnInfo.dollarSavingsTotalIndex, value.intValue());
            }
        }

    }

    @Override
    public String getTitle() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.titleIndex);
    }

    /**
     * Same nullable Integer pattern as setDollarSavingsTotal, applied to dollarTotalIndex.
     */
    @Override
    public void setDollarTotal(Integer value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.dollarTotalIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.dollarTotalIndex, row.K(), value.intValue(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.dollarTotalIndex);
            } else {
                proxyState.f().g(columnInfo.dollarTotalIndex, value.intValue());
            }
        }

    }

    /**
     * Returns null when F reports that the link column is empty. Otherwise it calls H with the key
     * from n. No result is kept in a field, unlike offersList, so every call goes back to the row.
     */
    @Override
    public CacheProperties readCacheProperties() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.cachePropertiesIndex)) {
            return null;
        }
        return proxyState.e().H(CacheProperties.class, proxyState.f().n(columnInfo.cachePropertiesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Integer getPointsRedeemed() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.pointsRedeemedIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.pointsRedeemedIndex);
    }

    @Override
    public String getDate() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.dateIndex);
    }

    /**
     * Primitive int, so there is no null case; B or g writes the value on either path.
     */
    @Override
    public void setDollarValuePointsRedeemed(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            row.b().B(columnInfo.dollarValuePointsRedeemedIndex, row.K(), value, true);

        } else {
            proxyState.e().f();
            proxyState.f().g(columnInfo.dollarValuePointsRedeemedIndex, value);
        }

    }

    @Override
    public String getType() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.typeIndex);
    }

    /**
     * id is non-nullable: null throws IllegalArgumentException on both paths, and a value is
     * written as a plain string with D or a.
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
     * Nullable string setter following the shared pattern; null clears identityIdentifierIndex
     * instead of throwing.
     */
    @Override
    public void setIdentityIdentifier(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.identityIdentifierIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.identityIdentifierIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.identityIdentifierIndex);
            } else {
                proxyState.f().a(columnInfo.identityIdentifierIndex, value);
            }
        }

    }

    /**
     * Two proxies are equal only when both are PointEventDaoProxy instances and they agree on
     * Realm path, z0() result, version ID, table name and row key K(). Because getClass is
     * compared, a plain PointEventRealm never matches. Two proxies for one row seen at different
     * versions are not equal either.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PointEventDaoProxy aPointEventDao = (PointEventDaoProxy) obj;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aPointEventDao.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, but one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.z0() != otherRealm.z0()) return false;
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        // Table names are compared as well as row keys, because a row key alone does not identify
        // the table it belongs to.
        String tableName = this.proxyState.f().b().o();
        String otherTableName = aPointEventDao.proxyState.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.f().K() == aPointEventDao.proxyState.f().K();
    }

    @Override
    public String getStoreId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.storeIdIndex);
    }

    /**
     * Returns proxyState. The static helpers above call f3() on other proxies to reach their realm
     * and row.
     */
    @Override
    public ProxyState<?> f3() {
        return proxyState;
    }

    /**
     * Same flow as readCacheProperties: null when F reports an empty link, otherwise a fresh H
     * lookup for the key from n.
     */
    @Override
    public ConversionDetailsRealm getConversionDetails() {
        proxyState.e().f();
        if (proxyState.f().F(columnInfo.conversionDetailsIndex)) {
            return null;
        }
        return proxyState.e().H(ConversionDetailsRealm.class, proxyState.f().n(columnInfo.conversionDetailsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Nullable string setter; null clears identityNicknameIndex through C or k.
     */
    @Override
    public void setIdentityNickname(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.identityNicknameIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.identityNicknameIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.identityNicknameIndex);
            } else {
                proxyState.f().a(columnInfo.identityNicknameIndex, value);
            }
        }

    }

    @Override
    public String getName() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.nameIndex);
    }

    /**
     * Nullable string setter; null clears identityTypeIndex through C or k.
     */
    @Override
    public void setIdentityType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.identityTypeIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.identityTypeIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.identityTypeIndex);
            } else {
                proxyState.f().a(columnInfo.identityTypeIndex, value);
            }
        }

    }

    @Override
    public Integer getDollarTotal() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.dollarTotalIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.dollarTotalIndex);
    }

    /**
     * memberId is non-nullable, so null throws on both paths, subject to the early return when c()
     * is false in the h() path.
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
     * Combines path, table name and row key. equals also compares these three values, so proxies
     * that are equal always produce the same hash. The XOR with the shifted key folds the upper 32
     * bits of the long into the int.
     */
    @Override
    public int hashCode() {
        String path = proxyState.e().getPath();
        String tableName = proxyState.f().b().o();
        long rowIndex = proxyState.f().K();

        // For example, a null path and null table name with row key 5 give 17, then 527, then
        // 16337, then 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Nullable string setter; null clears nameIndex through C or k.
     */
    @Override
    public void setName(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.nameIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.nameIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.nameIndex);
            } else {
                proxyState.f().a(columnInfo.nameIndex, value);
            }
        }

    }

    @Override
    public String getMemberId() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.memberIdIndex);
    }

    /**
     * In the h() path this returns early when c() is false or d() lists offers. It then replaces
     * value with a new RealmList in which each non-null item that fails RealmObject.t7 is swapped
     * for realm.L0(item), and falls through to the shared write below. That write compares sizes:
     * when they are equal, each position is overwritten in place with U; otherwise J runs and each
     * key is passed to k in order.
     */
    @Override
    public void setOffers(RealmList<TransactionOffer> value) {
        int i = 0;
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("offers")) {
                return;
            }

            // When value.s() is true, the rebuild is skipped. Null items and items that pass t7
            // are kept as they are.
            if (value != null && !value.s()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<TransactionOffer> original = value;
                value = new RealmList<TransactionOffer>();

                for (TransactionOffer item : original) {
                    if (item == null || RealmObject.t7(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.L0(item));
                    }
                }
            }

        }

        proxyState.e().f();
        OsList osList = proxyState.f().z(columnInfo.offersIndex);
        // For example, three offers over a three-entry list give three U calls, while two offers
        // over a three-entry list give J followed by two k calls.
        if (value != null && value.size() == osList.X()) {
            i = 0;
            int objects = value.size();
            for (; i < objects; i++) {
                TransactionOffer linkedObject = value.get(i);
                // proxyState.b(linkedObject) runs on every element before its row key is read, in
                // both branches.
                proxyState.b(linkedObject);
                osList.U(i, (((RealmObjectProxy) linkedObject).f3().f().K()));
            }
        } else {
            osList.J();
            // A null value returns right after J and never reaches the loop.
            if (value == null) {
                return;
            }
            i = 0;
            int objects = value.size();
            for (; i < objects; i++) {
                TransactionOffer linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).f3().f().K());
            }
        }
    }

    /**
     * Nullable string setter; null clears pointEventCategoryIndex through C or k.
     */
    @Override
    public void setPointEventCategory(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.pointEventCategoryIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.pointEventCategoryIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.pointEventCategoryIndex);
            } else {
                proxyState.f().a(columnInfo.pointEventCategoryIndex, value);
            }
        }

    }

    /**
     * Nullable Integer setter: null takes C or k, and a value is written as intValue() through B
     * or g.
     */
    @Override
    public void setPointsCredited(Integer value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.pointsCreditedIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.pointsCreditedIndex, row.K(), value.intValue(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.pointsCreditedIndex);
            } else {
                proxyState.f().g(columnInfo.pointsCreditedIndex, value.intValue());
            }
        }

    }

    /**
     * Built on first use from the row's OsList at offersIndex and then kept in offersList. Later
     * calls skip the row lookup but still call proxyState.e().f().
     */
    @Override
    public RealmList<TransactionOffer> getOffers() {
        proxyState.e().f();
        if (offersList != null) {
            return offersList;
        } else {
            OsList osList = proxyState.f().z(columnInfo.offersIndex);
            offersList = new RealmList<TransactionOffer>(TransactionOffer.class, osList, proxyState.e());
            return offersList;
        }
    }

    /**
     * Boolean setters use x on the table path and u on the row path, and have no null case.
     */
    @Override
    public void setPointsInquiryAllowed(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            row.b().x(columnInfo.pointsInquiryAllowedIndex, row.K(), value, true);

        } else {
            proxyState.e().f();
            proxyState.f().u(columnInfo.pointsInquiryAllowedIndex, value);
        }

    }

    /**
     * Nullable Integer setter for pointsRedeemedIndex. The getter returns null after a null write
     * here.
     */
    @Override
    public void setPointsRedeemed(Integer value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.pointsRedeemedIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.pointsRedeemedIndex, row.K(), value.intValue(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.pointsRedeemedIndex);
            } else {
                proxyState.f().g(columnInfo.pointsRedeemedIndex, value.intValue());
            }
        }

    }

    /**
     * Reads null when h reports the column empty; otherwise it returns the value of y narrowed to
     * int.
     */
    @Override
    public Integer getPointsRefunded() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.pointsRefundedIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.pointsRefundedIndex);
    }

    /**
     * Nullable Integer setter for pointsRefundedIndex, with the same C/k and B/g split as the
     * other Integer setters.
     */
    @Override
    public void setPointsRefunded(Integer value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.pointsRefundedIndex, row.K(), true);
            } else {
                row.b().B(columnInfo.pointsRefundedIndex, row.K(), value.intValue(), true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.pointsRefundedIndex);
            } else {
                proxyState.f().g(columnInfo.pointsRefundedIndex, value.intValue());
            }
        }

    }

    /**
     * Nullable string setter; null clears redemptionTypeIndex through C or k.
     */
    @Override
    public void setRedemptionType(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.redemptionTypeIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.redemptionTypeIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.redemptionTypeIndex);
            } else {
                proxyState.f().a(columnInfo.redemptionTypeIndex, value);
            }
        }

    }

    /**
     * Primitive boolean: written with x or u and never cleared.
     */
    @Override
    public void setShowIdentityInfo(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            row.b().x(columnInfo.showIdentityInfoIndex, row.K(), value, true);

        } else {
            proxyState.e().f();
            proxyState.f().u(columnInfo.showIdentityInfoIndex, value);
        }

    }

    /**
     * The result of x is cast to boolean; the column is declared with the final flag set to true
     * in the schema.
     */
    @Override
    public boolean isShowIdentityInfo() {
        proxyState.e().f();
        return (boolean) proxyState.f().x(columnInfo.showIdentityInfoIndex);
    }

    /**
     * Nullable string setter; null clears storeBannerIndex through C or k.
     */
    @Override
    public void setStoreBanner(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.storeBannerIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.storeBannerIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.storeBannerIndex);
            } else {
                proxyState.f().a(columnInfo.storeBannerIndex, value);
            }
        }

    }

    /**
     * Nullable string setter; null clears storeBannerIdIndex through C or k.
     */
    @Override
    public void setStoreBannerId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.storeBannerIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.storeBannerIdIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.storeBannerIdIndex);
            } else {
                proxyState.f().a(columnInfo.storeBannerIdIndex, value);
            }
        }

    }

    /**
     * Nullable string setter; null clears storeIdIndex through C or k.
     */
    @Override
    public void setStoreId(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                row.b().C(columnInfo.storeIdIndex, row.K(), true);
            } else {
                row.b().D(columnInfo.storeIdIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().k(columnInfo.storeIdIndex);
            } else {
                proxyState.f().a(columnInfo.storeIdIndex, value);
            }
        }

    }

    /**
     * When RealmObject.u7(this) is false, the text is "Invalid object" and no column is read.
     * Otherwise each field appears as {name:value}, separated by commas. Nullable values print as
     * null, offers shows only its count, for example {offers:RealmList<TransactionOfferDao>[2]},
     * and the two links show only their stored class name or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        return new StringBuilder("PointEventDao = proxy[").append("{id:").append(getId()).append("}").append(",")
                .append("{type:").append(getType()).append("}").append(",").append("{name:")
                .append(getName() != null ? getName() : "null").append("}").append(",").append("{date:").append(getDate()).append("}")
                .append(",").append("{dollarTotal:").append(getDollarTotal() != null ? (Object) getDollarTotal() : "null").append("}")
                .append(",").append("{dollarSavingsTotal:").append(getDollarSavingsTotal() != null ? (Object) getDollarSavingsTotal() : "null").append("}")
                .append(",").append("{dollarValuePointsRedeemed:").append(getDollarValuePointsRedeemed()).append("}").append(",")
                .append("{identityNickname:").append(getIdentityNickname() != null ? getIdentityNickname() : "null").append("}").append(",")
                .append("{identityIdentifier:").append(getIdentityIdentifier() != null ? getIdentityIdentifier() : "null").append("}").append(",")
                .append("{identityType:").append(getIdentityType() != null ? getIdentityType() : "null").append("}").append(",")
                .append("{pointsCredited:").append(getPointsCredited() != null ? (Object) getPointsCredited() : "null").append("}").append(",")
                .append("{pointsRedeemed:").append(getPointsRedeemed() != null ? (Object) getPointsRedeemed() : "null").append("}").append(",")
                .append("{pointsRefunded:").append(getPointsRefunded() != null ? (Object) getPointsRefunded() : "null").append("}").append(",")
                .append("{storeId:").append(getStoreId() != null ? getStoreId() : "null").append("}").append(",")
                .append("{storeBannerId:").append(getStoreBannerId() != null ? getStoreBannerId() : "null").append("}").append(",")
                .append("{storeBanner:").append(getStoreBanner() != null ? getStoreBanner() : "null").append("}").append(",")
                .append("{bullseyeBannerId:").append(getBullseyeBannerId() != null ? getBullseyeBannerId() : "null").append("}").append(",")
                .append("{memberId:").append(getMemberId()).append("}").append(",").append("{offers:")
                .append("RealmList<TransactionOfferDao>[").append(getOffers().size()).append("]").append("}").append(",")
                .append("{pointEventCategory:").append(getPointEventCategory() != null ? getPointEventCategory() : "null").append("}").append(",")
                .append("{redemptionType:").append(getRedemptionType() != null ? getRedemptionType() : "null").append("}").append(",")
                .append("{pointsInquiryAllowed:").append(isPointsInquiryAllowed()).append("}").append(",").append("{showIdentityInfo:")
                .append(isShowIdentityInfo()).append("}").append(",").append("{title:").append(getTitle()).append("}").append(",")
                .append("{conversionDetails:").append(getConversionDetails() != null ? "ConversionDetailsDao" : "null").append("}")
                .append(",").append("{cacheProperties:").append(readCacheProperties() != null ? "CacheProperties" : "null").append("}")
                .append("]").toString();
    }

    /**
     * title is non-nullable, so null throws on both paths, subject to the early return when c() is
     * false in the h() path.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.f();

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            } else {
                row.b().D(columnInfo.titleIndex, row.K(), value, true);
            }

        } else {
            proxyState.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            } else {
                proxyState.f().a(columnInfo.titleIndex, value);
            }
        }

    }

    /**
     * type is non-nullable, so null throws on both paths, subject to the early return when c() is
     * false in the h() path.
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
     * Returns null when h reports the column empty, so an unset dollarSavingsTotal is never shown
     * as 0.
     */
    @Override
    public Integer getDollarSavingsTotal() {
        proxyState.e().f();
        if (proxyState.f().h(columnInfo.dollarSavingsTotalIndex)) {
            return null;
        }
        return (int) proxyState.f().y(columnInfo.dollarSavingsTotalIndex);
    }

    @Override
    public boolean isPointsInquiryAllowed() {
        proxyState.e().f();
        return (boolean) proxyState.f().x(columnInfo.pointsInquiryAllowedIndex);
    }

    @Override
    public String getStoreBanner() {
        proxyState.e().f();
        return proxyState.f().G(columnInfo.storeBannerIndex);
    }

    /**
     * Returns immediately when proxyState is already set, so only the first call takes effect.
     * Otherwise it reads columnInfo from the context's c() and builds a ProxyState for this
     * object, passing it context.e(), f(), b() and d() in that order. It must run while that
     * context still holds the values placed by createFromRow's g call.
     */
    @Override
    public void z5() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        this.columnInfo = (PointEventDaoColumnInfo) context.c();
        this.proxyState = new ProxyState<PointEventRealm>(this);
        proxyState.o(context.e());
        proxyState.p(context.f());
        proxyState.l(context.b());
        proxyState.n(context.d());
    }

    /**
     * Holds one column key per stored property, read from the live schema; the copy method b keeps
     * two instances in step. Adding a property requires a field here, a line in the constructor, a
     * line in b, a line in buildExpectedSchemaInfo, and raising 26 in both super(26) and the
     * schema builder.
     */
    static final class PointEventDaoColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long nameIndex;
        long dateIndex;
        long dollarTotalIndex;
        long dollarSavingsTotalIndex;
        long dollarValuePointsRedeemedIndex;
        long identityNicknameIndex;
        long identityIdentifierIndex;
        long identityTypeIndex;
        long pointsCreditedIndex;
        long pointsRedeemedIndex;
        long pointsRefundedIndex;
        long storeIdIndex;
        long storeBannerIdIndex;
        long storeBannerIndex;
        long bullseyeBannerIdIndex;
        long memberIdIndex;
        long offersIndex;
        long pointEventCategoryIndex;
        long redemptionTypeIndex;
        long pointsInquiryAllowedIndex;
        long showIdentityInfoIndex;
        long titleIndex;
        long conversionDetailsIndex;
        long cachePropertiesIndex;

        /**
         * super(26) matches the 26 property lines. Each key is read from the PointEventDao entry
         * of schemaInfo, passing the same name twice because the Java name and stored name are
         * identical here.
         */
        PointEventDaoColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PointEventDao");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
            this.dollarTotalIndex = this.a("dollarTotal", "dollarTotal", objectSchemaInfo);
            this.dollarSavingsTotalIndex = this.a("dollarSavingsTotal", "dollarSavingsTotal", objectSchemaInfo);
            this.dollarValuePointsRedeemedIndex = this.a("dollarValuePointsRedeemed", "dollarValuePointsRedeemed", objectSchemaInfo);
            this.identityNicknameIndex = this.a("identityNickname", "identityNickname", objectSchemaInfo);
            this.identityIdentifierIndex = this.a("identityIdentifier", "identityIdentifier", objectSchemaInfo);
            this.identityTypeIndex = this.a("identityType", "identityType", objectSchemaInfo);
            this.pointsCreditedIndex = this.a("pointsCredited", "pointsCredited", objectSchemaInfo);
            this.pointsRedeemedIndex = this.a("pointsRedeemed", "pointsRedeemed", objectSchemaInfo);
            this.pointsRefundedIndex = this.a("pointsRefunded", "pointsRefunded", objectSchemaInfo);
            this.storeIdIndex = this.a("storeId", "storeId", objectSchemaInfo);
            this.storeBannerIdIndex = this.a("storeBannerId", "storeBannerId", objectSchemaInfo);
            this.storeBannerIndex = this.a("storeBanner", "storeBanner", objectSchemaInfo);
            this.bullseyeBannerIdIndex = this.a("bullseyeBannerId", "bullseyeBannerId", objectSchemaInfo);
            this.memberIdIndex = this.a("memberId", "memberId", objectSchemaInfo);
            this.offersIndex = this.a("offers", "offers", objectSchemaInfo);
            this.pointEventCategoryIndex = this.a("pointEventCategory", "pointEventCategory", objectSchemaInfo);
            this.redemptionTypeIndex = this.a("redemptionType", "redemptionType", objectSchemaInfo);
            this.pointsInquiryAllowedIndex = this.a("pointsInquiryAllowed", "pointsInquiryAllowed", objectSchemaInfo);
            this.showIdentityInfoIndex = this.a("showIdentityInfo", "showIdentityInfo", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.conversionDetailsIndex = this.a("conversionDetails", "conversionDetails", objectSchemaInfo);
            this.cachePropertiesIndex = this.a("cacheProperties", "cacheProperties", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst. Both arguments are cast to
         * PointEventDaoColumnInfo, so passing any other ColumnInfo type throws ClassCastException.
         * A key field that this method leaves out keeps its previous value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            PointEventDaoColumnInfo srcInfo = (PointEventDaoColumnInfo) src;
            PointEventDaoColumnInfo dstInfo = (PointEventDaoColumnInfo) dst;

            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.dollarTotalIndex = srcInfo.dollarTotalIndex;
            dstInfo.dollarSavingsTotalIndex = srcInfo.dollarSavingsTotalIndex;
            dstInfo.dollarValuePointsRedeemedIndex = srcInfo.dollarValuePointsRedeemedIndex;
            dstInfo.identityNicknameIndex = srcInfo.identityNicknameIndex;
            dstInfo.identityIdentifierIndex = srcInfo.identityIdentifierIndex;
            dstInfo.identityTypeIndex = srcInfo.identityTypeIndex;
            dstInfo.pointsCreditedIndex = srcInfo.pointsCreditedIndex;
            dstInfo.pointsRedeemedIndex = srcInfo.pointsRedeemedIndex;
            dstInfo.pointsRefundedIndex = srcInfo.pointsRefundedIndex;
            dstInfo.storeIdIndex = srcInfo.storeIdIndex;
            dstInfo.storeBannerIdIndex = srcInfo.storeBannerIdIndex;
            dstInfo.storeBannerIndex = srcInfo.storeBannerIndex;
            dstInfo.bullseyeBannerIdIndex = srcInfo.bullseyeBannerIdIndex;
            dstInfo.memberIdIndex = srcInfo.memberIdIndex;
            dstInfo.offersIndex = srcInfo.offersIndex;
            dstInfo.pointEventCategoryIndex = srcInfo.pointEventCategoryIndex;
            dstInfo.redemptionTypeIndex = srcInfo.redemptionTypeIndex;
            dstInfo.pointsInquiryAllowedIndex = srcInfo.pointsInquiryAllowedIndex;
            dstInfo.showIdentityInfoIndex = srcInfo.showIdentityInfoIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.conversionDetailsIndex = srcInfo.conversionDetailsIndex;
            dstInfo.cachePropertiesIndex = srcInfo.cachePropertiesIndex;
        }
    }
}
