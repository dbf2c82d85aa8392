/*
 * Maps PcoiAccount objects onto a Realm table keyed by a string id with six link-list columns, and
 * serves as the RealmObjectProxy whose getters and setters read and write those columns. L7
 * chooses between a fresh copy (K7) and an update of the row found by id (S7), and both pass list
 * elements to the element types' own static methods. P7 and Q7 write objects straight to rows and
 * record row keys instead of building proxies. All of these share one identity map, the cache, so
 * list elements already handled are reused rather than written again. Instance methods go through
 * the ProxyState in b and the column keys in a, which z5 fills from the same context object that
 * R7 and L7 call g(...) on just before constructing a proxy.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.model.pcoi.account.AccountInfo;
import com.allelin.pcoptimum.android.app.model.pcoi.account.EntitlementInfo;
import com.allelin.pcoptimum.android.app.model.pcoi.account.PaymentMethodInfo;
import com.allelin.pcoptimum.android.app.model.pcoi.account.PcoiAccount;
import com.allelin.pcoptimum.android.app.model.pcoi.account.ProductInfo;
import com.allelin.pcoptimum.android.app.model.pcoi.account.ReferCodeInfo;
import com.allelin.pcoptimum.android.app.model.pcoi.account.SubscriptionInfo;

import io.realm.exceptions.RealmException;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a managed row can be handed out wherever a PcoiAccount is expected;
 * every overridden accessor works on the row behind b rather than on inherited fields.
 */
public class fa_2 extends PcoiAccount implements RealmObjectProxy {
    /**
     * Built once when the class loads and returned by O7, so every caller sees the same schema
     * description with its seven properties.
     */
    private static final OsObjectSchemaInfo i = N7();
    /**
     * Column keys for this object's table, taken from the context in z5; every accessor reads a
     * column through one of its fields.
     */
    private a_2 a;
    /**
     * Cached wrapper for the accountInfo column (a.f), created on the first getAccountInfo call
     * and returned unchanged afterwards.
     */
    private RealmList<AccountInfo> c;
    /**
     * Cached wrapper for the entitlementInfo column (a.k); note the letters of these list fields
     * do not follow the column order in a_2.
     */
    private RealmList<EntitlementInfo> h;
    /**
     * Cached wrapper for the paymentMethodInfo column (a.g).
     */
    private RealmList<PaymentMethodInfo> d;
    /**
     * Cached wrapper for the productInfo column (a.h).
     */
    private RealmList<ProductInfo> e;
    /**
     * Proxy state holding the realm and row; z5 creates it only when it is still null, and every
     * instance method dereferences it.
     */
    private ProxyState<PcoiAccount> b;
    /**
     * Cached wrapper for the referCodeInfo column (a.j).
     */
    private RealmList<ReferCodeInfo> g;
    /**
     * Cached wrapper for the subscriptionInfo column (a.i).
     */
    private RealmList<SubscriptionInfo> f;

    /**
     * Holds one long per property: e is id, f accountInfo, g paymentMethodInfo, h productInfo, i
     * subscriptionInfo, j referCodeInfo and k entitlementInfo. Every write path in this class
     * picks columns through these fields, so their meaning must stay aligned with the constructor
     * below.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo createdOsSchemaInfo) {
            // The 7 passed up matches the seven a(...) calls below; adding a property means
            // raising this count as well.
            super(7);
            // The schema is looked up by the same "PcoiAccount" name that N7 registers, so
            // renaming one without the other breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = createdOsSchemaInfo.b("PcoiAccount");
            // Each property name is passed twice, once as the Java name and once as the stored
            // name; here they are identical for all seven.
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("accountInfo", "accountInfo", objectSchemaInfo);
            this.g = a("paymentMethodInfo", "paymentMethodInfo", objectSchemaInfo);
            this.h = a("productInfo", "productInfo", objectSchemaInfo);
            this.i = a("subscriptionInfo", "subscriptionInfo", objectSchemaInfo);
            this.j = a("referCodeInfo", "referCodeInfo", objectSchemaInfo);
            this.k = a("entitlementInfo", "entitlementInfo", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from one instance to another. Any field added to a_2 must also be
         * copied here, or a copied column info would keep a stale key for it.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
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
     * Dereferences b immediately, so b must already hold a ProxyState when this constructor body
     * runs; nothing in this body sets it.
     */
    fa_2() {
        this.b.m();
    }

