package account

import android.view.View
import android.widget.CompoundButton
import com.sap.mdc.loblaw.nativ.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Signs ada in, opens the account tab and the tile [tile], and waits for the fragment named [screen]. */
internal fun openTile(tile: Int, screen: String) = SignIn.start("ada").also { activity ->
    activity.findViewById<View>(R.id.btn_nav_account).performClick()
    SignIn.waitFor(activity, "account landing") { "Ada Lovelace" in Screens.texts(activity) }
    activity.findViewById<View>(tile).performClick()
    SignIn.waitFor(activity, screen) { Screens.fragments(activity).any { it.javaClass.simpleName == screen } }
}

/** Settings screens, reached from the account tab's tiles, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    @Test
    fun aNotificationSettingChangeFromSettingsReachesTheBackend() {
        val activity = openTile(R.id.block_account_settings, "SettingsView")
        activity.findViewById<View>(R.id.block_notifications).performClick()
        SignIn.waitFor(activity, "notification settings") { Screens.fragments(activity).any { it.javaClass.simpleName == "NotificationSettingsView" } }
        TestBackend.server.clearRequests()
        activity.findViewById<CompoundButton>(R.id.sw_notif_push).toggle()
        activity.findViewById<View>(R.id.btn_save_changes).performClick()
        SignIn.waitFor(activity, "settings PATCH") {
            TestBackend.server.requests().any { it.method == "PATCH" && it.path.endsWith("members/member-ada/settings") }
        }
    }
}
