/*
 * Maps the token endpoint's snake_case JSON through a Moshi-generated adapter; refresh and ID
 * tokens may be absent, and the refresh flow never reads expires_in.
 */
package ca.allelin.pcid.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PcidToken(
    @Json(name = "access_token") val access_token: String,
    @Json(name = "token_type") val token_type: String,
    @Json(name = "expires_in") val expires_in: Int,
    @Json(name = "refresh_token") val refresh_token: String?,
    @Json(name = "id_token") val id_token: String?,
)
