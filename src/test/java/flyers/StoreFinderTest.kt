package flyers

import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.FlyersView
import com.allelin.pcoptimum.android.app.ui.PcoSearchView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store finder (flyers tab): search by place, current location, filters, open a store's flyers or details. */
@RunWith(RobolectricTestRunner::class)
class StoreFinderTest {

    @Test
    fun searchByPlaceListsTheStoresAroundIt() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Loblaws Queen St")
        FlyersRun.waitForText(activity, "Shoppers King St")
        val request = FlyersRun.lastRequest("/RestSearch.svc/DoSearch2")
        assertEquals("43.6453", request.query("Latitude"))
    }
}
