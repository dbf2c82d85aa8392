/*
 * Dismisses an offer by saving the parent offer id paired with the current member's id in a
 * PreferenceStore. Only the first member state is looked at. If that state is Success, the pair is
 * saved and Success(Unit) is emitted; if it is Loading or Failure, that state is emitted instead.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.UiState.Failure
import ca.ld.pco.core.sdk.common.UiState.Loading
import ca.ld.pco.core.sdk.common.UiState.Success
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import app.crypto.PreferenceStore

class DismissOfferUseCase constructor(
    private val sharedPrefs: PreferenceStore,
    private val getMemberUseCase: GetMemberUseCase
): UseCase<DismissOfferUseCase.Parameters, Flow<UiState<Unit>>> {

    override fun execute(parameters: Parameters): Flow<UiState<Unit>> {
        // Only the first member state is used.
        val memberFlow = getMemberUseCase(Repository.FetchMode.STANDARD).take(1)
        // Nothing runs until the returned flow is collected.
        return flow {
            memberFlow.collect { state ->
                when (state) {
                    is Success -> {
                        // This save finishes before Success is emitted, so collectors see Success
                        // only after savePair returns.
                        sharedPrefs.savePair(parameters.parentOfferId, state.data.memberId)
                        emit(Success(Unit))
                    }
                    is Failure -> emit(Failure(state.throwable))
                    Loading -> emit(Loading)
                }
            }
        }
    }

    data class Parameters(
        val parentOfferId: String
    )
}
