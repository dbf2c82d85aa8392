/*
 * Payload for onLoginFailed: the client, the error code and optional error text.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PCIDClient

data class FailedToLoginResult(
    val loginClient: PCIDClient,
    val reason: ca.allelin.pcid.login.PcidErrorCode,
    val error: String? = null
)
