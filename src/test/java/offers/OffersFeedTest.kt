package offers

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.TestBackend

/** Offers tab (J1), its card actions (J1a) and its smaller dialogs (J1b, J1c), signed in as ada against the backend stand-in. */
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
}
