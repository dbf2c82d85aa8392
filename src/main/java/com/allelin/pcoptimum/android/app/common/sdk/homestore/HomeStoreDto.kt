/*
 * Network response shape: Gson maps the "pharmacy" and "grocery" JSON keys onto nullable ids.
 */
package com.allelin.pcoptimum.android.app.common.sdk.homestore

import com.google.gson.annotations.SerializedName

data class HomeStoreDto(
    @SerializedName("pharmacy") val pharmacy: String? = null,
    @SerializedName("grocery") val grocery: String? = null
)
