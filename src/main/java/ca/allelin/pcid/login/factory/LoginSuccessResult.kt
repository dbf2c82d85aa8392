/*
 * Payload for onLoginSuccess: the client, access token and type are required, while the other
 * tokens, the identity claims and the last intent may be null.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PCIDClient
import ca.allelin.pcid.login.internal.PcidIntent

data class LoginSuccessResult(
    val loginClient: PCIDClient,
    val accessToken: String,
    val idToken: String? = null,
    val refreshToken: String? = null,
    val type: String,
    val email: String? = null,
    val pcid: String? = null,
    val mfaEnabled: Boolean? = null,
    val lastOp: PcidIntent? = null
)