    /**
     * Creates a brand-new row for newObject and copies its id and six lists into it. Returns the
     * cached proxy instead if newObject was already copied in this call tree. The update flag is
     * not used for this row itself; it is only forwarded to the nested element calls.
     */
    public static PcoiAccount K7(Realm realm, a_2 columnInfo, PcoiAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps input objects to their managed copies, so an object met twice is copied
        // once and both references point to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PcoiAccount) cachedRealmObject;
        }
        Table table = realm.X0(PcoiAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in through the builder before the row exists, so the row is created with its
        // primary key already set.
        builder.a1(columnInfo.e, newObject.getId());
        // The Row returned by builder.c1() is wrapped into a proxy by R7, which is what the list
        // getters below work on.
        fa_2 realmObjectCopy = R7(realm, builder.c1());
        // Registered before any list is copied, so nested calls that receive this cache can
        // already find the new account.
        cache.put(newObject, realmObjectCopy);
        RealmList<AccountInfo> accountInfoList = newObject.getAccountInfo();
        // A null list leaves the new row's list as it was created; an empty list only runs the
        // clear below.
        if (accountInfoList != null) {
            RealmList<AccountInfo> accountInfoRealmList = realmObjectCopy.getAccountInfo();
            // Cleared first so the copy ends up with exactly the source elements, in source order.
            accountInfoRealmList.clear();
            for (int i = 0; i < accountInfoList.size(); i++) {
                AccountInfo accountInfoItem = accountInfoList.get(i);
                // A cache hit means this element was already copied earlier, perhaps through
                // another list, and its existing copy is linked again.
                AccountInfo cacheItem = (AccountInfo) cache.get(accountInfoItem);
                if (cacheItem != null) {
                    accountInfoRealmList.add(cacheItem);
                } else {
                    // A miss hands the element, the same cache and flags, and the caller's update
                    // flag to the AccountInfo handler, whose result is appended.
                    accountInfoRealmList.add(v9_2.Q7(realm, (v9_2.a_2) realm.W().e(AccountInfo.class), accountInfoItem, update, cache, flags));
                }
            }
        }
        // Same pattern for paymentMethodInfo, using column key g through the getter on the copy.
        RealmList<PaymentMethodInfo> paymentMethodInfoList = newObject.getPaymentMethodInfo();
        if (paymentMethodInfoList != null) {
            RealmList<PaymentMethodInfo> paymentMethodInfoRealmList = realmObjectCopy.getPaymentMethodInfo();
            paymentMethodInfoRealmList.clear();
            for (int i = 0; i < paymentMethodInfoList.size(); i++) {
                PaymentMethodInfo paymentMethodInfoItem = paymentMethodInfoList.get(i);
                PaymentMethodInfo cacheItem = (PaymentMethodInfo) cache.get(paymentMethodInfoItem);
                if (cacheItem != null) {
                    paymentMethodInfoRealmList.add(cacheItem);
                } else {
                    paymentMethodInfoRealmList.add(da_2.I7(realm, (da_2.a_2) realm.W().e(PaymentMethodInfo.class), paymentMethodInfoItem, update, cache, flags));
                }
            }
        }
        // Same pattern for productInfo; misses are handed to ja.W7.
        RealmList<ProductInfo> productInfoList = newObject.getProductInfo();
        if (productInfoList != null) {
            RealmList<ProductInfo> productInfoRealmList = realmObjectCopy.getProductInfo();
            productInfoRealmList.clear();
            for (int i = 0; i < productInfoList.size(); i++) {
                ProductInfo productInfoItem = productInfoList.get(i);
                ProductInfo cacheItem = (ProductInfo) cache.get(productInfoItem);
                if (cacheItem != null) {
                    productInfoRealmList.add(cacheItem);
                } else {
                    productInfoRealmList.add(ja.W7(realm, (ja.a_2) realm.W().e(ProductInfo.class), productInfoItem, update, cache, flags));
                }
            }
        }
        // Same pattern for subscriptionInfo; misses are handed to pa_2.L7.
        RealmList<SubscriptionInfo> subscriptionInfoList = newObject.getSubscriptionInfo();
        if (subscriptionInfoList != null) {
            RealmList<SubscriptionInfo> subscriptionInfoRealmList = realmObjectCopy.getSubscriptionInfo();
            subscriptionInfoRealmList.clear();
            for (int i = 0; i < subscriptionInfoList.size(); i++) {
                SubscriptionInfo subscriptionInfoItem = subscriptionInfoList.get(i);
                SubscriptionInfo cacheItem = (SubscriptionInfo) cache.get(subscriptionInfoItem);
                if (cacheItem != null) {
                    subscriptionInfoRealmList.add(cacheItem);
                } else {
                    subscriptionInfoRealmList.add(pa_2.L7(realm, (pa_2.a_2) realm.W().e(SubscriptionInfo.class), subscriptionInfoItem, update, cache, flags));
                }
            }
        }
        // Same pattern for referCodeInfo; misses are handed to na_2.E7.
        RealmList<ReferCodeInfo> referCodeInfoList = newObject.getReferCodeInfo();
        if (referCodeInfoList != null) {
            RealmList<ReferCodeInfo> referCodeInfoRealmList = realmObjectCopy.getReferCodeInfo();
            referCodeInfoRealmList.clear();
            for (int i = 0; i < referCodeInfoList.size(); i++) {
                ReferCodeInfo referCodeInfoItem = referCodeInfoList.get(i);
                ReferCodeInfo cacheItem = (ReferCodeInfo) cache.get(referCodeInfoItem);
                if (cacheItem != null) {
                    referCodeInfoRealmList.add(cacheItem);
                } else {
                    referCodeInfoRealmList.add(na_2.E7(realm, (na_2.a_2) realm.W().e(ReferCodeInfo.class), referCodeInfoItem, update, cache, flags));
                }
            }
        }
        // Same pattern for entitlementInfo, the last of the six lists.
        RealmList<EntitlementInfo> entitlementInfoList = newObject.getEntitlementInfo();
        if (entitlementInfoList != null) {
            RealmList<EntitlementInfo> entitlementInfoRealmList = realmObjectCopy.getEntitlementInfo();
            entitlementInfoRealmList.clear();
            for (int i = 0; i < entitlementInfoList.size(); i++) {
                EntitlementInfo entitlementInfoItem = entitlementInfoList.get(i);
                EntitlementInfo cacheItem = (EntitlementInfo) cache.get(entitlementInfoItem);
                if (cacheItem != null) {
                    entitlementInfoRealmList.add(cacheItem);
                } else {
                    entitlementInfoRealmList.add(z9_2.B7(realm, (z9_2.a_2) realm.W().e(EntitlementInfo.class), entitlementInfoItem, update, cache, flags));
                }
            }
        }
        // The returned object is the proxy produced by R7, now linked to every copied element.
        return realmObjectCopy;
    }

