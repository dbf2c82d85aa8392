package account

import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.sap.mdc.loblaw.nativ.R
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Points screen and the to-do list, reached from the account tab, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountPointsTest {

    @Test
    fun rewardsTabShowsTheHouseholdBalanceItsValueAndWaysToEarn() {
        val activity = openTile(R.id.block_account_points, "PointsRewardsFragment")
        SignIn.waitFor(activity, "balance and ways to earn") { Screens.texts(activity).containsAll(listOf("60,000", "Redeem in store")) }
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

    @Test
    fun transactionsTabListsOnlyTheEventsOfTheLast45DaysAndOpensTheirDetails() {
        val recent = Instant.now().minus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        val activity = openTile(R.id.block_account_points, "PointsRewardsFragment") {
            TestBackend.server.seed("pointEvents", JsonParser.parseString(
                """{"id": "event-recent", "memberId": "member-ada", "type": "PURCHASE", "name": "Corner Market",
                   "title": "Purchase", "date": "$recent", "pointsCredited": 300, "dollarTotal": 20,
                   "pointEventCategory": "GROCERY", "pointsInquiryAllowed": true}""").asJsonObject)
        }
        activity.findViewById<ViewPager>(R.id.pager).currentItem = 1
        val list = activity.findViewById<RecyclerView>(R.id.transaction_list)
        SignIn.waitFor(activity, "recent transaction") { Screens.dump(list).contains("points 300") }
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        SignIn.waitFor(activity, "transaction details") { Screens.fragments(activity).any { it.javaClass.simpleName == "TransactionDetailsView" } }
        SignIn.waitFor(activity, "details of the event") { Screens.texts(activity).any { it.endsWith("points 300") } }
    }

    @Test
    fun pointsDonatedToACharityLeaveTheMembersBalance() {
        val activity = openTile(R.id.block_account_points, "PointsRewardsFragment")
        activity.findViewById<ViewPager>(R.id.pager).currentItem = 1
        SignIn.waitFor(activity, "donate row") { activity.findViewById<View>(R.id.block_donate_points)?.isShown == true }
        activity.findViewById<View>(R.id.block_donate_points).performClick()
        SignIn.waitFor(activity, "charities") { (activity.findViewById<RecyclerView>(R.id.charities)?.childCount ?: 0) > 0 }
        activity.findViewById<RecyclerView>(R.id.charities).getChildAt(0).findViewById<View>(R.id.clickable).performClick()
        SignIn.waitFor(activity, "points entry") { Screens.fragments(activity).any { it.javaClass.simpleName == "QualaTraView" } }
        activity.findViewById<View>(R.id.points).findViewById<EditText>(R.id.pc_optimum_text_input_edit_text_text).setText("2000")
        SignIn.waitFor(activity, "continue on") { activity.findViewById<View>(R.id.button_continue).isEnabled }
        activity.findViewById<View>(R.id.button_continue).performClick()
        SignIn.waitFor(activity, "confirmation") { Screens.fragments(activity).any { it.javaClass.simpleName == "DonateConfirmationView" } }
        activity.findViewById<View>(R.id.send_donation).performClick()
        SignIn.waitFor(activity, "donation stored") { TestBackend.server.store().all("donations").isNotEmpty() }
        assertEquals(50000, TestBackend.server.store().get("members", "member-ada").getAsJsonObject("points").get("balance").asInt)
    }
}
