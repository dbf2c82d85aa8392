package account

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

    @Test
    fun householdScreenShowsTheMembersOfAdasHousehold() {
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        assertTrue(Screens.texts(activity).any { it.contains("Ada") })
    }
}