    /**
     * Entry point for copying one object into realm. An object already managed by a realm at the
     * same path is returned untouched; otherwise update decides whether an existing row with the
     * same id is overwritten (S7) or a new row is made (K7).
     */
    public static PcoiAccount L7(Realm realm, a_2 columnInfo, PcoiAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only proxies that are attached to a realm are checked here; unmanaged model objects
            // fall through to the copy logic.
            if (!RealmObject.q7(object) && realmObjectProxy.f3().e() != null) {
                BaseRealm baseRealm = realmObjectProxy.f3().e();
                // A proxy whose realm has a different e value than the target is refused with an
                // IllegalArgumentException rather than copied.
                if (baseRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // Checked after the managed shortcut, so a cached copy is returned only for objects that
        // actually need copying.
        RealmModel realmModel = (RealmObjectProxy) cache.get(object);
        if (realmModel != null) {
            return (PcoiAccount) realmModel;
        }
        fa_2 realmObject = null;
        // An existing row with the same primary key is updated; otherwise a new copy is made.
        if (update) {
            Table table = realm.X0(PcoiAccount.class);
            // Looks up the row whose id column (a_2.e) holds object's id; -1 means no such row.
            long pkColumnIndex = table.d(columnInfo.e, object.getId());
            if (pkColumnIndex != -1) {
                try {
                    // The context receives the realm, the found row and the column info so that
                    // the proxy built next can pick them up.
                    objectContext.g(realm, table.r(pkColumnIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new fa_2();
                    // Cached before S7 runs, so nested elements that lead back to this object
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                    // a() is called on the context after construction on the success path and
                    // again in the catch before rethrowing, so the context is released however the
                    // construction ends.
                    objectContext.a();
                } catch (Throwable th) {
                    objectContext.a();
                    throw th;
                }
            } else {
                // With no row for this id the call falls back to a fresh copy, and the false flag
                // is what K7 then forwards to every nested element call.
                update = false;
            }
        }
        // Example: update true and id "X" already stored leads to S7 overwriting that row; update
        // true and "X" absent, or update false, leads to K7 creating one.
        return update ? S7(realm, columnInfo, realmObject, object, cache, flags) : K7(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column keys from a schema; a_2 reads them by property name, so it works for any
     * schema holding a "PcoiAccount" class.
     */
    public static a_2 M7(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Describes the stored class: a string id column plus six list columns, each naming the class
     * its elements belong to.
     */
    private static OsObjectSchemaInfo N7() {
        // The 7 is the number of properties registered below, matching the count passed to
        // ColumnInfo in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PcoiAccount", false, 7, 0);
        // The id is the only non-list property and the column that P7, Q7 and L7 search when
        // matching rows by id.
        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        // Each list column records the target class name, which must match the class names those
        // element types register for themselves.
        builder.a("", "accountInfo", RealmFieldType.LIST, "AccountInfo");
        builder.a("", "paymentMethodInfo", RealmFieldType.LIST, "PaymentMethodInfo");
        builder.a("", "productInfo", RealmFieldType.LIST, "ProductInfo");
        builder.a("", "subscriptionInfo", RealmFieldType.LIST, "SubscriptionInfo");
        builder.a("", "referCodeInfo", RealmFieldType.LIST, "ReferCodeInfo");
        builder.a("", "entitlementInfo", RealmFieldType.LIST, "EntitlementInfo");
        return builder.d();
    }

    /**
     * Returns the instance built at class load instead of calling N7 again.
     */
    public static OsObjectSchemaInfo O7() {
        return i;
    }

    /**
     * Writes one object straight into its row and returns that row's key, without building a
     * proxy. The row is matched by id, so an existing account is overwritten rather than
     * duplicated.
     */
    public static long P7(Realm realm, PcoiAccount object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed at this realm's path is not written at all; its own row
            // key is returned and its lists are left as they are.
            if (!RealmObject.q7(object) && realmObjectProxy.f3().e() != null && realmObjectProxy.f3().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.f3().f().K();
            }
        }
        Table table = realm.X0(PcoiAccount.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema rather than being built here, so they match the
        // table the realm actually holds.
        a_2 columnInfo = (a_2) realm.W().e(PcoiAccount.class);
        long pkColumnKey = columnInfo.e;
        String realmGet$id = object.getId();
        long rowKey = -1;
        // A null id skips the search, so rowKey stays -1 and a new row is created with a null
        // primary key.
        if (realmGet$id != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$id);
        }
        // Reached both for a null id and for an id with no matching row; otherwise the found row
        // is reused.
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$id);
        }
        long objKey = rowKey;
        // Cached before the lists are written, so elements that are written later and lead back
        // here get this key.
        cache.put(object, Long.valueOf(objKey));
        // Lists of equal size are overwritten in place; otherwise they are cleared and refilled.
        OsList accountInfoOsList = new OsList(table.r(objKey), columnInfo.f);
        RealmList<AccountInfo> accountInfoList = object.getAccountInfo();
        // The source size() is compared with the stored list's X(); a null source always takes the
        // first branch.
        if (accountInfoList == null || accountInfoList.size() != accountInfoOsList.X()) {
            accountInfoOsList.J();
            // After the J() call a null source adds nothing, so a null list and an empty list end
            // up the same here.
            if (accountInfoList != null) {
                Iterator it = accountInfoList.iterator();
                while (it.hasNext()) {
                    AccountInfo accountInfoItem = (AccountInfo) it.next();
                    // Each element's key comes from the cache first, so an element written earlier
                    // in this call, even through another list, is not written twice.
                    Long cacheItemIndex = cache.get(accountInfoItem);
                    if (cacheItemIndex == null) {
                        // On a miss the AccountInfo handler writes the element and returns its row
                        // key, which is then appended.
                        cacheItemIndex = v9_2.U7(realm, accountInfoItem, cache);
                    }
                    accountInfoOsList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            // Example: three source items against an X() of 3 run U(0..2) with the three keys; an
            // X() of 2 would instead take the first branch and append three keys after J().
            int objectCount = accountInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                AccountInfo accountInfoItem = accountInfoList.get(i);
                Long cacheItemIndex = cache.get(accountInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = v9_2.U7(realm, accountInfoItem, cache);
                }
                accountInfoOsList.U(i, cacheItemIndex.longValue());
            }
        }
        // Same two-branch write for paymentMethodInfo (column g); misses are written by da_2.M7.
        OsList paymentMethodInfoOsList = new OsList(table.r(objKey), columnInfo.g);
        RealmList<PaymentMethodInfo> paymentMethodInfoList = object.getPaymentMethodInfo();
        if (paymentMethodInfoList == null || paymentMethodInfoList.size() != paymentMethodInfoOsList.X()) {
            paymentMethodInfoOsList.J();
            if (paymentMethodInfoList != null) {
                Iterator it = paymentMethodInfoList.iterator();
                while (it.hasNext()) {
                    PaymentMethodInfo paymentMethodInfoItem = (PaymentMethodInfo) it.next();
                    Long cacheItemIndex = cache.get(paymentMethodInfoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = da_2.M7(realm, paymentMethodInfoItem, cache);
                    }
                    paymentMethodInfoOsList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            int objectCount = paymentMethodInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                PaymentMethodInfo paymentMethodInfoItem = paymentMethodInfoList.get(i);
                Long cacheItemIndex = cache.get(paymentMethodInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = da_2.M7(realm, paymentMethodInfoItem, cache);
                }
                paymentMethodInfoOsList.U(i, cacheItemIndex.longValue());
            }
        }
        // Same two-branch write for productInfo (column h); misses are written by ja.a8.
        OsList productInfoOsList = new OsList(table.r(objKey), columnInfo.h);
        RealmList<ProductInfo> productInfoList = object.getProductInfo();
        if (productInfoList == null || productInfoList.size() != productInfoOsList.X()) {
            productInfoOsList.J();
            if (productInfoList != null) {
                Iterator it = productInfoList.iterator();
                while (it.hasNext()) {
                    ProductInfo productInfoItem = (ProductInfo) it.next();
                    Long cacheItemIndex = cache.get(productInfoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ja.a8(realm, productInfoItem, cache);
                    }
                    productInfoOsList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            int objectCount = productInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                ProductInfo productInfoItem = productInfoList.get(i);
                Long cacheItemIndex = cache.get(productInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ja.a8(realm, productInfoItem, cache);
                }
                productInfoOsList.U(i, cacheItemIndex.longValue());
            }
        }
        // Same two-branch write for subscriptionInfo (column i); misses are written by pa_2.P7.
        OsList subscriptionInfoOsList = new OsList(table.r(objKey), columnInfo.i);
        RealmList<SubscriptionInfo> subscriptionInfoList = object.getSubscriptionInfo();
        if (subscriptionInfoList == null || subscriptionInfoList.size() != subscriptionInfoOsList.X()) {
            subscriptionInfoOsList.J();
            if (subscriptionInfoList != null) {
                Iterator it = subscriptionInfoList.iterator();
                while (it.hasNext()) {
                    SubscriptionInfo subscriptionInfoItem = (SubscriptionInfo) it.next();
                    Long cacheItemIndex = cache.get(subscriptionInfoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = pa_2.P7(realm, subscriptionInfoItem, cache);
                    }
                    subscriptionInfoOsList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            int objectCount = subscriptionInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                SubscriptionInfo subscriptionInfoItem = subscriptionInfoList.get(i);
                Long cacheItemIndex = cache.get(subscriptionInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = pa_2.P7(realm, subscriptionInfoItem, cache);
                }
                subscriptionInfoOsList.U(i, cacheItemIndex.longValue());
            }
        }
        // Same two-branch write for referCodeInfo (column j); misses are written by na_2.I7.
        OsList referCodeInfoOsList = new OsList(table.r(objKey), columnInfo.j);
        RealmList<ReferCodeInfo> referCodeInfoList = object.getReferCodeInfo();
        if (referCodeInfoList == null || referCodeInfoList.size() != referCodeInfoOsList.X()) {
            referCodeInfoOsList.J();
            if (referCodeInfoList != null) {
                Iterator it = referCodeInfoList.iterator();
                while (it.hasNext()) {
                    ReferCodeInfo referCodeInfoItem = (ReferCodeInfo) it.next();
                    Long cacheItemIndex = cache.get(referCodeInfoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = na_2.I7(realm, referCodeInfoItem, cache);
                    }
                    referCodeInfoOsList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            int objectCount = referCodeInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                ReferCodeInfo referCodeInfoItem = referCodeInfoList.get(i);
                Long cacheItemIndex = cache.get(referCodeInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = na_2.I7(realm, referCodeInfoItem, cache);
                }
                referCodeInfoOsList.U(i, cacheItemIndex.longValue());
            }
        }
        // Same two-branch write for entitlementInfo (column k); misses are written by z9_2.F7.
        OsList entitlementInfoOsList = new OsList(table.r(objKey), columnInfo.k);
        RealmList<EntitlementInfo> entitlementInfoList = object.getEntitlementInfo();
        if (entitlementInfoList == null || entitlementInfoList.size() != entitlementInfoOsList.X()) {
            entitlementInfoOsList.J();
            if (entitlementInfoList != null) {
                Iterator it = entitlementInfoList.iterator();
                while (it.hasNext()) {
                    EntitlementInfo entitlementInfoItem = (EntitlementInfo) it.next();
                    Long cacheItemIndex = cache.get(entitlementInfoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = z9_2.F7(realm, entitlementInfoItem, cache);
                    }
                    entitlementInfoOsList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            int objectCount = entitlementInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                EntitlementInfo entitlementInfoItem = entitlementInfoList.get(i);
                Long cacheItemIndex = cache.get(entitlementInfoItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = z9_2.F7(realm, entitlementInfoItem, cache);
                }
                entitlementInfoOsList.U(i, cacheItemIndex.longValue());
            }
        }
        // The key is the same one cached above, so a caller can also read it from the cache.
        return objKey;
    }

    /**
     * Batch form of P7 that returns nothing and records each object's row key in the cache
     * instead.
     */
    public static void Q7(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column keys are fetched once and reused for every object in the
        // iterator.
        Table table = realm.X0(PcoiAccount.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(PcoiAccount.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            PcoiAccount object = (PcoiAccount) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator, or was written as an element earlier, is written once.
            if (!cache.containsKey(object)) {
                // The write path is taken unless the object is a proxy that passes q7, has a
                // realm, and sits at this realm's path; exactly those proxies take the else branch
                // below.
                if (!(object instanceof RealmObjectProxy) || RealmObject.q7(object) || ((RealmObjectProxy) object).f3().e() == null || !((RealmObjectProxy) object).f3().e().getPath().equals(realm.getPath())) {
                    // From here the row lookup, creation and the six list writes follow P7 step
                    // for step.
                    String realmGet$id = object.getId();
                    long rowKey = -1;
                    if (realmGet$id != null) {
                        rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$id);
                    }
                    if (rowKey == -1) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$id);
                    }
                    long objKey = rowKey;
                    cache.put(object, Long.valueOf(objKey));
                    // accountInfo first (column f); the order of the six columns matches P7.
                    OsList accountInfoOsList = new OsList(table.r(objKey), columnInfo.f);
                    RealmList<AccountInfo> accountInfoList = object.getAccountInfo();
                    if (accountInfoList == null || accountInfoList.size() != accountInfoOsList.X()) {
                        accountInfoOsList.J();
                        if (accountInfoList != null) {
                            Iterator it = accountInfoList.iterator();
                            while (it.hasNext()) {
                                AccountInfo accountInfoItem = (AccountInfo) it.next();
                                Long cacheItemIndex = cache.get(accountInfoItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = v9_2.U7(realm, accountInfoItem, cache);
                                }
                                accountInfoOsList.k(cacheItemIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = accountInfoList.size();
                        for (int i = 0; i < objectCount; i++) {
                            AccountInfo accountInfoItem = accountInfoList.get(i);
                            Long cacheItemIndex = cache.get(accountInfoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = v9_2.U7(realm, accountInfoItem, cache);
                            }
                            accountInfoOsList.U(i, cacheItemIndex.longValue());
                        }
                    }
                    // paymentMethodInfo, column g.
                    OsList paymentMethodInfoOsList = new OsList(table.r(objKey), columnInfo.g);
                    RealmList<PaymentMethodInfo> paymentMethodInfoList = object.getPaymentMethodInfo();
                    if (paymentMethodInfoList == null || paymentMethodInfoList.size() != paymentMethodInfoOsList.X()) {
                        paymentMethodInfoOsList.J();
                        if (paymentMethodInfoList != null) {
                            Iterator it = paymentMethodInfoList.iterator();
                            while (it.hasNext()) {
                                PaymentMethodInfo paymentMethodInfoItem = (PaymentMethodInfo) it.next();
                                Long cacheItemIndex = cache.get(paymentMethodInfoItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = da_2.M7(realm, paymentMethodInfoItem, cache);
                                }
                                paymentMethodInfoOsList.k(cacheItemIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = paymentMethodInfoList.size();
                        for (int i = 0; i < objectCount; i++) {
                            PaymentMethodInfo paymentMethodInfoItem = paymentMethodInfoList.get(i);
                            Long cacheItemIndex = cache.get(paymentMethodInfoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = da_2.M7(realm, paymentMethodInfoItem, cache);
                            }
                            paymentMethodInfoOsList.U(i, cacheItemIndex.longValue());
                        }
                    }
                    // productInfo, column h.
                    OsList productInfoOsList = new OsList(table.r(objKey), columnInfo.h);
                    RealmList<ProductInfo> productInfoList = object.getProductInfo();
                    if (productInfoList == null || productInfoList.size() != productInfoOsList.X()) {
                        productInfoOsList.J();
                        if (productInfoList != null) {
                            Iterator it = productInfoList.iterator();
                            while (it.hasNext()) {
                                ProductInfo productInfoItem = (ProductInfo) it.next();
                                Long cacheItemIndex = cache.get(productInfoItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = ja.a8(realm, productInfoItem, cache);
                                }
                                productInfoOsList.k(cacheItemIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = productInfoList.size();
                        for (int i = 0; i < objectCount; i++) {
                            ProductInfo productInfoItem = productInfoList.get(i);
                            Long cacheItemIndex = cache.get(productInfoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ja.a8(realm, productInfoItem, cache);
                            }
                            productInfoOsList.U(i, cacheItemIndex.longValue());
                        }
                    }
                    // subscriptionInfo, column i.
                    OsList subscriptionInfoOsList = new OsList(table.r(objKey), columnInfo.i);
                    RealmList<SubscriptionInfo> subscriptionInfoList = object.getSubscriptionInfo();
                    if (subscriptionInfoList == null || subscriptionInfoList.size() != subscriptionInfoOsList.X()) {
                        subscriptionInfoOsList.J();
                        if (subscriptionInfoList != null) {
                            Iterator it = subscriptionInfoList.iterator();
                            while (it.hasNext()) {
                                SubscriptionInfo subscriptionInfoItem = (SubscriptionInfo) it.next();
                                Long cacheItemIndex = cache.get(subscriptionInfoItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = pa_2.P7(realm, subscriptionInfoItem, cache);
                                }
                                subscriptionInfoOsList.k(cacheItemIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = subscriptionInfoList.size();
                        for (int i = 0; i < objectCount; i++) {
                            SubscriptionInfo subscriptionInfoItem = subscriptionInfoList.get(i);
                            Long cacheItemIndex = cache.get(subscriptionInfoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = pa_2.P7(realm, subscriptionInfoItem, cache);
                            }
                            subscriptionInfoOsList.U(i, cacheItemIndex.longValue());
                        }
                    }
                    // referCodeInfo, column j.
                    OsList referCodeInfoOsList = new OsList(table.r(objKey), columnInfo.j);
                    RealmList<ReferCodeInfo> referCodeInfoList = object.getReferCodeInfo();
                    if (referCodeInfoList == null || referCodeInfoList.size() != referCodeInfoOsList.X()) {
                        referCodeInfoOsList.J();
                        if (referCodeInfoList != null) {
                            Iterator it = referCodeInfoList.iterator();
                            while (it.hasNext()) {
                                ReferCodeInfo referCodeInfoItem = (ReferCodeInfo) it.next();
                                Long cacheItemIndex = cache.get(referCodeInfoItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = na_2.I7(realm, referCodeInfoItem, cache);
                                }
                                referCodeInfoOsList.k(cacheItemIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = referCodeInfoList.size();
                        for (int i = 0; i < objectCount; i++) {
                            ReferCodeInfo referCodeInfoItem = referCodeInfoList.get(i);
                            Long cacheItemIndex = cache.get(referCodeInfoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = na_2.I7(realm, referCodeInfoItem, cache);
                            }
                            referCodeInfoOsList.U(i, cacheItemIndex.longValue());
                        }
                    }
                    // entitlementInfo, column k, the last list written for this object.
                    OsList entitlementInfoOsList = new OsList(table.r(objKey), columnInfo.k);
                    RealmList<EntitlementInfo> entitlementInfoList = object.getEntitlementInfo();
                    if (entitlementInfoList == null || entitlementInfoList.size() != entitlementInfoOsList.X()) {
                        entitlementInfoOsList.J();
                        if (entitlementInfoList != null) {
                            Iterator it = entitlementInfoList.iterator();
                            while (it.hasNext()) {
                                EntitlementInfo entitlementInfoItem = (EntitlementInfo) it.next();
                                Long cacheItemIndex = cache.get(entitlementInfoItem);
                                if (cacheItemIndex == null) {
                                    cacheItemIndex = z9_2.F7(realm, entitlementInfoItem, cache);
                                }
                                entitlementInfoOsList.k(cacheItemIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = entitlementInfoList.size();
                        for (int i = 0; i < objectCount; i++) {
                            EntitlementInfo entitlementInfoItem = entitlementInfoList.get(i);
                            Long cacheItemIndex = cache.get(entitlementInfoItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = z9_2.F7(realm, entitlementInfoItem, cache);
                            }
                            entitlementInfoOsList.U(i, cacheItemIndex.longValue());
                        }
                    }
                } else {
                    // An object already managed here is not rewritten; only its existing row key
                    // is recorded, so later elements that reach it reuse that key.
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).f3().f().K()));
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by setting the context and constructing an fa_2 while
     * it is set.
     */
    static fa_2 R7(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The column info is taken from the realm's schema for PcoiAccount rather than passed in.
        objectContext.g(realm, row, realm.W().e(PcoiAccount.class), false, Collections.emptyList());
        fa_2 obj = new fa_2();
        // Released right after construction, so the context is set only while the new proxy is
        // being built.
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites an existing row with newObject's values and returns realmObject, the proxy for
     * that row created in L7, not a new object.
     */
    static PcoiAccount S7(Realm realm, a_2 columnInfo, PcoiAccount realmObject, PcoiAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(PcoiAccount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written again with the same value that located the row in L7.
        builder.a1(columnInfo.e, newObject.getId());
        RealmList<AccountInfo> accountInfoList = newObject.getAccountInfo();
        if (accountInfoList != null) {
            // A new list is built and handed to the builder in one go, instead of editing the
            // stored list element by element as K7 does.
            RealmList<AccountInfo> accountInfoManagedCopy = new RealmList<>();
            for (int i = 0; i < accountInfoList.size(); i++) {
                AccountInfo accountInfoItem = accountInfoList.get(i);
                AccountInfo cachedItem = (AccountInfo) cache.get(accountInfoItem);
                if (cachedItem != null) {
                    accountInfoManagedCopy.add(cachedItem);
                } else {
                    // Nested elements are always passed true here, so they too overwrite matching
                    // rows instead of adding new ones.
                    accountInfoManagedCopy.add(v9_2.Q7(realm, (v9_2.a_2) realm.W().e(AccountInfo.class), accountInfoItem, true, cache, flags));
                }
            }
            // The builder receives the finished list for column f.
            builder.Z0(columnInfo.f, accountInfoManagedCopy);
        } else {
            // Unlike K7, a null source list is written as an empty list, so the stored list is
            // emptied rather than left untouched.
            builder.Z0(columnInfo.f, new RealmList());
        }
        RealmList<PaymentMethodInfo> paymentMethodInfoList = newObject.getPaymentMethodInfo();
        if (paymentMethodInfoList != null) {
            RealmList<PaymentMethodInfo> paymentMethodInfoManagedCopy = new RealmList<>();
            for (int i = 0; i < paymentMethodInfoList.size(); i++) {
                PaymentMethodInfo paymentMethodInfoItem = paymentMethodInfoList.get(i);
                PaymentMethodInfo cachedItem = (PaymentMethodInfo) cache.get(paymentMethodInfoItem);
                if (cachedItem != null) {
                    paymentMethodInfoManagedCopy.add(cachedItem);
                } else {
                    paymentMethodInfoManagedCopy.add(da_2.I7(realm, (da_2.a_2) realm.W().e(PaymentMethodInfo.class), paymentMethodInfoItem, true, cache, flags));
                }
            }
            // Same handling for paymentMethodInfo, column g.
            builder.Z0(columnInfo.g, paymentMethodInfoManagedCopy);
        } else {
            builder.Z0(columnInfo.g, new RealmList());
        }
        RealmList<ProductInfo> productInfoList = newObject.getProductInfo();
        if (productInfoList != null) {
            RealmList<ProductInfo> productInfoManagedCopy = new RealmList<>();
            for (int i = 0; i < productInfoList.size(); i++) {
                ProductInfo productInfoItem = productInfoList.get(i);
                ProductInfo cachedItem = (ProductInfo) cache.get(productInfoItem);
                if (cachedItem != null) {
                    productInfoManagedCopy.add(cachedItem);
                } else {
                    productInfoManagedCopy.add(ja.W7(realm, (ja.a_2) realm.W().e(ProductInfo.class), productInfoItem, true, cache, flags));
                }
            }
            // Same handling for productInfo, column h.
            builder.Z0(columnInfo.h, productInfoManagedCopy);
        } else {
            builder.Z0(columnInfo.h, new RealmList());
        }
        RealmList<SubscriptionInfo> subscriptionInfoList = newObject.getSubscriptionInfo();
        if (subscriptionInfoList != null) {
            RealmList<SubscriptionInfo> subscriptionInfoManagedCopy = new RealmList<>();
            for (int i = 0; i < subscriptionInfoList.size(); i++) {
                SubscriptionInfo subscriptionInfoItem = subscriptionInfoList.get(i);
                SubscriptionInfo cachedItem = (SubscriptionInfo) cache.get(subscriptionInfoItem);
                if (cachedItem != null) {
                    subscriptionInfoManagedCopy.add(cachedItem);
                } else {
                    subscriptionInfoManagedCopy.add(pa_2.L7(realm, (pa_2.a_2) realm.W().e(SubscriptionInfo.class), subscriptionInfoItem, true, cache, flags));
                }
            }
            // Same handling for subscriptionInfo, column i.
            builder.Z0(columnInfo.i, subscriptionInfoManagedCopy);
        } else {
            builder.Z0(columnInfo.i, new RealmList());
        }
        RealmList<ReferCodeInfo> referCodeInfoList = newObject.getReferCodeInfo();
        if (referCodeInfoList != null) {
            RealmList<ReferCodeInfo> referCodeInfoManagedCopy = new RealmList<>();
            for (int i = 0; i < referCodeInfoList.size(); i++) {
                ReferCodeInfo referCodeInfoItem = referCodeInfoList.get(i);
                ReferCodeInfo cachedItem = (ReferCodeInfo) cache.get(referCodeInfoItem);
                if (cachedItem != null) {
                    referCodeInfoManagedCopy.add(cachedItem);
                } else {
                    referCodeInfoManagedCopy.add(na_2.E7(realm, (na_2.a_2) realm.W().e(ReferCodeInfo.class), referCodeInfoItem, true, cache, flags));
                }
            }
            // Same handling for referCodeInfo, column j.
            builder.Z0(columnInfo.j, referCodeInfoManagedCopy);
        } else {
            builder.Z0(columnInfo.j, new RealmList());
        }
        RealmList<EntitlementInfo> entitlementInfoList = newObject.getEntitlementInfo();
        if (entitlementInfoList != null) {
            RealmList<EntitlementInfo> entitlementInfoManagedCopy = new RealmList<>();
            for (int i = 0; i < entitlementInfoList.size(); i++) {
                EntitlementInfo entitlementInfoItem = entitlementInfoList.get(i);
                EntitlementInfo cachedItem = (EntitlementInfo) cache.get(entitlementInfoItem);
                if (cachedItem != null) {
                    entitlementInfoManagedCopy.add(cachedItem);
                } else {
                    entitlementInfoManagedCopy.add(z9_2.B7(realm, (z9_2.a_2) realm.W().e(EntitlementInfo.class), entitlementInfoItem, true, cache, flags));
                }
            }
            // Same handling for entitlementInfo, column k.
            builder.Z0(columnInfo.k, entitlementInfoManagedCopy);
        } else {
            builder.Z0(columnInfo.k, new RealmList());
        }
        // All values collected above are applied by this single e1() call on the builder; nothing
        // is stored before it.
        builder.e1();
        return realmObject;
    }

    /**
     * Replaces the stored accountInfo list with realmList. When b.h() is false it writes directly;
     * when true it writes only if b.c() is true and "accountInfo" is not in b.d(), first
     * converting unmanaged elements.
     */
    @Override
    public void setAccountInfo(RealmList<AccountInfo> realmList) {
        int i = 0;
        // The two branches end in the same write code; the true branch adds the checks and the
        // element conversion in front of it.
        if (this.b.h()) {
            // If b.c() is false the method returns without writing anything.
            if (this.b.c()) {
                // A property name listed in b.d() is skipped silently, with no error.
                if (!this.b.d().contains("accountInfo")) {
                    // Conversion runs only when realmList.s() is false; a list for which it is
                    // true is written as given.
                    if (realmList != null && !realmList.s()) {
                        Realm realm = (Realm) this.b.e();
                        RealmList<AccountInfo> accountInfoResults = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            AccountInfo item = (AccountInfo) it.next();
                            // Null elements and elements for which t7 is true are kept as they
                            // are; every other element is replaced by the result of realm.L0.
                            if (item == null || RealmObject.t7(item)) {
                                accountInfoResults.add(item);
                            } else {
                                accountInfoResults.add(realm.L0(item));
                            }
                        }
                        // The converted copy replaces the local reference only, so the caller's
                        // list object is left unmodified.
                        realmList = accountInfoResults;
                    }
                    // Called on the realm before the OsList is fetched, as every accessor in this
                    // class does first.
                    this.b.e().f();
                    OsList accountInfoOsList = this.b.f().z(this.a.f);
                    // Same rule as in P7: a null list or a size() different from X() takes the
                    // J()-then-append path, while matching counts overwrite positions in place.
                    if (realmList == null || realmList.size() != accountInfoOsList.X()) {
                        accountInfoOsList.J();
                        // For a null list, J() is the only change made.
                        if (realmList == null) {
                            return;
                        }
                        int objectCount = realmList.size();
                        while (i < objectCount) {
                            RealmModel linkedObject = realmList.get(i);
                            // Each element goes through b.b(...) before its row key is read with
                            // K().
                            this.b.b(linkedObject);
                            // The element is cast to RealmObjectProxy to read its row key, so by
                            // this point every element must be a proxy or the cast throws
                            // ClassCastException.
                            accountInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                            i++;
                        }
                        return;
                    }
                    // Matching counts keep the list's length and set each position i to the
                    // element's key.
                    int objectCount = realmList.size();
                    while (i < objectCount) {
                        RealmModel linkedObject = realmList.get(i);
                        this.b.b(linkedObject);
                        accountInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // b.h() false: no conversion or property checks, the list is written straight away.
        this.b.e().f();
        OsList accountInfoOsList = this.b.f().z(this.a.f);
        if (realmList == null || realmList.size() != accountInfoOsList.X()) {
            accountInfoOsList.J();
            if (realmList == null) {
                return;
            }
            int objectCount = realmList.size();
            while (i < objectCount) {
                RealmModel linkedObject = realmList.get(i);
                this.b.b(linkedObject);
                accountInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                i++;
            }
            return;
        }
        int objectCount = realmList.size();
        while (i < objectCount) {
            RealmModel linkedObject = realmList.get(i);
            this.b.b(linkedObject);
            accountInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            i++;
        }
    }

    /**
     * Same logic as setAccountInfo, applied to the entitlementInfo column (a.k) and the
     * "entitlementInfo" name.
     */
    @Override
    public void setEntitlementInfo(RealmList<EntitlementInfo> realmList) {
        int i = 0;
        if (this.b.h()) {
            if (this.b.c()) {
                if (!this.b.d().contains("entitlementInfo")) {
                    if (realmList != null && !realmList.s()) {
                        Realm realm = (Realm) this.b.e();
                        RealmList<EntitlementInfo> entitlementInfoResults = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            EntitlementInfo item = (EntitlementInfo) it.next();
                            if (item == null || RealmObject.t7(item)) {
                                entitlementInfoResults.add(item);
                            } else {
                                entitlementInfoResults.add(realm.L0(item));
                            }
                        }
                        realmList = entitlementInfoResults;
                    }
                    this.b.e().f();
                    OsList entitlementInfoOsList = this.b.f().z(this.a.k);
                    if (realmList == null || realmList.size() != entitlementInfoOsList.X()) {
                        entitlementInfoOsList.J();
                        if (realmList == null) {
                            return;
                        }
                        int objectCount = realmList.size();
                        while (i < objectCount) {
                            RealmModel linkedObject = realmList.get(i);
                            this.b.b(linkedObject);
                            entitlementInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                            i++;
                        }
                        return;
                    }
                    int objectCount = realmList.size();
                    while (i < objectCount) {
                        RealmModel linkedObject = realmList.get(i);
                        this.b.b(linkedObject);
                        entitlementInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
        this.b.e().f();
        OsList entitlementInfoOsList = this.b.f().z(this.a.k);
        if (realmList == null || realmList.size() != entitlementInfoOsList.X()) {
            entitlementInfoOsList.J();
            if (realmList == null) {
                return;
            }
            int objectCount = realmList.size();
            while (i < objectCount) {
                RealmModel linkedObject = realmList.get(i);
                this.b.b(linkedObject);
                entitlementInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                i++;
            }
            return;
        }
        int objectCount = realmList.size();
        while (i < objectCount) {
            RealmModel linkedObject = realmList.get(i);
            this.b.b(linkedObject);
            entitlementInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            i++;
        }
    }

    /**
     * Never writes the id: with b.h() false it calls f() and then throws RealmException, and with
     * b.h() true it returns without doing anything.
     */
    @Override
    public void setId(String str) {
        if (!this.b.h()) {
            this.b.e().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same logic as setAccountInfo for paymentMethodInfo, column a.g.
     */
    @Override
    public void setPaymentMethodInfo(RealmList<PaymentMethodInfo> realmList) {
        int i = 0;
        if (this.b.h()) {
            if (this.b.c()) {
                if (!this.b.d().contains("paymentMethodInfo")) {
                    if (realmList != null && !realmList.s()) {
                        Realm realm = (Realm) this.b.e();
                        RealmList<PaymentMethodInfo> paymentMethodInfoResults = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            PaymentMethodInfo item = (PaymentMethodInfo) it.next();
                            if (item == null || RealmObject.t7(item)) {
                                paymentMethodInfoResults.add(item);
                            } else {
                                paymentMethodInfoResults.add(realm.L0(item));
                            }
                        }
                        realmList = paymentMethodInfoResults;
                    }
                    this.b.e().f();
                    OsList paymentMethodInfoOsList = this.b.f().z(this.a.g);
                    if (realmList == null || realmList.size() != paymentMethodInfoOsList.X()) {
                        paymentMethodInfoOsList.J();
                        if (realmList == null) {
                            return;
                        }
                        int objectCount = realmList.size();
                        while (i < objectCount) {
                            RealmModel linkedObject = realmList.get(i);
                            this.b.b(linkedObject);
                            paymentMethodInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                            i++;
                        }
                        return;
                    }
                    int objectCount = realmList.size();
                    while (i < objectCount) {
                        RealmModel linkedObject = realmList.get(i);
                        this.b.b(linkedObject);
                        paymentMethodInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
        this.b.e().f();
        OsList paymentMethodInfoOsList = this.b.f().z(this.a.g);
        if (realmList == null || realmList.size() != paymentMethodInfoOsList.X()) {
            paymentMethodInfoOsList.J();
            if (realmList == null) {
                return;
            }
            int objectCount = realmList.size();
            while (i < objectCount) {
                RealmModel linkedObject = realmList.get(i);
                this.b.b(linkedObject);
                paymentMethodInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                i++;
            }
            return;
        }
        int objectCount = realmList.size();
        while (i < objectCount) {
            RealmModel linkedObject = realmList.get(i);
            this.b.b(linkedObject);
            paymentMethodInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            i++;
        }
    }

    /**
     * Same logic as setAccountInfo for productInfo, column a.h.
     */
    @Override
    public void setProductInfo(RealmList<ProductInfo> realmList) {
        int i = 0;
        if (this.b.h()) {
            if (this.b.c()) {
                if (!this.b.d().contains("productInfo")) {
                    if (realmList != null && !realmList.s()) {
                        Realm realm = (Realm) this.b.e();
                        RealmList<ProductInfo> productInfoResults = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            ProductInfo item = (ProductInfo) it.next();
                            if (item == null || RealmObject.t7(item)) {
                                productInfoResults.add(item);
                            } else {
                                productInfoResults.add(realm.L0(item));
                            }
                        }
                        realmList = productInfoResults;
                    }
                    this.b.e().f();
                    OsList productInfoOsList = this.b.f().z(this.a.h);
                    if (realmList == null || realmList.size() != productInfoOsList.X()) {
                        productInfoOsList.J();
                        if (realmList == null) {
                            return;
                        }
                        int objectCount = realmList.size();
                        while (i < objectCount) {
                            RealmModel linkedObject = realmList.get(i);
                            this.b.b(linkedObject);
                            productInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                            i++;
                        }
                        return;
                    }
                    int objectCount = realmList.size();
                    while (i < objectCount) {
                        RealmModel linkedObject = realmList.get(i);
                        this.b.b(linkedObject);
                        productInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
        this.b.e().f();
        OsList productInfoOsList = this.b.f().z(this.a.h);
        if (realmList == null || realmList.size() != productInfoOsList.X()) {
            productInfoOsList.J();
            if (realmList == null) {
                return;
            }
            int objectCount = realmList.size();
            while (i < objectCount) {
                RealmModel linkedObject = realmList.get(i);
                this.b.b(linkedObject);
                productInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                i++;
            }
            return;
        }
        int objectCount = realmList.size();
        while (i < objectCount) {
            RealmModel linkedObject = realmList.get(i);
            this.b.b(linkedObject);
            productInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            i++;
        }
    }

    /**
     * Same logic as setAccountInfo for referCodeInfo, column a.j.
     */
    @Override
    public void setReferCodeInfo(RealmList<ReferCodeInfo> realmList) {
        int i = 0;
        if (this.b.h()) {
            if (this.b.c()) {
                if (!this.b.d().contains("referCodeInfo")) {
                    if (realmList != null && !realmList.s()) {
                        Realm realm = (Realm) this.b.e();
                        RealmList<ReferCodeInfo> referCodeInfoResults = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            ReferCodeInfo item = (ReferCodeInfo) it.next();
                            if (item == null || RealmObject.t7(item)) {
                                referCodeInfoResults.add(item);
                            } else {
                                referCodeInfoResults.add(realm.L0(item));
                            }
                        }
                        realmList = referCodeInfoResults;
                    }
                    this.b.e().f();
                    OsList referCodeInfoOsList = this.b.f().z(this.a.j);
                    if (realmList == null || realmList.size() != referCodeInfoOsList.X()) {
                        referCodeInfoOsList.J();
                        if (realmList == null) {
                            return;
                        }
                        int objectCount = realmList.size();
                        while (i < objectCount) {
                            RealmModel linkedObject = realmList.get(i);
                            this.b.b(linkedObject);
                            referCodeInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                            i++;
                        }
                        return;
                    }
                    int objectCount = realmList.size();
                    while (i < objectCount) {
                        RealmModel linkedObject = realmList.get(i);
                        this.b.b(linkedObject);
                        referCodeInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
        this.b.e().f();
        OsList referCodeInfoOsList = this.b.f().z(this.a.j);
        if (realmList == null || realmList.size() != referCodeInfoOsList.X()) {
            referCodeInfoOsList.J();
            if (realmList == null) {
                return;
            }
            int objectCount = realmList.size();
            while (i < objectCount) {
                RealmModel linkedObject = realmList.get(i);
                this.b.b(linkedObject);
                referCodeInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                i++;
            }
            return;
        }
        int objectCount = realmList.size();
        while (i < objectCount) {
            RealmModel linkedObject = realmList.get(i);
            this.b.b(linkedObject);
            referCodeInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            i++;
        }
    }

    /**
     * Same logic as setAccountInfo for subscriptionInfo, column a.i.
     */
    @Override
    public void setSubscriptionInfo(RealmList<SubscriptionInfo> realmList) {
        int i = 0;
        if (this.b.h()) {
            if (this.b.c()) {
                if (!this.b.d().contains("subscriptionInfo")) {
                    if (realmList != null && !realmList.s()) {
                        Realm realm = (Realm) this.b.e();
                        RealmList<SubscriptionInfo> subscriptionInfoResults = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            SubscriptionInfo item = (SubscriptionInfo) it.next();
                            if (item == null || RealmObject.t7(item)) {
                                subscriptionInfoResults.add(item);
                            } else {
                                subscriptionInfoResults.add(realm.L0(item));
                            }
                        }
                        realmList = subscriptionInfoResults;
                    }
                    this.b.e().f();
                    OsList subscriptionInfoOsList = this.b.f().z(this.a.i);
                    if (realmList == null || realmList.size() != subscriptionInfoOsList.X()) {
                        subscriptionInfoOsList.J();
                        if (realmList == null) {
                            return;
                        }
                        int objectCount = realmList.size();
                        while (i < objectCount) {
                            // The explicit cast to RealmModel is the only difference from the
                            // other setters; the element is still cast to RealmObjectProxy below.
                            RealmModel linkedObject = (RealmModel) realmList.get(i);
                            this.b.b(linkedObject);
                            subscriptionInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                            i++;
                        }
                        return;
                    }
                    int objectCount = realmList.size();
                    while (i < objectCount) {
                        RealmModel linkedObject = (RealmModel) realmList.get(i);
                        this.b.b(linkedObject);
                        subscriptionInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
                        i++;
                    }
                    return;
                }
                return;
            }
            return;
        }
        this.b.e().f();
        OsList subscriptionInfoOsList = this.b.f().z(this.a.i);
        if (realmList == null || realmList.size() != subscriptionInfoOsList.X()) {
            subscriptionInfoOsList.J();
            if (realmList == null) {
                return;
            }
            int objectCount = realmList.size();
            while (i < objectCount) {
                RealmModel linkedObject = (RealmModel) realmList.get(i);
                this.b.b(linkedObject);
                subscriptionInfoOsList.k(((RealmObjectProxy) linkedObject).f3().f().K());
                i++;
            }
            return;
        }
        int objectCount = realmList.size();
        while (i < objectCount) {
            RealmModel linkedObject = (RealmModel) realmList.get(i);
            this.b.b(linkedObject);
            subscriptionInfoOsList.U(i, ((RealmObjectProxy) linkedObject).f3().f().K());
            i++;
        }
    }

    /**
     * Returns a live list over the accountInfo column, wrapping it once and caching the wrapper in
     * c.
     */
    @Override
    public RealmList<AccountInfo> getAccountInfo() {
        // Called on the realm on every call, even when the cached list is returned.
        this.b.e().f();
        RealmList<AccountInfo> realmList = this.c;
        // Later calls return the same instance, so callers share one list object per proxy.
        if (realmList != null) {
            return realmList;
        }
        Class<AccountInfo> cls = AccountInfo.class;
        OsList osList = this.b.f().z(this.a.f);
        // The wrapper is built from the element class, the row's OsList for column f, and the
        // realm, so it reads stored elements rather than a copy.
        this.c = new RealmList<>(cls, osList, this.b.e());
        return this.c;
    }

    /**
     * Same lazy pattern for subscriptionInfo, cached in f and built over column a.i.
     */
    @Override
    public RealmList<SubscriptionInfo> getSubscriptionInfo() {
        this.b.e().f();
        RealmList<SubscriptionInfo> realmList = this.f;
        if (realmList != null) {
            return realmList;
        }
        Class<SubscriptionInfo> cls = SubscriptionInfo.class;
        OsList osList = this.b.f().z(this.a.i);
        this.f = new RealmList<>(cls, osList, this.b.e());
        return this.f;
    }

    /**
     * Not cached: every call reads the string from column a.e of the current row.
     */
    @Override
    public String getId() {
        this.b.e().f();
        return this.b.f().G(this.a.e);
    }

    /**
     * Same lazy pattern for paymentMethodInfo, cached in d and built over column a.g.
     */
    @Override
    public RealmList<PaymentMethodInfo> getPaymentMethodInfo() {
        this.b.e().f();
        RealmList<PaymentMethodInfo> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        Class<PaymentMethodInfo> cls = PaymentMethodInfo.class;
        OsList osList = this.b.f().z(this.a.g);
        this.d = new RealmList<>(cls, osList, this.b.e());
        return this.d;
    }

    /**
     * Same lazy pattern for entitlementInfo, cached in h and built over column a.k.
     */
    @Override
    public RealmList<EntitlementInfo> getEntitlementInfo() {
        this.b.e().f();
        RealmList<EntitlementInfo> realmList = this.h;
        if (realmList != null) {
            return realmList;
        }
        Class<EntitlementInfo> cls = EntitlementInfo.class;
        OsList osList = this.b.f().z(this.a.k);
        this.h = new RealmList<>(cls, osList, this.b.e());
        return this.h;
    }

    /**
     * Two proxies are equal only if they share class, realm path, z0() result, getVersionID()
     * through h, table name and row key. The same row read through realms at different versions
     * therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An unmanaged PcoiAccount has a different runtime class, so it never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        fa_2 aPcoiAccount = (fa_2) o;
        BaseRealm baseRealm = this.b.e();
        BaseRealm baseRealm1 = aPcoiAccount.b.e();
        String path = baseRealm.getPath();
        String path1 = baseRealm1.getPath();
        // Paths are compared null-safely: two null paths pass this check, one null path fails it.
        if (path == null ? path1 != null : !path.equals(path1)) {
            return false;
        }
        // Both realms must agree on z0() and on the version IDs reached through their h fields
        // before rows are compared.
        if (baseRealm.z0() != baseRealm1.z0() || !baseRealm.h.getVersionID().equals(baseRealm1.h.getVersionID())) {
            return false;
        }
        String tableName = this.b.f().b().o();
        String tableName2 = aPcoiAccount.b.f().b().o();
        // Two null table names count as equal; only then are the row keys from K() compared.
        if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
            return this.b.f().K() == aPcoiAccount.b.f().K();
        }
        return false;
    }

    /**
     * Gives framework code access to the proxy state in b, which the static methods above read to
     * find a proxy's realm and row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> f3() {
        return this.b;
    }

    /**
     * Combines path, table name and row key, matching the parts equals compares apart from
     * version. Example: null path and table name with row key 5 give (527*31)*31 = 506447, plus 5
     * = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.b.e().getPath();
        String tableName = this.b.f().b().o();
        long objectKey = this.b.f().K();
        int result = 17 * 31;
        int result2 = (((result + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 0x100000002
        // gives 1 XOR 2 = 3.
        int result3 = (int) ((objectKey >>> 32) ^ objectKey);
        return result2 + result3;
    }

    /**
     * Same lazy pattern for referCodeInfo, cached in g and built over column a.j.
     */
    @Override
    public RealmList<ReferCodeInfo> getReferCodeInfo() {
        this.b.e().f();
        RealmList<ReferCodeInfo> realmList = this.g;
        if (realmList != null) {
            return realmList;
        }
        Class<ReferCodeInfo> cls = ReferCodeInfo.class;
        OsList osList = this.b.f().z(this.a.j);
        this.g = new RealmList<>(cls, osList, this.b.e());
        return this.g;
    }

    /**
     * Shows the id and, for each list, only its element count. Example: id A1 with two accountInfo
     * entries and empty lists yields "PcoiAccount =
     * proxy[{id:A1},{accountInfo:RealmList<AccountInfo>[2]},...]".
     */
    @Override
    public String toString() {
        // When u7 reports false, nothing is read from the row and only "Invalid object" is
        // returned.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("PcoiAccount = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("}");
        sb.append(",");
        sb.append("{accountInfo:");
        sb.append("RealmList<AccountInfo>[");
        // Calling the getters here also creates and caches the list wrappers as a side effect.
        sb.append(getAccountInfo().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{paymentMethodInfo:");
        sb.append("RealmList<PaymentMethodInfo>[");
        sb.append(getPaymentMethodInfo().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{productInfo:");
        sb.append("RealmList<ProductInfo>[");
        sb.append(getProductInfo().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{subscriptionInfo:");
        sb.append("RealmList<SubscriptionInfo>[");
        sb.append(getSubscriptionInfo().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{referCodeInfo:");
        sb.append("RealmList<ReferCodeInfo>[");
        sb.append(getReferCodeInfo().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{entitlementInfo:");
        sb.append("RealmList<EntitlementInfo>[");
        sb.append(getEntitlementInfo().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Same lazy pattern for productInfo, cached in e and built over column a.h.
     */
    @Override
    public RealmList<ProductInfo> getProductInfo() {
        this.b.e().f();
        RealmList<ProductInfo> realmList = this.e;
        if (realmList != null) {
            return realmList;
        }
        Class<ProductInfo> cls = ProductInfo.class;
        OsList osList = this.b.f().z(this.a.h);
        this.e = new RealmList<>(cls, osList, this.b.e());
        return this.e;
    }

    /**
     * Fills a and b from the context object returned by BaseRealm.n.get(), the same object R7 and
     * L7 call g(...) on before constructing a proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void z5() {
        // Guarded by a null check, so a second call keeps the first state instead of replacing it.
        if (this.b == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
            // The column info stored in the context is cast to a_2, so it must have been built for
            // PcoiAccount.
            this.a = (a_2) objectContext.c();
            this.b = new ProxyState<>(this);
            // The realm, row, a boolean and a list are copied from the context into the new state,
            // in the same roles as the arguments given to g(...) in R7 and L7.
            this.b.o(objectContext.e());
            this.b.p(objectContext.f());
            this.b.l(objectContext.b());
            this.b.n(objectContext.d());
        }
    }
}
