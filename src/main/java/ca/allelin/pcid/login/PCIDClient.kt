/*
 * Runs an OAuth2 authorization-code sign-in with PKCE against the configured base URL. On
 * construction it fixes a random state and nonce. A subclass calls buildAuthorizeUrl to get the
 * sign-in URL, then passes the returned code and state to handleRedirect. That method starts a
 * signing-key fetch and a code exchange in parallel, and whichever response lands second triggers
 * validateAccessToken, which checks the ID token and, when a refresh token was issued, refreshes
 * it before reporting. Every outcome reaches the listener as a LoginSuccessResult or a
 * FailedToLoginResult.
 */
package ca.allelin.pcid.login

import android.net.Uri
import android.util.Base64
import ca.allelin.pcid.login.extension.CryptographicallySecureRandomData
import ca.allelin.pcid.login.extension.base64UrlEncodedString
import ca.allelin.pcid.login.factory.FailedToLoginResult
import ca.allelin.pcid.login.factory.LoginSuccessResult
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener
import ca.allelin.pcid.login.factory.generateNonce
import ca.allelin.pcid.login.factory.getIssuer
import ca.allelin.pcid.login.internal.PcidAuthorizationValidator
import ca.allelin.pcid.login.internal.PcidGrantType
import ca.allelin.pcid.login.internal.PcidIntent
import ca.allelin.pcid.login.internal.PcidJwtClaims
import ca.allelin.pcid.login.internal.PcidRefreshToken
import ca.allelin.pcid.login.model.PcidAuthorization
import ca.allelin.pcid.login.model.PcidToken
import ca.allelin.pcid.login.network.PcidApi
import ca.allelin.pcid.login.network.PcidApiService
import ca.allelin.pcid.login.util.PcidWebServiceResponse
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.UUID
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class PCIDClient(
    private val configuration: PcidLoginWebViewConfiguration,
    private val listener: PcidLoginWebViewListener,
    private val useCustomRedirectUri: Boolean = false,
    private val pcidAuthorizationValidator: PcidAuthorizationValidator = PcidAuthorizationValidator()
) {
    /**
     * The default redirect URI, sent unless useCustomRedirectUri is true.
     */
    val appRedirectUri = "https://www.login-service.example/login/appredirect/"
    private val authorizePath = "oauth2/v1/authorize"

    /**
     * state and nonce are set once in init, so an instance only accepts redirects for the URL it
     * built itself.
     */
    private var state = ""
    private var nonce = ""
    private var responseMap: Map<String, Any?>? = null
    private var authorization: PcidAuthorization? = null
    private var intent: PcidIntent = configuration.pcidIntent

    /**
     * Lazy, so the same verifier goes into the authorize URL's challenge and later into
     * exchangeAuthCode. A different value at exchange time would not match the challenge.
     */
    private val codeVerifier: String by lazy {
        CryptographicallySecureRandomData.getRandomData(44).base64UrlEncodedString()
    }

    /**
     * S256 challenge: SHA-256 over the ASCII bytes of codeVerifier, then Base64url. Reading it
     * forces codeVerifier to be created first.
     */
    private val codeChallenge: String by lazy {
        var challenge = ""

        try {
            val bytes = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(bytes, 0, bytes.size)
            val bytes2 = messageDigest.digest()
            challenge = bytes2.base64UrlEncodedString()
        } catch (ignored: Exception) {
        }

        challenge
    }

    private var api: PcidApi? = PcidApiService().createApi(configuration.baseUrl)

    init {
        state = buildEncodedState()
        nonce = generateNonce()
    }

    /**
     * Packs a fresh UUID with the relying party, intent, language, keep-signed-in flag and client
     * ID into JSON, then Base64url-encodes it. handleRedirect requires the returned state to equal
     * this string exactly.
     */
    private fun buildEncodedState(): String {
        val stateMap = mapOf(
            "csrf" to UUID.randomUUID().toString(),
            "relyingParty" to configuration.relyingParty,
            "intent" to configuration.pcidIntent.value,
            "language" to configuration.language.value,
            "keepMeSignedIn" to configuration.keepMeSignedIn,
            "clientId" to configuration.clientId
        )

        val stateJson = JSONObject(stateMap).toString()
        val encodedBytes = stateJson.toByteArray().base64UrlEncodedString()
        // Removes any line breaks from the encoded text, so the value travels as one query
        // parameter and still compares equal.
        return encodedBytes.replace("\n", "")
    }

    /**
     * Clears the results of any earlier redirect, so the two callbacks below can't pair a new
     * response with an old one. A non-null intent replaces the configured one and is reported on
     * success. A state mismatch fails at once with STATE_IS_DIFFERENT and sends no request.
     */
    fun handleRedirect(code: String, state: String, intent: PcidIntent?) {
        responseMap = null
        authorization = null

        if (intent != null) {
            this.intent = intent
        }
        if (state != this.state) {
            listener.onLoginFailed(FailedToLoginResult(this, PcidErrorCode.STATE_IS_DIFFERENT, null))
            return
        }
        // Both requests run in parallel; validation only proceeds once both results are present
        api?.let { api ->
            api.fetchSigningKeys().enqueue(object : Callback<Map<String, Any?>> {
                override fun onFailure(call: Call<Map<String, Any?>>, throwable: Throwable) {
                    listener.onLoginFailed(
                        FailedToLoginResult(
                            this@PCIDClient,
                            PcidErrorCode.MALFORMED_JWK_SET,
                            throwable.message
                        )
                    )
                }

                override fun onResponse(
                    call: Call<Map<String, Any?>>,
                    response: Response<Map<String, Any?>>
                ) {
                    // Stores the key set, then tries validation; if the token exchange hasn't
                    // answered yet, validateAccessToken does nothing. A response with no body,
                    // such as HTTP 404, fails with MALFORMED_JWK_SET and the status code.
                    response.body()?.let { response ->
                        responseMap = response
                        validateAccessToken(authorization, responseMap)
                    } ?: listener.onLoginFailed(
                        FailedToLoginResult(
                            this@PCIDClient,
                            PcidErrorCode.MALFORMED_JWK_SET,
                            "HTTP ${response.code()}"
                        )
                    )
                }
            })

            // Sends the PKCE verifier with the code so the server can check it against the
            // challenge in the authorize URL.
            api.exchangeAuthCode(
                code,
                configuration.clientId,
                configuration.clientSecret,
                PcidGrantType.AUTHORIZATION.value,
                codeVerifier
            ).enqueue(object : Callback<PcidToken> {
                override fun onFailure(call: Call<PcidToken>, throwable: Throwable) {
                    listener.onLoginFailed(
                        FailedToLoginResult(
                            this@PCIDClient,
                            PcidErrorCode.MALFORMED_TOKEN_RESPONSE,
                            throwable.message
                        )
                    )
                }

                override fun onResponse(
                    call: Call<PcidToken>,
                    response: Response<PcidToken>
                ) {
                    // Same pairing as the key fetch: whichever of the two callbacks runs second
                    // finds both values set and carries on.
                    response.body()?.let { body ->
                        authorization =
                            PcidAuthorization(
                                body.token_type,
                                body.id_token,
                                body.access_token,
                                body.refresh_token
                            )
                        validateAccessToken(authorization, responseMap)
                    } ?: listener.onLoginFailed(
                        FailedToLoginResult(
                            this@PCIDClient,
                            PcidErrorCode.MALFORMED_TOKEN_RESPONSE,
                            "HTTP ${response.code()}"
                        )
                    )
                }
            })
        }
    }

    /**
     * Receives the refresh result. On success the access token, refresh token and type come from
     * the refreshed result, while the ID token, email, pcid and MFA flag come from the validated
     * authorization. A success without a refresh token becomes INVALID_REFRESH_TOKEN, and an error
     * becomes PAGE_LOAD_FAILED with its message.
     */
    private fun dispatchAuthorizationResult(
        authorization: PcidAuthorization,
        response: PcidWebServiceResponse<PcidAuthorization>
    ) {
        when (response) {
            is PcidWebServiceResponse.Success -> {
                if (response.result.refreshToken == null) {
                    listener.onLoginFailed(
                        FailedToLoginResult(
                            this,
                            PcidErrorCode.INVALID_REFRESH_TOKEN,
                            "refresh token is null"
                        )
                    )
                    return
                }
                listener.onLoginSuccess(
                    LoginSuccessResult(
                        this,
                        response.result.accessToken,
                        authorization.idToken,
                        response.result.refreshToken,
                        response.result.type,
                        authorization.email,
                        authorization.pcid,
                        authorization.mfaEnabled,
                        intent
                    )
                )
            }
            is PcidWebServiceResponse.Error -> {
                listener.onLoginFailed(
                    FailedToLoginResult(
                        this,
                        PcidErrorCode.PAGE_LOAD_FAILED,
                        response.error.message
                    )
                )
            }
        }
    }

    /**
     * Returns quietly until both the token response and the key set are present, so it only acts
     * on the second callback. Any exception in the try block, including one from the validator,
     * ends as a MALFORMED_JWK_SET failure.
     */
    private fun validateAccessToken(
        authorization: PcidAuthorization?,
        responseMap: Map<String, Any?>?
    ) {
        if (authorization == null) {
            return
        }
        if (responseMap == null) {
            return
        }

        try {
            // The thrown message is the enum name, so the failure result carries
            // "MALFORMED_JWK_SET" as its detail text.
            if (authorization.idToken == null) {
                throw Exception(PcidErrorCode.MALFORMED_JWK_SET.name)
            }
            // Checks the tokens against the key set, the nonce from init, the client ID, the
            // audience and the issuer. Its result supplies the email, pcid and MFA flag used
            // below.
            val verifiedAuthorization = pcidAuthorizationValidator.validateAuthorization(
                authorization,
                responseMap,
                nonce,
                configuration.clientId,
                configuration.audience,
                getIssuer()
            )

            val callback = { response: PcidWebServiceResponse<PcidAuthorization> ->
                dispatchAuthorizationResult(verifiedAuthorization, response)
            }

            val refreshToken = verifiedAuthorization.refreshToken
            // With a refresh token, success is only reported after a refresh call made through a
            // newly created API. Without one, success is reported right away with a null refresh
            // token.
            if (refreshToken != null) {
                val api = PcidRefreshToken(
                    configuration.audience,
                    configuration.clientId,
                    configuration.clientSecret,
                    PcidApiService().createApi(configuration.baseUrl)
                )
                api.refresh(refreshToken, callback)
            } else {
                listener.onLoginSuccess(
                    LoginSuccessResult(
                        this,
                        verifiedAuthorization.accessToken,
                        verifiedAuthorization.idToken,
                        null,
                        verifiedAuthorization.type,
                        verifiedAuthorization.email,
                        verifiedAuthorization.pcid,
                        verifiedAuthorization.mfaEnabled,
                        intent
                    )
                )
            }
        } catch (e: Exception) {
            (e as? PcidJwtClaims.ParseException)?.let {
                // A ParseException reports its reason. Any other exception reports its message, or
                // its toString when the message is null.
                listener.onLoginFailed(
                    FailedToLoginResult(
                        this,
                        PcidErrorCode.MALFORMED_JWK_SET,
                        "PcidJwtClaims.ParseException: ${it.getReason()}"
                    )
                )
                return
            }
            listener.onLoginFailed(
                FailedToLoginResult(this, PcidErrorCode.MALFORMED_JWK_SET, e.message ?: e.toString())
            )
        }
    }

    /**
     * The scope always starts with "openid". For example, scopes "profile email" gives "openid
     * profile email offline_access" when addOfflineAccessToScopes is true, and "openid profile
     * email" otherwise.
     */
    private fun buildAuthorizationParams(scopes: String): HashMap<String, String> {
        val scopeString = if (configuration.addOfflineAccessToScopes == true)
            "openid $scopes offline_access"
        else "openid $scopes"

        return hashMapOf(
            "client_id" to configuration.clientId,
            "response_type" to "code",
            "code_challenge_method" to "S256",
            "code_challenge" to codeChallenge,
            "state" to state,
            "scope" to scopeString,
            "nonce" to nonce,
            "redirect_uri" to if (useCustomRedirectUri) configuration.redirectUri else appRedirectUri
        )
    }

    /**
     * Opens the sign-in page for the given scopes.
     */
    abstract fun loadLoginPage(scopes: String)

    /**
     * Appends the authorize path and every parameter to baseUrl, with the query order following
     * HashMap iteration. appendPath encodes the slashes in "oauth2/v1/authorize" as %2F, and
     * decoding the whole string turns them back into path separators.
     */
    protected fun buildAuthorizeUrl(scopes: String): String? =
        buildAuthorizationParams(scopes)?.let { params ->
            URLDecoder.decode(
                Uri.parse(configuration.baseUrl)
                    .buildUpon()
                    .apply {
                        appendPath(authorizePath)
                        params.forEach { (k, v) -> appendQueryParameter(k, v) }
                    }.build().toString(),
                "UTF-8"
            )
        }
}
