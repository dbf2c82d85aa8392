/*
 * Tests the points screen, its transactions tab, point-event details, the missing-points inquiry,
 * charity donations and the to-do list under Robolectric. Tests reach their screens through
 * openTile from AccountSettingsTest.kt; openTransactions switches the points pager to its second
 * page, and openEventDetails and openCharities build on that. seedEvent writes point events into
 * the shared TestBackend store, either through openTile's seed hook before the account tab opens
 * or directly while a screen is shown. Results are checked on screen texts, view dumps and the
 * backend store, each after a SignIn.waitFor.
 */
package account

import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view.ExpandableToDoView
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicView
import com.sap.mdc.loblaw.nativ.R
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend
import java.time.Instant
import java.time.temporal.ChronoUnit
import donate.charity.ui.CharityListAdapter
import com.allelin.pcoptimum.android.app.ui.TransactionDetailsBreakDownLayout

/** Points screen and the to-do list, reached from the account tab, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountPointsTest {

    @Test
    fun rewardsTabShowsTheHouseholdBalanceItsValueAndWaysToEarn() {
        // openTile opens the points row and waits for the PointsRewardsFragment.
        val activity = openTile(R.id.block_account_points, "PointsRewardsFragment")
        SignIn.waitFor(activity, "balance and ways to earn") { Screens.texts(activity).containsAll(listOf("60,000", "Redeem in store")) }
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), "60,000" in texts)
        // Worked number: the 60,000-point balance has to show with a value ending in $60, one
        // dollar per 1,000 points.
        assertTrue(texts.toString(), texts.any { it.endsWith("\$60") })
        // Achievements: the household's 10,000 redeemed points, in thousands.
        SignIn.waitFor(activity, "achievements") { "Dashboard rewards achievement points thousandths 10" in Screens.texts(activity) }
    }

    @Test
    fun toDoListShowsEachItemUnderItsState() {
        // The to-do tile is the final-steps layout; the completed and available sections are
        // checked separately through their view dumps.
        val activity = openTile(R.id.layout_final_steps, "ToDoListView")
        // The household item is expected among the completed ones.
        SignIn.waitFor(activity, "to-do items") { Screens.dump(activity.findViewById(R.id.completed)).contains("Todo household title") }
        assertTrue(Screens.dump(activity.findViewById(R.id.available)).contains("Todo financial title"))
        // Once remote config is fetched (each resume fetches it), two-step verification, not set up, is to do.
        assertTrue(Screens.dump(activity.findViewById(R.id.available)).contains(activity.getString(R.string.todo_two_factor_title)))
    }

    @Test
    fun anAcknowledgedToDoMovesToTheListOfThoseThatDoNotApply() {
        val activity = openTile(R.id.layout_final_steps, "ToDoListView")
        val available = activity.findViewById<View>(R.id.available)
        // Waits on the available section's dump, so the financial item has been bound before it is
        // searched for.
        SignIn.waitFor(activity, "to-do items") { Screens.dump(available).contains("Todo financial title") }
        val titles = ArrayList<View>()
        available.findViewsWithText(titles, "Todo financial title", View.FIND_VIEWS_WITH_TEXT)
        // The first visible view showing the title is used, and its parents are then walked up to
        // the containing ExpandableToDoView.
        var item = titles.first { it.isShown }
        while (item !is ExpandableToDoView) item = item.parent as View
        // The acknowledge control inside that item is clicked, and the backend store is then
        // checked for the LINK_PCF entry.
        item.findViewById<View>(R.id.sitrep_acknowledge).performClick()
        SignIn.waitFor(activity, "acknowledged on the backend") {
            TestBackend.server.store().get("sitreps", "member-ada").get("LINK_PCF").asString == "ACKNOWLEDGED"
        }
        // After the backend change, the item has to show in the acknowledged section.
        SignIn.waitFor(activity, "item moved") { Screens.dump(activity.findViewById(R.id.acknowledged)).contains("Todo financial title") }
    }

    /** Seeds a point event of ada's, [hoursAgo] hours old, with the [offers] (a JSON array) it earned and [more] fields. */
    private fun seedEvent(id: String, hoursAgo: Long = 48, offers: String = "[]", more: String = "") {
        // Truncated to milliseconds, so the ISO text put into the JSON carries no finer digits.
        val date = Instant.now().minus(hoursAgo, ChronoUnit.HOURS).truncatedTo(ChronoUnit.MILLIS)
        // more is pasted straight after the offers array, so it has to start with a comma, as in
        // the conversion test.
        TestBackend.server.seed("pointEvents", JsonParser.parseString(
            """{"id": "$id", "memberId": "member-ada", "type": "PURCHASE", "name": "Corner Market",
               "title": "Purchase", "date": "$date", "pointsCredited": 300, "dollarTotal": 2000,
               "pointEventCategory": "GROCERY", "pointsInquiryAllowed": true, "offers": $offers$more}""").asJsonObject)
    }

    /**
     * seed runs through openTile after sign-in, so seeded events exist before the points screen
     * first loads them.
     */
    private fun openTransactions(user: String = "ada", seed: () -> Unit = {}) =
        openTile(R.id.block_account_points, "PointsRewardsFragment", user, seed).also {
            // Pager page 1 is the transactions tab; page 0 is the rewards tab.
            it.findViewById<ViewPager>(R.id.pager).currentItem = 1
        }

    /** Opens the transactions tab with one recent event of ada's (her seeded ones are older than 45 days) and its details. */
    private fun openEventDetails(more: String = "") = openTransactions { seedEvent("event-recent", offers = FRUIT_OFFER, more = more) }.also { activity ->
        val list = activity.findViewById<RecyclerView>(R.id.transaction_list)
        // The seeded event's 300 credited points show in its row.
        SignIn.waitFor(activity, "recent transaction") { Screens.dump(list).contains("points 300") }
        // Exactly one row is expected, so the click below opens the seeded recent event.
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        SignIn.waitFor(activity, "transaction details") { Screens.fragments(activity).any { it.javaClass.simpleName == "TransactionDetailsView" } }
    }

    @Test
    fun transactionsTabListsOnlyTheEventsOfTheLast45DaysAndOpensTheirDetails() {
        val activity = openEventDetails()
        // The details show the event's 300 points at the end of some text.
        SignIn.waitFor(activity, "details of the event") { Screens.texts(activity).any { it.endsWith("points 300") } }
        // Its purchaser, the household member it belongs to.
        assertTrue(Screens.texts(activity).toString(), "Ada" in Screens.texts(activity))
        // The offer it earned: its row (quantity, offer text with its unit threshold, points) and the bank-card bonus row.
        val row = Screens.textView(activity.window.decorView, "Buy 2 or more Fresh fruit", exact = false)!!.parent as View
        // The offer row must be laid out with a non-zero height, not just present in the
        // hierarchy.
        assertTrue(row.isShown && row.height > 0)
        // 500 is the offer's rewardTotal from FRUIT_OFFER.
        assertEquals("500", row.findViewById<TextView>(R.id.value).text.toString())
        // The quantity ends with 2, the offer's quantity.
        assertTrue(row.findViewById<TextView>(R.id.quantity).text.endsWith("2"))
        // The multiplier of 2 in the offer's pcfAccelerator shows as this separate bank-card row.
        assertTrue("2x points with the bank card" in Screens.texts(activity))
    }

    @Test
    fun aFuelPartnerConversionShowsThePointsItBecame() {
        // The leading comma lets this fragment follow the offers array inside the seeded event
        // JSON.
        val activity = openEventDetails(more = """, "conversionDetails": {"closingBalance": 200, "convertedAmount": 2000}""")
        SignIn.waitFor(activity, "conversion") { Screens.texts(activity).any { it.startsWith("200 fuel partner points") } }
        // Worked number: a closingBalance of 200 shows as 200 fuel partner points, and the
        // convertedAmount of 2000 shows as 2,000 points on its own last line.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).any { it.startsWith("200 fuel partner points") && it.endsWith("\n2,000 points") })
    }

    @Test
    fun loadMoreAddsTheNextPageOfTransactions() {
        // 27 events, 1 to 27 hours old, all inside the 45-day window.
        val activity = openTransactions { (1..27).forEach { seedEvent("event-new-$it", hoursAgo = it.toLong()) } }
        val list = activity.findViewById<RecyclerView>(R.id.transaction_list)
        val loadMore = activity.findViewById<View>(R.id.transactions_load_more_button)
        // Worked numbers: the first page holds 25 rows; the second adds 27 − 25 = 2, and after
        // that load more turns off because no page remains.
        SignIn.waitFor(activity, "first page of 25") { list.adapter?.itemCount == 25 && loadMore.isEnabled }
        loadMore.performClick()
        SignIn.waitFor(activity, "second page") { list.adapter?.itemCount == 27 }
        SignIn.waitFor(activity, "no further page") { !loadMore.isEnabled }
    }

    @Test
    fun withoutTransactionsOfTheLast45DaysTheTabAndEachCategoryShowTheirEmptyState() {
        // ada's seeded events (grocery, drugstore) are older than 45 days.
        val activity = openTransactions()
        // ada's seeded events are all too old, so the all-categories empty title shows.
        SignIn.waitFor(activity, "empty state") { "Dashboard transactions empty all title" in Screens.texts(activity) }
        val categories = activity.findViewById<RecyclerView>(R.id.rv_points_events_categories)
        // Category chips are found by their view tags; the wait ends once the SHOPPERS chip
        // exists.
        SignIn.waitFor(activity, "categories") { categories.findViewWithTag<View>("SHOPPERS") != null }
        // A recent grocery event lists under its category; the drugstore one, chosen after it, shows its own emptiness.
        seedEvent("event-recent")
        categories.findViewWithTag<View>("GROCERY").performClick()
        val list = activity.findViewById<RecyclerView>(R.id.transaction_list)
        // The list has to be shown and hold the 300-point row.
        SignIn.waitFor(activity, "grocery transaction") { list.isShown && Screens.dump(list).contains("points 300") }
        categories.findViewWithTag<View>("SHOPPERS").performClick()
        SignIn.waitFor(activity, "drugstore empty state") {
            Screens.texts(activity).containsAll(listOf("Dashboard transactions empty sdm title", "Dashboard transactions view offers cta"))
        }
        // The list is hidden while the drugstore empty state shows.
        assertFalse(list.isShown)
        // Its subtitle holds the bold part in place of its placeholder.
        assertTrue(Screens.texts(activity).any { it.endsWith("sdm subtitle Dashboard transactions empty sdm subtitle bold1") })
    }

    @Test
    fun requestingMissingPointsSendsTheInquiryFormWithTheTransactionsReference() {
        val activity = openEventDetails()
        // The safe call lets the wait run before the request button has been inflated.
        SignIn.waitFor(activity, "request button") { activity.findViewById<View>(R.id.btn_request_points)?.isShown == true }
        activity.findViewById<View>(R.id.btn_request_points).performClick()
        // Reads the binding of the last FormSchematicView fragment each time, so later calls see
        // the current form.
        val form = { Screens.fragments(activity).filterIsInstance<FormSchematicView>().lastOrNull()?.viewBinding }
        // The form is ready when its list holds five fields.
        SignIn.waitFor(activity, "inquiry form") { (form()?.recyclerView?.adapter?.itemCount ?: 0) == 5 }
        val fields = form()!!.recyclerView
        fun field(position: Int): View {
            // The list binds only the positions on screen, so each field is scrolled to and its
            // view holder waited for before use.
            fields.scrollToPosition(position)
            SignIn.waitFor(activity, "field $position") { fields.findViewHolderForAdapterPosition(position) != null }
            return fields.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // The date comes from the event; the store is chosen from its list and the points are typed.
        val store = field(2).findViewById<AutoCompleteTextView>(R.id.drop_down_menu)
        // Calls the dropdown's item listener at position 0 directly; the assertions expect that
        // choice to be sent as GROCERY.
        store.onItemClickListener.onItemClick(null, store, 0, 0)
        field(3).findViewById<EditText>(R.id.input_field_edit_text).setText("500")
        form()!!.submitButton.performClick()
        SignIn.waitFor(activity, "inquiry sent") { TestBackend.server.store().all("formSubmissions").isNotEmpty() }
        // single() fails unless exactly one submission is stored.
        val sent = TestBackend.server.store().all("formSubmissions").single().getAsJsonObject("fields")
        // The transaction reference sent is the seeded event's id.
        assertEquals("event-recent", sent.get("transactionReferenceCode").asString)
        assertEquals("GROCERY", sent.get("store").asString)
        assertEquals("500", sent.get("pointsExpected").asString)
        assertTrue(sent.toString(), sent.has("transactionDate"))
    }

    @Test
    fun theBreakdownTakesItsTitlesAfterADetach() {
        // Screens.reattached builds the breakdown layout with a null attribute set; the titles are
        // set after it returns.
        val breakdown = Screens.reattached({ TransactionDetailsBreakDownLayout(it, null) })
        breakdown.setPointsTitles()
        // The subscription-offers list has to carry the pc_insiders points title.
        assertEquals(breakdown.context.getString(R.string.account_points_transaction_detail_points_from_pc_insiders),
            breakdown.findViewById<View>(R.id.pci_subscription_offers_list).findViewById<TextView>(R.id.offers_title).text.toString())
    }

    private fun openCharities() = openTransactions().also { activity ->
        SignIn.waitFor(activity, "donate row") { activity.findViewById<View>(R.id.block_donate_points)?.isShown == true }
        // The donate row is clicked only after the wait sees it shown.
        activity.findViewById<View>(R.id.block_donate_points).performClick()
        // The charity list is ready once it holds at least one child.
        SignIn.waitFor(activity, "charities") { (activity.findViewById<RecyclerView>(R.id.charities)?.childCount ?: 0) > 0 }
    }

    @Test
    fun anEmptiedCharityListShowsNoRows() {
        val activity = openCharities()
        val list = activity.findViewById<RecyclerView>(R.id.charities)
        (list.adapter as CharityListAdapter).updateItems(emptyList())
        SignIn.waitFor(activity, "no charity rows") { list.childCount == 0 }
    }

    @Test
    fun learnMoreAboutTheCharityLeadsToItsWebPage() {
        val activity = openCharities()
        activity.findViewById<View>(R.id.learn_more).performClick()
        SignIn.waitFor(activity, "learn more") { Screens.fragments(activity).any { it.javaClass.simpleName == "CharityLearnMoreModal" } }
        activity.findViewById<View>(R.id.website).performClick()
        SignIn.waitFor(activity, "charity web page") { Screens.fragments(activity).any { it.javaClass.simpleName == "PcChildrensCharityWebview" } }
    }

    @Test
    fun pointsDonatedUpToTheHouseholdsBalanceShowTheSuccessAndTheNewBalance() {
        val activity = openCharities()
        // Clicks the clickable area of the first charity row, which leads to the points entry
        // screen.
        activity.findViewById<RecyclerView>(R.id.charities).getChildAt(0).findViewById<View>(R.id.clickable).performClick()
        SignIn.waitFor(activity, "points entry") { Screens.fragments(activity).any { it.javaClass.simpleName == "QualaTraView" } }
        val points = activity.findViewById<View>(R.id.points).findViewById<EditText>(R.id.pc_optimum_text_input_edit_text_text)
        // More than the balance is refused.
        points.setText("70000")
        SignIn.waitFor(activity, "over the balance") { "Charitabledonations qualatra charityselection maxpoints error" in Screens.texts(activity) }
        assertFalse(activity.findViewById<View>(R.id.button_continue).isEnabled)
        // More than ada's own 52,000, within the household's 60,000.
        points.setText("55000")
        SignIn.waitFor(activity, "continue on") { activity.findViewById<View>(R.id.button_continue).isEnabled }
        activity.findViewById<View>(R.id.button_continue).performClick()
        SignIn.waitFor(activity, "confirmation") { Screens.fragments(activity).any { it.javaClass.simpleName == "DonateConfirmationView" } }
        activity.findViewById<View>(R.id.send_donation).performClick()
        // On success the app closes the donation screens back to the points screen (a failure keeps the confirmation).
        SignIn.waitFor(activity, "points screen after the donation") {
            Screens.fragments(activity).map { it.javaClass.simpleName }.let { "PointsView" in it && "DonateConfirmationView" !in it }
        }
        // The home screen's header: the 5,000 points left and their redeemable value.
        activity.findViewById<View>(R.id.btn_nav_dashboard).performClick()
        // Worked number: 60,000 − 55,000 leaves 5,000 points, which shows with a $5 value.
        SignIn.waitFor(activity, "new balance") { Screens.texts(activity).let { "5,000" in it && it.any { text -> "\$5 " in text } } }
    }

    @Test
    fun theDonateLinkOpensTheCharityChoice() {
        // Signs in first, so the activity built from the link below opens as a signed-in member.
        SignIn.start("ada")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${TestBackend.server.baseUrl()}donate-points"))
        // A second MainActivity is launched with an ACTION_VIEW intent for the backend's
        // donate-points URL.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        SignIn.waitFor(activity, "charities") { (activity.findViewById<RecyclerView>(R.id.charities)?.childCount ?: 0) > 0 }
    }

    /**
     * FRUIT_OFFER is the offers JSON that openEventDetails seeds into its recent event.
     */
    private companion object {
        /** A digital offer of 500 points, bought twice, with the bank card's double points (100 more). */
        const val FRUIT_OFFER = """[{"type": "COUPON", "quantity": 2, "rewardTotal": 500, "bucketType": "DIGITALOFFER",
            "pcfPointsAmount": 100, "reward": {"value": 500, "units": "POINTS", "pcfAccelerator": {"type": "MULTIPLIER", "value": 2}},
            "offerText": {"qualificationTextPart1": "Buy", "qualificationThreshold": 2, "qualificationThresholdUnits": "UNITS",
                "qualificationTextPart2": "or more", "productText": "Fresh fruit"}}]"""
    }
}
