/*
 * Runs the flyers-tab store finder under Robolectric against the test backend. Tests start the
 * activity through FlyersRun, usually with a place search, then wait for store rows, map markers
 * or recorded DoSearch2 requests and assert on them. The map tests read markers whose tags carry
 * the Store objects. The current-location test fakes a GPS fix and answers the permission request
 * by hand. The dark-mode test changes a preference through the app's component graph before the
 * search.
 */
package flyers

import android.Manifest
import android.content.pm.PackageManager
import com.google.gson.JsonParser
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView
import com.google.android.gms.maps.model.LatLng
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.TestBackend

/** Store finder (flyers tab): home stores, search by place or current location, map/list toggle. */
@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    @Test
    fun flyersTabListsTheHomeStoresWithTheirFlyers() {
        val activity = FlyersRun.start()
        FlyersRun.openFlyersTab(activity)
        // Each lookup ends in !!, so a missing text fails the test with a null pointer error
        // rather than an assertion message.
        Screens.textView(FlyersRun.rowWith(activity, "Grocer Queen St"), "Flyers search results viewflyer plural link")!!
        Screens.textView(FlyersRun.rowWith(activity, "Drugstore King St"), "View flyer")!!
    }

    @Test
    fun theMapPageShowsOneMarkerPerStore() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Grocer Queen St")
        val (page, map) = FlyersRun.openMap(activity)
        // The block yields the marker list only once it holds exactly two, so a partly filled map
        // keeps the wait going.
        val markers = FlyersRun.waitFor(activity, "both stores on the map") { map.markers.takeIf { it.size == 2 } }
        // The expected list is ordered drugstore then grocer, matching the order of map.markers,
        // and each marker's tag must be the Store it marks.
        assertEquals(
            listOf("Drugstore King St" to LatLng(43.648, -79.385), "Grocer Queen St" to LatLng(43.651, -79.383)),
            markers.map { (it.tag as Store).name to it.position },
        )
        // A zero width would mean the map view was never laid out.
        assertTrue(page.requireView().findViewById<View>(R.id.map).width > 0)
    }

    @Test
    fun theMapsAccessibilityNoteShowsWhateverTheDarkModeSettingUntilItsDismissButtonIsTapped() {
        val activity = FlyersRun.start()
        (AppComponentHolder.appComponent as AppComponentImpl).providePreferenceStoreProvider.get().setDarkMode(true)
        FlyersRun.searchAroundUnionStation(activity)
        FlyersRun.waitForText(activity, "Grocer Queen St")
        val (page, _) = FlyersRun.openMap(activity)
        // Settles the map page before the note's visibility is read.
        FlyersRun.idle()
        val note = page.requireView().findViewById<View>(R.id.map_acc_warning)
        assertTrue(note.isShown)
        page.requireView().findViewById<View>(R.id.map_acc_warning_dismiss).performClick()
        // The same note view is read again, so the wait ends only when that view stops being
        // shown.
        FlyersRun.waitFor(activity, "the note dismissed") { Unit.takeIf { !note.isShown } }
    }

    @Test
    fun aTappedMarkerShowsItsStoreWhoseButtonsOpenTheDetailsAndTheFlyer() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Grocer Queen St")
        /** The map page, a tap on the Drugstore King St marker: the store's card. */
        fun tapDrugstore(): View {
            val (page, map) = FlyersRun.openMap(activity)
            val card = page.requireView().findViewById<View>(R.id.store_info_container)
            return FlyersRun.waitFor(activity, "the store's card") {
                // A card counts only when it is shown with a nonzero height; until then the block
                // taps the marker and gives null for another round.
                card.takeIf { it.isShown && it.height > 0 } ?: run {
                    // The finder's stores coming in again (their flyers load after them) start unselected: the user taps again.
                    map.markers.firstOrNull { (it.tag as Store).name == "Drugstore King St" }?.let(map::tap)
                    null
                }
            }
        }
        // The first visit reads the card's name and address, then opens the store details.
        val card = tapDrugstore()
        Screens.textView(card, "Drugstore King St")!!
        Screens.textView(card, "2 King St W")!!
        card.findViewById<View>(R.id.view_store_details).performClick()
        FlyersRun.shown<StoreView>(activity)
        FlyersRun.waitForText(activity, "Drugstore King St")
        // Going back from the details leaves the map, so the helper reopens it and taps the marker
        // again before the flyer button is pressed.
        activity.navigationManager.navigateBack()
        Screens.textView(tapDrugstore(), "View flyer")!!.performClick()
        FlyersRun.shown<AlleLorView>(activity)
        // The flyer screen being shown is not enough: the wait also needs a request for this
        // flyer's file to reach the backend.
        FlyersRun.waitFor(activity, "the store's flyer") { TestBackend.server.requests().lastOrNull { it.path == "/files/flyer-7002.sfml" } }
    }

    @Test
    fun searchByPlaceListsTheStoresAroundIt() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Grocer Queen St")
        FlyersRun.waitForText(activity, "Drugstore King St")
        // Reads the latest store-search request.
        val request = FlyersRun.lastRequest("/RestSearch.svc/DoSearch2")
        // Latitude is compared as the query string, so this checks both the place's coordinate and
        // how it is written into the request.
        assertEquals("43.6453", request.query("Latitude"))
    }

    @Test
    fun searchWithNoStoreNearbyEndsOnTheEmptyState() {
        val activity = FlyersRun.start()
        // A place with no seeded store near it, so the search comes back empty.
        TestBackend.server.seed("places", JsonParser.parseString(
            """{"id": "place-2", "name": "Iqaluit", "address": "Airport Rd, Iqaluit", "country": "CA", "latitude": 63.75, "longitude": -68.52}""").asJsonObject)
        FlyersRun.searchAround(activity, "iqaluit", "Iqaluit, Airport Rd, Iqaluit")
        FlyersRun.waitForText(activity, activity.getString(R.string.flyers_search_empty_state_header))
        // The home-store grocer must not stay listed beside the empty state.
        assertEquals(null, Screens.textView(activity.window.decorView, "Grocer Queen St"))
    }

    @Test
    fun currentLocationListsTheStoresNearTheDeviceNearestFirst() {
        val activity = FlyersRun.start()
        // The device is at Drugstore King St; the home stores list Grocer Queen St first.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.6481; longitude = -79.3852; time = System.currentTimeMillis() }
        // The fix goes to the shadow location manager before the tab opens, so it is already there
        // when the finder asks for it.
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(here)
        val finder = FlyersRun.openFlyersTab(activity)
        // Focusing the search field brings up the list whose current-location row is tapped next.
        finder.requireView().findViewById<com.allelin.pcoptimum.android.app.ui.PcoSearchView>(R.id.search_view).editText.requestFocus()
        FlyersRun.rowWith(activity, "Storelocator current location").performClick()
        // The block gives null until the activity has asked for a permission, then yields that
        // request.
        val request = FlyersRun.waitFor(activity, "the location permission request") { shadowOf(activity).lastRequestedPermission }
        assertEquals(200, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // Robolectric calls back on neither path by itself, so the grant goes to the shadow
        // application and the result is delivered by hand, with one grant per requested permission
        // and the code 200 that was asked for.
        activity.onRequestPermissionsResult(200, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val results = finder.requireView().findViewById<RecyclerView>(R.id.flyers_search_results)
        FlyersRun.waitFor(activity, "the stores near the device, nearest first") {
            // Index 1 holding the grocer counts only when the view model is in current-location
            // mode, so a home-store list never ends the wait.
            results.getChildAt(1)?.let { Screens.textView(it, "Grocer Queen St") }?.takeIf { finder.viewModel.state.value.isCurrentLocation }
        }
        Screens.textView(results.getChildAt(0), "Drugstore King St")!!
        // The search was sent with the device's latitude, not with a place's.
        assertEquals("43.6481", FlyersRun.lastRequest("/RestSearch.svc/DoSearch2").query("Latitude"))
    }
}
