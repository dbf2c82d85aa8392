/*
 * Holds everything the subscription checkout screen displays as one immutable value, so a change
 * is expressed as a new instance because every property is a val. Amounts arrive as
 * ready-formatted strings, and most visibility fields hold Android View constants such as GONE or
 * VISIBLE for direct use on views, while errorVisibility is a plain Boolean.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.view.View

/**
 * The defaults describe an untouched form: terms unchecked and disabled, the CTA disabled, promo
 * and error rows GONE, the promo code treated as valid, and the billing start date VISIBLE.
 */
data class PcoiSubscriptionCheckoutState(
    val termsAndConditionsChecked: Boolean = false,
    val termsAndConditionsEnabled: Boolean = false,
    val termsAndConditionsErrorVisibility: Int = View.GONE,
    val ctaEnabled: Boolean = false,
    val errorVisibility: Boolean = false,
    val chargeName: String = "",
    val chargeAmount: String = "",
    val subTotal: String = "",
    val taxAmount: String = "",
    val totalAmount: String = "",
    val dueTodayAmount: String = "",
    val promoChargeName: String = "",
    val promoChargeAmount: String = "",
    val promoCodeVisibility: Int = View.GONE,
    val codeType: String? = null,
    val promoCodeDiscountVisibility: Int = View.GONE,
    val promoCodeCtaText: String = "",
    val promoCodeCtaVisibility: Int = View.GONE,
    val promoCodeFromCta: String = "",
    val promoCode: String = "",
    val promoCodeValid: Boolean = true,
    val promoCodeValidationVisibility: Int = View.GONE,
    val promoCodeValidationText: String = "",
    val showPromoCodeCancelButton: Boolean = false,
    val billingStartDate: String = "",
    val bilingStartDateVisibility: Int = View.VISIBLE
)
