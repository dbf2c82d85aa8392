/*
 * Exercises the signed-in Offers tab under Robolectric. Each test opens it through SignedInOffers
 * on a fresh test backend and acts on cards, sheets, dialogs or the refresh gesture. It then
 * checks either the screen's texts and fragments or the records and requests on the backend.
 * SignIn.waitFor holds until slow content shows, settle lets queued work finish after a tap, and
 * confirmations are pressed on the latest Robolectric dialog. A few tests bind single views or
 * view holders directly, to check that binding twice or after a detach leaves one copy of the
 * content.
 */
package offers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponentHolder
import app.databinding.FeatureTileBinding
import app.databinding.MarketingCampaignBinding
import app.di2.AppComponentImpl
import app.marketing.campaign.MarketingCampaignCarouselVo
import app.offers.dialog.RefreshProgressView
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.adobe.marketing.mobile.Target
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDeals
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.SuperDeal
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.FlyerDealsView
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter.FlyerDealsHeaderViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.ConvergenceTileViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.FeatureTileViewHolder
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.ConvergenceTileView
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import rx.subjects.PublishSubject
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Offers tab (J1: feed, pull to refresh), its card actions (J1a), its smaller dialogs (J1b, J1c, J1d), the card highlight (J1e) and the reminder banner (J1f), signed in as ada against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OffersFeedTest {

    /**
     * Fresh per test instance, so seeded records stay within one test.
     */
    private val backend = TestBackend.fresh()
    /**
     * A getter, so it reads the component holder on each use instead of keeping one graph.
     */
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl

    private fun openOffersTab(): MainActivity = SignedInOffers.open(backend).get()

    /**
     * The key under which the flyer-deals experiment content is set, read from resources on each
     * use.
     */
    private val flyerDealsVariant get() = ApplicationProvider.getApplicationContext<Context>().getString(R.string.flyer_deals_variant_endpoint)

    /**
     * Clears the experiment content after every test, since it is set outside the test instance
     * and would otherwise carry into the next test.
     */
    @After
    fun clearExperiments() = Target.setLocationContent(flyerDealsVariant, null)

    private fun settle() = SignedInOffers.settle()

    private fun cardAction(activity: MainActivity, text: String, id: Int): View {
        // Waits until any text view contains the text, then returns the view with the given id
        // inside that card.
        SignIn.waitFor(activity, "card showing $text") { Screens.textView(activity.window.decorView, text, exact = false) != null }
        return SignedInOffers.cardView(activity.window.decorView, text, id)
    }

    private fun confirmLatestDialog() {
        // Presses the positive button of the most recent dialog and lets the result settle.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pco_dialog_positive_button).performClick()
        settle()
    }

    @Test
    fun feedShowsTheMembersOffersAndPoints() {
        val activity = openOffersTab()
        val texts = Screens.texts(activity)
        // The message lists the shown fragment names when the feed fragment is missing.
        assertTrue(Screens.fragments(activity).map { it.javaClass.simpleName }.toString(),
            Screens.fragments(activity).any { it.javaClass.simpleName == "OffersView" })
        assertTrue(texts.toString(), texts.any { "Cheese" in it })
        // Points are matched as a whole text, while offer names are matched as parts of longer
        // texts.
        assertTrue(texts.toString(), "1000 pts" in texts)
    }

    @Test
    fun redeemedOffersAreListedOnceEvenWithoutTheirTexts() {
        // Copies are changed and seeded back, so the stored offers keep their other fields: the
        // exclusive offer becomes redeemed, no longer earnable, and gets a redeemed text.
        backend.seed("offers", backend.store().get("offers", "offer-exclusive").deepCopy().apply {
            addProperty("status", "REDEEMED"); addProperty("isEarnable", false); add("redeemedText", JsonParser.parseString("""{"mainText": "Redeemed"}""")) })
        // The quest is redeemed without any redeemed text.
        backend.seed("offers", backend.store().get("offers", "offer-quest").deepCopy().apply { addProperty("status", "REDEEMED") })
        val activity = openOffersTab()
        SignIn.waitFor(activity, "feed") { Screens.texts(activity).any { "Fresh fruit" in it } }
        val texts = Screens.texts(activity)
        // Exactly one Redeemed text shows the redeemed exclusive offer is listed once.
        assertEquals(texts.toString(), 1, texts.count { it == "Redeemed" })
        // The quest shows its earned-state text as a prefix instead.
        assertTrue(texts.toString(), texts.any { it.startsWith(activity.getString(R.string.quest_offer_state_earned)) })
    }

    @Test
    fun saveForNextWeekDefersTheOfferOnTheBackend() {
        val activity = openOffersTab()
        cardAction(activity, "Fresh fruit", R.id.include_action_next_week).performClick()
        confirmLatestDialog()
        assertEquals("DEFERRED", backend.store().get("offers", "offer-weekly").get("status").asString)
    }

    @Test
    fun dontShowAgainRemovesTheOfferFromTheBackend() {
        val activity = openOffersTab()
        cardAction(activity, "Fresh fruit", R.id.include_action_no_show).performClick()
        // The dialog's whole view tree is dumped to one string to look for its copy.
        val dialog = Screens.dump(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog, activity.getString(R.string.offers_offerfeed_dismiss_popup_copy) in dialog)
        confirmLatestDialog()
        // Confirming deletes the record from the backend.
        assertNull(backend.store().get("offers", "offer-weekly"))
        // A later change of the member sends no second delete.
        backend.seed("members", backend.store().get("members", "member-ada").deepCopy().apply { addProperty("preferredName", "Ada L") })
        // A forced member fetch runs off the main thread; the job ends at the first success that
        // carries the new name.
        val refresh = CoroutineScope(Dispatchers.IO).launch {
            graph.getMemberUseCaseProvider.get().execute(Repository.FetchMode.FORCE_REFRESH)
                .first { it is UiState.Success && it.data.preferredName == "Ada L" }
        }
        // Waits on the job, then settles, so anything the member change triggers has run before
        // the requests are counted.
        SignIn.waitFor(activity, "the changed member") { refresh.isCompleted }
        settle()
        // Counts DELETE requests for this offer over the whole test: the confirm made one, and
        // nothing after it may add another.
        assertEquals(1, backend.requests().count { it.method == "DELETE" && it.path.endsWith("offers/offer-weekly") })
    }

    @Test
    fun longPressSheetOpensTheOffersShopLink() {
        val activity = openOffersTab()
        // The link the sheet should open, built on the backend's base URL.
        val link = backend.baseUrl() + "shop/bread"
        // A browser on the device for the shop link.
        val browser = ComponentName("browser", "browser.Browser")
        // Registering a component with a view filter for http links gives the shop link an
        // activity to resolve to.
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        var card: View = Screens.textView(activity.window.decorView, "Bakery bread", exact = false) ?: error("no bread offer")
        // Climbs from the text to the nearest long-clickable ancestor, and the long press is made
        // there.
        while (!card.isLongClickable) card = card.parent as View
        card.performLongClick()
        // The long press opens a sheet, read as the latest dialog.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        (Screens.textView(sheet, activity.getString(R.string.shoppable_offer_shop_now), exact = false)!!.parent as View).performClick()
        settle()
        // The shop button is the parent of its text; the next started activity must carry exactly
        // the link as its data.
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun shopMyStoreSheetShowsTheHomeStore() {
        val activity = openOffersTab()
        // The sheet shows the member's home store, which the feed takes from the member; the button is tapped once it is there.
        val feed = Screens.fragments(activity).filterIsInstance<OffersView>().single()
        SignIn.waitFor(activity, "the home store in the feed") { feed.viewModel.getUiModelLiveData().value?.memberHomeStoreUiModel?.homeStoreName != null }
        activity.findViewById<View>(R.id.shop_my_store).performClick()
        // The latest dialog's dump is read again on each try until the store name shows.
        SignIn.waitFor(activity, "the home store on the sheet") { "Grocer Queen St" in Screens.dump(ShadowDialog.getLatestDialog().window!!.decorView) }
    }

    @Test
    fun decliningTheNotificationsReminderTurnsPushOffOnTheBackend() {
        openOffersTab()
        // Other dialogs may be up, so the reminder is the last shown dialog whose text contains
        // its title.
        val reminder = ShadowDialog.getShownDialogs().last { "Notifications dialog title" in Screens.dump(it.window!!.decorView) }
        reminder.findViewById<View>(R.id.pco_dialog_negative_button).performClick()
        settle()
        // Declining writes pushNotifications false to the member's backend settings.
        assertFalse(backend.store().get("settings", "member-ada").get("pushNotifications").asBoolean)
    }

    @Test
    fun dismissingTheReminderBannerAcknowledgesItOnTheBackend() {
        val activity = openOffersTab()
        // The banner must be visible on open before it can be dismissed.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reminder_root).visibility)
        activity.findViewById<View>(R.id.reminder_dismiss).performClick()
        settle()
        // The dismissal is stored for the member under the banner's key.
        assertEquals("ACKNOWLEDGED", backend.store().get("sitreps", "member-ada").get("LINK_PCF").asString)
    }

    @Test
    fun cardHighlightOfVariantBLeadsToTheCardTab() {
        // commit writes synchronously, so the variant is in place before the activity opens.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("PCO_PREFS", Context.MODE_PRIVATE)
            .edit().putInt("cardScreenFeatureHighlighVariant", 2).commit()
        val activity = openOffersTab()
        // Three rounds of settling run before the highlight is looked up.
        repeat(3) { settle() }
        val offers = Screens.fragments(activity).first { it is OffersView }
        // The highlight is held in a private field and read by reflection; the cast fails if the
        // field is null or not a Balloon.
        val highlight = OffersView::class.java.getDeclaredField("cardViewToolTip").apply { isAccessible = true }.get(offers) as Balloon
        // The highlight's next button leads to the card tab.
        highlight.getContentView().findViewById<View>(R.id.next).performClick()
        settle()
        assertTrue(shownFragments(activity).toString(), "VerticalCardView" in shownFragments(activity))
    }

    /** The first row shown in [feed] whose view holder is a [T]. */
    private inline fun <reified T> shownHolder(feed: RecyclerView) =
        (0 until feed.childCount).map { feed.getChildViewHolder(feed.getChildAt(it)) }.filterIsInstance<T>().firstOrNull()

    private fun shownFragments(activity: FragmentActivity) = Screens.fragments(activity).map { it.javaClass.simpleName }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dealsForYouHeaderOpensItsModal() {
        // The flyer-deals experiment in its "everything" variant shows the deals and, until the member has seen it, their header.
        Target.setLocationContent(flyerDealsVariant, """{"variant":"2"}""")
        // The pharmacy's only deal is running (it started before today), so its flyer shows too.
        backend.seed("flyerDeals", backend.store().find("flyerDeals", mapOf("memberId" to "member-ada"))[0].apply {
            // The first flyer-deals record for ada gets a pharmacy deal added to its list and is
            // seeded back before the activity opens.
            getAsJsonObject("pharmacy").getAsJsonArray("deals").add(JsonParser.parseString("""{"id": "9002", "name": "Vitamins",
                "url": "${backend.baseUrl()}flyers", "imageUrl": "${backend.baseUrl()}files/tile.png", "formattedPrice": "$9.99",
                "startDate": "2024-05-01", "endDate": "2030-12-31"}"""))
        })
        val activity = openOffersTab()
        // The deals take their titles from the first state of the feed page, which on a fresh start is still loading;
        // a refresh finds the page stored.
        SignIn.waitFor(activity, "feed") { Screens.texts(activity).any { "Fresh fruit" in it } }
        // The refresh goes through a touch gesture on the layout, not a direct call.
        pull(activity.findViewById(R.id.refresh))
        val feed = activity.findViewById<RecyclerView>(R.id.offers_list)
        // Looked up afresh on each call, since rows are rebound as the feed changes.
        fun header() = shownHolder<FlyerDealsHeaderViewHolder>(feed)
        // The header alone is not enough: the deals' own text must show too.
        SignIn.waitFor(activity, "deals-for-you header") { header() != null && Screens.texts(activity).any { "Strawberries" in it } }
        SignIn.waitFor(activity, "running pharmacy deal") { Screens.texts(activity).any { "Vitamins" in it } }
        // Each deal tile lays its price, title, validity and shop-now link out apart (the reminder toast, which a
        // person can close, lies over the feed's foot by design).
        activity.findViewById<View>(R.id.reminder_dismiss).takeIf { it.isShown }?.performClick()
        // A missing or hidden banner both count as closed.
        SignIn.waitFor(activity, "reminder closed") { activity.findViewById<View>(R.id.reminder_root)?.isShown != true }
        // Layout faults on the whole screen must come out empty, and the assertion prints them if
        // not.
        assertEquals(emptyList<String>(), Screens.layoutFaults(activity))
        // The header's container takes the tap that opens the modal.
        header()!!.itemView.findViewById<View>(R.id.container).performClick()
        // Waits for the latest dialog to be showing, then reads its title from the dump.
        SignIn.waitFor(activity, "deals-for-you modal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val modal = Screens.dump(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(modal, activity.getString(R.string.deals_for_you_modal_title) in modal)
    }

    @Test
    fun theRefreshHeaderHoldsOneCopyOfItsContentAfterADetach() {
        // A child count of 1 means the content was not added again when the view was attached once
        // more.
        assertEquals(1, Screens.reattached({ RefreshProgressView(it) }).childCount)
    }

    @Test
    fun aCampaignCarouselAndAFlyerDealBoundTwiceHoldOneCopyOfTheirContent() {
        // The views bound here sit in a plain parent rather than in an activity's screen.
        val parent = Screens.plainParent()
        val campaign = MarketingCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, true).root
        val carousel = MarketingCampaignCarouselVo("Spring", "", emptyList())
        // The same carousel is bound twice, with a fresh subject each time.
        repeat(2) { campaign.bindCarousel(carousel, PublishSubject.create()) }
        val deals = FlyerDealsView(parent.context).also(parent::addView)
        val logo = R.drawable.background_grey_circle
        // One drawable fills both logo slots; the three empty lambdas are the deal's callbacks and
        // do nothing.
        val deal = SuperDeal(FlyerDeals(logo, "Grocer", logo, "View flyer", "", emptyList()), {}, {}, {})
        repeat(2) { deals.bind(deal) }
        // Both must hold one child after two binds, so the second bind replaced the content rather
        // than adding to it.
        assertEquals(listOf(1, 1), listOf(campaign.childCount, deals.childCount))
    }

    @Test
    fun aConvergenceTileWithoutAnImageClearsTheImageOfTheTileBoundBefore() {
        val parent = Screens.plainParent()
        // A single holder reused for two tiles, the way a recycled row is.
        val holder = ConvergenceTileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_convergence_tile, parent, false))
        // The first tile has an image and alt text; the second has neither.
        listOf("""{"title": "Meals", "image_url": "${backend.baseUrl()}/meal.png", "image_alt_text": "A meal"}""", """{"title": "Pharmacy"}""").forEach { json ->
            holder.bindConvergenceTile({ Gson().fromJson(json, ConvergenceTile::class.java) }, PublishSubject.create())
        }
        // The second bind must clear the alt text the first one set.
        assertNull((holder.itemView as ConvergenceTileView).heroImage.contentDescription)
    }

    @Test
    fun pullToRefreshShowsAnOfferAddedOnTheBackend() {
        val activity = openOffersTab()
        SignIn.waitFor(activity, "feed") { Screens.texts(activity).any { "Fresh fruit" in it } }
        // A copy of the weekly offer with a new id, campaign and product text, added after the
        // feed is already shown.
        backend.seed("offers", backend.store().get("offers", "offer-weekly").deepCopy().apply {
            addProperty("id", "offer-new"); addProperty("campaignReferenceId", "campaign-kiwi"); getAsJsonObject("offerText").addProperty("productText", "New kiwis") })
        pull(activity.findViewById(R.id.refresh))
        // The wait ends once the new product text appears in the feed.
        SignIn.waitFor(activity, "new offer after the refresh") { Screens.texts(activity).any { "New kiwis" in it } }
    }

    @Test
    fun aFeatureTileLinkedToTheFlyersOpensFlyers() {
        // Three linked entries: a link, a feature tile pointing at it, and a hot-tip page section
        // holding the tile.
        backend.seed("""{"entries": [
            {"id": "link-flyers", "contentType": "styledLink", "fields": {"title": "Flyers", "uri": "https://localhost/flyers"}},
            {"id": "tile-flyers", "contentType": "featureTile", "fields": {"title": "This week's flyers", "description": "Browse them",
                "callToAction": {"sys": {"type": "Link", "linkType": "Entry", "id": "link-flyers"}}}},
            {"id": "feed-hot-tip", "contentType": "pageSection", "fields": {"title": "", "description": "", "sectionType": "HOT_TIP",
                "content": [{"sys": {"type": "Link", "linkType": "Entry", "id": "tile-flyers"}}]}}]}""")
        // The offers page's section list entry is read so the new section can go in front of the
        // others.
        val sections = backend.store().get("entries", "sections-offers-ab-testing-not-personalized")
        val fields = sections.getAsJsonObject("fields")
        val content = fields.getAsJsonArray("content")
        // The replacement array puts the hot-tip link first, followed by the original content.
        fields.add("content", JsonArray().apply {
            add(JsonParser.parseString("""{"sys": {"type": "Link", "linkType": "Entry", "id": "feed-hot-tip"}}""")); addAll(content) })
        // Seeding the changed entry back stores it before the activity opens.
        backend.seed("entries", sections)
        val activity = openOffersTab()
        val feed = activity.findViewById<RecyclerView>(R.id.offers_list)
        fun tile() = shownHolder<FeatureTileViewHolder>(feed)
        // Waits for both the tile's holder and its title text.
        SignIn.waitFor(activity, "feature tile") { tile() != null && "This week's flyers" in Screens.texts(activity) }
        // The title goes in the title line, the description under it.
        with(DataBindingUtil.getBinding<FeatureTileBinding>(tile()!!.itemView)!!) {
            assertEquals("This week's flyers" to "Browse them", titleText.text.toString() to bodyText.text.toString())
        }
        // The whole row takes the tap, which follows the tile's link to the flyers screen.
        tile()!!.itemView.performClick()
        SignIn.waitFor(activity, "flyers") { "FlyersView" in shownFragments(activity) }
    }

    /** A finger drags the feed down past the refresh threshold and lifts. */
    private fun pull(layout: View) {
        // One step is 100 dp in pixels; at density 1 the touches land at y 100, 125, 500 and 500,
        // a 400 px drag.
        val step = 100 * layout.resources.displayMetrics.density
        // All events use this one time as both their down time and their event time.
        val time = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        // Down one step from the top, a short move, a long move to five steps, then up at the same
        // spot, each dispatched straight to the layout.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to step / 4, MotionEvent.ACTION_MOVE to 4 * step, MotionEvent.ACTION_UP to 4 * step)
            .forEach { (action, dy) -> layout.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, step + dy, 0)) }
    }
}
