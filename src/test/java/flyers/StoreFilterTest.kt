/*
 * Runs the store finder's category filter under Robolectric. Each test runs a place search, waits
 * for the grocer row, then taps the list's filter button to reach the filter screen. One test
 * applies a category and checks the next search request and the narrowed list. The other picks a
 * category, resets it, and checks the apply button and the row state.
 */
package flyers

import android.view.View
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView
import com.allelin.pcoptimum.android.app.view.main.stores.StoreFilterView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.TestBackend

/** Store category filter: a category picked on the filter screen goes back to the finder, which searches again with it. */
@RunWith(RobolectricTestRunner::class)
class StoreFilterTest {

    @Test
    fun aPickedCategoryGoesBackToTheFinder() {
        // Starts from a place search and waits for the grocer row, so the list is there to open
        // the filter from.
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Grocer Queen St")
        // The filter button sits in the list view, so the list must be the shown screen here; the
        // filter screen is looked up only after this tap.
        FlyersRun.shown<FlyersListView>(activity).requireView().findViewById<View>(R.id.filter_button).performClick()
        val filters = FlyersRun.shown<StoreFilterView>(activity)
        // The category row is tapped on the filter screen before apply.
        FlyersRun.rowWith(activity, "Drugstore").performClick()
        filters.requireView().findViewById<View>(R.id.btn_apply_filters).performClick()
        // The block yields the latest DoSearch2 request whose comma-separated CategoryIds include
        // 102, or null; orEmpty makes a request without that parameter count as no match instead
        // of failing.
        FlyersRun.waitFor(activity, "a search with the drugstore category") {
            TestBackend.server.requests().lastOrNull { it.path.endsWith("/DoSearch2") && it.query("CategoryIds").orEmpty().split(",").contains("102") }
        }
        FlyersRun.shown<FlyersListView>(activity)
        FlyersRun.waitForText(activity, "Drugstore King St")
        // Unit.takeIf turns the condition into a non-null value only once the grocer text is gone,
        // since the waitFor blocks here give null while the condition does not hold.
        FlyersRun.waitFor(activity, "the grocer filtered out") { Unit.takeIf { Screens.textView(activity.window.decorView, "Grocer Queen St") == null } }
    }

    /** Reset, in the filter screen's bar, clears the picked category: its row shows unpicked, there is nothing to apply. */
    @Test
    fun resetClearsThePickedCategory() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.waitForText(activity, "Grocer Queen St")
        FlyersRun.shown<FlyersListView>(activity).requireView().findViewById<View>(R.id.filter_button).performClick()
        val apply = FlyersRun.shown<StoreFilterView>(activity).requireView().findViewById<View>(R.id.btn_apply_filters)
        FlyersRun.rowWith(activity, "Drugstore").performClick()
        // Lets the click's state change reach the views before the apply button and the row are
        // read.
        FlyersRun.idle()
        // One assertion covers both: a picked row is selected and makes apply enabled.
        assertTrue(apply.isEnabled && FlyersRun.rowWith(activity, "Drugstore").isSelected)
        FlyersRun.waitForText(activity, activity.getString(R.string.storelocator_filters_reset)).performClick()
        FlyersRun.idle()
        // After reset both must be off, read from the same apply view that was enabled above.
        assertFalse(apply.isEnabled || FlyersRun.rowWith(activity, "Drugstore").isSelected)
    }
}
