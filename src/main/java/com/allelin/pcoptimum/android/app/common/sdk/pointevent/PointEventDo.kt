/*
 * Holds one point event in typed form: type, store banner, source and redemption filter use their
 * own types instead of the raw strings in PointEventDto. It adds isPurchase, paddedStoreId and
 * totalRedeemed, which the DTO lacks, and has no storeBannerId or pointEventCategory.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo

/**
 * As a data class, its equality and copy cover every property, including offers and the display
 * flags.
 */
data class PointEventDo(
    val id: String,
    val type: PointTransactionType,
    val name: String?,
    val date: String,
    val dollarTotal: Int?,
    val dollarSavingsTotal: Int?,
    val dollarValuePointsRedeemed: Int,
    val identityNickname: String?,
    val identityIdentifier: String?,
    val identityType: IdentityDo.IdentityType?,
    val pointsCredited: Int?,
    val pointsRedeemed: Int?,
    val pointsRefunded: Int?,
    val storeId: String?,
    val storeBanner: PointTransactionStore?,
    val bullseyeBannerId: PointEventSource,
    val memberId: String,
    val offers: List<TransactionOfferVo>?,
    val redemptionType: PointEventFilter?,
    val pointsInquiryAllowed: Boolean,
    val showIdentityInfo: Boolean,
    val title: String,
    val conversionDetails: ConversionDetailsDo?,
    val isPurchase: Boolean,
    val paddedStoreId: String?,
    val totalRedeemed: Int
)
