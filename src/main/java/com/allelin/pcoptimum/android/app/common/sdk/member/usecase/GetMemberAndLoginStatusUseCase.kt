/*
 * Turns the repository's getFromNetwork member stream into a stream that pairs the member with a
 * SessionStatus. execute builds the flow, and the private extension maps each emitted state.
 * Collectors therefore always receive UiState.Success, and a failure shows only through the
 * status, never as a Failure state. MEMBERS_NOT_ENROLLED maps to TermsRequired, any other failure
 * maps to Reset, Success maps to LoggedIn, and any other state maps to LoggedOut.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.common.networkErrorOrNull
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl.SessionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMemberAndLoginStatusUseCase(private val memberRepository: MemberRepository) :
    UseCase<Unit, Flow<UiState<GetMemberAndLoginStatusUseCaseResult>>> {
    override fun execute(parameters: Unit): Flow<UiState<GetMemberAndLoginStatusUseCaseResult>> =
        memberRepository.getFromNetwork().mapToMemberAndStatus()

    /* Maps every member state into a successful result holding the member (if any)
    and the session status derived from that state. */
    private fun Flow<UiState<MemberDo>>.mapToMemberAndStatus(): Flow<UiState<GetMemberAndLoginStatusUseCaseResult>> =
        map { state ->
            val status = when (state) {
                is UiState.Success -> SessionStatus.LoggedIn
                is UiState.Failure -> if (state.networkErrorOrNull()?.errorType == ApiError.ErrorCode.MEMBERS_NOT_ENROLLED) SessionStatus.TermsRequired() else SessionStatus.Reset
                else -> SessionStatus.LoggedOut
            }
            // The wrapping is unconditional. For example, a Failure with MEMBERS_NOT_ENROLLED is
            // emitted as Success(result(dataOrNull(), TermsRequired)), so callers must branch on
            // status rather than on the UiState type.
            UiState.Success(GetMemberAndLoginStatusUseCaseResult(state.dataOrNull(), status))
        }
}
