/*
 * Pairs a payment method id with its type, both defaulting to empty strings.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

data class PcoiSubscriptionPaymentMethod(
        private val pmId: String = "",
        private val pmType: String = ""
)
