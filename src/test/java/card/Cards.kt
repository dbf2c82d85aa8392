package card

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Steps the card tests share: open a screen through the app's navigation, wait for it, tap a text. */
object Cards {
    fun open(activity: MainActivity, destination: Int, screen: Class<*>, args: Bundle? = null): MainActivity {
        activity.navigationManager.navigateById(destination, args, true, false, null)
        waitFor(activity, screen)
        return activity
    }

    fun waitFor(activity: MainActivity, screen: Class<*>) =
        waitFor(activity, screen.simpleName) { Screens.fragments(activity).any { screen.isInstance(it) } }

    /** [SignIn.waitFor] that tells what the screen showed when it timed out. */
    fun waitFor(activity: MainActivity, what: String, done: () -> Boolean) = try {
        SignIn.waitFor(activity, what, done = done)
    } catch (e: IllegalStateException) {
        throw IllegalStateException(e.message + "\n" + Screens.dump(activity.window.decorView) +
            TestBackend.server.requests().joinToString("\n") { it.method + " " + it.path }, e)
    }

    /** Taps the nearest clickable view around the text [text] in the activity's window or a dialog on show, once it shows. */
    fun clickText(activity: MainActivity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        fun roots() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView
        waitFor(activity, "\"$text\"") { roots().any { find(it) != null } }
        var target: View? = roots().firstNotNullOf { find(it) }
        while (target != null && !target.isClickable) target = target.parent as? View
        checkNotNull(target) { "nothing clickable around \"$text\"" }.performClick()
        SignIn.idle()
    }
}
