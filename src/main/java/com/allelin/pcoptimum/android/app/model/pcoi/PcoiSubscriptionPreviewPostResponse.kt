/*
 * Holds the result of a subscription preview call, mapped from JSON by Gson: the payment method
 * info and the charge detail info, the latter read from the key "subscriptionChargeDetailInfo".
 * Both properties are lateinit with private setters, so only deserialization fills them. If either
 * key is absent, reading it throws. toString, equals and hashCode read both properties, so they
 * throw too in that case.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName

class PcoiSubscriptionPreviewPostResponse {
    @SerializedName("paymentMethodInfo")
    lateinit var paymentMethodInfo: PcoiPaymentMethodInfo
        private set

    @SerializedName("subscriptionChargeDetailInfo")
    lateinit var chargeDetailInfo: PcoiSubscriptionChargeDetailInfo
        private set

    override fun toString(): String {
        return "PcoiSubscriptionPreviewPostResponse(paymentMethodInfo=$paymentMethodInfo, chargeDetailInfo=$chargeDetailInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoiSubscriptionPreviewPostResponse) return false

        if (paymentMethodInfo != other.paymentMethodInfo) return false
        if (chargeDetailInfo != other.chargeDetailInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentMethodInfo.hashCode()
        result = 31 * result + chargeDetailInfo.hashCode()
        return result
    }
}
