package dashboard

import android.content.Intent
import android.net.Uri
import android.view.View
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView
import com.allelin.pcoptimum.android.app.feature.valrezo.ui.view.ValreZoDialog
import com.allelin.pcoptimum.android.app.feature.valrezo.ui.view.ValreZoView
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.SignIn
import testsupport.TestBackend

/** The load-offers page of a campaign, opened by its load link, loading offers to the member's card on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ValreZoTest {

    private fun openLoadLink(): MainActivity {
        TestBackend.fresh().seed("dashboard/valrezo-seed.json")
        val activity = SignIn.start("ada", fresh = false)
        // the Offers tab's shopping-list call to action stays until its action is tapped, and holds later snackbars back
        Ui.waitForText(activity, activity.getString(R.string.shopping_list_cta_toast))
        Ui.byText(activity, activity.getString(R.string.shopping_list_cta_toast_action)).performClick()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://links.localhost/load?page=spring-offers"))).setup()
        Ui.waitForScreen<ValreZoView>(activity)
        Ui.network(activity, up = true)
        Ui.waitForText(activity, "Roses")
        Ui.waitForText(activity, "Load your spring offers")
        settle()
        return activity
    }

    /** The page loads again once it hears the network is up: lets those answers land (a second with no request) before the user acts. */
    private fun settle() {
        for (i in 0 until 20) {
            val requests = TestBackend.server.requests().size
            repeat(40) { SignIn.idle(); Thread.sleep(25) }
            if (requests == TestBackend.server.requests().size) break
        }
    }

    private fun loadedCampaigns() = TestBackend.server.store().find("offers", mapOf("memberId" to "member-ada"))
        .mapNotNull { it.get("campaignReferenceId")?.asString }.filter { it in setOf("campaign-tulips", "campaign-roses") }.sorted()

    /** A load's message as shown: the loaded count and the view-all-offers phrase in place of their tokens. */
    private fun message(activity: MainActivity, id: Int, loaded: String = "") = activity.getString(id)
        .replace("{valrezo_successful_count}", loaded)
        .replace("{valrezo_view_offers_below}", activity.getString(R.string.valrezo_view_all_offers))

    @Test
    fun loadLinkOpensTheCampaignAndLoadsTheChosenOfferToTheCard() {
        val activity = openLoadLink()
        Ui.row(activity, "Tulips").findViewById<View>(R.id.checkbox).performClick()
        Ui.byId(activity, R.id.add_offers_btn).performClick()
        Ui.waitForScreen<OffersView>(activity)
        Ui.waitForText(activity, message(activity, R.string.valrezo_offer_loaded_successfully_single))
        assertEquals(listOf("campaign-tulips"), loadedCampaigns())
    }

    @Test
    fun selectAllLoadsEveryOfferOfThePage() {
        val activity = openLoadLink()
        // An offer ticked first is loaded once, not again for "select all".
        Ui.row(activity, "Tulips").findViewById<View>(R.id.checkbox).performClick()
        // As a person would, taps "select all" once the tick shows (a render of the state before it would untick "select all" again).
        SignIn.waitFor(activity, "tulips selected") {
            Ui.row(activity, "Tulips").findViewById<android.widget.TextView>(R.id.checkbox).text.toString() == activity.getString(R.string.load_to_card_offer_selected)
        }
        Ui.byId(activity, R.id.select_all_checkbox_text).performClick()
        Ui.byId(activity, R.id.add_offers_btn).performClick()
        Ui.waitForScreen<OffersView>(activity)
        Ui.waitForText(activity, message(activity, R.string.valrezo_offers_loaded_successfully, "2 " + activity.getString(R.string.valrezo_offers)))
        assertEquals(listOf("campaign-roses", "campaign-tulips"), loadedCampaigns())
    }

    @Test
    fun offerLoadedToTheCardMeanwhileIsReportedAsAlreadyLoaded() {
        val activity = openLoadLink()
        // the campaign's offer lands in the wallet as a load would put it there
        val offer = TestBackend.server.store().get("campaigns", "campaign-tulips").getAsJsonObject("offer").deepCopy()
        offer.remove("id")
        offer.addProperty("memberId", "member-ada"); offer.addProperty("campaignReferenceId", "campaign-tulips"); offer.addProperty("status", "LOADED")
        TestBackend.server.seed("offers", offer)
        Ui.row(activity, "Tulips").findViewById<View>(R.id.checkbox).performClick()
        Ui.byId(activity, R.id.add_offers_btn).performClick()
        Ui.waitForText(activity, activity.getString(R.string.valrezo_offer_already_loaded_successfully_single))
        assertEquals(listOf("campaign-tulips"), loadedCampaigns())
    }

    @Test
    fun offerDetailsDialogSelectsTheOffer() {
        val activity = openLoadLink()
        Ui.row(activity, "Roses").findViewById<View>(R.id.top_section).performClick()
        SignIn.waitFor(activity, "offer dialog") { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is ValreZoDialog && it.isShowing } }
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<ValreZoDialog>().last()
        val select = dialog.findViewById<android.widget.TextView>(R.id.button_pos)
        assertEquals(activity.getString(R.string.load_to_card_select_offer), select.text.toString())
        select.performClick()
        SignIn.waitFor(activity, "roses selected") {
            (Ui.row(activity, "Roses").findViewById<android.widget.TextView>(R.id.checkbox)).text.toString() == activity.getString(R.string.load_to_card_offer_selected)
        }
    }

    @Test
    fun lostConnectionShowsTheOfflineView() {
        val activity = openLoadLink()
        Ui.row(activity, "Tulips").findViewById<View>(R.id.checkbox).performClick()
        Ui.network(activity, up = false)
        SignIn.waitFor(activity, "offline view") { Ui.views(activity.window.decorView) { it.id == R.id.ll_offline }.isNotEmpty() }
        assertTrue(Ui.views(activity.window.decorView) { it.id == R.id.add_offers_btn }.isEmpty())
        // Back online, the page loads again with nothing ticked, and only the offer ticked then is loaded.
        Ui.network(activity, up = true)
        Ui.waitForText(activity, "Roses")
        settle()
        Ui.row(activity, "Roses").findViewById<View>(R.id.checkbox).performClick()
        Ui.byId(activity, R.id.add_offers_btn).performClick()
        Ui.waitForScreen<OffersView>(activity)
        Ui.waitForText(activity, message(activity, R.string.valrezo_offer_loaded_successfully_single))
        assertEquals(listOf("campaign-roses"), loadedCampaigns())
    }
}
