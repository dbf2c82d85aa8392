package com.allelin.pcoptimum.android.app.model.pcoi.account

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This Model holds info related to the LoyaltyReport
 *
 * A Usage example:
 *
 *     val loyaltyReport = LoyaltyReport(
 *         productFeatureList = RealmList(mockProductFeatureList),
 *         productLoyaltySummary = RealmList(mockProductLoyaltySummary),
 *         householdLoyaltyBalance = 123,
 *         productTotalTimeSaved = 123,
 *         amountSavedInSummary = 200,
 *         householdLoyaltyMoneyValue = 123
 *     )
 *
 *
 * @property [productFeatureList] the product feature list
 * @property [productLoyaltySummary] the product loyalty summary
 * @property [householdLoyaltyBalance] the household loyalty balance
 * @property [householdLoyaltyMoneyValue] the household loyalty money value
 * @property [productTotalTimeSaved] the product total time saved
 * @property [amountSavedInSummary] the amount saved in summary
 */

@AllOpenAnnotation
open class LoyaltyReport(
    @PrimaryKey
    var id: String = LOYALTY_REPORT_PRIMARY_KEY,
    @SerializedName("productFeatureList")
    var productFeatureList: RealmList<ProductFeatureList> = RealmList<ProductFeatureList>(),
    @SerializedName("productLoyaltySummary")
    var productLoyaltySummary: RealmList<ProductLoyaltySummary> = RealmList<ProductLoyaltySummary>(),
    @SerializedName("householdLoyaltyBalance")
    var householdLoyaltyBalance: Int = 0,
    @SerializedName("productTotalTimeSaved")
    var productTotalTimeSaved: Int = 0,
    @SerializedName("amountSavedInSummary")
    var amountSavedInSummary: Int = 0,
    @SerializedName("householdLoyaltyMoneyValue")
    var householdLoyaltyMoneyValue: Int = 0
): RealmObject() {
    /**
     * Every LoyaltyReport built without an explicit id gets this same key, so Realm holds at most
     * one report row under it.
     */
    companion object {
       /**
        * A write that copies or updates replaces the stored report with this id. A plain insert of
        * a second report with the same key fails on the primary key constraint.
        */
       const val LOYALTY_REPORT_PRIMARY_KEY = "LoyaltyReport"
    }
}
