package flyers

import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView
import com.allelin.pcoptimum.android.app.view.main.stores.StoreDetailsView
import com.allelin.pcoptimum.android.app.view.main.stores.StoreInformationView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store details from the flyer viewer: information and the pharmacy department screens. */
@RunWith(RobolectricTestRunner::class)
class StoreDetailsTest {

    @Test
    fun storeDetailsOpenTheInformationAndThePharmacy() {
        val activity = FlyersRun.searchAroundUnionStation()
        val viewer = FlyersRun.openStoreFlyer(activity, "Drugstore King St")
        FlyersRun.waitFor(activity, "the store details button") { viewer.view?.findViewById<android.view.View>(R.id.btn_flyer_storedetails) }
            .performClick()
        val store = FlyersRun.shown<StoreView>(activity)
        FlyersRun.waitForText(activity, "Drugstore King St")
        store.requireView().findViewById<android.view.View>(R.id.block_store_information).performClick()
        FlyersRun.shown<StoreInformationView>(activity)
        activity.navigationManager.navigateBack()
        FlyersRun.waitFor(activity, "the pharmacy block") {
            FlyersRun.shown<StoreView>(activity).requireView().findViewById<android.view.View>(R.id.block_store_pharmacy).takeIf { it.isShown }
        }.performClick()
        FlyersRun.shown<StoreDetailsView>(activity)
        FlyersRun.lastRequest("/RestSearch.svc/GetLocation").let { assert(it.query("ThirdPartyId") == "0801-PH") }
    }

    @Test
    fun homeStoreDetailsAreLookedUpByTheStoresLocation() {
        val activity = FlyersRun.start()
        FlyersRun.openFlyersTab(activity)
        val viewer = FlyersRun.openStoreFlyer(activity, "Grocer Queen St")
        FlyersRun.waitFor(activity, "the store details button") { viewer.view?.findViewById<android.view.View>(R.id.btn_flyer_storedetails) }
            .performClick()
        val store = FlyersRun.shown<StoreView>(activity)
        FlyersRun.waitForText(activity, "Grocer Queen St")
        // The looked-up details hold none of the in-store services, so their block goes.
        FlyersRun.waitFor(activity, "the details looked up") { store.view?.findViewById<android.view.View>(R.id.block_store_inside)?.takeIf { !it.isShown } }
        assert(FlyersRun.lastRequest("/RestSearch.svc/GetLocation").query("LocationId") == "5001")
    }
}
