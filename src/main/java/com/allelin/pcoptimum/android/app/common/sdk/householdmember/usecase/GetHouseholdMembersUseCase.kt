/*
 * Finds the current member first, then streams the members of that member's household. Both reads
 * use the same fetch mode. The member flow drives the output: its loading and failure states pass
 * through, and its success state picks which household to observe.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class GetHouseholdMembersUseCase(
    private val householdMembersRepository: HouseholdMembersRepository,
    private val getMemberUseCase: GetMemberUseCase
) : UseCase<FetchMode, Flow<UiState<List<HouseholdMemberDo>>>> {

    // Once the member is loaded, switches to the household members of the member's household
    private fun createMembersFlow(
        memberFlow: Flow<UiState<MemberDo>>,
        mode: FetchMode
    ): Flow<UiState<List<HouseholdMemberDo>>> {
        return flow {
            // emitAll suspends inside collect until the household flow completes, so a later
            // member emission is only handled after that flow ends. If it never completes, a
            // change of household is not followed.
            memberFlow.collect { state ->
                when (state) {
                    is UiState.Success -> emitAll(
                        householdMembersRepository.observe(
                            HouseholdMembersRepository.Parameters(state.data.householdId),
                            mode
                        )
                    )

                    is UiState.Failure -> emit(state)
                    // Failure is forwarded as the member lookup's own error. Loading is passed on
                    // so callers see it before any household list, since no household id is known
                    // yet.
                    UiState.Loading -> emit(UiState.Loading)
                }
            }
        }
    }

    /**
     * The one fetch mode is used twice, for the member lookup and again for the household members,
     * so whatever it selects applies to both reads.
     */
    override fun invoke(parameters: FetchMode): Flow<UiState<List<HouseholdMemberDo>>> {
        return createMembersFlow(
            memberFlow = getMemberUseCase.invoke(parameters),
            mode = parameters
        )
    }
}
