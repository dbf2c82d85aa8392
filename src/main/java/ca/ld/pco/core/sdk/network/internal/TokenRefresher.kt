package ca.ld.pco.core.sdk.network.internal

import app.auth.TokenFetcher
import app.auth.TokenManager
import ca.allelin.pcid.login.internal.PcidRefreshToken
import ca.allelin.pcid.login.util.PcidWebServiceResponse
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.PcoException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The CIAM refresh client: exchanges the stored refresh token for new tokens, saves them in the
 * [TokenManager] and returns the new access token. A failed refresh throws a [PcoException] named
 * after [fragmentName] (the screen that was showing), with the sign-in client's error code.
 */
internal class TokenRefresher(
    private val fragmentName: String,
    private val pcidRefreshToken: PcidRefreshToken,
) : TokenFetcher {

    override suspend fun fetchToken(tokenManager: TokenManager): String? =
        suspendCancellableCoroutine { continuation ->
            pcidRefreshToken.refresh(tokenManager.getRefreshToken()) { response ->
                when (response) {
                    is PcidWebServiceResponse.Success -> {
                        val authorization = response.result
                        tokenManager.saveTokens(
                            authorization.accessToken,
                            authorization.refreshToken ?: tokenManager.getRefreshToken()
                        )
                        continuation.resume(authorization.accessToken)
                    }
                    is PcidWebServiceResponse.Error -> continuation.resumeWithException(
                        PcoException(
                            ApiError(response.error.cause?.message, response.error.message, null),
                            fragmentName
                        )
                    )
                }
            }
        }
}
