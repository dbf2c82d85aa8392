/*
 * Turns the member flow into a flow of the member's identities: member Loading and Failure pass
 * straight through, and a Success starts the repository observation for that member id. The same
 * FetchMode drives both the member fetch and the identity fetch.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Returns list of all identity models attached to user account
 * Status can be one of: Loading, Success (returns list of all identity models), or failure
 */
class GetIdentitiesUseCase(
    private val identityRepository: IdentityRepository,
    private val getMemberUseCase: GetMemberUseCase,
) : UseCase<FetchMode, Flow<UiState<List<IdentityDo>>>> {
    override fun invoke(parameters: FetchMode): Flow<UiState<List<IdentityDo>>> {
        return getMemberUseCase.execute(parameters).getIdentities(parameters)
    }

    private fun Flow<UiState<MemberDo>>.getIdentities(
        mode: FetchMode
    ): Flow<UiState<List<IdentityDo>>> {
        // Cold flow: nothing, the member fetch included, starts until a collector subscribes.
        return flow {
            // emitAll collects the repository flow to its end before the next member state is
            // read, so a later member emission is handled only after that flow completes.
            collect {
                when (it) {
                    is UiState.Failure -> emit(it)
                    UiState.Loading -> emit(UiState.Loading)
                    is UiState.Success -> emitAll(
                        identityRepository.observe(
                            IdentityRepository.Parameters(memberId = it.data.memberId),
                            mode
                        )
                    )
                }
            }
        }
    }
}
