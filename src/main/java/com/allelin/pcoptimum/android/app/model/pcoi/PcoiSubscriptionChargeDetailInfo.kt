/*
 * Holds a subscription charge preview read from JSON by Gson: subtotal, tax and total amounts, a
 * charge-through date and a list of charge lines. The date and the lines are private, so callers
 * reach the lines only through the three finders, each keyed by one chargeType constant.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import java.util.Date
import com.google.gson.annotations.SerializedName

data class PcoiSubscriptionChargeDetailInfo(
    @SerializedName("subTotalAmount") val subTotalAmount: Double,
    @SerializedName("totalAmount") val totalAmount: Double,
    @SerializedName("taxationAmount") val taxationAmount: Double,
    @SerializedName("chargeThroughDate") private val chargeThroughDate: Date,
    @SerializedName("InvoicePreviewChargeInfo") private val invoicePreviewChargeInfo: List<PcoiSubscriptionInvoicePreviewChargeInfo>
) {

    companion object {
        private const val FEE_CHARGE_TYPE = "FeeType"
        private const val DISCOUNT_CHARGE_TYPE = "DiscountType"
        private const val CREDIT_CHARGE_TYPE = "CreditType"
    }

    /**
     * Returns the first line whose chargeType equals the constant exactly, case included, or null
     * when none matches; any later duplicates are ignored.
     */
    fun findFeeCharge(): PcoiSubscriptionInvoicePreviewChargeInfo? =
        invoicePreviewChargeInfo.find { it.chargeType == FEE_CHARGE_TYPE }

    fun findDiscountCharge(): PcoiSubscriptionInvoicePreviewChargeInfo? =
        invoicePreviewChargeInfo.find { it.chargeType == DISCOUNT_CHARGE_TYPE }

    fun findCreditCharge(): PcoiSubscriptionInvoicePreviewChargeInfo? =
        invoicePreviewChargeInfo.find { it.chargeType == CREDIT_CHARGE_TYPE }
}
