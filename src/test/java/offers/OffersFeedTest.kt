package offers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView
import com.skydoves.balloon.Balloon
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.TestBackend

/** Offers tab (J1), its card actions (J1a), its smaller dialogs (J1b, J1c), the card highlight (J1e) and the reminder banner (J1f), signed in as ada against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OffersFeedTest {

    private val backend = TestBackend.fresh()

    private fun openOffersTab(): FragmentActivity = SignedInOffers.open(backend).get()

    private fun settle() = SignedInOffers.settle()

    private fun cardAction(activity: FragmentActivity, text: String, id: Int) =
        SignedInOffers.cardView(activity.window.decorView, text, id)

    private fun confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pco_dialog_positive_button).performClick()
        settle()
    }

    @Test
    fun feedShowsTheMembersOffersAndPoints() {
        val activity = openOffersTab()
        val texts = Screens.texts(activity)
        assertTrue(Screens.fragments(activity).map { it.javaClass.simpleName }.toString(),
            Screens.fragments(activity).any { it.javaClass.simpleName == "OffersView" })
        assertTrue(texts.toString(), texts.any { "Cheese" in it })
        assertTrue(texts.toString(), "1000 pts" in texts)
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
        confirmLatestDialog()
        assertNull(backend.store().get("offers", "offer-weekly"))
    }

    @Test
    fun longPressSheetOpensTheOffersShopLink() {
        val activity = openOffersTab()
        val link = backend.baseUrl() + "shop/bread"
        // A browser on the device for the shop link.
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        var card: View = Screens.textView(activity.window.decorView, "Bakery bread", exact = false) ?: error("no bread offer")
        while (!card.isLongClickable) card = card.parent as View
        card.performLongClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        (Screens.textView(sheet, activity.getString(R.string.shoppable_offer_shop_now), exact = false)!!.parent as View).performClick()
        settle()
        assertEquals(link, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun shopMyStoreSheetShowsTheHomeStore() {
        val activity = openOffersTab()
        activity.findViewById<View>(R.id.shop_my_store).performClick()
        settle()
        val sheet = Screens.dump(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet, "Loblaws Queen St" in sheet)
    }

    @Test
    fun decliningTheNotificationsReminderTurnsPushOffOnTheBackend() {
        openOffersTab()
        val reminder = ShadowDialog.getShownDialogs().last { "Notifications dialog title" in Screens.dump(it.window!!.decorView) }
        reminder.findViewById<View>(R.id.pco_dialog_negative_button).performClick()
        settle()
        assertFalse(backend.store().get("settings", "member-ada").get("pushNotifications").asBoolean)
    }

    @Test
    fun dismissingTheReminderBannerAcknowledgesItOnTheBackend() {
        val activity = openOffersTab()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reminder_root).visibility)
        activity.findViewById<View>(R.id.reminder_dismiss).performClick()
        settle()
        assertEquals("ACKNOWLEDGED", backend.store().get("sitreps", "member-ada").get("LINK_PCF").asString)
    }

    @Test
    fun cardHighlightOfVariantBLeadsToTheCardTab() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("PCO_PREFS", Context.MODE_PRIVATE)
            .edit().putInt("cardScreenFeatureHighlighVariant", 2).commit()
        val activity = openOffersTab()
        repeat(3) { settle() }
        val offers = Screens.fragments(activity).first { it is OffersView }
        val highlight = OffersView::class.java.getDeclaredField("cardViewToolTip").apply { isAccessible = true }.get(offers) as Balloon
        highlight.getContentView().findViewById<View>(R.id.next).performClick()
        settle()
        assertTrue(shownFragments(activity).toString(), "VerticalCardView" in shownFragments(activity))
    }

    private fun shownFragments(activity: FragmentActivity) = Screens.fragments(activity).map { it.javaClass.simpleName }
}
