package account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn

/** Manage cards, reached from the account tab's cards tile, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountCardsTest {

    @Test
    fun theConnectedDevicesRowOpensTheListOfTheMembersDevices() {
        val activity = openTile(R.id.block_account_cards, "RenteDorLandingView")
        SignIn.waitFor(activity, "card types") { "1 device" in Screens.texts(activity) }
        activity.findViewById<View>(R.id.block_connected_devices).performClick()
        SignIn.waitFor(activity, "devices list") {
            Screens.fragments(activity).any { it.javaClass.simpleName == "ManageConnectedDevicesView" } &&
                (activity.findViewById<RecyclerView>(R.id.scroll)?.childCount ?: 0) == 1
        }
    }
}
