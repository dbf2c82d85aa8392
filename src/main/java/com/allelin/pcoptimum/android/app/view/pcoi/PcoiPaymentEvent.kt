/*
 * Payment flow events: an updated encoded signature and billing address, a reset, or a
 * cancellation.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiPaymentEvent {

    data class ZuoraEncodedParamsUpdated(
        val encodedSignature: String,
        val encodedBillingAddress: String
    ) : PcoiPaymentEvent()

    object PaymentReset : PcoiPaymentEvent()

    object PaymentCancelled : PcoiPaymentEvent()
}
