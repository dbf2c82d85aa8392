/*
 * Turns the member profile stream into a stream of display names by collecting the repository's
 * observe flow and re-emitting each state one for one, with Failure keeping the same throwable and
 * Loading passing through unchanged.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.memberprofile.MemberProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMemberFullNameUseCase(
    private val memberProfileRepository: MemberProfileRepository
) : UseCase<Unit, Flow<UiState<String>>> {

    override fun execute(parameters: Unit): Flow<UiState<String>> = flow {
        // A Success profile becomes the preferred name, one space, then the family name, so "Ann"
        // and "Lee" give "Ann Lee".
        memberProfileRepository.observe(Unit).collect { state ->
            when (state) {
                is UiState.Success -> emit(
                    UiState.Success(
                        state.data.preferredName + " " + state.data.familyName
                    )
                )
                is UiState.Failure -> emit(
                    UiState.Failure(state.throwable)
                )
                UiState.Loading -> emit(
                    UiState.Loading
                )
            }
        }
    }
}
