package animation

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

/**
 * Hides a layout behind an automatic transition (the session-expired banner of the landing screen).
 */
object LayoutAnimator {
    fun animate(layout: ViewGroup) {
        TransitionManager.beginDelayedTransition(layout)
        layout.visibility = View.GONE
    }
}
