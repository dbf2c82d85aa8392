/*
 * Describes the product section of a subscription request, with defaults for type, description,
 * fee 99.0, zero tax and "Y" for both consent flags. RatePlanType maps known rate plan strings to
 * constants. The ratePlanType field is a plain String with no link to that enum.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

data class PcoiSubscriptionProductInfo(
        private val productType: String = PRODUCT_TYPE,
        private val productDesc: String = PRODUCT_DESC,
        private val ratePlanType: String = "",
        private val productFee: Double = 99.0,
        private val productFeeTax: Double = 0.0,
        private val termCondition: String = "Y",
        private val marketingCASL: String = "Y",
        private val mfaCode: String = "",
        private val refererAccountNo: String = "",
        private val promoteCode: String = "",
        private val subscriptionStartDate: String = "",
        private val freeMonths: Int = 0
) {
    companion object {
        private const val PRODUCT_TYPE = "PC Insiders - Annual"
        private const val PRODUCT_DESC = "PC INSIDERS ANNUAL SUBSCRIPTION"

        /**
         * Scans the constants in declaration order for an exact, case-sensitive match; null or
         * unknown input gives null.
         */
        fun fromRatePlanString(ratePlanString: String?) : RatePlanType? {
            return RatePlanType.values().firstOrNull { ratePlanType ->
                ratePlanType.ratePlanString == ratePlanString
            }
        }
    }

    enum class RatePlanType(val ratePlanString: String) {
        STANDARD("PC Insiders - Annual Plan"),
        FREE_MONTH("PC Insiders Annual Plan - 1MFA"),
        THREE_FREE_MONTHS("PC Insiders Annual Plan - 3MFA")
    }
}
