/*
 * Turns the Gson-mapped PcoiPromoCodeDto into the PcoiPromoCode model through fromResponse, which
 * copies most fields unchanged. Along the way it fills in defaults for missing discount amounts.
 * It also hands the product list to toAppliedProductInfoList, which rebuilds each entry as an
 * AppliedProductInfo with a boolean CASL flag and a parsed start date.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

data class PcoiPromoCode(
    val codeType: CodeType,
    val codeStatus: CodeStatus,
    val appliedProductInfo: List<AppliedProductInfo>?,
    val promoCodeValue: String?,
    val promoDiscountPercentage: Double,
    val promoDiscountValue: Double,
    val promoFlow: PromoFlow?,
    val promoPoints: Int?,
    val promoProv: PromoProv?,
    val refererAccountNo: String?
) {
    companion object {
        /**
         * A missing promoDiscountPercentage or promoDiscountValue becomes 0.0, so the model's two
         * discount fields are never null. For example, a response with only promoDiscountValue 5.0
         * yields percentage 0.0 and value 5.0. Every other nullable field keeps its null.
         */
        fun fromResponse(response: PcoiPromoCodeDto): PcoiPromoCode {
            return PcoiPromoCode(
                codeType = response.codeType,
                codeStatus = response.codeStatus,
                appliedProductInfo = toAppliedProductInfoList(response.appliedProductInfo),
                promoCodeValue = response.promoCodeValue,
                promoDiscountPercentage = response.promoDiscountPercentage ?: 0.0,
                promoDiscountValue = response.promoDiscountValue ?: 0.0,
                promoFlow = response.promoFlow,
                promoPoints = response.promoPoints,
                promoProv = response.promoProv,
                refererAccountNo = response.refererAccountNo
            )
        }

        /**
         * A null list stays null instead of turning into an empty list; otherwise each element
         * maps to one result in the same order.
         */
        private fun toAppliedProductInfoList(appliedProductInfo: List<AppliedProductInfoDto>?): List<AppliedProductInfo>? {
            return appliedProductInfo?.map {
                // Any marketingCasl other than AntiSpamLaw.Y, including null, gives
                // marketingCasl false. A subscriptionStartDate goes to MarkupReplacer.parseDate
                // only when it is non-null.
                AppliedProductInfo(
                    productType = it.productType,
                    ratePlanType = it.ratePlanType,
                    freeMonths = it.freeMonths,
                    marketingCasl = it.marketingCasl == AntiSpamLaw.Y,
                    mfaCode = it.mfaCode,
                    productDesc = it.productDesc,
                    productFee = it.productFee,
                    promoteCode = it.promoteCode,
                    refererAccountNo = it.refererAccountNo,
                    subscriptionStartDate = it.subscriptionStartDate?.let(MarkupReplacer::parseDate),
                    termCondition = it.termCondition
                )
            }
        }
    }
}
