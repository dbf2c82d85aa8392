/*
 * Subscriber account details in which every field has a default, so callers name only the fields
 * they know. mediaChannel starts as Organic and billCycleDay as 2.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

data class PcoiSubscriptionAccountInfo(
    val customerAccountRefId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val preferredLanguage: String = "",
    val mediaChannel: String = "Organic",
    val address: List<PcoiSubscriptionAddress> = emptyList(),
    val paymentGateway: String = "",
    val billCycleDay: Int = 2
)
