package offers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.TestBackend

/** Offers tab (J1) and its card actions (J1a), signed in as ada against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OffersFeedTest {

    private val backend = TestBackend.fresh()

    private fun openOffersTab(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tokens = backend.signIn().issueTokens("ada@example.com", "client-id", backend.baseUrl() + "gateway/")
        (AppComponentHolder.appComponent as AppComponentImpl).provideSessionManagerProvider.get().saveAuthTokens(
            null, null, tokens.get("access_token").asString, tokens.get("refresh_token").asString, "pcid-ada", true
        )
        settle()
        activity.findViewById<View>(R.id.btn_nav_offers).performClick()
        settle()
        return activity
    }

    private fun settle() = repeat(25) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The action view [id] on the card that shows [text]. */
    private fun cardAction(activity: FragmentActivity, text: String, id: Int): View {
        fun find(v: View): View? = if (v is TextView && text in v.text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var card: View = find(activity.window.decorView) ?: error("no card shows $text")
        while (card.findViewById<View>(id) == null) card = card.parent as View
        return card.findViewById(id)
    }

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
}
