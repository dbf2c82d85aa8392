/*
 * Declares the Retrofit calls for the PCID OAuth server: two form-encoded posts to the same token
 * endpoint and one get for signing keys.
 */
package ca.allelin.pcid.login.network

import ca.allelin.pcid.login.model.PcidToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PcidApi {

    /**
     * Only code_verifier must be non-null. Retrofit leaves null form fields out of the request
     * body.
     */
    @FormUrlEncoded
    @POST("/oauth2/v1/token")
    fun exchangeAuthCode(
        @Field("code") code: String?,
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("grant_type") grantType: String?,
        @Field("code_verifier") codeVerifier: String
    ): Call<PcidToken>

    /**
     * Same endpoint as the code exchange; the grant_type value tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("/oauth2/v1/token")
    fun refreshAccessToken(
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("grant_type") grantType: String?,
        @Field("refresh_token") refreshToken: String?,
        @Field("code_verifier") codeVerifier: String
    ): Call<PcidToken>

    /**
     * Returned as an untyped map for the caller to read keys from.
     */
    @GET("/admin/v1/SigningCert/jwk")
    fun fetchSigningKeys(): Call<Map<String, Any?>>
}
