/*
 * Gson-mapped pair of redemption texts: a congratulatory line and a main message.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferRedeemedTextDto(
    @SerializedName("congratulatoryText")
    var congratulatoryText: String,

    @SerializedName("mainText")
    var mainText: String
)
