package account

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.sap.mdc.loblaw.nativ.R
import testsupport.Screens
import testsupport.SignIn

/** Points screen and the to-do list, reached from the account tab, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountPointsTest {

    @Test
    fun rewardsTabShowsTheHouseholdBalanceItsValueAndWaysToEarn() {
        val activity = openTile(R.id.block_account_points, "PointsRewardsFragment")
        SignIn.waitFor(activity, "ways to earn") { "Redeem in store" in Screens.texts(activity) }
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), "60,000" in texts)
        assertTrue(texts.toString(), texts.any { it.endsWith("\$60") })
    }

    @Test
    fun toDoListShowsEachItemUnderItsState() {
        val activity = openTile(R.id.layout_final_steps, "ToDoListView")
        SignIn.waitFor(activity, "to-do items") { Screens.dump(activity.findViewById(R.id.completed)).contains("Todo household title") }
        assertTrue(Screens.dump(activity.findViewById(R.id.available)).contains("Todo pcfinancial title"))
    }
}
