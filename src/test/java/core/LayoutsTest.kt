package core

import android.content.Intent
import android.net.Uri
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/**
 * The screens a signed-in member opens by link show every text and tappable view with a size, none lying over
 * another (their layouts once held the views the code binds all at one corner, inputs 0 wide).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun linkedScreensLayTheirViewsOut() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        SignIn.into(main, "ada")
        val faults = mutableMapOf<String, List<String>>()
        for ((path, screen) in SCREENS) {
            controller.pause()
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.server.baseUrl() + path)))
            controller.resume()
            SignIn.waitFor(main, screen) { Screens.fragments(main).any { it.javaClass.simpleName == screen } }
            repeat(10) { SignIn.idle(); Thread.sleep(20) }
            Screens.layoutFaults(main).takeIf { it.isNotEmpty() }?.let { faults[path] = it }
        }
        assertEquals(emptyMap<String, List<String>>(), faults)
    }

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
        )
    }
}
