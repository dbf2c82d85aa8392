/*
 * Immutable landing screen state whose defaults keep the session-expired and version views gone,
 * start the carousel at zero and leave the text fields empty.
 */
package ui.state

import com.sap.mdc.loblaw.nativ.R

/**
 * Each Int field holds an Android string resource id from R, not text, so a reader must resolve it
 * before display.
 */
data class LandingViewState(
    val isSessionExpiredViewGone: Boolean = true,
    val versionBuildInfo: String = "",
    val baseUrl: String = "",
    val isLandingVersionViewGone: Boolean = true,
    val carouselPosition: Int = 0,
    val didSessionExpired: Boolean = false,
    val sessionExpiredStr: String = "",
    val signInBtnText: String = "",
    val keyLandingSignInCta: Int = R.string.key_landing_signin_CTA,
    val landingSignInCta: Int = R.string.landing_signin_CTA,
    val landingSignIn: Int = R.string.landing_signin,
    val keyErrorSessionExpired: Int = R.string.key_error_session_expired_cta,
    val errorSessionExpiredCta: Int = R.string.error_session_expired_cta,
    val errorSessionExpired: Int = R.string.error_session_expired
)
