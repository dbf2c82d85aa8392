/*
 * Claim request body; Gson serializes its private memberId and cardNumber fields under those
 * names.
 */
package com.allelin.pcoptimum.android.app.api.activation

import com.google.gson.annotations.SerializedName

data class PcoClaimRequest(@SerializedName("memberId") private var memberId: String, @SerializedName("cardNumber") private var cardNumber: String) {
}
