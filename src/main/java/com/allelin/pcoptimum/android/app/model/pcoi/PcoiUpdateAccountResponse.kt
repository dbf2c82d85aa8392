/*
 * Response to an account update, holding a pcid and mutable payment method details.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

data class PcoiUpdateAccountResponse(
    @SerializedName("pcid") var pcid: String,
    @SerializedName("paymentMethodInfo") var paymentMethodInfo: PcoiPaymentMethodInfo
)
