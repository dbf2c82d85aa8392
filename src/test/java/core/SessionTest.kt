/*
 * Follows MainActivity's session manager from a signed-in state to logged out. Tokens issued by
 * the test backend are saved through the session manager, and the backend is then reset so neither
 * token is valid. A member call through the network error handler then fails, and so does its
 * refresh. The session state must reach LoggedOut, the stored refresh token must be empty, and the
 * landing screen's session-expired layout must be shown.
 */
package core

import android.view.View
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.SignIn
import testsupport.TestBackend

/**
 * The session state machine of MainActivity's session manager on the error path the HTTP plumbing feeds it: a token
 * error that the refresh cannot mend logs out, and the landing screen tells that the session expired.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl

    @Test
    fun tokenErrorThatRefreshCannotMendEndsTheSession() {
        val backend = TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = activity.sessionManager
        val config = graph.provideNetworkConfigProvider.get()
        val tokens = backend.signIn().issueTokens("ada@example.com", config.getCiamClientId(), config.getCiamGatewayUrl())
        session.saveAuthTokens(null, null, tokens["access_token"].asString, tokens["refresh_token"].asString, "pcid-ada", true)
        // The cast to a nullable type lets a null state count as not yet signed in, rather than
        // failing the check.
        SignIn.waitFor(activity, "a signed-in state") { (session.getSessionState() as SessionState?).let { it != null && it !is SessionState.LoggedOut } }

        backend.reset().seed("backend/seed.json") // neither token is known any more
        // The call's own failure is ignored here. Only its effect on the session is asserted
        // below.
        runCatching {
            runBlocking {
                graph.provideNetworkErrorHandlerProvider.get().networkChainAsSuspend(false, "member") {
                    graph.provideMemberServiceProvider.get().getMember("pcid-ada")
                }
            }
        }

        SignIn.waitFor(activity, "logged out") { session.getSessionState() is SessionState.LoggedOut }
        assertTrue(graph.provideTokenManagerProvider.get().getRefreshToken().isEmpty())
        SignIn.waitFor(activity, "the landing screen's session-expired notice") {
            activity.findViewById<View>(R.id.session_expired_layout)?.isShown == true
        }
    }
}
