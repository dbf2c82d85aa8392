package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

/**
 * Every field is required, although any of the lists may be empty.
 */
data class PcoiUpdateAccountBody(
    @SerializedName("subscriptionAccountId") val subscriptionAccountId: String,
    @SerializedName("paymentMethodInfo") val paymentMethodInfo: List<PcoiSubscriptionPaymentMethod>,
    @SerializedName("accountInfo") val accountInfo: List<PcoiSubscriptionAccountInfo>,
    @SerializedName("productInfo") val productInfo: List<PcoiSubscriptionProductInfo>
)
