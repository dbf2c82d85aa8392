/*
 * Covers the flyer viewer reached in two ways: from the finder's store row and from a deep link
 * that carries a store code. Each path waits until a StorefrontImageView, the rendered page, is
 * shown. The subtitle test calls the viewer's buildValidityDescription directly, with dates offset
 * from now, and checks which status word the text holds. Both private helpers search around Union
 * Station and open the same store; one returns the viewer fragment and the other the activity.
 */
package flyers

import android.content.Intent
import android.net.Uri
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui.AlleLorView
import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.fenrolor.sfml.views.StorefrontImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import java.util.Date

/** Flyer viewer: a store's flyer rendered from the stand-in's SFML; an item tap opens the product. */
@RunWith(RobolectricTestRunner::class)
class FlyerViewerTest {

    @Test
    fun storeFlyerRendersAndItsItemOpensTheProduct() {
        val activity = openGrocerFlyer()
        val page = FlyersRun.waitFor(activity, "the flyer page") { FlyersRun.find<StorefrontImageView>(activity.window.decorView) }
        FlyersRun.tap(page)
        val product = FlyersRun.shown<FlyerProductView>(activity)
        FlyersRun.waitForText(activity, "Strawberries")
        assertEquals(FlyerProductView::class.java, product.javaClass)
    }

    @Test
    fun storeCodeLinkOpensTheStoresFlyer() {
        val activity = FlyersRun.start()
        Robolectric.buildActivity(DeeplinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.server.baseUrl() + "flyers?storeCode=LCL0001001"))).setup()
        FlyersRun.waitFor(activity, "the store's flyer page") { FlyersRun.find<StorefrontImageView>(activity.window.decorView) }
        // The last SFML request comes after the deep link, since start opens no flyer, so its path
        // shows which store the link resolved to.
        assertEquals("/files/flyer-7001.sfml", TestBackend.server.requests().last { it.path.endsWith(".sfml") }.path)
    }

    @Test
    fun subtitleStatusGoesComingSoonThenEndingSoonThenNew() {
        val viewer = openGrocerFlyerViewer()
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        // Both offsets are milliseconds added to one captured now, so every case reads against the
        // same instant; day is 86,400,000 ms.
        fun status(from: Long, to: Long) = viewer.buildValidityDescription(Date(now + from), Date(now + to)).toString()
        // A flyer starting in a day reads Coming soon. One that ends in a day after running ten
        // days reads Ending soon. One that started a day ago reads New. Ten days on each side
        // carries none of the three words.
        assertTrue(status(day, 1 * day).contains("Coming soon"))
        assertTrue(status(-10 * day, day).contains("Ending soon"))
        assertTrue(status(-day, 10 * day).contains("New"))
        val plain = status(-10 * day, 10 * day)
        assertTrue(plain, listOf("Coming soon", "Ending soon", "New").none { plain.contains(it) })
        // A null start date yields an empty description.
        assertEquals("", viewer.buildValidityDescription(null, Date()).toString())
    }

    private fun openGrocerFlyerViewer(): AlleLorView =
        FlyersRun.openStoreFlyer(FlyersRun.searchAroundUnionStation(), "Grocer Queen St")

    private fun openGrocerFlyer(): MainActivity {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.openStoreFlyer(activity, "Grocer Queen St")
        return activity
    }
}
