package account

import android.view.View
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn

/** Household screen, reached from the account tab's tiles, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountHouseholdTest {

    private fun openTile(tile: Int, screen: String) = SignIn.start("ada").also { activity ->
        activity.findViewById<View>(R.id.btn_nav_account).performClick()
        SignIn.waitFor(activity, "account landing") { "Ada Lovelace" in Screens.texts(activity) }
        activity.findViewById<View>(tile).performClick()
        SignIn.waitFor(activity, screen) { Screens.fragments(activity).any { it.javaClass.simpleName == screen } }
    }

    @Test
    fun householdScreenShowsTheMembersOfAdasHousehold() {
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        assertTrue(Screens.texts(activity).any { it.contains("Ada") })
    }
}
