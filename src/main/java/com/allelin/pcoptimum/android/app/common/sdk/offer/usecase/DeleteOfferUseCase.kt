/*
 * Deletes an offer for the current member by first getting the member from GetMemberUseCase and
 * then calling OfferRepository.deleteOffer with that member's id. Member Loading and Failure
 * states are passed on as they are. The first Success starts the delete, and the repository's
 * states become the rest of the output.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.UiState.Failure
import ca.ld.pco.core.sdk.common.UiState.Loading
import ca.ld.pco.core.sdk.common.UiState.Success
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformWhile

class DeleteOfferUseCase constructor(
    private val offerRepository: OfferRepository,
    private val getMemberUseCase: GetMemberUseCase
): UseCase<DeleteOfferParams, Flow<UiState<Unit>>> {

    override fun execute(parameters: DeleteOfferParams): Flow<UiState<Unit>> {
        return getMemberUseCase(Repository.FetchMode.STANDARD).transformToDeleteOffer(parameters.offerId)
    }

    /**
     * Extension on the member-state flow that maps each member state onto the delete result
     * stream.
     */
    private fun Flow<UiState<MemberDo>>.transformToDeleteOffer(offerId: String): Flow<UiState<Unit>> =
        transformWhile { memberState ->
            // Collection stops after the first Success from the member flow, so only one delete is
            // started; emitAll suspends until that repository flow completes.
            when (memberState) {
                is Failure -> emit(memberState)
                // Loading is matched by identity, not with is, so it is a single object.
                Loading -> emit(Loading)
                is Success -> {
                    // The repository's UiState<Unit> values are passed downstream unchanged.
                    emitAll(offerRepository.deleteOffer(memberState.data.memberId, offerId))
                }
            }
            // Returning true keeps collecting, so a Failure does not end the flow and later member
            // states can still arrive.
            memberState !is Success
        }
}

/**
 * The offer to delete.
 */
data class DeleteOfferParams(
    val offerId: String
)
