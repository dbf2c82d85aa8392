/*
 * States the promo-code checkout screen can show: a code that is loading or applied with its price
 * breakdown, a removed or cleared code, a changed terms checkbox, refreshed page text, and the
 * price preview shown before any code. Amounts and dates are held as ready-to-show strings.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiPromoUiState {

    /**
     * Only isPromoCodeValid and promoCodeValidationText lack defaults, so every applied state must
     * say whether the code passed and what text to show.
     */
    data class PromoCodeApplied(
        val promoCode: String = "",
        val chargeName: String = "",
        val chargeAmount: String = "",
        val promoChargeName: String = "",
        val promoChargeAmount: String = "",
        val subTotal: String = "",
        val taxAmount: String = "",
        val totalAmount: String = "",
        val dueTodayAmount: String = "",
        val billingStartDate: String = "",
        val showPromoCodeDiscount: Boolean = false,
        val isMfaPromoCode: Boolean = false,
        val isPromoCodeValid: Boolean,
        val promoCodeValidationText: String
    ) : PcoiPromoUiState()

    data class PromoCodeLoadingState(val promoCode: String) : PcoiPromoUiState()

    data class TermsAndConditionsStateChanged(val isChecked: Boolean) : PcoiPromoUiState()

    object PromoCodeRemoved : PcoiPromoUiState()

    object PromoCodeCleared : PcoiPromoUiState()

    data class PageInfoUpdated(
        val promoCodeCtaText: String,
        val promoCode: String
    ) : PcoiPromoUiState()

    /**
     * Has the same breakdown as an applied code, minus the code and validity fields, plus a
     * re-enrolment flag.
     */
    data class InitialStateSubscriptionPreview(
        val chargeName: String = "",
        val chargeAmount: String = "",
        val promoChargeName: String = "",
        val promoChargeAmount: String = "",
        val subTotal: String = "",
        val taxAmount: String = "",
        val totalAmount: String = "",
        val dueTodayAmount: String = "",
        val showPromoCodeDiscount: Boolean = false,
        val billingStartDate: String = "",
        val isReEnrolment: Boolean = false
    ) : PcoiPromoUiState()
}
