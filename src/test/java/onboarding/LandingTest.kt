/*
 * Covers the signed-out start on a fresh backend. The landing screen's text and hidden expired
 * notice are checked, and its register button opens CiamWebView with the REGISTER intent at an
 * authorize URL. The orientation is held portrait until sign-in frees it. A detached and
 * reattached tour carousel must keep one copy of its content. A session ended with an error shows
 * the expired notice, and its text opens the LOGIN web page.
 */
package onboarding

import android.content.pm.ActivityInfo
import android.view.View
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingCarouselTourView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CiamWebView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 1: the logged-out start screen and its create-account button (the web page opens for registration). */
@RunWith(RobolectricTestRunner::class)
class LandingTest {
    @Test
    fun createAccountOpensTheWebPageForRegistration() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.waitFor(activity, "landing") { Screens.fragments(activity).any { it is LandingView } }
        assertTrue(Screens.texts(activity).any { it.startsWith("Already have an account?") })
        // On a clean start no session has expired, so the notice stays gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.session_expired_layout).visibility)
        activity.findViewById<View>(R.id.btn_onboarding_register).performClick()
        SignIn.waitFor(activity, "web page") { SignIn.webView(activity) != null }
        // The shadow gives the URL the web view was last told to load. Passing it as the assertion
        // message shows it on failure.
        val url = org.robolectric.Shadows.shadowOf(SignIn.webView(activity)).lastLoadedUrl
        assertTrue(url, url.contains("/oauth2/v1/authorize?"))
        // Registration and sign-in share CiamWebView; the pcidIntent name tells them apart.
        assertTrue(Screens.fragments(activity).any { it is CiamWebView && it.pcidIntent.name == "REGISTER" })
    }

    /** Signed out, the app is held upright; a signed-in member may turn the device. */
    @Test
    fun theSignedOutStartIsHeldUprightAndSigningInFreesTheOrientation() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polled rather than read once, because the lock may be requested after setup returns.
        SignIn.waitFor(activity, "portrait lock") { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
        SignIn.into(activity)
        // After sign-in the request returns to UNSPECIFIED, leaving the orientation to the device.
        SignIn.waitFor(activity, "free orientation") { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
    }

    @Test
    fun theTourCarouselHoldsOneCopyOfItsContentAfterADetach() {
        // A child count of 1 means the carousel did not add its content a second time when it was
        // attached again.
        assertEquals(1, Screens.reattached({ LandingCarouselTourView(it) }).childCount)
    }

    /** A session ended by a client error shows the expired notice on the landing screen; its link signs in again. */
    @Test
    fun expiredSessionNoticeLeadsToSignIn() {
        val activity = SignIn.start("ada")
        // logout(true) is the call this test uses to end the session with an error.
        activity.sessionManager.logout(true)
        SignIn.waitFor(activity, "expired notice") { activity.findViewById<View>(R.id.session_expired_layout)?.isShown == true }
        // Once the notice is up, the test expects the error flag to read false.
        assertFalse(activity.sessionManager.isLoggedOutWithError())
        // The notice's text is itself the link; tapping it must open the web page with the LOGIN
        // intent.
        activity.findViewById<View>(R.id.session_expired_text).performClick()
        SignIn.waitFor(activity, "web login") { SignIn.webView(activity) != null }
        assertTrue(Screens.fragments(activity).any { it is CiamWebView && it.pcidIntent.name == "LOGIN" })
    }
}
