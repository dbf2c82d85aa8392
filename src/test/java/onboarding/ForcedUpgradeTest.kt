/*
 * Checks that a raised remote minimum version locks the session on ForcedUpgradeView, both for a
 * signed-out start and for a signed-in member whose activity resumes. Each test sets
 * minimum_version on the remote config, and the @After resets it. The shared upgradeScreen helper
 * waits for the screen and asserts the lock. Each test then checks whether the card-scan button
 * shows and what its buttons start.
 */
package onboarding

import android.view.View
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.ForcedUpgradeView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sap.mdc.loblaw.nativ.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 4: a remote minimum version above the app's locks the session on the forced upgrade screen. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpgradeTest {
    /**
     * Runs after each test and puts the minimum back to "0", so a later test does not start with
     * the raised value.
     */
    @After
    fun noUpgradeRequired() = FirebaseRemoteConfig.getInstance().setValue("minimum_version", "0")

    /**
     * Waiting alone is not enough: besides the screen being shown, the session must also be
     * SessionState.Locked.
     */
    private fun upgradeScreen(activity: MainActivity) {
        SignIn.waitFor(activity, "forced upgrade") { Screens.fragments(activity).any { it is ForcedUpgradeView } }
        assertTrue(activity.sessionManager.getSessionState() is SessionState.Locked)
    }

    @Test
    fun storeButtonOpensTheStorePage() {
        TestBackend.fresh()
        // Set before the activity is built, so the first start already sees the raised minimum.
        FirebaseRemoteConfig.getInstance().setValue("minimum_version", "498")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        upgradeScreen(activity)
        // Signed out there is no card to scan, so the button is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scan_card_btn).visibility)
        activity.findViewById<View>(R.id.play_store_button).performClick()
        // The application's shadow records started activities; peeking reads the next one without
        // consuming it.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Polls until the started intent carries a store details URI.
        SignIn.waitFor(activity, "store page") { app.peekNextStartedActivity()?.dataString?.startsWith("market://details?id=") == true }
    }

    /** A signed-in member, locked on resume, can still open the landscape card barcode. */
    @Test
    fun signedInMemberCanScanTheirCard() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Signs in while the minimum is still low, so the member reaches a signed-in state first.
        SignIn.into(controller.get(), "ada")
        FirebaseRemoteConfig.getInstance().setValue("minimum_version", "498")
        // The minimum is raised only after sign-in, so it is the pause and resume that must bring
        // up the lock.
        controller.pause().resume()
        upgradeScreen(controller.get())
        val scan = controller.get().findViewById<View>(R.id.scan_card_btn)
        // Visible here, unlike the signed-out case, because a member is signed in.
        assertEquals(View.VISIBLE, scan.visibility)
        scan.performClick()
        SignIn.waitFor(controller.get(), "card barcode") { Screens.fragments(controller.get()).any { it is HorizontalCardView } }
    }
}
