/*
 * Enrols a new member, turns the initial-offers experiment to variant "1", and skips the card
 * prompt to reach InitialOffersView. It then answers the picker's pages. While picking, the
 * session is expected to be Disabled, and Authenticated once done. The tests compare the campaigns
 * in the backend wallet against the expected sets. The @After clears the experiment and closes the
 * Enrolment activity.
 */
package onboarding

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view.InitialOffersView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn

/** Job 8: with the experiment's variant, skipping the card prompt opens the initial offers picker. */
@RunWith(RobolectricTestRunner::class)
class InitialOffersTest {
    @After
    fun end() {
        // The experiment is cleared first. close() then destroys the activity and waits until the
        // backend stops receiving requests.
        OnboardingTest.experiment(null)
        Enrolment.close()
    }

    private fun picker(): MainActivity {
        val activity = Enrolment.newMember()
        // Set after enrolment but before the skip, so the experiment lookup made on skip sees the
        // variant.
        OnboardingTest.experiment("""{"variant": "1"}""")
        activity.findViewById<View>(R.id.skip_link).performClick()
        SignIn.waitFor(activity, "initial offers") { Screens.fragments(activity).any { it is InitialOffersView } }
        assertTrue(activity.sessionManager.getSessionState() is SessionState.Disabled)
        // Waiting for the first question's text ensures the pager's pages exist before page()
        // searches them.
        SignIn.waitFor(activity, "first question") { "Where do you shop most?" in Screens.texts(activity) }
        return activity
    }

    /** The page the pager shows at [position]. */
    private fun page(activity: MainActivity, position: Int): ViewGroup {
        val pager = activity.findViewById<ViewPager>(R.id.initial_offers_viewpager)
        // ViewPager.LayoutParams.position is not public. Reflection reads which adapter position
        // each child holds, because child order need not match positions.
        val field = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
        // Waits until the pager has moved to this page, so each choice advances it before the next
        // lookup.
        SignIn.waitFor(activity, "page $position") { pager.currentItem == position }
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { field.getInt(it.layoutParams) == position } as ViewGroup
    }

    private fun choose(activity: MainActivity, position: Int, offer: Int) {
        val choice = page(activity, position)
        (0 until choice.childCount).map { choice.getChildAt(it) }.first { it.tag == "$offer" }.performClick()
        SignIn.idle()
    }

    @Test
    fun chosenOffersGoToTheWallet() {
        val activity = picker()
        // Three answers, on pages 0, 1 and 2; page 3 holds the finish button.
        choose(activity, 0, 4)
        choose(activity, 1, 3)
        choose(activity, 2, 3)
        page(activity, 3).findViewById<View>(R.id.finish_button).performClick()
        SignIn.waitFor(activity, "picker done") { activity.sessionManager.getSessionState() is SessionState.Authenticated }
        // Waiting for all three offers before comparing the set avoids asserting while additions
        // are still arriving.
        SignIn.waitFor(activity, "offers in the wallet") { OnboardingTest.wallet().size == 3 }
        assertEquals(setOf("campaign-beauty", "campaign-dairy", "campaign-pharmacy"), OnboardingTest.wallet())
    }

    /** Skipping the questions adds the default offers of the first content page. */
    @Test
    fun skipAddsTheDefaultOffers() {
        val activity = picker()
        page(activity, 0).findViewById<View>(R.id.skip_button_initial_offers).performClick()
        SignIn.waitFor(activity, "offers in the wallet") { OnboardingTest.wallet().size == 3 }
        assertEquals(setOf("campaign-welcome", "campaign-produce", "campaign-bakery"), OnboardingTest.wallet())
        assertTrue(activity.sessionManager.getSessionState() is SessionState.Authenticated)
    }
}
