package onboarding

import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CiamWebView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 2: sign in through the embedded web page; the session stores the tokens and the member loads. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun signsInThroughTheWebLogin() {
        val activity = SignIn.start("ada")
        assertTrue(activity.sessionManager.getSessionState() is SessionState.Authenticated)
        assertEquals("pcid-ada", activity.tokenManager.getUserId())
        assertTrue(TestBackend.server.requests().any { it.path == "/oauth2/v1/token" })
    }

    /** A redirect whose state is not the one the client sent is refused before any code exchange. */
    @Test
    fun refusesARedirectWithAnotherState() {
        val activity = landing()
        val webView = SignIn.openWebLogin(activity)
        val redirect = TestBackend.server.signIn().authorizeRedirect(shadowOf(webView).lastLoadedUrl, "ada@example.com")
        val forged = redirect.replace(Regex("state=[^&]*"), "state=forged")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, forged)
        SignIn.idle()
        assertTrue(activity.sessionManager.getSessionState() is SessionState.LoggedOut)
        assertFalse(TestBackend.server.requests().any { it.path == "/oauth2/v1/token" })
        assertTrue(Screens.fragments(activity).any { it is CiamWebView })
    }

    /** Job 5's entry: a signed-in user with no member (not enrolled) is sent to the enrolment form. */
    @Test
    fun newUserIsSentToEnrolment() {
        val activity = landing()
        SignIn.openWebLogin(activity)
        SignIn.submit(activity, "new")
        SignIn.waitFor(activity, "enrolment") { Screens.fragments(activity).any { it is EnrollView } }
        assertTrue(activity.sessionManager.getSessionState() is SessionState.PreEnrollment)
    }

    private fun landing(): MainActivity {
        TestBackend.fresh()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { SignIn.idle() }
    }
}
