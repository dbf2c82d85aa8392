/*
 * Hands an access token to a mini app as a WebViewPayload holding JSON, emitted from a cold flow
 * when collected. Without forceRefresh, the token already held by tokenManager is sent. With
 * forceRefresh, refreshClient fetches a new token inside networkErrorHandler's network chain, and
 * a PcoException is emitted as a Failure instead of ending the flow with an error.
 */
package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import app.auth.TokenFetcher
import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState as Result
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.network.common.PcoException
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import webview.WebViewPayload

class SingleSignOnAuthTokenUseCase(
    private val tokenManager: TokenManager,
    private val gson: Gson,
    private val refreshClient: TokenFetcher,
    private val networkErrorHandler: NetworkErrorHandler,
) : UseCase<SingleSignOnAuthTokenUseCase.SsoAuthTokenParameters, Flow<Result<WebViewPayload>>> {

    override fun execute(parameters: SsoAuthTokenParameters): Flow<Result<WebViewPayload>> {
        return flow {
            // Without forceRefresh no network call is made, and the access token held by
            // tokenManager is sent.
            if (!parameters.forceRefresh) {
                emit(toPayload(tokenManager.accessToken))
            } else {
                try {
                    val accessToken = getRefreshedAccessToken()
                    emit(toPayload(accessToken))
                } catch (e: PcoException) {
                     // Only PcoException is caught here; any other exception thrown while
                     // refreshing ends the flow with that error.
                     emit(Result.Failure(e))
                }
            }
        }
    }

    private suspend fun getRefreshedAccessToken(): String {
        return networkErrorHandler.networkChainAsSuspend(
            false,
            endpointName = "SingleSignOnAuthTokenUseCase::getRefreshedAccessToken"
        ) {
            // No token is a failure like any other: it becomes a PcoException.
            refreshClient.fetchToken(tokenManager) ?: throw IllegalStateException("No access token")
        }
    }

    private fun toPayload(accessToken: String): Result<WebViewPayload> {
        // Gson reads fields directly, so the private token is still written, under the name
        // "token": the token "abc" becomes {"token":"abc"}.
        val data = PcoToken(accessToken)
        return Result.Success(WebViewPayload(json = gson.toJson(data)))
    }

    data class SsoAuthTokenParameters(val forceRefresh: Boolean)

    /**
     * Token object sent to the mini app as JSON.
     */
    data class PcoToken(@SerializedName("token") private val token: String)
    companion object {

    }
}
