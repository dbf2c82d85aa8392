/*
 * Gson mapping of the groceryStoreInfo and pharmacyStoreInfo JSON objects into StoreDetailsDto
 * values, each null when its key is missing.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

data class HomeStoresDto(
    @SerializedName("groceryStoreInfo") val groceryStoreInfo: StoreDetailsDto? = null,
    @SerializedName("pharmacyStoreInfo") val pharmacyStoreInfo: StoreDetailsDto? = null
) {
    override fun toString(): String =
            "MemberHomeStoresDto(groceryStoreInfo=$groceryStoreInfo, pharmacyStoreInfo=$pharmacyStoreInfo)"

}
