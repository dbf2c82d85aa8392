/*
 * Holds the display state for one transaction's details: points and discount offers, each split
 * into digital, in-store, pci and default buckets, plus card, redemption, savings, Esso text and
 * household member data. Each bucket list is paired with a boolean that says whether to show it.
 * Every property has a default, so callers can pass only the fields they have. Equality, hashing
 * and copy come from the data class.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionType
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo

/**
 * isEssoConversion is set once, at construction: true only when eventDetails and its
 * conversionDetails are both non-null, so a null eventDetails gives false. Because copy() defaults
 * each argument to the current value, copy(eventDetails = other) keeps the old isEssoConversion
 * unless it is passed too. pointEventType is the only var, so changing it after construction
 * changes what equals and hashCode return. Show flags are not checked against their lists, so a
 * true flag can sit beside a null or empty bucket.
 */
data class TransactionOfferDetails(
    val name: String? = null,
    val showPointsRedeemedSection: Boolean = false,
    val showCardSection: Boolean = false,
    val showPointsInquiryButton: Boolean = false,
    val showPCMCDelayedPointsMessage: Boolean = false,
    var pointEventType: PointTransactionType = PointTransactionType.UNKNOWN,
    val totalSavings: String? = null,
    val identityNickName: String? = null,
    val lastFourDigitsIdentityId: String? = null,
    val pointsRedeemed: Int = 0,
    val totalPointsCredited: Int = 0,
    val eventDetails: PointEventDo? = null,
    val showPointsOffersSection: Boolean = false,
    val digitalPointsOffersBucket: List<TransactionOfferVo>? = null,
    val showDigitalPointsOffersBucket: Boolean = false,
    val instorePointsOffersBucket: List<TransactionOfferVo>? = null,
    val showInstorePointsOffersBucket: Boolean = false,
    val pciPointsOffersBucket: List<TransactionOfferVo>? = null,
    val showPciPointsOffersBucket: Boolean = false,
    val defaultPointsOffersBucket: List<TransactionOfferVo>? = null,
    val showDefaultPointsOffersBucket: Boolean = false,
    val showDiscountsOffersSection: Boolean = false,
    val digitalDiscountOffersBucket: List<TransactionOfferVo>? = null,
    val showDigitalDiscountOffersBucket: Boolean = false,
    val instoreDiscountOffersBucket: List<TransactionOfferVo>? = null,
    val showInstoreDiscountOffersBucket: Boolean = false,
    val pciDiscountOffersBucket: List<TransactionOfferVo>? = null,
    val showPciDiscountOffersBucket: Boolean = false,
    val defaultDiscountOffersBucket: List<TransactionOfferVo>? = null,
    val showDefaultDiscountOffersBucket: Boolean = false,
    val otherDetailsVisible: Boolean = false,
    val essoRedemptionText: String? = null,
    val showEssoRedemptionText: Boolean = false,
    val householdMember: HouseholdMemberDo? = null,
    val isEssoConversion: Boolean = eventDetails?.conversionDetails != null
)
