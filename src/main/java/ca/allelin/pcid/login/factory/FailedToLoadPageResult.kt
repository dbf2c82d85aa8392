/*
 * Reports to onPageLoadFailed which client failed, the error code and an optional message.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PCIDClient

data class FailedToLoadPageResult(
    val loginClient: PCIDClient,
    val reason: ca.allelin.pcid.login.PcidErrorCode,
    val error: String? = null
)
