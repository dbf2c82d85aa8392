/*
 * Builds the transaction details screen state by combining a point event flow with a household
 * members flow. Each time either source emits, the latest point event is split into points and
 * discount offer buckets and an Esso redemption text is picked out. buildResult then turns these
 * into visibility flags, formatted savings and the matching household member inside a
 * TransactionOfferDetails. Results are wrapped as UiState.Success. Any exception, including a
 * point event state with no data, becomes a single UiState.Failure that ends the flow.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardDo.RewardUnit
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDetailsParameters
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventFilter
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionType
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsFlowUseCase
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionOfferDetails
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo.TransactionOfferBucketType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * Takes PointEventDetailsParameters and returns a Flow of UiState holding an optional result; both
 * injected use cases are called on every invoke.
 */
class GetTransactionDetailsOffersDoUseCase(
    private val getPointEventDetailsUseCase: GetPointEventsFlowUseCase,
    private val getHouseholdMembersUseCase: GetHouseholdMembersUseCase,
) : UseCase<PointEventDetailsParameters, Flow<UiState<GetTransactionDetailsOffersDoUseCase.GetTransactionDetailsResult?>>> {

    /**
     * combine emits only after both sources have produced a value, then again on every later
     * emission from either one. If the point event state holds no data, the thrown
     * IllegalStateException reaches catch below, so the collector receives one UiState.Failure and
     * no further updates.
     */
    override operator fun invoke(parameters: PointEventDetailsParameters): Flow<UiState<GetTransactionDetailsResult?>> =
        combine(
            getPointEventDetailsUseCase(parameters),
            getHouseholdMembersUseCase(Repository.FetchMode.STANDARD),
        ) { pointsEventsState, householdMembersState ->
            val pointEvent = pointsEventsState.dataOrNull() ?: throw IllegalStateException("Null pointEvent fetched")
            // A missing savings total becomes 0, so buildResult always receives a non-null value
            // and treats it the same as having no savings.
            val dollarSavingsTotal = pointEvent.dollarSavingsTotal ?: 0
            // Null when the event has no offers or when none of them is in the ESSOREDEMPTION
            // bucket.
            val essoRedemptionText = pointEvent.offers?.let { findEssoRedemptionText(it) }
            // Bucketing runs on every emission, including ones caused only by a household member
            // update, so the buckets are rebuilt from scratch each time.
            buildResult(
                pointEvent,
                householdMembersState,
                bucketOffers(pointEvent.offers, pointEvent.type),
                dollarSavingsTotal,
                essoRedemptionText
            )
        }.map<GetTransactionDetailsResult?, UiState<GetTransactionDetailsResult?>> { data -> UiState.Success(data) }
            .catch { throwable ->
                emit(UiState.Failure(throwable))
            }

    /**
     * Maps the point event and the prepared buckets to a new result; it always builds one, even
     * though the return type allows null.
     */
    private fun buildResult(
        pointEvent: PointEventDo,
        householdMembersState: UiState<List<HouseholdMemberDo>?>,
        bucketedOffers: BucketedTransactionsOffers,
        dollarSavingsTotal: Int?,
        essoRedemptionText: String?,
    ): GetTransactionDetailsResult? {
        // Missing point totals default to 0 for display.
        val pointsCredited = pointEvent.pointsCredited ?: 0
        val pointsRedeemed = pointEvent.pointsRedeemed ?: 0
        val pointsInquiryAllowed = pointEvent.pointsInquiryAllowed

        // Only a strictly positive redeemed total shows the redeemed section; zero or null hides
        // it.
        val showRedeemedPoints = ((pointEvent.pointsRedeemed ?: 0) > 0)
        // The savings section is hidden for Esso redemption events even when savings exist; for
        // example, 500 with redemptionType ESSO gives false.
        val showDollarSavings = dollarSavingsTotal != null && dollarSavingsTotal > 0 && pointEvent.redemptionType != PointEventFilter.ESSO
        // PCF Earn transactions don't count as PC Financial offer transactions.
        val showOffers = IdentityDo.IdentityType.PCFCREDITCARD == pointEvent.identityType && pointEvent.type != PointTransactionType.PCFEARN
        // The text is shown only when an Esso redemption offer supplied non-empty product text.
        val showEssoRedemption = !essoRedemptionText.isNullOrEmpty()

        // The delayed points message reuses showOffers, which is true only for PCFCREDITCARD
        // identities whose event is not PCFEARN. totalSavings divides the total by 100, so 1250
        // becomes 12.5 before formatting, and 0 gives null. The identifier "1234567890" yields
        // "7890", while one shorter than 4 characters yields null. householdMember is the first
        // member whose memberId matches the event's; it is null when the state has no data or
        // nothing matches.
        return GetTransactionDetailsResult(
            pointEvent = pointEvent,
            TransactionOfferDetails(
                showPointsRedeemedSection = showRedeemedPoints,
                showCardSection = pointEvent.showIdentityInfo,
                showPointsInquiryButton = pointsInquiryAllowed,
                showPCMCDelayedPointsMessage = showOffers,
                pointEventType = pointEvent.type,
                totalSavings = dollarSavingsTotal?.takeIf { it > 0 }?.toDouble()?.div(100)
                    ?.let { MarkupReplacer.formatCurrency(it, true) },
                identityNickName = pointEvent.identityNickname,
                lastFourDigitsIdentityId = pointEvent.identityIdentifier?.let { if (it.length >= 4) it.substring(it.length - 4) else null },
                pointsRedeemed = pointsRedeemed,
                totalPointsCredited = pointsCredited,
                eventDetails = pointEvent,
                showPointsOffersSection = bucketedOffers.let {
                    // The points section shows when any of the four points buckets holds an offer.
                    // The discount section instead follows showDollarSavings, so discount buckets
                    // can be filled while that section stays hidden.
                    it.digitalPointsOffersBucket.isNotEmpty() || it.instorePointsOffersBucket.isNotEmpty() || it.pciPointsOffersBucket.isNotEmpty() || it.defaultPointsOffersBucket.isNotEmpty()
                },
                digitalPointsOffersBucket = bucketedOffers.digitalPointsOffersBucket,
                showDigitalPointsOffersBucket = bucketedOffers.digitalPointsOffersBucket.isNotEmpty(),
                instorePointsOffersBucket = bucketedOffers.instorePointsOffersBucket,
                showInstorePointsOffersBucket = bucketedOffers.instorePointsOffersBucket.isNotEmpty(),
                pciPointsOffersBucket = bucketedOffers.pciPointsOffersBucket,
                showPciPointsOffersBucket = bucketedOffers.pciPointsOffersBucket.isNotEmpty(),
                defaultPointsOffersBucket = bucketedOffers.defaultPointsOffersBucket,
                showDefaultPointsOffersBucket = bucketedOffers.defaultPointsOffersBucket.isNotEmpty(),
                showDiscountsOffersSection = showDollarSavings,
                digitalDiscountOffersBucket = bucketedOffers.digitalDiscountOffersBucket,
                showDigitalDiscountOffersBucket = bucketedOffers.digitalDiscountOffersBucket.isNotEmpty(),
                instoreDiscountOffersBucket = bucketedOffers.instoreDiscountOffersBucket,
                showInstoreDiscountOffersBucket = bucketedOffers.instoreDiscountOffersBucket.isNotEmpty(),
                pciDiscountOffersBucket = bucketedOffers.pciDiscountOffersBucket,
                showPciDiscountOffersBucket = bucketedOffers.pciDiscountOffersBucket.isNotEmpty(),
                defaultDiscountOffersBucket = bucketedOffers.defaultDiscountOffersBucket,
                showDefaultDiscountOffersBucket = bucketedOffers.defaultDiscountOffersBucket.isNotEmpty(),
                otherDetailsVisible = pointEvent.showIdentityInfo,
                essoRedemptionText = essoRedemptionText,
                showEssoRedemptionText = showEssoRedemption,
                householdMember = householdMembersState.dataOrNull()?.firstOrNull { it.memberId == pointEvent.memberId }
            ),
        )
    }

    /**
     * Scans in list order and returns the first ESSOREDEMPTION offer's product text. It returns
     * null when there is no such offer or when that offer lacks offerText or productText.
     */
    private fun findEssoRedemptionText(offers: List<TransactionOfferVo>): String? {
        return offers.firstOrNull { it.bucketTypeEnum == TransactionOfferBucketType.ESSOREDEMPTION }?.offerText?.productText
    }

    /**
     * Sorts offers into eight buckets by reward kind (points or discount) and bucket type, keeping
     * input order within each bucket; a null list gives all-empty buckets.
     */
    private fun bucketOffers(offers: List<TransactionOfferVo>?, pointEventType: PointTransactionType): BucketedTransactionsOffers {
        // A new instance per call, so the mutable lists are never shared between emissions.
        val bucketedTransactionsOffers = BucketedTransactionsOffers()
        // For PCFEARN events every offer lands in the default points bucket, whatever its reward
        // unit.
        if (PointTransactionType.PCFEARN == pointEventType) {
            // Always put these into default buckets
            offers?.let { bucketedTransactionsOffers.defaultPointsOffersBucket.addAll(offers) }
        } else {
            offers?.forEach { offer ->
                val rewardUnit: RewardUnit? = runCatching {
                    // Units are upper-cased with Locale.ROOT so matching does not depend on the
                    // device locale; for example, "points_multiplier" becomes POINTS_MULTIPLIER. A
                    // null reward or null units gives null, and a name that is not in RewardUnit
                    // makes valueOf throw, which runCatching turns into null.
                    offer.reward?.units?.uppercase(Locale.ROOT)?.let { RewardUnit.valueOf(it) }
                }.getOrNull()

                // A null or unmatched unit is in neither set, so that offer goes into no bucket at
                // all.
                if (pointsOfferTypes.contains(rewardUnit)) {
                    // Bucket types without a dedicated points bucket, such as ESSOREDEMPTION, fall
                    // back to the default points bucket.
                    when (offer.bucketTypeEnum) {
                        TransactionOfferBucketType.DIGITALOFFER -> bucketedTransactionsOffers.digitalPointsOffersBucket.add(offer)
                        TransactionOfferBucketType.INSTORE -> bucketedTransactionsOffers.instorePointsOffersBucket.add(offer)
                        TransactionOfferBucketType.PCINSIDERS -> bucketedTransactionsOffers.pciPointsOffersBucket.add(offer)
                        TransactionOfferBucketType.DEFAULT -> bucketedTransactionsOffers.defaultPointsOffersBucket.add(offer)
                        else -> bucketedTransactionsOffers.defaultPointsOffersBucket.add(offer)
                    }
                } else if (discountOfferTypes.contains(rewardUnit)) {
                    // The same routing applies to discount units, with unmatched bucket types
                    // falling back to the default discount bucket.
                    when (offer.bucketTypeEnum) {
                        TransactionOfferBucketType.DIGITALOFFER -> bucketedTransactionsOffers.digitalDiscountOffersBucket.add(offer)
                        TransactionOfferBucketType.INSTORE -> bucketedTransactionsOffers.instoreDiscountOffersBucket.add(offer)
                        TransactionOfferBucketType.PCINSIDERS -> bucketedTransactionsOffers.pciDiscountOffersBucket.add(offer)
                        TransactionOfferBucketType.DEFAULT -> bucketedTransactionsOffers.defaultDiscountOffersBucket.add(offer)
                        else -> bucketedTransactionsOffers.defaultDiscountOffersBucket.add(offer)
                    }
                }
            }
        }
        // Returned lists are the same mutable instances that buildResult passes into
        // TransactionOfferDetails.
        return bucketedTransactionsOffers
    }

    /**
     * Pairs the raw point event with the UI-ready details built from it.
     */
    data class GetTransactionDetailsResult(
        val pointEvent: PointEventDo,
        val transactionDetailsOffers: TransactionOfferDetails
    )

    /**
     * Mutable lists filled in place by bucketOffers; each defaults to a new empty list.
     */
    data class BucketedTransactionsOffers(
        val digitalPointsOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val instorePointsOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val pciPointsOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val defaultPointsOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val digitalDiscountOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val instoreDiscountOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val pciDiscountOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
        val defaultDiscountOffersBucket: ArrayList<TransactionOfferVo> = ArrayList(),
    )

    companion object {
        /**
         * POINTS and POINTS_MULTIPLIER units route an offer to the points buckets.
         */
        private val pointsOfferTypes = HashSet(listOf(RewardUnit.POINTS, RewardUnit.POINTS_MULTIPLIER))

        /**
         * DOLLARS_OFF, PERCENT_OFF and DOLLARS_FLAT units route an offer to the discount buckets.
         * The two sets share no unit, so an offer is never placed in both kinds of bucket.
         */
        private val discountOfferTypes = HashSet(listOf(RewardUnit.DOLLARS_OFF, RewardUnit.PERCENT_OFF, RewardUnit.DOLLARS_FLAT))
    }
}
