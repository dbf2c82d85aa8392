package flyers

import android.Manifest
import android.content.pm.PackageManager
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.TestBackend

/** Store finder (flyers tab): home stores, search by place or current location, map/list toggle. */
@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    @Test
    fun flyersTabListsTheHomeStoresWithTheirFlyers() {
        val activity = FlyersRun.start()
        FlyersRun.openFlyersTab(activity)
        Screens.textView(FlyersRun.rowWith(activity, "Loblaws Queen St"), "Flyers search results viewflyer plural link")!!
        Screens.textView(FlyersRun.rowWith(activity, "Shoppers King St"), "View flyer")!!
    }

    @Test
    fun mapToggleShowsTheStoresOnTheMapPage() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Loblaws Queen St")
        val finder = FlyersRun.shown<FlyersView>(activity)
        finder.requireView().findViewById<android.view.View>(R.id.map_button).performClick()
        FlyersRun.waitFor(activity, "the map page") { finder.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.flyer_pager).takeIf { it.currentItem == 1 } }
        val map = FlyersRun.shown<FlyersMapView>(activity)
        FlyersRun.waitFor(activity, "both stores on the map") { map.viewModel.state.value.storesOnMap.takeIf { it.size == 2 } }
    }

    @Test
    fun searchByPlaceListsTheStoresAroundIt() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Loblaws Queen St")
        FlyersRun.waitForText(activity, "Shoppers King St")
        val request = FlyersRun.lastRequest("/RestSearch.svc/DoSearch2")
        assertEquals("43.6453", request.query("Latitude"))
    }

    @Test
    fun searchWithNoStoreNearbyEndsOnTheEmptyState() {
        val activity = FlyersRun.start()
        TestBackend.server.seed("places", JsonParser.parseString(
            """{"id": "place-2", "name": "Iqaluit", "address": "Airport Rd, Iqaluit", "country": "CA", "latitude": 63.75, "longitude": -68.52}""").asJsonObject)
        FlyersRun.searchAround(activity, "iqaluit", "Iqaluit, Airport Rd, Iqaluit")
        FlyersRun.waitForText(activity, activity.getString(R.string.flyers_search_empty_state_header))
        assertEquals(null, Screens.textView(activity.window.decorView, "Loblaws Queen St"))
    }

    @Test
    fun currentLocationAsksForThePermissionThenGoesOnToThePlayServicesCheck() {
        val activity = FlyersRun.start()
        val finder = FlyersRun.openFlyersTab(activity)
        finder.requireView().findViewById<com.allelin.pcoptimum.android.app.ui.PcoSearchView>(R.id.search_view).editText.requestFocus()
        FlyersRun.rowWith(activity, "Storelocator current location").performClick()
        val request = FlyersRun.waitFor(activity, "the location permission request") { shadowOf(activity).lastRequestedPermission }
        assertEquals(200, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val dialogs = ShadowDialog.getShownDialogs().size
        activity.onRequestPermissionsResult(200, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // No Play services under Robolectric: the location manager offers to install them instead of locating.
        FlyersRun.waitFor(activity, "the Play services dialog") { ShadowDialog.getShownDialogs().drop(dialogs).lastOrNull()?.takeIf { it.isShowing } }
    }
}
