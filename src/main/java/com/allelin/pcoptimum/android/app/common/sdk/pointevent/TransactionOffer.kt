/*
 * Stores one offer attached to a point transaction as a Realm record, holding counts and totals
 * plus linked Realm text and reward objects. The no-argument constructor exists for Realm, and the
 * full constructor copies each argument straight into its field.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm
import io.realm.RealmObject

open class TransactionOffer() : RealmObject() {
    var type: String? = null
    var quantity: Int? = null
    /**
     * Non-null with a default of 0, unlike the nullable quantity and pcfPointsAmount. This matches
     * the non-null rewardTotal in TransactionOfferDto.
     */
    var rewardTotal: Int = 0
    var offerText: OfferTextRealm? = null
    var reward: OfferRewardRealm? = null
    var pcfPointsAmount: Int? = null
    var bucketType: String? = null

    constructor(
        type: String?,
        quantity: Int?,
        rewardTotal: Int,
        offerText: OfferTextRealm?,
        reward: OfferRewardRealm?,
        pcfPointsAmount: Int?,
        bucketType: String?
    ) : this() {
        this.type = type
        this.quantity = quantity
        this.rewardTotal = rewardTotal
        this.offerText = offerText
        this.reward = reward
        this.pcfPointsAmount = pcfPointsAmount
        this.bucketType = bucketType
    }
}
