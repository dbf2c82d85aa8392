/*
 * Declares the contract for a login session: callers start and dispose it, read or observe the
 * current SessionState as an Rx Observable or a Flow, and report events that move the session
 * between states, such as saved tokens, member login, finished onboarding steps and logout.
 */
package com.allelin.pcoptimum.android.app.managers.session

import ca.ld.pco.core.sdk.common.SessionState
import ca.allelin.pcid.login.internal.PcidIntent
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import kotlinx.coroutines.flow.Flow
import rx.Observable

interface SessionManager {
    fun start()
    fun dispose()
    fun sessionStateObservable(): Observable<SessionState>
    fun sessionStateAsFlow(): Flow<SessionState>
    fun getSessionState(): SessionState
    fun setLoggedOutWithError(loggedOutWithError: Boolean)
    fun isLoggedOutWithError(): Boolean
    fun saveAuthTokens(
        loginIntent: PcidIntent?,
        lastOperationIntent: PcidIntent?,
        accessToken: String,
        refreshToken: String,
        pcid: String,
        isVerified: Boolean
    )

    fun resetMemberStatus()
    fun onMemberLoggedIn(member: MemberDo)
    fun onInitialOffersSuccessful(
        redemptionPcid: String?,
        markAsInitialOffersShown: Boolean = false
    )

    fun onTutorialCompleted()
    /**
     * Returns the status type nested in SessionManagerImpl, so this contract depends on that
     * class.
     */
    fun handleMemberExists(member: MemberDo?): SessionManagerImpl.SessionStatus
    fun onNewUserStarted()
    fun logout(isClientError: Boolean)
}
