/*
 * Pairs a possibly absent member with the session status derived from the same emitted state.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl.SessionStatus

data class GetMemberAndLoginStatusUseCaseResult(val member: MemberDo?, val status: SessionStatus)
