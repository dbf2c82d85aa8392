/*
 * Implements TokenManager over a PreferenceStore: it reads and writes tokens and identifiers and
 * exposes them as RxJava Observables. Access tokens reach callers with a "Bearer " prefix, through
 * both getTokenType and observeAccessToken, and the session checks test that prefixed form.
 * observeAuthenticated combines the access token, refresh token and pcid. observeTokenRefresh also
 * requires the member id, matching the check in isAuthenticated.
 */
package ca.ld.pco.core.sdk.network.common

import app.auth.TokenManager
import app.crypto.PreferenceStore
import app.rx.hasContent
import rx.Observable

class AuthTokenProvider(private val pcoSharedPrefs: PreferenceStore) : TokenManager {

    override fun getAccessToken(): String = pcoSharedPrefs.getAccessToken()

    override fun getRefreshToken(): String = pcoSharedPrefs.getRefreshToken()

    /**
     * The member id, sent where the services name the member.
     */
    override fun getIdToken(): String = pcoSharedPrefs.getMemberId()

    /**
     * The pcid of the signed-in user.
     */
    override fun getUserId(): String = pcoSharedPrefs.getPcid()

    override fun saveTokens(accessToken: String, refreshToken: String) {
        pcoSharedPrefs.setAccessToken(accessToken)
        pcoSharedPrefs.setRefreshToken(refreshToken)
    }

    fun observeAccessToken(): Observable<String> {
        // Every emitted token is prefixed, so an empty stored token emits "Bearer ", which
        // isValidToken rejects.
        return pcoSharedPrefs.observeAccessToken().map(Companion::addBearerPrefix)
    }

    fun observeRefreshToken(): Observable<String> {
        return pcoSharedPrefs.observeRefreshToken()
    }

    fun observePcId(): Observable<String> {
        return pcoSharedPrefs.observePcid()
    }

    fun observeMemberId(): Observable<String> {
        return pcoSharedPrefs.observeMemberId()
    }

    override fun isAuthenticated(): Boolean {
        // tokenType is checked as the token, so an empty access token gives "Bearer " and fails.
        return hasCompleteSession(getTokenType(), getRefreshToken(), getUserId(), getIdToken())
    }

    private fun hasCompleteSession(
        accessToken: String,
        refreshToken: String,
        pcId: String,
        memberId: String
    ): Boolean =
        isValidToken(accessToken) && refreshToken.isNotEmpty() && pcId.isNotEmpty() && memberId.isNotEmpty()

    /**
     * Rejects blank input and the bare prefix left by an empty stored token; the callers here pass
     * it prefixed tokens.
     */
    fun isValidToken(token: String): Boolean = !token.isBlank() && token != "Bearer "

    override fun getTokenType(): String = addBearerPrefix(pcoSharedPrefs.getAccessToken())

    /**
     * combineLatest emits only after all three sources have emitted once, then re-evaluates on
     * every change; the member id is not part of this check.
     */
    override fun observeAuthenticated(): Observable<Boolean> = Observable.combineLatest(
        observeAccessToken(),
        observeRefreshToken(),
        observePcId()
    ) { auth: String, refresh: String, pcId: String ->
        isValidToken(auth) && refresh.hasContent() && pcId.hasContent()
    }

    /**
     * The same four-part check as isAuthenticated, recomputed whenever any of the four values
     * changes.
     */
    override fun observeTokenRefresh(): Observable<Boolean> = Observable.combineLatest(
        observeAccessToken(),
        observeRefreshToken(),
        observePcId(),
        observeMemberId(),
        ::hasCompleteSession
    )

    companion object {
        private fun addBearerPrefix(s: String) = "Bearer $s"
    }
}
