/*
 * Chains the two use cases: execute first requests a refresh, then returns GetMemberUseCase's flow
 * in STANDARD mode, so each successful member is also stored into the session.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import kotlinx.coroutines.flow.Flow

class RefreshMemberUseCase(
    private val invalidateMemberUseCase: InvalidateMemberUseCase,
    private val getMemberUseCase: GetMemberUseCase
) : UseCase<Unit, Flow<UiState<MemberDo>>> {
    override fun execute(parameters: Unit): Flow<UiState<MemberDo>> {
        // The refresh request happens eagerly when execute is called, before the flow is built,
        // even if the returned flow is never collected.
        invalidateMemberUseCase.execute(Unit)
        return getMemberUseCase.execute(FetchMode.STANDARD)
    }
}
