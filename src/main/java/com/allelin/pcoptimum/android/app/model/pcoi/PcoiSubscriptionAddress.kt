/*
 * Holds one postal address. addressType is a plain String, and AddressType's value gives the
 * shipping or billing text.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

data class PcoiSubscriptionAddress(
    val addressType: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val province: String,
    val country: String,
    val postalCode: String
) {
    enum class AddressType(val value: String) {
        SHIPPING("Shipping"),
        BILLING("Billing")
    }
}
