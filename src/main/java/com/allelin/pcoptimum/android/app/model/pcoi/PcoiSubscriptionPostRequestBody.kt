/*
 * Bundles payment, account and product sections; each defaults to an empty list, so callers may
 * supply only some.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

data class PcoiSubscriptionPostRequestBody(
        private val paymentMethodInfo: List<PcoiSubscriptionPaymentMethod> = emptyList(),
        private val accountInfo: List<PcoiSubscriptionAccountInfo> = emptyList(),
        private val productInfo: List<PcoiSubscriptionProductInfo> = emptyList()
)
