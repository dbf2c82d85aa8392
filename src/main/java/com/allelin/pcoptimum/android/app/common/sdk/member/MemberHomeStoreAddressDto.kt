/*
 * Gson payload for a home store address, with keys matching the property names, so any missing key
 * leaves that field null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

data class MemberHomeStoreAddressDto(
    @SerializedName("streetAddress")
    val streetAddress: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null
)
