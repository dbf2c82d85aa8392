package core

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import flyers.FlyersRun
import onboarding.Enrolment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/**
 * The screens a signed-in member opens by link or reaches by taps, from the home dashboard on, show every text and
 * tappable view with a size, no tappable view or text lying over another, no word broken across lines and no button
 * without a word (their layouts once held the views the code binds all at one corner, inputs 0 wide, buttons blank),
 * drawn with real text measures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutsTest {
    @Test
    fun linkedScreensLayTheirViewsOut() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        SignIn.into(main, "ada")
        val faults = mutableMapOf<String, List<String>>()
        fun look(name: String) {
            repeat(10) { SignIn.idle(); Thread.sleep(20) }
            Screens.layoutFaults(main).takeIf { it.isNotEmpty() }?.let { faults[name] = it }
        }
        fun open(path: String, screen: String) {
            controller.pause()
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.server.baseUrl() + path)))
            controller.resume()
            SignIn.waitFor(main, screen) { Screens.fragments(main).any { it.javaClass.simpleName == screen } }
        }
        // The home dashboard: the greeting over the header art, the points card with its balance.
        main.findViewById<View>(R.id.btn_nav_dashboard).performClick()
        SignIn.waitFor(main, "the points card") { main.findViewById<View>(R.id.points_container)?.isShown == true }
        look("dashboard")
        for ((path, screen) in SCREENS) {
            open(path, screen)
            look(path)
        }
        // The contact-us topics, each on its own row.
        open("contact-us", "FormSchematicView")
        SignIn.waitFor(main, "the topics") { Screens.textView(main.window.decorView, "My account") != null }
        look("contact-us")
        // The store details, as a person reaches them: the stores link, a search, a store's flyer, its store details button.
        open("stores", "FlyersView")
        FlyersRun.searchAround(main, "union", "Union Station, 65 Front St W, Toronto")
        val viewer = FlyersRun.openStoreFlyer(main, "Drugstore King St")
        FlyersRun.waitFor(main, "the store details button") { viewer.view?.findViewById<View>(R.id.btn_flyer_storedetails) }.performClick()
        FlyersRun.shown<StoreView>(main)
        FlyersRun.waitForText(main, "Drugstore King St")
        look("store details")
        assertEquals(emptyMap<String, List<String>>(), faults)
    }

    /** The page after enrolment: each card link shows its icon and title as a row, and "Skip for now" is on screen. */
    @Test
    fun linkACardPageLaysItsRowsOut() {
        val main = Enrolment.newMember()
        repeat(10) { SignIn.idle(); Thread.sleep(20) }
        assertEquals(emptyList<String>(), Screens.layoutFaults(main))
        val skip = Screens.textView(main.window.decorView, main.getString(R.string.onboarding_skip))!!
        val seen = Rect()
        assertTrue(skip.getGlobalVisibleRect(seen) && seen.bottom <= main.window.decorView.height)
    }

    @After
    fun close() = Enrolment.close()

    private companion object {
        val SCREENS = listOf(
            "account/settings" to "SettingsView",
            "account/settings/personal-information" to "UpdatePersonalInfoView",
            "account/settings/notifications" to "NotificationSettingsView",
            "account/household" to "GalbeTorView",
            "account/household/invite" to "InviteMembersView",
            "account/cards" to "RenteDorLandingView",
            "donate-points" to "SelectCharityView",
            "how-points-work" to "HowDoPointsWorkView",
            "points" to "PointsView",
            "points-inquiry" to "FormSchematicView",
            "shopping-list" to "ShoppingListView",
        )
    }
}
