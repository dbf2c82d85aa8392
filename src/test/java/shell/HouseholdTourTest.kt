/*
 * Opens the household tour on a fresh MainActivity through its navigationManager. The test checks
 * that the tour's pager has three pages and that the third page's title shows after moving there.
 * It then taps close and expects LandingView, not the tour, to be the one of the two left visible.
 */
package shell

import android.os.Looper
import android.view.View
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingView
import com.allelin.pcoptimum.android.app.view.households.tour.HouseholdTourView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import app.resources.GlobalDirections
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.TestBackend

/** The household tour: three pages to swipe through; close goes back to where it was opened. */
@RunWith(RobolectricTestRunner::class)
class HouseholdTourTest {

    @Test
    fun threePagesThenCloseGoesBack() {
        TestBackend.fresh()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling after navigate lets the fragment change run before the tour is looked up.
        main.navigationManager.navigate(GlobalDirections.toHouseholdTourView(), 0, false)
        shadowOf(Looper.getMainLooper()).idle()
        val tour = Screens.fragments(main).filterIsInstance<HouseholdTourView>().single()
        assertEquals(3, tour.pager.adapter!!.count)
        // Index 2 is the third and last of the three pages.
        tour.pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        // The full list of shown texts is the failure message, so a miss reports what was on
        // screen.
        assertTrue(Screens.texts(main).toString(), main.getString(R.string.account_household_tutorial_page3_title) in Screens.texts(main))

        tour.requireView().findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Filtering to the two classes ignores any other visible fragments; after close, only
        // LandingView may remain.
        assertEquals(listOf(LandingView::class.java), Screens.fragments(main).map { it.javaClass }.filter { it == LandingView::class.java || it == HouseholdTourView::class.java })
    }
}
