/*
 * Models session states as a sealed hierarchy; only Authenticated and PreEnrollment carry data,
 * and the rest are singleton objects.
 */
package ca.ld.pco.core.sdk.common

sealed class SessionState {
    data class Authenticated(
        val isFirstTimeUser: Boolean = false,
        val navigateToInitialOfferWebView: Boolean = false,
        val initialOfferDeepLinkUri: String? = null,
    ) : SessionState()

    object LoggedOut : SessionState()
    object Locked : SessionState()
    object Suspended : SessionState()

    data class PreEnrollment(
        val showTermsAndConditions: Boolean = false
    ) : SessionState()

    object Disabled : SessionState()
    object Expired : SessionState()

    /**
     * True for every Authenticated instance, whatever its flag values.
     */
    fun isAuthenticated(): Boolean = this is Authenticated
}
