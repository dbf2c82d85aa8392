package flyers

import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens

/** Store finder (flyers tab): home stores, search by place, map/list toggle. */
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
        FlyersRun.waitFor("the map page") { finder.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.flyer_pager).takeIf { it.currentItem == 1 } }
        val map = FlyersRun.shown<FlyersMapView>(activity)
        FlyersRun.waitFor("both stores on the map") { map.viewModel.state.value.storesOnMap.takeIf { it.size == 2 } }
    }

    @Test
    fun searchByPlaceListsTheStoresAroundIt() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Loblaws Queen St")
        FlyersRun.waitForText(activity, "Shoppers King St")
        val request = FlyersRun.lastRequest("/RestSearch.svc/DoSearch2")
        assertEquals("43.6453", request.query("Latitude"))
    }
}
