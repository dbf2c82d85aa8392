package onboarding

import ca.ld.pco.core.sdk.common.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
