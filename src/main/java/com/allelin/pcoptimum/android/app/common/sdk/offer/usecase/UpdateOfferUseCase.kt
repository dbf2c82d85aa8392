/*
 * Changes an offer's status for the current member by chaining two flows. The member is fetched
 * with the standard fetch mode, and the first successful member state starts the offer update,
 * whose states become this use case's output. Loading and failure states of the member flow are
 * passed on, and member collection continues past them until a success arrives.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformWhile

class UpdateOfferUseCase(
  private val offerRepository: OfferRepository,
  private val getMemberUseCase: GetMemberUseCase
) : UseCase<UpdateOfferParameters, Flow<UiState<Unit>>> {

  override fun execute(parameters: UpdateOfferParameters): Flow<UiState<Unit>> {
    return getMemberUseCase.execute(Repository.FetchMode.STANDARD)
      .transformToUpdateOffer(parameters)
  }

  private fun Flow<UiState<MemberDo>>.transformToUpdateOffer(parameters: UpdateOfferParameters): Flow<UiState<Unit>> = transformWhile<UiState<MemberDo>, UiState<Unit>> { state ->
    when (state) {
      // Loading carries no data, so it is re-sent as a Unit state.
      UiState.Loading -> emit(UiState.Loading)
      is UiState.Success -> {
        val memberDo = state.data
        // emitAll forwards every state of the repository flow. Collection stops after the first
        // member Success, so only one update is started; the status is sent by its enum name.
        emitAll(offerRepository.updateOffer(memberDo.memberId, parameters.offerId, UpdateOfferRequestDto(parameters.status.name)))
      }
      is UiState.Failure -> emit(state)
    }
    // Only a Success ends collection, after the update's states have been emitted.
    state !is UiState.Success
  }
}
