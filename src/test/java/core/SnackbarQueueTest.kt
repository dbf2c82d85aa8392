/*
 * Checks the snackbar queue of the last BaseFragment among MainActivity's fragments. Three show
 * requests are made, and the repeated error is kept only once. The queued messages then appear one
 * at a time, and the next one shows only after the close button of the shown one is tapped.
 */
package core

import android.os.Looper
import android.view.View
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.TestBackend
import java.time.Duration

/** The queued snackbars as a screen of MainActivity shows them (the landing screen's snackbar calls). */
@RunWith(RobolectricTestRunner::class)
class SnackbarQueueTest {
    /**
     * Advances the main looper's clock by two seconds so that posted show and dismiss steps get to
     * run.
     */
    private fun run() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun shown(activity: MainActivity) = Screens.texts(activity).filter { it.startsWith("Snack ") }

    @Test
    fun snackbarsShowOneAtATimeAndTheNextFollowsWhenOneIsClosed() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run()
        val screen = Screens.fragments(activity).filterIsInstance<BaseFragment>().last()

        screen.showSnackbar("Snack error", 2, false)
        screen.showSnackbar("Snack error", 2, false) // the same error is queued once
        screen.showSnackbar("Snack note", 1, false)
        run()
        // While the first message stays open, the later one is held back.
        assertEquals(listOf("Snack error"), shown(activity))

        closeButton(activity.window.decorView)!!.performClick()
        run()
        assertEquals(listOf("Snack note"), shown(activity))

        closeButton(activity.window.decorView)!!.performClick()
        run()
        assertEquals(emptyList<String>(), shown(activity))
    }

    private fun closeButton(root: View): View? =
        root.findViewById<View>(R.id.snackbar_action_button)?.takeIf { it.visibility == View.VISIBLE && it.isAttachedToWindow }
}
