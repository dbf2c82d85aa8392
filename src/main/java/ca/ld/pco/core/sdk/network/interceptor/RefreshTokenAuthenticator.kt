/*
 * Answers OkHttp authentication challenges by refreshing the bearer token and retrying the failed
 * request with the new Authorization header. A mutex serializes refreshes. Once a refresh fails,
 * every later challenge returns null and OkHttp gives up, until resetRefreshFlag is called.
 * Instances come from the ArgLazy companion, built from the parameters object.
 */
package ca.ld.pco.core.sdk.network.interceptor

import app.diagnostics.logFine
import app.util2.ArgLazy
import ca.ld.pco.core.sdk.network.common.PcoException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RefreshTokenAuthenticator private constructor(parameters: RefreshTokenAuthenticatorParameters) : Authenticator {


    companion object : ArgLazy<RefreshTokenAuthenticator, RefreshTokenAuthenticatorParameters>(::RefreshTokenAuthenticator)

    private var refreshFailed = false
    private val tokenManager = parameters.tokenManager
    private val ciamRefreshClient = parameters.ciamRefreshClient
    private val errorLogger = parameters.errorLogger

    private val refreshMutex = Mutex()

    private suspend fun handleTokenRefresh(authToken: String?) = refreshMutex.withLock {
        if (refreshFailed) {
            logFine("Refresh Auth failed previously. Not making another refresh call.")
            null
        } else {
            val token =
                if (authToken == tokenManager.getTokenType()) {
                    refreshToken()
                } else {
                    tokenManager.getTokenType()
                }
            token ?: run {
                logFine("Refresh Auth failed!")
                this.refreshFailed = true
                null
            }
        }
    }

    private suspend fun refreshToken(): String? =
        try {
            "Bearer ${ciamRefreshClient.fetchToken(tokenManager)}"
        } catch (pe: PcoException) {
            errorLogger.logException(pe)
            null
        }


    /**
     * runBlocking holds the OkHttp thread until the refresh completes.
     */
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        handleTokenRefresh(tokenManager.getTokenType())?.let { token ->
            val headers = response.request.headers.newBuilder().set("Authorization", token).build()
            response.request.newBuilder().headers(headers).build()
        }
    }

    fun resetRefreshFlag() {
        refreshFailed = false
    }
}
