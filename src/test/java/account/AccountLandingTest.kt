/*
 * Tests the account tab's landing screen under Robolectric: household points, sign-out, the chat
 * row and the feedback row. Every test starts from openAccountTab or from openTile, the helper
 * declared at top level in AccountSettingsTest.kt, and both sign in through SignIn before clicking
 * the bottom-navigation account button. Each step waits on a screen condition through
 * SignIn.waitFor rather than asserting at once, so the asynchronous loads can land first.
 */
package account

import android.view.View
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import support.ada.embed.widget.AdaEmbedView

/** Account tab home, reached from the bottom navigation, signed in as ada through the web login. */
@RunWith(RobolectricTestRunner::class)
class AccountLandingTest {

    /**
     * The landing counts as ready once the member's full name is among the screen's texts, so
     * callers can click its rows right away.
     */
    private fun openAccountTab() = SignIn.start("ada").also { activity ->
        activity.findViewById<View>(R.id.btn_nav_account).performClick()
        SignIn.waitFor(activity, "account landing") { "Ada Lovelace" in Screens.texts(activity) }
    }

    @Test
    fun showsTheMembersNameAndHouseholdPoints() {
        // Worked number: 52,000 + 8,000 = 60,000, the text the wait looks for.
        val activity = openAccountTab()
        // ada (52,000) and ben (8,000) share one household.
        SignIn.waitFor(activity, "household points") { Screens.texts(activity).any { it.contains("60,000") } }
    }

    @Test
    fun signOutEndsTheSessionAndShowsTheLandingScreen() {
        val activity = openAccountTab()
        // After sign-out the test waits for a LandingView fragment, then reads the session state
        // through the app component.
        activity.findViewById<View>(R.id.block_account_signout).performClick()
        SignIn.waitFor(activity, "landing screen") { Screens.fragments(activity).any { it.javaClass.simpleName == "LandingView" } }
        // The token manager is reached through the concrete AppComponentImpl; an empty user id is
        // what marks the session as ended.
        assertEquals("", (AppComponentHolder.appComponent as AppComponentImpl).provideTokenManagerProvider.get().getUserId())
    }

    @Test
    fun theChatRowOpensTheVirtualAssistantWithTheMembersNameAndIdWhileLiveChatIsOff() {
        // openTile clicks the chat row and waits until a VirtualAssistantView fragment is present.
        val activity = openTile(R.id.block_account_live_chat, "VirtualAssistantView")
        val chat = activity.findViewById<AdaEmbedView>(R.id.ada_chat_frame)
        // The wait passes only when the chat view's metadata equals this exact two-entry map; an
        // extra or missing key fails it.
        SignIn.waitFor(activity, "member metadata") { chat.metaFields == mapOf("name" to "Ada", "walletId" to "member-ada") }
    }

    @Test
    fun theFeedbackRowShowsTheSurveyForm() {
        val activity = openAccountTab()
        // The recorded forms are cleared after the tab has opened, so the list holds only forms
        // shown by this click; the wait then expects exactly one entry.
        MedalliaDigital.formsShown.clear()
        activity.findViewById<View>(R.id.block_account_give_feedback).performClick()
        SignIn.waitFor(activity, "feedback form") { MedalliaDigital.formsShown == listOf("891") }
    }
}
