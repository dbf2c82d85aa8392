/*
 * Observes the member through the repository with a FetchMode chosen by the caller. As a side
 * effect, each successful member is stored via SessionManagerImpl.storeMemberData, with the
 * preference store and error reporter passed through. All states still reach the collector
 * unchanged.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetMemberUseCase(
    private val memberRepository: MemberRepository,
    private val pcoSharedPrefs: PreferenceStore,
    private val errorLogger: ErrorReporter
) :
    UseCase<FetchMode, Flow<UiState<MemberDo>>> {
    override fun execute(parameters: FetchMode): Flow<UiState<MemberDo>> =
        memberRepository.observe(Unit, mode = parameters).setSessionState()

    /**
     * onEach runs only while the flow is collected, and it runs before each item reaches the
     * collector. Every Success triggers a store, so repeated successes write repeatedly, while
     * non-success states are skipped.
     */
    private fun Flow<UiState<MemberDo>>.setSessionState(): Flow<UiState<MemberDo>> =
        onEach { memberUiState: UiState<MemberDo> ->
            if (memberUiState is UiState.Success) SessionManagerImpl.storeMemberData(
                memberUiState.data,
                pcoSharedPrefs,
                errorLogger
            )
        }
}
