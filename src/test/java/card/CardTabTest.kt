package card

import android.widget.ImageView
import android.widget.TextView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.VerticalCardView
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView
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
    @Test
    fun cardTabShowsNamePointsAndBarcode() {
        val activity = SignIn.start("ada")
        activity.findViewById<android.view.View>(R.id.btn_nav_card).performClick()
        SignIn.waitFor(activity, "card tab") {
            Screens.fragments(activity).any { it is VerticalCardView } &&
                activity.findViewById<TextView>(R.id.card_barcode_num)?.text?.isNotEmpty() == true
        }
        val app = TestBackend.server.store().all("identities").first { it.get("type").asString == "APP" }
        assertEquals("Ada", activity.findViewById<TextView>(R.id.tv_card_name).text.toString())
        assertEquals(app.get("identifier").asString, activity.findViewById<TextView>(R.id.card_barcode_num).text.toString().replace(" ", ""))
        assertNotNull(activity.findViewById<ImageView>(R.id.card_barcode).drawable)

        activity.findViewById<android.view.View>(R.id.layout_card_points_table).performClick()
        SignIn.waitFor(activity, "points display") { Screens.fragments(activity).any { it is PointsDisplayView } }
    }
}
