package card

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.HorizontalCardView
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.VerticalCardView
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view.PointsDisplayView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.zxing.common.BitArray
import com.google.zxing.oned.Code128Reader
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The barcode is drawn for the view's measured size and reads back as the member's own number.
        val barcode = activity.findViewById<ImageView>(R.id.card_barcode)
        SignIn.waitFor(activity, "barcode bitmap") { (barcode.drawable as? BitmapDrawable)?.bitmap != null }
        assertEquals(appIdentifier(), decode((barcode.drawable as BitmapDrawable).bitmap))
        // Barcode, points table and its help icon are shown with a size, the points table under the barcode.
        listOf(R.id.card_barcode, R.id.layout_card_points_table, R.id.iv_card_points_help).forEach { id ->
            val view = activity.findViewById<View>(id)
            assertTrue(activity.resources.getResourceEntryName(id), view.isShown && view.width > 0 && view.height > 0)
        }
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(top(activity.findViewById(R.id.layout_card_points_table)) >= top(barcode) + barcode.height)
    }

    /** Reads the Code 128 bars across the middle row of [bitmap]: a dark pixel is a bar. */
    private fun decode(bitmap: android.graphics.Bitmap): String {
        val row = BitArray(bitmap.width)
        for (x in 0 until bitmap.width) if (Color.red(bitmap.getPixel(x, bitmap.height / 2)) < 128) row.set(x)
        return Code128Reader().decodeRow(bitmap.height / 2, row, null).text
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
