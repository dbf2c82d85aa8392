package flyers

import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListView
import com.allelin.pcoptimum.android.app.model.DeepLink
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** Shopping list: the list from the backend, an item added by text. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    @Test
    fun anItemTypedInGoesOnTheList() {
        val activity = FlyersRun.start()
        activity.navigationManager.openDeepLink(DeepLink(Uri.parse("http://localhost/shopping-list"), null), true)
        val list = FlyersRun.shown<ShoppingListView>(activity)
        FlyersRun.waitForText(activity, "Apples")
        val field = FlyersRun.waitFor("the new item field") { FlyersRun.find<EditText>(list.requireView()) }
        field.setText("Milk")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        FlyersRun.waitFor("Milk on the shopping list") {
            TestBackend.server.requests().lastOrNull { it.method == "POST" && "/shopping-list/" in it.path && "Milk" in it.body }
        }
        FlyersRun.waitForText(activity, "Milk")
    }
}
