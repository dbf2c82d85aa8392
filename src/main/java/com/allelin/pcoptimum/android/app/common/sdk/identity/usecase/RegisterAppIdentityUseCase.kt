/*
 * Registers an app identity for the current member by first getting the member, then forwarding
 * the repository's registration flow once a member is available, while Loading and Failure from
 * the member flow pass straight through.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RegisterAppIdentityUseCase(
    private val identityRepository: IdentityRepository,
    private val getMemberUseCase: GetMemberUseCase,
) : UseCase<Unit, Flow<UiState<Unit>>> {

    override fun execute(parameters: Unit): Flow<UiState<Unit>> {
        return getMemberUseCase.execute(Repository.FetchMode.STANDARD).transformMemberFlow()
    }

    private fun Flow<UiState<MemberDo>>.transformMemberFlow(): Flow<UiState<Unit>> = flow {
        collect { value: UiState<MemberDo> ->
            when (value) {
                is UiState.Failure -> emit(value)
                UiState.Loading -> emit(UiState.Loading)
                is UiState.Success -> {
                    val member = value.data
                    // emitAll suspends inside collect, so registration must finish before the next
                    // member state is handled, and each member Success starts its own
                    // registration.
                    emitAll(identityRepository.registerAppIdentity(member.memberId))
                }
            }
        }
    }
}
