package card

import android.content.res.Configuration
import android.widget.ImageView
import android.widget.TextView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.VerticalCardView
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** The card tab: name, points and the barcode of the app identity the app registers at sign-in. */
@RunWith(RobolectricTestRunner::class)
class CardTabTest {

    private fun openCardTab(): MainActivity {
        val activity = SignIn.start("ada")
        activity.findViewById<android.view.View>(R.id.btn_nav_card).performClick()
        SignIn.waitFor(activity, "card tab") {
            Screens.fragments(activity).any { it is VerticalCardView } &&
                activity.findViewById<TextView>(R.id.card_barcode_num)?.text?.isNotEmpty() == true
        }
        return activity
    }

    private fun appIdentifier() =
        TestBackend.server.store().all("identities").first { it.get("type").asString == "APP" }.get("identifier").asString

    @Test
    fun cardTabShowsNamePointsAndBarcode() {
        val activity = openCardTab()
        assertEquals("Ada", activity.findViewById<TextView>(R.id.tv_card_name).text.toString())
        // The household's points (Ada's 52,000 and Ben's 8,000), fetched once the tab opens.
        SignIn.waitFor(activity, "household points") { activity.findViewById<TextView>(R.id.tv_card_points).text.toString() == "60,000" }
        assertEquals(appIdentifier(), activity.findViewById<TextView>(R.id.card_barcode_num).text.toString().replace(" ", ""))
        assertNotNull(activity.findViewById<ImageView>(R.id.card_barcode).drawable)
    }

    @Test
    fun tappingThePointsOpensTheRewardGaugeWithTheBalance() {
        val activity = openCardTab()
        activity.findViewById<android.view.View>(R.id.layout_card_points_table).performClick()
        SignIn.waitFor(activity, "points display with the balance") {
            Screens.fragments(activity).any { it is PointsDisplayView } && "60,000" in Screens.texts(activity)
        }
    }

    @Test
    fun turningTheDeviceSidewaysShowsTheFullScreenBarcodeAndUprightLeavesIt() {
        val activity = openCardTab()
        rotate(activity, Configuration.ORIENTATION_LANDSCAPE)
        SignIn.waitFor(activity, "landscape barcode") {
            Screens.fragments(activity).any { it is HorizontalCardView } &&
                activity.findViewById<TextView>(R.id.card_barcode_num)?.text?.toString()?.replace(" ", "") == appIdentifier()
        }
        rotate(activity, Configuration.ORIENTATION_PORTRAIT)
        SignIn.waitFor(activity, "portrait again") { Screens.fragments(activity).none { it is HorizontalCardView } }
    }

    /** MainActivity handles orientation changes itself (configChanges), so the system calls onConfigurationChanged. */
    private fun rotate(activity: MainActivity, orientation: Int) {
        activity.onConfigurationChanged(Configuration(activity.resources.configuration).apply { this.orientation = orientation })
        SignIn.idle()
    }
}
