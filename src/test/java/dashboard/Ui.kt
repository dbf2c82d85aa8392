package dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import testsupport.Screens
import testsupport.SignIn

/** Finds and taps what the signed-in app shows: views of the shown screen by id or by text. */
internal object Ui {
    fun views(root: View, match: (View) -> Boolean): List<View> {
        if (!root.isShown) return emptyList()
        val own = if (match(root)) listOf(root) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()
    }

    fun byId(activity: MainActivity, id: Int): View =
        views(activity.window.decorView) { it.id == id }.firstOrNull() ?: error("no view ${name(activity, id)} shown")

    fun byText(activity: MainActivity, text: String): TextView =
        views(activity.window.decorView) { it is TextView && it.text.toString() == text }.firstOrNull() as TextView?
            ?: error("no \"$text\" shown: ${Screens.texts(activity)}")

    inline fun <reified T : Fragment> waitForScreen(activity: MainActivity): T {
        SignIn.waitFor(activity, T::class.java.simpleName) { Screens.fragments(activity).any { it is T } }
        return Screens.fragments(activity).filterIsInstance<T>().first()
    }

    fun waitForText(activity: MainActivity, text: String) = try {
        SignIn.waitFor(activity, "\"$text\"") { Screens.texts(activity).any { text in it } }
    } catch (e: IllegalStateException) {
        println(Screens.dump(activity.window.decorView))
        testsupport.TestBackend.server.requests().forEach { println("REQ $it") }
        throw e
    }

    private fun name(activity: MainActivity, id: Int) = runCatching { activity.resources.getResourceEntryName(id) }.getOrDefault("$id")
}
