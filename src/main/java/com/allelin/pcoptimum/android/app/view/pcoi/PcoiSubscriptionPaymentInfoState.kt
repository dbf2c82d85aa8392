/*
 * Card summary for the form, with empty strings and false as blank defaults.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiSubscriptionPaymentInfoState(
    val maskedCardNumber: String = "",
    val nameOnCard: String = "",
    val cardExpiryDate: String = "",
    val paymentDetailsValid: Boolean = false,
    val pmId: String = ""
)
