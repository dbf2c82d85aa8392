/*
 * Signs in a seeded member and drives two information screens. Tapping the card's points-help icon
 * opens the how-points-work view, and its flyer link must then add a fragment whose class is
 * simply named FlyersView. The tour is opened through Cards.open and must greet the member by
 * name. Its skip control must then leave no TourView among the activity's fragments.
 */
package card

import android.view.View
import com.allelin.pcoptimum.android.app.view.howpointswork.HowDoPointsWorkView
import com.allelin.pcoptimum.android.app.view.tour.TourView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn

/** The "how points work" page and the app tour. */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {

    @Test
    fun howPointsWorkOpensTheFlyersTab() {
        val activity = SignIn.start("ada")
        activity.findViewById<View>(R.id.iv_card_points_help).performClick()
        Cards.waitFor(activity, HowDoPointsWorkView::class.java)
        activity.findViewById<View>(R.id.earn_redeem_flyer).performClick()
        SignIn.waitFor(activity, "flyers tab") { Screens.fragments(activity).any { it.javaClass.simpleName == "FlyersView" } }
    }

    @Test
    fun tourWelcomesTheMemberAndSkipCloses() {
        val activity = Cards.open(SignIn.start("ada"), R.id.tourView, TourView::class.java)
        SignIn.waitFor(activity, "welcome with the name") { Screens.texts(activity).any { "Ada" in it } }
        activity.findViewById<View>(R.id.btn_tour_howitworks).performClick()
        SignIn.idle()
        // The how-it-works tap and the idle before it move the tour past its first page, so skip
        // is pressed from that later state.
        activity.findViewById<View>(R.id.tv_tour_skip).performClick()
        SignIn.waitFor(activity, "tour closed") { Screens.fragments(activity).none { it is TourView } }
    }
}
