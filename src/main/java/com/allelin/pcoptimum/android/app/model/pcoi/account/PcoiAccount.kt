/*
 * Holds one account snapshot as a Realm object whose lists are filled from the JSON keys named in
 * @SerializedName. It can turn the first subscription's date strings into Date values when asked.
 */
package com.allelin.pcoptimum.android.app.model.pcoi.account

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import io.realm.RealmList
import io.realm.RealmObject
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each list defaults to an empty RealmList, so the date getters can call firstOrNull on the list
 * directly.
 */
@AllOpenAnnotation
open class PcoiAccount(var id: String = PCOI_ACCOUNT_KEY,
                       @SerializedName("accountInfo") var accountInfo: RealmList<AccountInfo> = RealmList(),
                       @SerializedName("paymentMethodInfo") var paymentMethodInfo: RealmList<PaymentMethodInfo> = RealmList(),
                       @SerializedName("productInfo") var productInfo: RealmList<ProductInfo> = RealmList(),
                       @SerializedName("subscriptionInfo") var subscriptionInfo: RealmList<SubscriptionInfo> = RealmList(),
                       @SerializedName("referCodeInfo") var referCodeInfo: RealmList<ReferCodeInfo> = RealmList(),
                       @SerializedName("entitlementInfo") var entitlementInfo: RealmList<EntitlementInfo> = RealmList()
                       ): RealmObject() {

    companion object {
        /**
         * Default id for any instance built without an explicit id, so all records created that
         * way share this one value.
         */
        const val PCOI_ACCOUNT_KEY = "PCOI_ACCOUNT_KEY"
    }

    /**
     * Reads only the first subscriptionInfo entry. Returns null without parsing when the list is
     * empty or startDate is empty; otherwise returns whatever MarkupReplacer.parseDate gives for
     * the string.
     */
    fun getSubscriptionStartDate(): Date? {
        return subscriptionInfo.firstOrNull()?.startDate?.takeIf { it.isNotEmpty() }?.let {
            MarkupReplacer.parseDate(it)
        }
    }

    /**
     * Follows the same path as the start date, but for endDate of the first entry; later entries
     * are never read.
     */
    fun getSubscriptionEndDate(): Date? {
        return subscriptionInfo.firstOrNull()?.endDate?.takeIf { it.isNotEmpty() }?.let {
            MarkupReplacer.parseDate(it)
        }
    }
}
