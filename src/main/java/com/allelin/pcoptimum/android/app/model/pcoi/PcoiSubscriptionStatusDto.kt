/*
 * Holds one subscription status record with fields matched to JSON keys by Gson; defaults (empty
 * strings, status 0, the current time) fill any argument left out of a direct constructor call.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import java.util.Date
import com.google.gson.annotations.SerializedName

data class PcoiSubscriptionStatusDto(

    @SerializedName("customerAccountRefId")
    val customerAccountRefId: String = "",

    @SerializedName("subscriptionAccountId")
    val subscriptionAccountId: String = "",

    @SerializedName("subscriptionStatus")
    val subscriptionStatus: Int = 0,

    @SerializedName("deactivatedDate")
    val deactivatedDate: Date = Date(),
)
