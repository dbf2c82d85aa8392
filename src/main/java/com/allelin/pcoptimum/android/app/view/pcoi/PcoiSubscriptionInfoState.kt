/*
 * Holds the whole subscription form as one immutable value; each part defaults to an empty
 * instance, so a no-argument call gives a blank form, with billing and shipping addresses stored
 * separately.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiSubscriptionInfoState(
    val personalInfo: PcoiSubscriptionPersonalInfoState = PcoiSubscriptionPersonalInfoState(),
    val pageCopy: PcoiSubscriptionCopyState = PcoiSubscriptionCopyState(),
    val shippingAddress: PcoiAddressState = PcoiAddressState(),
    val billingAddress: PcoiAddressState = PcoiAddressState(),
    val paymentDetails: PcoiSubscriptionPaymentInfoState = PcoiSubscriptionPaymentInfoState(),
    val isBillingAddressSameAsShipping: Boolean = false,
    val showDefaultErrorState: Boolean = false
)
