/*
 * Gson-mapped JSON shape of one transaction offer. It mirrors TransactionOffer field for field,
 * but uses the network-side OfferTextDto and OfferReward where TransactionOffer uses Realm types.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferReward
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextDto

data class TransactionOfferDto(
    @SerializedName("type") val type: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("rewardTotal") val rewardTotal: Int,
    @SerializedName("offerText") val offerText: OfferTextDto?,
    @SerializedName("reward") val reward: OfferReward?,
    @SerializedName("pcfPointsAmount") val pcfPointsAmount: Int?,
    @SerializedName("bucketType") val bucketType: String?
)
