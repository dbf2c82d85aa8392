package flyers

import com.allelin.pcoptimum.android.app.view.main.flyer.FlyerViewMoreView
import com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.TestBackend

/** Choose one of a store's flyers: the store's flyer list, the chosen flyer in the viewer. */
@RunWith(RobolectricTestRunner::class)
class FlyerChoiceTest {

    @Test
    fun theChosenFlyerOpensInTheViewer() {
        val activity = FlyersRun.searchAroundUnionStation()
        val row = FlyersRun.rowWith(activity, "Loblaws Queen St")
        FlyersRun.waitFor(activity, "the flyers link") { Screens.textView(row, "Flyers search results viewflyer plural link") }.performClick()
        FlyersRun.shown<FlyerViewMoreView>(activity)
        FlyersRun.rowWith(activity, "Loblaws baby sale").performClick()
        FlyersRun.shown<AlleLorView>(activity)
        FlyersRun.waitFor(activity, "the chosen flyer's pages") { TestBackend.server.requests().lastOrNull { it.path == "/files/flyer-7003.sfml" } }
    }
}
