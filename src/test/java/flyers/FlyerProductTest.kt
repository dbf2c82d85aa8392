/*
 * Each test opens the first flyer of a store found around Union Station and taps its rendered page
 * to reach the product screen. Results are checked through the product view and the requests
 * TestBackend records. One test adds the item with the shopping-list toggle, inspects the POST
 * body, then removes it and waits for a DELETE on an items path. The other removes valid_to from
 * seeded product 9001 before the flyer opens, so the product loads with no end date.
 */
package flyers

import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView
import com.fenrolor.sfml.views.StorefrontImageView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pco.offers.views.ShoppingListToggleView
import testsupport.TestBackend

/** Flyer product: a flyer item goes on the shopping list and off it again; its description shows without dates too. */
@RunWith(RobolectricTestRunner::class)
class FlyerProductTest {

    @Test
    fun flyerItemGoesOnAndOffTheShoppingList() {
        val activity = FlyersRun.searchAroundUnionStation()
        FlyersRun.openStoreFlyer(activity, "Grocer Queen St")
        FlyersRun.tap(FlyersRun.waitFor(activity, "the flyer page") { FlyersRun.find<StorefrontImageView>(activity.window.decorView) })
        val product = FlyersRun.shown<FlyerProductView>(activity)
        FlyersRun.waitForText(activity, "Strawberries")
        // The search covers only the product fragment's own views, and find returns only a shown
        // view, so the non-null assertion fails if the toggle is hidden.
        val toggle = FlyersRun.find<ShoppingListToggleView>(product.requireView())!!
        toggle.addView.performClick()
        val added = FlyersRun.waitFor(activity, "Strawberries on the shopping list") {
            TestBackend.server.requests().lastOrNull { it.method == "POST" && "/shopping-list/" in it.path && "Strawberries" in it.body }
        }
        // The product has no post-price text, so none is written after the price.
        assertFalse(added.body, "null" in added.body)
        FlyersRun.waitFor(activity, "the remove action") { toggle.removeView.takeIf { it.isShown } }.performClick()
        FlyersRun.waitFor(activity, "the item off the list") { TestBackend.server.requests().lastOrNull { it.method == "DELETE" && it.path.endsWith("/items") } }
    }

    @Test
    fun aProductWithNoEndDateStillShowsItsDescription() {
        val activity = FlyersRun.searchAroundUnionStation()
        // The seed takes effect before the flyer opens, so the product screen reads the copy
        // without valid_to.
        TestBackend.server.seed("flyerProducts", TestBackend.server.store().get("flyerProducts", "9001").deepCopy().apply { remove("valid_to") })
        FlyersRun.openStoreFlyer(activity, "Grocer Queen St")
        FlyersRun.tap(FlyersRun.waitFor(activity, "the flyer page") { FlyersRun.find<StorefrontImageView>(activity.window.decorView) })
        FlyersRun.shown<FlyerProductView>(activity)
        FlyersRun.waitForText(activity, "1 lb")
    }
}
