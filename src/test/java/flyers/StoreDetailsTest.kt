/*
 * Follows the flyer viewer's store-details button to the store page and on to its information
 * page, its pharmacy department page and a second flyer viewer. The tests check both what is shown
 * and which location lookup TestBackend received. The first test uses the drugstore found around
 * Union Station, whose pharmacy is looked up by ThirdPartyId. The second opens a store from the
 * finder without a search, checks the lookup by LocationId, and checks the hours, website, call
 * button and toolbar it renders.
 */
package flyers

import android.view.View
import android.widget.TextView
import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView
import com.allelin.pcoptimum.android.app.ui.PcOptimumBasicToolbar
import com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView
import com.allelin.pcoptimum.android.app.view.main.stores.StoreDetailsView
import com.allelin.pcoptimum.android.app.view.main.stores.StoreInformationView
import com.fenrolor.sfml.views.StorefrontImageView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens

/** Store details from the flyer viewer: hours, information, the pharmacy department and the flyer screens. */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsTest {

    @Test
    fun storeDetailsOpenTheInformationThePharmacyAndTheFlyer() {
        val activity = FlyersRun.searchAroundUnionStation()
        val viewer = FlyersRun.openStoreFlyer(activity, "Drugstore King St")
        FlyersRun.waitFor(activity, "the store details button") { viewer.view?.findViewById<android.view.View>(R.id.btn_flyer_storedetails) }
            .performClick()
        val store = FlyersRun.shown<StoreView>(activity)
        FlyersRun.waitForText(activity, "Drugstore King St")
        store.requireView().findViewById<android.view.View>(R.id.block_store_information).performClick()
        FlyersRun.shown<StoreInformationView>(activity)
        // Back on the store page, the pharmacy block is clicked only once it is shown.
        activity.navigationManager.navigateBack()
        FlyersRun.waitFor(activity, "the pharmacy block") {
            FlyersRun.shown<StoreView>(activity).requireView().findViewById<android.view.View>(R.id.block_store_pharmacy).takeIf { it.isShown }
        }.performClick()
        FlyersRun.shown<StoreDetailsView>(activity)
        // The department page must look up the pharmacy by ThirdPartyId 0801-PH.
        FlyersRun.lastRequest("/RestSearch.svc/GetLocation").let { assert(it.query("ThirdPartyId") == "0801-PH") }
        // Back on the details, "View flyer" of this one-flyer store opens its flyer.
        activity.navigationManager.navigateBack()
        FlyersRun.shown<StoreView>(activity).requireView().findViewById<View>(R.id.btn_store_details_flyer).performClick()
        val flyer = FlyersRun.waitFor(activity, "the viewer opened from the details") {
            // The first viewer is excluded by identity, so only a newly opened viewer fragment
            // counts.
            Screens.fragments(activity).filterIsInstance<AlleLorView>().lastOrNull { it !== viewer && it.view != null }
        }
        FlyersRun.waitFor(activity, "the flyer's page") { FlyersRun.find<StorefrontImageView>(flyer.requireView()) }
        // The new viewer's state must point at this store's flyer, 7002, rather than at the file
        // already loaded.
        assert(flyer.viewModel.state.value.sfmlUrl!!.endsWith("/files/flyer-7002.sfml"))
    }

    @Test
    fun homeStoreDetailsAreLookedUpByTheStoresLocationAndShowItsHours() {
        val activity = FlyersRun.start()
        // No location search here, so the finder shows its first stores and the store row comes
        // from those.
        FlyersRun.openFlyersTab(activity)
        val viewer = FlyersRun.openStoreFlyer(activity, "Grocer Queen St")
        FlyersRun.waitFor(activity, "the store details button") { viewer.view?.findViewById<android.view.View>(R.id.btn_flyer_storedetails) }
            .performClick()
        val store = FlyersRun.shown<StoreView>(activity)
        FlyersRun.waitForText(activity, "Grocer Queen St")
        // The looked-up details hold none of the in-store services, so their block goes.
        FlyersRun.waitFor(activity, "the details looked up") { store.view?.findViewById<android.view.View>(R.id.block_store_inside)?.takeIf { !it.isShown } }
        // This store is looked up by LocationId 5001.
        assert(FlyersRun.lastRequest("/RestSearch.svc/GetLocation").query("LocationId") == "5001")
        // The details give the home store its hours (now, today, tomorrow) and its website.
        val page = store.requireView()
        FlyersRun.waitFor(activity, "the current hours") { page.findViewById<TextView>(R.id.tv_store_hours_current).takeIf { it.isShown && it.text.isNotBlank() } }
        // The today and tomorrow rows must each be shown with a time containing 8:00.
        listOf(R.id.layout_hours_today, R.id.layout_hours_tomorrow).forEach { row ->
            assert(page.findViewById<View>(row).findViewById<TextView>(R.id.hours).let { it.isShown && it.text.contains("8:00") })
        }
        assert(page.findViewById<View>(R.id.btn_store_details_visit_website).isShown)
        // Its information page shows the week's hours and the phone.
        page.findViewById<View>(R.id.block_store_information).performClick()
        val information = FlyersRun.shown<StoreInformationView>(activity).requireView()
        // Above them, its toolbar with the page's title and the back arrow.
        assert(information.findViewById<PcOptimumBasicToolbar>(R.id.toolbar).let { it.isShown && it.title.text.toString() == "Storelocator info title" && it.navigationIcon != null })
        val saturday = information.findViewById<View>(R.id.layout_hours_saturday)
        assert(saturday.findViewById<TextView>(R.id.hours).let { it.isShown && it.text.contains("8:00") })
        // Each time reads on its own day's line.
        assert(saturday.findViewById<View>(R.id.hours).top < saturday.findViewById<View>(R.id.tv_hours_row_day).bottom)
        // The call button must be shown on the information page.
        assert(information.findViewById<View>(R.id.btn_store_info_call).isShown)
    }
}
