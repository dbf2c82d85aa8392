package card

import android.os.Bundle
import android.view.View
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.SignIn

/** Steps the card tests share: open a screen through the app's navigation, wait for it, tap a text. */
object Cards {
    fun open(activity: MainActivity, destination: Int, screen: Class<*>, args: Bundle? = null): MainActivity {
        activity.navigationManager.navigateById(destination, args, true, false, null)
        waitFor(activity, screen)
        return activity
    }

    fun waitFor(activity: MainActivity, screen: Class<*>) =
        SignIn.waitFor(activity, screen.simpleName) { Screens.fragments(activity).any { screen.isInstance(it) } }

    /** Taps the view [id] as a person would: it is shown with a size, and a button has its word. */
    fun tap(activity: MainActivity, id: Int) {
        val view = activity.findViewById<View>(id)
        val name = activity.resources.getResourceEntryName(id)
        check(view.isShown && view.width > 0 && view.height > 0) { "$name is not shown with a size: ${view.width}x${view.height}" }
        check(view !is android.widget.Button || view.text.isNotBlank()) { "$name has no label" }
        view.performClick()
    }

    /** Taps the nearest clickable view around the text [text] in the activity's window or a dialog on show, once it shows. */
    fun clickText(activity: MainActivity, text: String) {
        fun roots() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView
        SignIn.waitFor(activity, "\"$text\"") { roots().any { Screens.textView(it, text) != null } }
        var target: View? = roots().firstNotNullOf { Screens.textView(it, text) }
        while (target != null && !target.isClickable) target = target.parent as? View
        checkNotNull(target) { "nothing clickable around \"$text\"" }.performClick()
        SignIn.idle()
    }
}
