/*
 * Immutable state with a default for every field, so it can be built empty and updated through
 * copy().
 */
package app.claim.state

import ca.ld.pco.core.sdk.common.SessionState

data class ClaimPcfAccountSuccessState(
    val householdPoints: Int = 0,
    val sessionState: SessionState? = null,
    val isFirstTimeUser: Boolean = false,
    val cardNumber: String = ""
)
