package onboarding

import android.view.View
import android.widget.EditText
import ca.ld.pco.core.sdk.common.SessionState
import com.adobe.marketing.mobile.Target
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.PcoPcfActivationSuccessRegistrationView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 7: the "link a card" prompt after enrolment; job 9: the success page after linking a card there. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun end() {
        experiment(null)
        Enrolment.close()
    }

    /** With no experiment running (the lookup fails), skip adds the default offers. */
    @Test
    fun skipAddsTheDefaultOffersAndEndsTheTutorial() {
        val activity = Enrolment.newMember()
        SignIn.waitFor(activity, "card links") { activity.findViewById<View>(R.id.overlay).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pcf_card_link).visibility)
        activity.findViewById<View>(R.id.skip_link).performClick()
        signedIn(activity)
        assertEquals(setOf("campaign-welcome", "campaign-produce", "campaign-bakery"), wallet())
    }

    /** Offer pages other than the expected five end the tutorial without adding offers. */
    @Test
    fun incompleteOfferPagesAddNoOffers() {
        val activity = Enrolment.newMember()
        val container = TestBackend.server.store().get("entries", "initial-offers")
        container.getAsJsonObject("fields").getAsJsonArray("initialOffersPages").remove(4)
        TestBackend.server.seed("entries", container)
        activity.findViewById<View>(R.id.skip_link).performClick()
        SignIn.waitFor(activity, "tutorial ended") { activity.sessionManager.getSessionState() is SessionState.Authenticated }
        assertTrue(TestBackend.server.requests().none { it.path.endsWith("partners-api/v1/member/offers") })
    }

    @Test
    fun linkedCardShowsItsPointsThenOffers() {
        val activity = Enrolment.newMember()
        activity.findViewById<View>(R.id.pco_card_link).performClick()
        SignIn.waitFor(activity, "card entry") { Screens.fragments(activity).any { it is EnterPcOptimumCardView } }
        // Each step waits for the screen's state to catch up and be shown: a state reduced before the number was
        // typed and shown after it would write its empty number back.
        val state = Screens.fragments(activity).filterIsInstance<EnterPcOptimumCardView>().single().viewModel.state
        activity.findViewById<EditText>(R.id.card_number).requestFocus()
        SignIn.waitFor(activity, "focus in the state") { state.value.cardFieldFocused == true }
        SignIn.idle()
        activity.findViewById<EditText>(R.id.card_number).setText("0000000000029")
        SignIn.waitFor(activity, "number in the state") { state.value.cardNumberIdentifier == "6031230000000000029" }
        activity.findViewById<View>(R.id.button_continue).performClick()
        SignIn.waitFor(activity, "success page") { Screens.fragments(activity).any { it is PcoPcfActivationSuccessRegistrationView } }
        SignIn.waitFor(activity, "points") { "2,500" in Screens.texts(activity) }
        activity.findViewById<View>(R.id.show_offers).performClick()
        signedIn(activity)
        assertEquals(setOf("campaign-welcome", "campaign-produce", "campaign-bakery"), wallet())
    }

    companion object {
        /** The A/B content the app's experiment location for initial offers answers with (null: none). */
        fun experiment(content: String?) =
            Target.setLocationContent(RuntimeEnvironment.getApplication().getString(R.string.initial_offers_endpoint), content)

        /** The campaigns whose offers are in the new member's wallet at the backend. */
        fun wallet(): Set<String> {
            val store = TestBackend.server.store()
            val memberId = store.find("members", mapOf("pcid" to "pcid-new")).single().get("memberId").asString
            return store.find("offers", mapOf("memberId" to memberId)).map { it.get("campaignReferenceId").asString }.toSet()
        }

        fun signedIn(activity: MainActivity) {
            SignIn.waitFor(activity, "tutorial ended") { activity.sessionManager.getSessionState() is SessionState.Authenticated }
            SignIn.waitFor(activity, "offers in the wallet") { wallet().isNotEmpty() }
        }
    }
}
