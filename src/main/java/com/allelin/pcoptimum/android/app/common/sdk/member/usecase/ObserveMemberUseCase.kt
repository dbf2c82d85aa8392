/*
 * Returns the repository's getFromDatabase flow as is. Unlike GetMemberUseCase, it passes no
 * FetchMode and stores nothing into the session, so collecting it has no side effect here.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository
import kotlinx.coroutines.flow.Flow

class ObserveMemberUseCase(private val memberRepository: MemberRepository) :
    UseCase<Unit, Flow<UiState<MemberDo>>> {
    override fun execute(parameters: Unit): Flow<UiState<MemberDo>> =
        memberRepository.getFromDatabase()
}
