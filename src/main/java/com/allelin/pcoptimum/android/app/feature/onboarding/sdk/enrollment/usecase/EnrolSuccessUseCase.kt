/*
 * Hands the enrolled member to the session manager's onMemberLoggedIn, so the session receives
 * that member record; the use case keeps no state and returns nothing.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.managers.session.SessionManager

class EnrolSuccessUseCase(
    private val sessionManager: SessionManager,
) : UseCase<MemberDo, Unit> {

    override fun execute(parameters: MemberDo) {
        sessionManager.onMemberLoggedIn(parameters)
    }
}
