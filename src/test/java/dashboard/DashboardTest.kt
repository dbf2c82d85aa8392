/*
 * Drives the signed-in app's dashboard through Robolectric against a test backend whose store each
 * test can read and reseed. Every test starts in openDashboard, which resets and seeds the
 * backend, lets the test edit the seed before sign-in, opens the dashboard tab and waits for a
 * known text. Checks then look at shown texts, dialogs from ShadowDialog, the backend's stored
 * records or logged requests, and the activities the app starts. Links that leave the app are read
 * through started, after a browser or map activity is registered so view intents resolve.
 */
package dashboard

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsView
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardView
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListView
import com.allelin.pcoptimum.android.app.miniapps.ui.view.MiniAppBridgeView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.view.webviews.BasicWebView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** The home dashboard, reached from the bottom bar of the signed-in app, on the backend stand-in's content. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * The seed hook runs after the file seed but before sign-in, so its edits are what the first
     * dashboard load reads; waiting for shown, "Your stores" by default, makes sure content has
     * arrived and not just the screen.
     */
    private fun openDashboard(user: String = "ada", shown: String = "Your stores", seed: () -> Unit = {}): MainActivity {
        TestBackend.fresh().seed("dashboard/seed.json")
        seed()
        val activity = SignIn.start(user, fresh = false)
        Ui.byId(activity, R.id.btn_nav_dashboard).performClick()
        Ui.waitForScreen<DashboardView>(activity)
        Ui.waitForText(activity, shown)
        return activity
    }

    /** The address of the next activity the app starts, once it starts one. */
    private fun started(activity: MainActivity): String {
        // Peeking waits without consuming; nextStartedActivity then takes the intent off
        // Robolectric's queue, so successive calls in one test return successive starts in order.
        SignIn.waitFor(activity, "activity started") { shadowOf(activity.application).peekNextStartedActivity() != null }
        return shadowOf(activity.application).nextStartedActivity.data.toString()
    }

    @Test
    fun homeShowsTheMembersGreetingMessagesAndStores() {
        val activity = openDashboard()
        // The greeting can land after the stores, hence the wait; only its start and the member's
        // name are pinned.
        SignIn.waitFor(activity, "greeting") { Screens.texts(activity).any { it.startsWith("Dashboard greeting") && it.endsWith("Ada") } }
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), "Your points are waiting" in texts)
        assertTrue(texts.toString(), "Grocer Queen St" in texts.joinToString())
    }

    @Test
    fun closingAMessageDismissesItForTheMember() {
        val activity = openDashboard()
        // Ui.views returns only views that are shown, so first() is the close button of a visible
        // message.
        val close = Ui.views(activity.window.decorView) { it.id == R.id.message_close }.first()
        close.performClick()
        SignIn.waitFor(activity, "message gone") { "Your points are waiting" !in Screens.texts(activity) }
        // The whole messages collection must be empty, so the dismissal has to reach the backend,
        // not only the list on screen.
        SignIn.waitFor(activity, "message deleted") { TestBackend.server.store().all("messages").isEmpty() }
    }

    @Test
    fun tappingAMessageOpensItsPageInTheAppsWebView() {
        val activity = openDashboard()
        Ui.row(activity, "Your points are waiting").findViewById<View>(R.id.message_content).performClick()
        val page = Ui.waitForScreen<BasicWebView>(activity)
        SignIn.waitFor(activity, "message page") {
            // lastLoadedUrl is null until the web view loads a page; comparing with true keeps the
            // condition false until then.
            shadowOf(page.view!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl?.endsWith("/offers") == true
        }
    }

    @Test
    fun miniAppTileOpensThePartnerAppInItsBridge() {
        val activity = openDashboard()
        val bridge = Ui.openMiniApp(activity, "Groceries to your door")
        assertTrue(shadowOf(bridge.view!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("/mini-apps/grocer/"))
    }

    @Test
    fun miniAppTheAppCannotHostAsksForAnUpdateFromTheStore() {
        val activity = openDashboard()
        Ui.miniAppTile(activity, "Pay with points").performClick()
        // The alert is taken as the latest dialog, and its texts are matched against string
        // resources, so the test follows their wording.
        SignIn.waitFor(activity, "update alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog().window!!.decorView
        fun shown(text: Int) = Ui.views(alert) { it is TextView && it.text.toString() == activity.getString(text) }
        assertTrue(shown(R.string.mini_app_update_alert_title).isNotEmpty())
        shown(R.string.mini_app_update_alert_cta).first().performClick()
        // Read without waiting, so the link must be started within the click itself; only its id=
        // query is checked, and no bridge screen may have opened.
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString, store.dataString!!.contains("id="))
        assertTrue(Screens.fragments(activity).none { it is MiniAppBridgeView })
    }

    @Test
    fun pullingTheDashboardDownShowsANewMessage() {
        val activity = openDashboard()
        // A deep copy of the seeded message, given a new id and text, becomes a second message on
        // the backend that the app has not fetched yet.
        val message = TestBackend.server.store().all("messages").first().deepCopy()
        message.addProperty("id", "message-2")
        message.addProperty("message", "Double points today")
        TestBackend.server.seed("messages", message)
        // Ui.pullDown dispatches touch events from y 5 down to 1500 and lifts; the new text can
        // only appear if the pull reloads the messages.
        Ui.pullDown(Ui.byId(activity, R.id.container))
        Ui.waitForText(activity, "Double points today")
    }


    @Test
    fun homeStoreCardExpandsAndOpensTheShopAndDirections() {
        // The member record is edited in the seed hook so the grocery home store carries a shop
        // redirect URL before the app first loads it.
        val activity = openDashboard {
            val ada = TestBackend.server.store().get("members", "member-ada")
            ada.getAsJsonObject("homeStores").getAsJsonObject("groceryStoreInfo").addProperty("shopMyStoreRedirectURL", "https://shop.example.com/1001")
            TestBackend.server.seed("members", ada)
        }
        // A registered activity with a filter for geo and https view intents lets the package
        // manager resolve the card's shop and directions links.
        val maps = ComponentName("maps", "maps.Viewer")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addDataScheme("https") })
        }
        Ui.scrollTo(activity, "Grocer Queen St")
        fun card() = Ui.row(activity, "Grocer Queen St")
        // card() finds the row anew on each call, since the list may rebind its rows; the content
        // starts collapsed as GONE.
        assertEquals(View.GONE, card().findViewById<View>(R.id.content).visibility)
        card().findViewById<View>(R.id.expandable_layout).performClick()
        SignIn.waitFor(activity, "card expanded") { card().findViewById<View>(R.id.content).visibility == View.VISIBLE }
        card().findViewById<View>(R.id.cta).performClick()
        assertEquals("https://shop.example.com/1001", started(activity))
        card().findViewById<View>(R.id.store_address).performClick()
        assertEquals("geo:0,0?q=1 Queen St W, Toronto, ON, M5V 2T6", started(activity))
    }

    @Test
    fun eCommTileOpensItsModalWhoseButtonOpensTheShop() {
        val activity = openDashboard()
        var tile: View = Ui.scrollTo(activity, "Grocery pickup")
        // The text view itself takes no click; climbing parents reaches the first ancestor with a
        // click listener, the tile.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        SignIn.waitFor(activity, "e-comm modal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val modal = ShadowDialog.getLatestDialog().window!!.decorView
        fun shown(text: String) = Ui.views(modal) { it is TextView && it.text.toString() == text }
        assertTrue(shown("Pick up today").isNotEmpty())
        shown("Order now").first().performClick()
        assertEquals("https://shop.example.com/grocery", started(activity))
    }

    /** A browser the app's links can open in. */
    private fun browser(activity: MainActivity) {
        // Only the http scheme is registered, so only http view intents resolve to this activity.
        val browser = ComponentName("browser", "browser.Viewer")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
        }
    }

    @Test
    fun tappingATopPickOpensItsRecipe() {
        val activity = openDashboard()
        browser(activity)
        Ui.scrollTo(activity, "Top picks")
        Ui.scrollTo(activity, "Sheet-pan salmon")
        Ui.row(activity, "Sheet-pan salmon").findViewById<View>(R.id.holder).performClick()
        assertTrue(started(activity).endsWith("/recipes/salmon"))
    }

    @Test
    fun headerShowsThePointsAndOpensThePointsPage() {
        val activity = openDashboard()
        // the household's points: Ada's 52,000 and Ben's 8,000
        Ui.waitForText(activity, "60,000")
        // The header's points button opens the points screen inside the app rather than starting
        // another activity.
        Ui.byId(activity, R.id.points_nav_button).performClick()
        Ui.waitForScreen<PointsView>(activity)
    }

    @Test
    fun headerShoppingListButtonOpensTheShoppingList() {
        val activity = openDashboard()
        Ui.byId(activity, R.id.shopping_list_button).performClick()
        Ui.waitForScreen<ShoppingListView>(activity)
    }

    @Test
    fun heroTileOpensItsLinkAndFeaturedCampaignTileItsPage() {
        val activity = openDashboard()
        Ui.scrollTo(activity, "Spring into savings")
        // The hero tile's button leaves the app with an external link, while the featured campaign
        // tile's button stays inside and opens the points screen.
        Ui.row(activity, "Spring into savings").findViewById<View>(R.id.cta_button).performClick()
        assertEquals("https://shop.example.com/spring", started(activity))
        Ui.scrollTo(activity, "Points week")
        Ui.row(activity, "Points week").findViewById<View>(R.id.cta_button).performClick()
        Ui.waitForScreen<PointsView>(activity)
    }

    @Test
    fun offerPreviewShowsTheTilesForTheMembersMembershipAndOpensTheirLink() {
        // Seeds an offers-preview section whose list links two CTA cards differing in userType;
        // the seeded member should see only the PCO card, whose link entry carries an Android deep
        // link to the offers screen. Waiting for "Your offers" replaces the default text.
        val activity = openDashboard(shown = "Your offers") {
            TestBackend.server.seed("""{"entries": [
              {"id": "dash-offers", "contentType": "pageSection", "fields": {"title": "Your offers", "description": "", "sectionType": "OFFERS_PREVIEW", "content": [{"sys": {"type": "Link", "linkType": "Entry", "id": "offer-cards"}}]}},
              {"id": "offer-cards", "contentType": "list", "fields": {"content": [{"sys": {"type": "Link", "linkType": "Entry", "id": "card-insiders"}}, {"sys": {"type": "Link", "linkType": "Entry", "id": "card-bonus"}}]}},
              {"id": "card-insiders", "contentType": "ctaCard", "fields": {"title": "Members double points", "description": "For members", "userType": "PCOI"}},
              {"id": "card-bonus", "contentType": "ctaCard", "fields": {"title": "Bonus points week", "description": "Load this week's offers", "userType": "PCO", "ctaLink": {"sys": {"type": "Link", "linkType": "Entry", "id": "card-bonus-link"}}}},
              {"id": "card-bonus-link", "contentType": "ctaLink", "fields": {"title": "See offers", "androidDeepLink": "http://localhost/offers"}}]}""")
        }
        Ui.scrollTo(activity, "Bonus points week")
        assertTrue(Screens.texts(activity).none { "Members double points" in it })
        Ui.row(activity, "Bonus points week").findViewById<View>(R.id.offer_content).performClick()
        Ui.waitForScreen<OffersView>(activity)
    }

    /** The dashboard scrolled to a top-pick video, "Weeknight tacos" (an HLS playlist). */
    private fun openTopPickVideo(): MainActivity {
        // Appends a HERO_VIDEO_TILE section to the seeded inspiration content, with video,
        // thumbnail and CTA URLs built on the server's base URL so their requests reach it.
        val activity = openDashboard {
            val base = TestBackend.server.baseUrl()
            val feed = TestBackend.server.store().all("contents").first { it.get("page").asString == "inspiration" }
            feed.getAsJsonArray("sections").add(com.google.gson.JsonParser.parseString("""{"type": "HERO_VIDEO_TILE", "rawId": "video-1",
                "title": "Weeknight tacos", "videoUrl": "${base}files/tacos.m3u8", "thumbnailUrl": "${base}files/tile.png",
                "ctaText": "Watch", "ctaUrl": "${base}recipes/tacos"}"""))
            TestBackend.server.seed("contents", feed)
        }
        Ui.scrollTo(activity, "Weeknight tacos")
        return activity
    }

    @Test
    fun tappingATopPickVideoOpensItsLink() {
        val activity = openTopPickVideo()
        browser(activity)
        Ui.row(activity, "Weeknight tacos").performClick()
        assertTrue(started(activity).endsWith("/recipes/tacos"))
    }

    @Test
    fun playFromATopPickVideosSheetShowsThePlayerWhichAsksForThePlaylist() {
        val activity = openTopPickVideo()
        val row = Ui.row(activity, "Weeknight tacos")
        // A long press opens the sheet, taken as the latest dialog; the play action's label sits
        // in a child view, so its parent is clicked.
        row.performLongClick()
        // Nothing plays yet: the sheet offers to play.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        (Screens.textView(sheet, activity.getString(R.string.offers_video_play_action))!!.parent as View).performClick()
        // The player is only known to have started once the backend logs a request for the
        // playlist path.
        SignIn.waitFor(activity, "the playlist asked for") { TestBackend.server.requests().any { it.path == "/files/tacos.m3u8" } }
        assertTrue(row.findViewById<View>(R.id.player_view).isShown)
    }
}
