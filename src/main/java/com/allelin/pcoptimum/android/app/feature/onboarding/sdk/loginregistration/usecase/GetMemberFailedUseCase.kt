/*
 * Turns each result of the member-and-login-status use case into a UI state and reports the
 * session status to the session manager as it goes. invoke calls execute(Unit), passes the flow
 * through unwrapSuccess to get plain results, and then hands it to mapMemberResult. For each
 * result, the session manager call is chosen by status first, and the UI state is then chosen only
 * by whether a member is present.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.loginregistration.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberAndLoginStatusUseCaseResult
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl.SessionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMemberFailedUseCase(
    private val sessionManager: SessionManager,
    private val getMemberAndLoginStatusUseCase: GetMemberAndLoginStatusUseCase
) : UseCase<Unit, Flow<UiState<MemberDo>>> {
    override fun invoke(parameters: Unit): Flow<UiState<MemberDo>> {
        return getMemberAndLoginStatusUseCase
            .execute(Unit)
            .unwrapSuccess()
            .mapMemberResult()
    }

    private fun Flow<GetMemberAndLoginStatusUseCaseResult>.mapMemberResult(): Flow<UiState<MemberDo>> {
        // Flow.map is lazy, so the session manager calls run only when the returned flow is
        // collected. They run again for every emission and for every new collection.
        return map { result ->
            val status = result.status
            when (status) {
                is SessionStatus.LoggedIn -> {
                    // A LoggedIn result with no member makes no session call and still ends as a
                    // Failure below.
                    result.member?.let { sessionManager.onMemberLoggedIn(it) }
                }

                is SessionStatus.TermsRequired -> {
                    sessionManager.onNewUserStarted()
                }

                is SessionStatus.Reset -> {
                    sessionManager.resetMemberStatus()
                }

                else -> Unit
            }

            // The status plays no part here. A Reset result that carries a member yields Success.
            // A TermsRequired result with a null member yields Failure, with the status in the
            // message.
            val uiState: UiState<MemberDo> =
                result.member?.let { UiState.Success(it) } ?: UiState.Failure(
                    IllegalStateException(
                        "Error member status $status"
                    )
                )
            uiState
        }
    }
}
