/*
 * Gson model of a Zuora response; token, refId and signature must be present, while redirectUrl
 * and `from` (JSON key responseFrom) may be null.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

data class ZuoraResponse(
    @SerializedName("token")
    var token: String,
    @SerializedName("refId")
    var refId: String,
    @SerializedName("signature")
    var signature: String,
    @SerializedName("redirectUrl")
    var redirectUrl: String?,
    @SerializedName("responseFrom")
    var from: String?,
)
