/*
 * Drives the shopping-list screen of the signed-in test user and checks each change in the list
 * TestBackend stores under the user's default list, not only on screen. The open helper seeds that
 * list with the JSON items a test passes, signs in without resetting the backend and opens the
 * list by deep link. The other helpers fetch a row's view holder, read stored items back, pick
 * options-menu entries, confirm dialogs and send raw touches. The seeded Apples entry, item-1, is
 * in every list a test opens.
 */
package flyers

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListView
import com.daimajia.swipe.SwipeLayout
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui.FlyerProductView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pco.offers.views.ShoppingListToggleView
import shoppinglist.viewholder.ShoppingListItemViewHolder
import testsupport.SignIn
import testsupport.Screens
import testsupport.TestBackend

/** Shopping list (J8): ada's list on the backend stand-in (Apples, plus the items a test adds), changed from the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ShoppingListTest {

    /**
     * Each item literal carries the id it is stored under and an orderId that sets its place.
     * Bread is unchecked text; checkedMilk below is checked, so the share and clear-checked tests
     * have an item to leave out.
     */
    private val bread = """{"id": "item-2", "type": "TEXT", "name": "Bread", "isChecked": false, "orderId": 1}"""
    private val checkedMilk = """{"id": "item-3", "type": "TEXT", "name": "Milk", "isChecked": true, "orderId": 2}"""
    /**
     * A FLYER item points through itemDetailsId and details.product at flyer product 9001. The
     * ${'$'} template keeps a literal dollar sign, so the stored sale story reads "Save $2", the
     * text the product test looks for.
     */
    private val strawberries = """{"id": "item-4", "type": "FLYER", "name": "Strawberries", "isChecked": false, "orderId": 3,
        "itemDetailsId": "9001", "details": {"id": "details-4", "product": {"id": "product-4", "productId": "9001",
        "name": "Strawberries", "storeName": "Grocer Queen St", "bannerTag": "loblaws", "currentPrice": "2.99",
        "saleStory": "Save ${'$'}2", "validFrom": "2024-05-02T00:00:00", "validTo": "2030-12-31T23:59:59"}}}"""

    /** MainActivity signed in as ada, on the shopping list (deep link) once it shows Apples. */
    private fun open(vararg items: String): MainActivity {
        // The backend is reset here, before seeding, and the sign-in below passes fresh = false so
        // the seeded items stay.
        val backend = TestBackend.fresh()
        val list = backend.store().get("shoppingLists", "pcid-ada/defaultList").deepCopy()
        // Items go in under their own id, and JsonObject.add replaces any entry already under that
        // id.
        items.map { JsonParser.parseString(it).asJsonObject }.forEach { list.getAsJsonObject("items").add(it.get("id").asString, it) }
        backend.seed("shoppingLists", list)
        val activity = SignIn.start("ada", fresh = false)
        activity.navigationManager.openDeepLink(DeepLink(Uri.parse("http://localhost/shopping-list"), null), true)
        FlyersRun.shown<ShoppingListView>(activity)
        // Apples is the list's seeded item, so seeing it shows the first load has reached the
        // screen.
        FlyersRun.waitForText(activity, "Apples")
        // The list's first sync may still be running: a change made meanwhile is only stored locally until the next sync.
        repeat(25) { FlyersRun.idle(); Thread.sleep(40) }
        return activity
    }

    /**
     * Climbs from the text to the row, then asks its RecyclerView for the holder so tests can
     * reach the row's binding; the cast throws if the row is some other holder type.
     */
    private fun row(activity: MainActivity, name: String): ShoppingListItemViewHolder =
        FlyersRun.rowWith(activity, name).let { (it.parent as RecyclerView).getChildViewHolder(it) as ShoppingListItemViewHolder }

    /**
     * Reads the server's store on each call, so changes made after open show up; null if the list
     * entry is missing.
     */
    private fun items(): JsonObject? =
        TestBackend.server.store().get("shoppingLists", "pcid-ada/defaultList")?.getAsJsonObject("items")

    private fun item(id: String): JsonObject? = items()?.getAsJsonObject(id)

    /**
     * The menu may be built after the screen shows, so the click waits until the options menu
     * holds the item.
     */
    private fun menu(activity: MainActivity, id: Int) {
        FlyersRun.waitFor(activity, "the menu item") { shadowOf(activity).optionsMenu?.findItem(id) }
        shadowOf(activity).clickMenuItem(id)
        FlyersRun.idle()
    }

    /**
     * Presses the positive button of the most recent dialog, which is the confirmation the delete
     * menu entries open.
     */
    private fun confirm(activity: MainActivity) {
        FlyersRun.waitFor(activity, "the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.pco_dialog_positive_button) }.performClick()
        FlyersRun.idle()
    }

    /** A touch event at [x], [y] of [view]. */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // The event's down time and event time are both now; each event is followed by a frame so
        // the view reacts before the next one.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        FlyersRun.idle()
    }

    @Test
    fun anItemTypedInGoesOnTheList() {
        val activity = open()
        val list = FlyersRun.shown<ShoppingListView>(activity)
        // The first shown EditText inside the list screen serves as the new-item field.
        val field = FlyersRun.waitFor(activity, "the new item field") { FlyersRun.find<EditText>(list.requireView()) }
        field.setText("Milk")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        FlyersRun.waitFor(activity, "Milk on the shopping list") {
            TestBackend.server.requests().lastOrNull { it.method == "POST" && "/shopping-list/" in it.path && "Milk" in it.body }
        }
        FlyersRun.waitForText(activity, "Milk")
    }

    @Test
    fun leavingTheListAndComingBackKeepsOneWatcherOnTheNewItemField() {
        val activity = open()
        val list = FlyersRun.shown<ShoppingListView>(activity)
        val field = FlyersRun.waitFor(activity, "the new item field") { FlyersRun.find<EditText>(list.requireView()) }
        // The watcher count before two pause-and-resume cycles must match the count after; a
        // watcher added on each resume would raise it by two.
        val watchers = shadowOf(field).watchers.size
        repeat(2) { Screens.pauseAndResume(list) }
        assertEquals(watchers, shadowOf(field).watchers.size)
    }

    @Test
    fun checkingAnItemStoresItChecked() {
        val activity = open()
        row(activity, "Apples").binding.checkbox.performClick()
        // The check must reach the server: item-1 there has to store isChecked true.
        FlyersRun.waitFor(activity, "Apples checked on the backend") { item("item-1")?.takeIf { it.get("isChecked").asBoolean } }
    }

    @Test
    fun draggingAnItemAboveAnotherStoresTheNewOrder() {
        val activity = open(bread)
        val breadRow = row(activity, "Bread")
        val list = breadRow.itemView.parent as RecyclerView
        val handle = breadRow.binding.leftIcon
        val x = handle.left + handle.width / 2f
        // The handle's centre in the list's coordinates: the row's top in the list plus the
        // handle's top within the row.
        val y = breadRow.itemView.top + handle.top + handle.height / 2f
        touch(list, MotionEvent.ACTION_DOWN, x, y)
        // A one-pixel move starts the drag before the long move.
        touch(list, MotionEvent.ACTION_MOVE, x, y - 1)
        // A little past the top of the row above: that row is the drop target.
        touch(list, MotionEvent.ACTION_MOVE, x, y - (breadRow.itemView.top - row(activity, "Apples").itemView.top + 10))
        touch(list, MotionEvent.ACTION_UP, x, y)
        FlyersRun.waitFor(activity, "Bread before Apples on the backend") {
            // Passes once Bread's stored orderId is lower than Apples', so Bread sorts first; a
            // missing item-1 throws here.
            item("item-2")?.takeIf { it.get("orderId").asInt < item("item-1")!!.get("orderId").asInt }
        }
    }

    @Test
    fun swipingAnItemOpenShowsTheDeleteActionThatRemovesIt() {
        val activity = open(bread)
        val swipe = row(activity, "Bread").binding.swipeLayout
        // Drags from 10 px inside the right edge, through the middle, to 10 px from the left edge,
        // which swipes the row open before the status check.
        touch(swipe, MotionEvent.ACTION_DOWN, swipe.width - 10f, swipe.height / 2f)
        touch(swipe, MotionEvent.ACTION_MOVE, swipe.width / 2f, swipe.height / 2f)
        touch(swipe, MotionEvent.ACTION_MOVE, 10f, swipe.height / 2f)
        touch(swipe, MotionEvent.ACTION_UP, 10f, swipe.height / 2f)
        assertEquals(SwipeLayout.Status.Open, swipe.openStatus)
        row(activity, "Bread").binding.actionBar.linearLayout.performClick()
        // The wait requires item-2 gone and item-1 still present, so deleting the wrong item or
        // the whole list cannot pass.
        FlyersRun.waitFor(activity, "Bread off the backend list") { items()?.takeIf { !it.has("item-2") && it.has("item-1") } }
    }

    @Test
    fun longPressMenuUnchecksACheckedItem() {
        // Accessibility is on before the screen opens, and the long-press item menu is tested in
        // that state.
        Settings.Secure.putInt(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        val activity = open(checkedMilk)
        row(activity, "Milk").itemView.performLongClick()
        val sheet = FlyersRun.waitFor(activity, "the item menu") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The uncheck entry is found by its string resource text, and the click goes to its parent
        // view.
        Screens.textView(sheet.window!!.decorView, activity.getString(R.string.shopping_list_acc_uncheck_item))!!.let { it.parent as View }.performClick()
        FlyersRun.waitFor(activity, "Milk unchecked on the backend") { item("item-3")?.takeIf { !it.get("isChecked").asBoolean } }
    }

    @Test
    fun shareSendsTheUncheckedItemsAsText() {
        val activity = open(bread, checkedMilk)
        menu(activity, R.id.share)
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        val chooser = FlyersRun.waitFor(activity, "the share chooser") { shadowOf(activity).nextStartedActivity }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only unchecked items appear, one "- " line each in list order: Apples, then Bread;
        // checked Milk is left out.
        assertEquals("- Apples\n- Bread", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun removingCheckedItemsKeepsTheOthers() {
        val activity = open(bread, checkedMilk)
        FlyersRun.waitForText(activity, "Milk")
        menu(activity, R.id.delete_checked_items)
        confirm(activity)
        FlyersRun.waitFor(activity, "Milk off the backend list") { items()?.takeIf { !it.has("item-3") } }
        // After Milk goes, both unchecked items must still be stored.
        assertTrue(items()!!.has("item-1") && items()!!.has("item-2"))
    }

    @Test
    fun deletingTheListEmptiesIt() {
        val activity = open(bread)
        FlyersRun.waitForText(activity, "Bread")
        menu(activity, R.id.delete_all_items)
        confirm(activity)
        FlyersRun.waitFor(activity, "an empty list on the backend") { items()?.takeIf { it.size() == 0 } }
    }

    @Test
    fun addingAnOfferFromTheFeedPutsItOnTheList() {
        // A plain sign-in with no seeded extras; the item is added from the offers tab, not from
        // the list screen.
        val activity = SignIn.start("ada")
        activity.findViewById<View>(R.id.btn_nav_offers).performClick()
        val toggle = FlyersRun.waitFor(activity, "the fruit offer's list toggle") {
            // Climbs from the "Fresh fruit" text, parent by parent, to the first ancestor holding
            // a shown toggle, the offer's card; a null result makes waitFor look again.
            var card: View? = Screens.textView(activity.window.decorView, "Fresh fruit", exact = false)
            while (card != null && FlyersRun.find<ShoppingListToggleView>(card) == null) card = card.parent as? View
            card?.let { FlyersRun.find<ShoppingListToggleView>(it) }
        }
        toggle.performClick()
        FlyersRun.waitFor(activity, "the offer on the backend list") {
            // The stored item links back to the offer through itemDetailsId campaign-fruit.
            items()?.entrySet()?.firstOrNull { it.value.asJsonObject.get("itemDetailsId")?.asString == "campaign-fruit" }
        }
    }

    @Test
    fun tappingAFlyerItemOpensItsProduct() {
        val activity = open(strawberries)
        // Tapping the flyer item's title opens its product, which shows the sale story seeded in
        // the strawberries literal.
        row(activity, "Strawberries").binding.title.performClick()
        FlyersRun.shown<FlyerProductView>(activity)
        FlyersRun.waitForText(activity, "Save $2")
    }
}
