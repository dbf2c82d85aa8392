/*
 * Opens the offer detail, quest, campaign and geofencing screens, either by tapping through the
 * signed-in Offers feed or by sending a deep link to the running activity. Each test then checks
 * what the screen shows and what it wrote to the test backend. Every test gets a fresh backend,
 * and SignedInOffers.settle runs after each tap before anything is read. Shown screens are checked
 * by the simple class names of the activity's fragments and by their texts. Dialog buttons are
 * pressed on the latest dialog Robolectric recorded.
 */
package offers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OfferDetailsListAdapter
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Screens opened from the Offers tab or by deep link (J2-J5), signed in as ada against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OfferScreensTest {

    /**
     * A fresh backend per test instance; JUnit makes one instance for each test, so data seeded
     * here does not reach other tests.
     */
    private val backend = TestBackend.fresh()

    /**
     * Simple class names of the activity's fragments, used both for the checks and as failure
     * messages.
     */
    private fun shown(activity: FragmentActivity) = Screens.fragments(activity).map { it.javaClass.simpleName }

    private fun texts(activity: FragmentActivity) = Screens.texts(activity)

    private fun openLink(path: String): FragmentActivity {
        // The Offers feed is opened first, so the link lands on an activity that is already
        // running.
        val controller = SignedInOffers.open(backend)
        // The link reaches a running MainActivity as a new intent, which it reads on its next resume.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl() + path))).pause().resume()
        // Settles after the resume, so the screen the link leads to is in place before the
        // activity is returned.
        SignedInOffers.settle()
        return controller.get()
    }

    private fun answerLatestDialog(buttonId: Int) {
        // Always acts on the most recent dialog, so the step just before must be what opened it.
        ShadowDialog.getLatestDialog().findViewById<View>(buttonId).performClick()
        SignedInOffers.settle()
    }

    @Test
    fun offerDetailsPageSavesTheOfferForNextWeek() {
        val activity = SignedInOffers.open(backend).get()
        SignedInOffers.cardView(activity.window.decorView, "Fresh fruit", R.id.include_viewholder_offer).performClick()
        SignedInOffers.settle()
        // The list's toString is the failure message, showing which screens were up.
        assertTrue(shown(activity).toString(), "OfferDetailsListView" in shown(activity))
        assertTrue(texts(activity).toString(), texts(activity).any { "Fresh fruit, any size." in it })

        // Pages carry their offer id as a tag, so this finds the weekly offer's page whatever its
        // position in the pager.
        val page = activity.findViewById<ViewPager>(R.id.offers_pager).findViewWithTag<View>("offer-weekly")
        page.findViewById<View>(R.id.button_save_for_next_week).performClick()
        // Confirms the save prompt with its positive button.
        answerLatestDialog(R.id.pco_dialog_positive_button)
        // The backend record now holds the deferred status.
        assertEquals("DEFERRED", backend.store().get("offers", "offer-weekly").get("status").asString)
    }

    @Test
    fun questChildOpensTheObjectivesPager() {
        val activity = SignedInOffers.open(backend).get()
        // The quest's children can show up after the feed, so the test waits for the first child's
        // text before looking it up.
        SignIn.waitFor(activity, "the quest's first child") { Screens.textView(activity.window.decorView, "Week 1", exact = false) != null }
        var child: View = Screens.textView(activity.window.decorView, "Week 1", exact = false)!!
        // Climbs from the text to the row sitting directly in the quest child list, which is the
        // view that takes the click.
        while ((child.parent as View).id != R.id.rv_quest_child_offers) child = child.parent as View
        child.performClick()
        SignedInOffers.settle()
        assertTrue(shown(activity).toString(), "QuestOfferChildDetailsListView" in shown(activity))
        assertTrue(texts(activity).toString(), texts(activity).any { "Week 1, any size." in it })
    }

    @Test
    fun questDetailsPageOpensItsObjectives() {
        val activity = SignedInOffers.open(backend).get()
        var card: View = activity.findViewById(R.id.rv_quest_child_offers)
        // Starts from the child list and climbs to the first ancestor whose parent is a
        // RecyclerView, which is the quest's card in the feed.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        SignedInOffers.settle()
        // The pager opens on the tapped quest, whatever order the sections came in.
        val pager = activity.findViewById<ViewPager>(R.id.offers_pager)
        // The adapter maps the current position back to its page view, whose tag is the offer id.
        assertEquals("offer-quest", (pager.adapter as OfferDetailsListAdapter).getViewForPosition(activity, pager.currentItem)?.tag)
        pager.findViewWithTag<View>("offer-quest").findViewById<View>(R.id.btn_see_quest_objectives).performClick()
        SignedInOffers.settle()
        assertTrue(shown(activity).toString(), "QuestOfferChildDetailsListView" in shown(activity))
        // An exact match on one of the objectives page's texts.
        assertTrue(texts(activity).toString(), "Quest offer child details title 2" in texts(activity))
    }

    @Test
    fun featuredCampaignLinkShowsItsOffersAndFiltersThemByCategory() {
        // Adds the campaign the link names before the activity starts.
        backend.seed("backend/featured-campaign.json")
        val activity = openLink("featured-campaign")
        assertTrue(shown(activity).toString(), "MarketingCampaignCategorizedOffersView" in shown(activity))
        assertTrue(texts(activity).toString(), "Summer savings event" in texts(activity))
        assertTrue(texts(activity).toString(), texts(activity).any { "Featured juice" in it })

        (Screens.textView(activity.window.decorView, "Points days category food", exact = false)!!.parent as View).performClick()
        SignedInOffers.settle()
        // Tapping the parent of the category text filters the list: snacks appear and juice goes.
        assertTrue(texts(activity).toString(), texts(activity).any { "Featured snacks" in it })
        assertFalse(texts(activity).toString(), texts(activity).any { "Featured juice" in it })
    }

    @Test
    fun geofencingLinkOpensThePermissionManagerWhichTurnsNotificationsOff() {
        val activity = openLink("geofencing")
        assertTrue(shown(activity).toString(), "GeoFencePermissionManagerView" in shown(activity))

        // Once settled, the tap leaves a dialog whose negative button turns notifications off.
        activity.findViewById<View>(R.id.notification_button).performClick()
        SignedInOffers.settle()
        answerLatestDialog(R.id.pco_dialog_negative_button)
        // The member's push setting is read straight from the backend store.
        assertFalse(backend.store().get("settings", "member-ada").get("pushNotifications").asBoolean)
    }

    /** Android 11 and later grant background location only when it is asked for alone, after the foreground permissions. */
    @Test
    fun geofencingShareLocationAsksForForegroundThenBackgroundLocation() {
        val activity = openLink("geofencing")
        activity.findViewById<View>(R.id.share_location_text).performClick()
        SignedInOffers.settle()
        // The first request made after the tap.
        val first = shadowOf(activity).lastRequestedPermission
        val foreground = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Lists are compared because assertEquals on arrays checks identity, not contents.
        assertEquals(foreground.toList(), first.requestedPermissions.toList())

        // The grant goes to the shadow application and the result to the activity, since
        // Robolectric does neither by itself.
        shadowOf(activity.application).grantPermissions(*foreground)
        // IntArray(2) gives one grant for each of the two foreground permissions.
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        SignedInOffers.settle()
        // The latest request holds only the background permission.
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
