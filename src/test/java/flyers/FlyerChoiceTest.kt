/*
 * Checks that choosing one of a store's flyers opens that flyer, whether it is chosen from the
 * flyers link on the finder's store row or from the viewer's view-more button. Both tests use
 * FlyersRun helpers and judge the result by the request TestBackend received, not by the screen
 * alone. The second test also copies a product into publication 7003 and turns accessibility on
 * before the viewer appears. It then taps the rendered page, so the product that opens must belong
 * to the chosen flyer.
 */
package flyers

import android.provider.Settings
import android.view.View
import com.allelin.pcoptimum.android.app.view.main.flyer.FlyerViewMoreView
import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView
import com.fenrolor.sfml.views.StorefrontImageView
import com.sap.mdc.loblaw.nativ.R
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
        val row = FlyersRun.rowWith(activity, "Grocer Queen St")
        FlyersRun.waitFor(activity, "the flyers link") { Screens.textView(row, "Flyers search results viewflyer plural link") }.performClick()
        FlyersRun.shown<FlyerViewMoreView>(activity)
        FlyersRun.rowWith(activity, "Grocer baby sale").performClick()
        FlyersRun.shown<AlleLorView>(activity)
        // Only the viewer loading the chosen flyer fetches this SFML file, so the wait passes once
        // that request is recorded.
        FlyersRun.waitFor(activity, "the chosen flyer's pages") { TestBackend.server.requests().lastOrNull { it.path == "/files/flyer-7003.sfml" } }
    }

    @Test
    fun theFlyerChosenFromTheViewerStaysShown() {
        val activity = FlyersRun.start()
        // The copy of product 9001 gets a new id, publication 7003 and a new name, so "Baby wipes"
        // can only appear if the viewer switched to that publication.
        TestBackend.server.seed("flyerProducts", TestBackend.server.store().get("flyerProducts", "9001").deepCopy().apply {
            addProperty("id", 9003); addProperty("publicationId", "7003"); addProperty("name", "Baby wipes") })
        // The viewer's flyer buttons show with accessibility on.
        Settings.Secure.putInt(activity.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        FlyersRun.openFlyersTab(activity)
        val viewer = FlyersRun.openStoreFlyer(activity, "Grocer Queen St")
        FlyersRun.waitFor(activity, "the view more flyers button") { viewer.view?.findViewById<View>(R.id.btn_view_more_flyers)?.takeIf { it.isShown } }.performClick()
        FlyersRun.shown<FlyerViewMoreView>(activity)
        FlyersRun.rowWith(activity, "Grocer baby sale").performClick()
        FlyersRun.waitFor(activity, "the chosen flyer's products") { TestBackend.server.requests().lastOrNull { it.path.endsWith("/publication/7003/products") } }
        // Twenty rounds of a frame plus 25 ms of sleep give work off the main looper time to
        // finish before the page is tapped.
        repeat(20) { FlyersRun.idle(); Thread.sleep(25) }
        FlyersRun.tap(FlyersRun.waitFor(activity, "the flyer page") { FlyersRun.find<StorefrontImageView>(activity.window.decorView) })
        FlyersRun.shown<FlyerProductView>(activity)
        FlyersRun.waitForText(activity, "Baby wipes")
    }
}
