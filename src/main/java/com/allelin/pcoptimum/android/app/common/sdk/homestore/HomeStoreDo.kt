/*
 * Domain result holding the raw store ids and their prefixed, zero-padded forms.
 */
package com.allelin.pcoptimum.android.app.common.sdk.homestore

data class HomeStoreDo(
    val pharmacyId: String? = null,
    val groceryId: String? = null,
    val paddedPharmacyId: String? = null,
    val paddedGroceryId: String? = null
)
