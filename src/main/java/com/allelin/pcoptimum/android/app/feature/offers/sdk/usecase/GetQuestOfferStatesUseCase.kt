/*
 * Works out a display state for a quest offer and for each of its child offers. Each offer is
 * first reduced to four flags (upcoming, earned, expired, unearnable). Then one state is picked
 * per offer by the order of the `when` checks. A single unearnable verdict is shared by the parent
 * and all children: it is set when the parent itself cannot be earned, or when too many children
 * have expired. Open children of an earned parent become NOT_APPLICABLE.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.isExpiredOffer
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferState

class GetQuestOfferStatesUseCase
    : UseCase<OfferDo, GetQuestOfferStatesUseCase.QuestOfferStates> {

    override fun execute(parameters: OfferDo): QuestOfferStates {
        val offerInfo = parameters.toOfferInfo()
        val childOffersInfo = parameters.childOffers.map { it.toOfferInfo() }
        // Computed once and reused for every child, so any child that is not already earned or
        // expired inherits the parent's unearnability.
        val isUnearnable = parameters.exceedsChildLimit(childOffersInfo) || offerInfo.isUnearnable

        return QuestOfferStates(
            parentOfferState = when {
                offerInfo.isEarned -> QuestOfferState.EARNED
                offerInfo.isExpired -> QuestOfferState.EXPIRED
                isUnearnable -> QuestOfferState.UNEARNABLE
                offerInfo.isUpcoming -> QuestOfferState.UPCOMING
                else -> QuestOfferState.ACTIVE
            },
            childOfferStates = childOffersInfo
                .map { childOffer ->
                    when {
                        childOffer.isEarned -> QuestOfferState.EARNED
                        childOffer.isExpired -> QuestOfferState.EXPIRED
                        isUnearnable -> QuestOfferState.UNEARNABLE
                        // Reached only by children that are not earned, not expired and not
                        // unearnable, so only still-open children of an earned parent become
                        // NOT_APPLICABLE.
                        offerInfo.isEarned -> QuestOfferState.NOT_APPLICABLE
                        childOffer.isUpcoming -> QuestOfferState.UPCOMING
                        else -> QuestOfferState.ACTIVE
                    }
                }
        )
    }

    // True when more child offers have expired than are still left to complete
    private fun OfferDo.exceedsChildLimit(childOffersInfo: List<OfferInfo>): Boolean {
        // With 5 children and progress 3, 2 completions remain, so 3 expired children make the
        // quest unearnable. Null progress counts as 0.
        val remainingCompletions = childOffers.size - (this.progress?.current ?: 0)
        return childOffersInfo.count { it.isExpired } > remainingCompletions
    }

    private fun OfferDo.toOfferInfo(): OfferInfo {
        val isUpcoming = this.startsSoon()
        val isEarned = this.status == OfferDo.Status.REDEEMED
        // Both flags are forced false once the offer is redeemed, so an earned offer never also
        // reads as expired or unearnable.
        val isExpired = !isEarned && this.isExpiredOffer()
        val isUnearnable = !isEarned && !this.isEarnable
        return OfferInfo(isUpcoming, isEarned, isExpired, isUnearnable)
    }

    data class QuestOfferStates(
        val parentOfferState: QuestOfferState,
        val childOfferStates: List<QuestOfferState>,
    )

    private data class OfferInfo(
        val isUpcoming: Boolean,
        val isEarned: Boolean,
        val isExpired: Boolean,
        val isUnearnable: Boolean,
    )
}
