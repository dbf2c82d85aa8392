/*
 * Holds issued tokens plus optional account details, which the refresh flow leaves null.
 */
package ca.allelin.pcid.login.model

data class PcidAuthorization(
    val type: String,
    val idToken: String?,
    val accessToken: String,
    val refreshToken: String?,
    val email: String? = null,
    val pcid: String? = null,
    val mfaEnabled: Boolean? = null,
)
