/*
 * Gson model for a store's details as received in JSON, each property bound to a key of the same
 * name, with the nested address and hours kept in their own DTO types.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only; every parameter has a default, so keys missing from the JSON leave an
 * empty storeId and name and null optional parts.
 */
data class StoreDetailsDto(
    @SerializedName("storeId")
    val storeId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("pcExpressAvailable")
    val pcExpressAvailable: Boolean = false,
    @SerializedName("address")
    val address: MemberHomeStoreAddressDto? = null,
    @SerializedName("shopMyStoreRedirectURL")
    val shopMyStoreRedirectURL: String? = null,
    @SerializedName("marketplaceRedirectURL")
    val marketplaceRedirectURL: String? = null,
    @SerializedName("storeHours")
    val storeHours: HomeStoreHoursDto? = null
) {
    override fun toString(): String =
        "MemberHomeStoreDetailsDto(storeId=$storeId, name=$name, pcExpressAvailable=$pcExpressAvailable, address=$address, shopMyStoreRedirectURL=$shopMyStoreRedirectURL, marketplaceRedirectURL=$marketplaceRedirectURL, storeHours=$storeHours)"
}
