/*
 * Gson-mapped title and body text, the same two fields as OfferExplanationDo.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferExplanationDto (
        @SerializedName("titleText")
        val titleText: String,

        @SerializedName("bodyText")
        val bodyText: String)
