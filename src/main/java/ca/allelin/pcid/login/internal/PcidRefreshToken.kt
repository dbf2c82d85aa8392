/*
 * Refreshes an authorization in three chained asynchronous calls: it fetches the signing key set,
 * posts a refresh grant with the client credentials and a code verifier, then validates the
 * returned tokens against that key set. Each Retrofit callback either starts the next step,
 * carrying the refresh token, key set and listener forward, or reports an error to the listener.
 * That error is tagged with a code for the step that failed. The code verifier is shared state,
 * created once per instance and reused by every refresh.
 */
package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.PcidErrorCode
import ca.allelin.pcid.login.extension.CryptographicallySecureRandomData
import ca.allelin.pcid.login.extension.base64UrlEncodedString
import ca.allelin.pcid.login.factory.generateNonce
import ca.allelin.pcid.login.factory.getIssuer
import ca.allelin.pcid.login.model.PcidAuthorization
import ca.allelin.pcid.login.model.PcidToken
import ca.allelin.pcid.login.network.PcidApi
import ca.allelin.pcid.login.util.PcidWebServiceError
import ca.allelin.pcid.login.util.PcidWebServiceResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class PcidRefreshToken(
    private var audience: String,
    private val clientId: String,
    private val clientSecret: String,
    private val apiService: PcidApi,
    private val pcidAuthorizationValidator: PcidAuthorizationValidator = PcidAuthorizationValidator(),
) {

    /**
     * Built from 44 random bytes, Base64url-encoded, on first use; the lazy delegate keeps that
     * same value for all later refreshes on this instance.
     */
    private val codeVerifier by lazy {
        CryptographicallySecureRandomData.getRandomData(44).base64UrlEncodedString()
    }

    fun refresh(
        refreshToken: String,
        listener: (PcidWebServiceResponse<PcidAuthorization>) -> Unit,
    ) {
        // Keys are fetched before the token call so the final validation step has them; nothing
        // more happens here until the callback runs.
        apiService.fetchSigningKeys().enqueue(getJwkSetCallback(refreshToken, listener))
    }

    private fun getJwkSetCallback(
        refreshToken: String,
        listener: (PcidWebServiceResponse<PcidAuthorization>) -> Unit,
    ) = object : Callback<Map<String, Any?>> {
        override fun onResponse(
            call: Call<Map<String, Any?>>,
            response: Response<Map<String, Any?>>,
        ) {
            // A non-2xx status and a successful response with a null body both reach the elvis
            // branch, so each is reported as MALFORMED_JWK_SET with an HttpException built from
            // the response.
            response.takeIf { it.isSuccessful }?.body()?.let { jwkSet ->
                apiService
                    .refreshAccessToken(
                        clientId = clientId,
                        clientSecret = clientSecret,
                        grantType = PcidGrantType.REFRESH.value,
                        refreshToken = refreshToken,
                        codeVerifier = codeVerifier,
                    )
                    .enqueue(getRefreshTokenCallback(jwkSet, listener))
            } ?: listener(
                PcidWebServiceResponse.Error(
                    PcidWebServiceError(
                        HttpException(response),
                        PcidErrorCode.MALFORMED_JWK_SET.name,
                    )
                )
            )
        }

        // Transport or parsing failures of the key request are reported under the same code as a
        // bad response.
        override fun onFailure(call: Call<Map<String, Any?>>, throwable: Throwable) =
            listener(
                PcidWebServiceResponse.Error(
                    PcidWebServiceError(
                        throwable,
                        PcidErrorCode.MALFORMED_JWK_SET.name,
                    )
                )
            )
    }

    private fun getRefreshTokenCallback(
        jwkSet: Map<String, Any?>,
        listener: (PcidWebServiceResponse<PcidAuthorization>) -> Unit,
    ) = object : Callback<PcidToken> {
        override fun onResponse(
            call: Call<PcidToken>,
            response: Response<PcidToken>,
        ) {
            // Token fields are copied into an authorization whose email, pcid and mfaEnabled keep
            // their null defaults; a non-2xx status or null body becomes MALFORMED_TOKEN_RESPONSE.
            response.takeIf { it.isSuccessful }?.body()
                ?.let { token ->
                    exchangeAuthorization(
                        authorization = PcidAuthorization(
                            type = token.token_type,
                            idToken = token.id_token,
                            accessToken = token.access_token,
                            refreshToken = token.refresh_token,
                        ),
                        jwkSet = jwkSet,
                        listener = listener,
                    )
                } ?: listener(
                PcidWebServiceResponse.Error(
                    PcidWebServiceError(
                        HttpException(response),
                        PcidErrorCode.MALFORMED_TOKEN_RESPONSE.name,
                    )
                )
            )
        }

        override fun onFailure(call: Call<PcidToken>, throwable: Throwable) =
            listener(
                PcidWebServiceResponse.Error(
                    PcidWebServiceError(
                        throwable,
                        PcidErrorCode.MALFORMED_TOKEN_RESPONSE.name,
                    )
                )
            )
    }

    /**
     * The listener receives the result of validateAuthorization, not the unvalidated
     * authorization. A response without a refresh token throws inside the try, so it is reported
     * like a validation failure.
     */
    private fun exchangeAuthorization(
        authorization: PcidAuthorization,
        jwkSet: Map<String, Any?>,
        listener: (PcidWebServiceResponse<PcidAuthorization>) -> Unit,
    ) = try {
        listener(
            PcidWebServiceResponse.Success(
                authorization
                    .takeIf { it.refreshToken != null }
                    ?.let {
                        pcidAuthorizationValidator.validateAuthorization(
                            authorization = authorization,
                            jwkSet = jwkSet,
                            nonce = generateNonce(),
                            idAudience = clientId,
                            accessAudience = audience,
                            issuer = getIssuer(),
                        )
                    }
                    ?: throw Exception(PcidErrorCode.INVALID_REFRESH_TOKEN.name),
            )
        )
    } catch (refreshTokenFailure: Exception) {
        // Every exception from the try block, whether the missing refresh token or one raised by
        // the validator, is reported as INVALID_REFRESH_TOKEN with the original exception passed
        // along.
        listener(
            PcidWebServiceResponse.Error(
                PcidWebServiceError(
                    refreshTokenFailure,
                    PcidErrorCode.INVALID_REFRESH_TOKEN.name,
                )
            )
        )
    }
}
