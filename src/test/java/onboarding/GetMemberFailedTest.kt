/*
 * Signs "new" in against a backend whose member record cannot be parsed, expecting
 * GetMemberFailedView and a Suspended session. It then reseeds a readable record and taps retry,
 * expecting OnboardingView. The member helper builds the same record in both cases, so only its
 * segments differ.
 */
package onboarding

import android.view.View
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.OnboardingView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.GetMemberFailedView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 3: a member the app cannot read puts the session on the "could not load member" screen, whose retry loads it. */
@RunWith(RobolectricTestRunner::class)
class GetMemberFailedTest {
    /**
     * segments is spliced in unquoted as raw JSON text: "\"unreadable\"" makes it a string, and
     * "[]" makes it an empty list.
     */
    private fun member(segments: String) = JsonParser.parseString(
        """{"memberId": "member-new", "pcid": "pcid-new", "preferredName": "Nia", "segments": $segments}""").asJsonObject

    /** Signs "new" in while the backend answers a member whose segments are not a list. */
    private fun failedScreen(): MainActivity {
        // Seeds the broken record on a fresh backend before the app starts, so the first member
        // load fails.
        TestBackend.fresh().seed("members", member("\"unreadable\""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.openWebLogin(activity)
        SignIn.submit(activity, "new")
        SignIn.waitFor(activity, "could not load member") { Screens.fragments(activity).any { it is GetMemberFailedView } }
        assertTrue(activity.sessionManager.getSessionState() is SessionState.Suspended)
        return activity
    }

    @Test
    fun retryLoadsTheMember() {
        val activity = failedScreen()
        // The retry must read this record, with an empty segments list, rather than the broken
        // one.
        TestBackend.server.seed("members", member("[]"))
        activity.findViewById<View>(R.id.get_member_retry_button).performClick()
        SignIn.waitFor(activity, "member loaded") { Screens.fragments(activity).any { it is OnboardingView } }
        // After a successful retry the test expects SessionState.Expired, not Suspended.
        assertTrue(activity.sessionManager.getSessionState() is SessionState.Expired)
    }
}
