package dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.miniapps.ui.view.MiniAppBridgeView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import testsupport.Screens
import testsupport.SignIn

/** Finds and taps what the signed-in app shows: views of the shown screen by id or by text. */
internal object Ui {
    fun views(root: View, match: (View) -> Boolean): List<View> {
        if (!root.isShown) return emptyList()
        val own = if (match(root)) listOf(root) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()
    }

    /** The shown view with [id], once it shows. */
    fun byId(activity: MainActivity, id: Int): View {
        SignIn.waitFor(activity, "view ${name(activity, id)}") { views(activity.window.decorView) { it.id == id }.isNotEmpty() }
        return views(activity.window.decorView) { it.id == id }.first()
    }

    fun byText(activity: MainActivity, text: String): TextView =
        Screens.textView(activity.window.decorView, text)
            ?: error("no \"$text\" shown: ${Screens.texts(activity)}")

    inline fun <reified T : Fragment> waitForScreen(activity: MainActivity): T {
        SignIn.waitFor(activity, T::class.java.simpleName) { Screens.fragments(activity).any { it is T } }
        return Screens.fragments(activity).filterIsInstance<T>().first()
    }

    fun waitForText(activity: MainActivity, text: String) =
        SignIn.waitFor(activity, "\"$text\"") { Screens.texts(activity).any { text in it } }

    /** Plays the device's connectivity: the network callbacks the app registered hear a network come up or go. */
    fun network(activity: MainActivity, up: Boolean) {
        val callbacks = { shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList() }
        SignIn.waitFor(activity, "network callback") { callbacks().isNotEmpty() }
        val network = ShadowNetwork.newInstance(1)
        callbacks().forEach { if (up) it.onAvailable(network) else it.onLost(network) }
        SignIn.idle()
    }

    /** The child of a list (RecyclerView) that holds the view showing [text]. */
    fun row(activity: MainActivity, text: String): View {
        var v: View = views(activity.window.decorView) { it is TextView && text in it.text }.first()
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Scrolls the dashboard down, section by section, until the text view showing [text] appears; returns it. */
    fun scrollTo(activity: MainActivity, text: String): TextView {
        val list = byId(activity, R.id.component_body) as RecyclerView
        var position = 0
        SignIn.waitFor(activity, "\"$text\"") {
            list.scrollToPosition(minOf(position++, list.adapter!!.itemCount - 1))
            // rows that are lists themselves (the mini-app tiles) are scrolled through their items too
            views(list) { it is RecyclerView && it != list }.forEach { (it as RecyclerView).scrollToPosition(position % it.adapter!!.itemCount) }
            Screens.texts(activity).any { text in it }
        }
        return views(activity.window.decorView) { it is TextView && text in it.text }.first() as TextView
    }

    /** Scrolls the dashboard to its mini-app tiles and returns the tile that shows [text]. */
    fun miniAppTile(activity: MainActivity, text: String): View {
        scrollTo(activity, text)
        return row(activity, text).findViewById(R.id.holder)
    }

    /** Plays a finger pulling [view] down from its top and letting go. */
    fun pullDown(view: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 1500f, MotionEvent.ACTION_UP to 1500f)
            .forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0)) }
    }

    /** Opens the dashboard's mini-app tile that shows [text] and returns the bridge screen it opens. */
    fun openMiniApp(activity: MainActivity, text: String): MiniAppBridgeView {
        miniAppTile(activity, text).performClick()
        return waitForScreen<MiniAppBridgeView>(activity)
    }

    private fun name(activity: MainActivity, id: Int) = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault("$id")
}
