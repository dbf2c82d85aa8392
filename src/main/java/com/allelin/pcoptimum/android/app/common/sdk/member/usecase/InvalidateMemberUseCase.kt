/*
 * Calls the repository's requestRefresh synchronously on each execute and returns Unit. It
 * produces no flow or result of its own.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository

class InvalidateMemberUseCase(private val memberRepository: MemberRepository): UseCase<Unit, Unit> {
    override fun execute(parameters: Unit) {
        memberRepository.requestRefresh()
    }
}
