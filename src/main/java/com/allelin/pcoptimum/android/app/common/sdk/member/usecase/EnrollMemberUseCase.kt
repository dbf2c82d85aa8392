/*
 * Exposes enrollment as a use case: execute hands the EnrollRequest straight to the repository's
 * ciamEnroll and returns its flow of UiState<MemberDo> unchanged, adding no mapping, caching or
 * session handling of its own.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.auth.EnrollRequest
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository
import kotlinx.coroutines.flow.Flow

class EnrollMemberUseCase(private val memberRepository: MemberRepository) :
    UseCase<EnrollRequest, Flow<UiState<MemberDo>>> {
    override fun execute(parameters: EnrollRequest): Flow<UiState<MemberDo>> =
        memberRepository.ciamEnroll(parameters)
}
