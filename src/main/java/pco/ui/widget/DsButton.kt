/*
 * Button that plays a short scale-down on press and a scale-back on release or cancel, then hands
 * each touch event to a caller-supplied listener. The init block installs its own listener on the
 * base view, and the overridden setOnTouchListener only stores the caller's listener, so the
 * animation stays in place whatever callers set. The caller listener's result is returned, or
 * false when none is set.
 */
package pco.ui.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import java.lang.ref.WeakReference
import pco.offers.views.PcOptimumButton

@SuppressLint("ClickableViewAccessibility")
class DsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =  null,
    defStyleAttr: Int = 0) : PcOptimumButton(
    context,
    attrs,
    defStyleAttr) {

    /**
     * Wrapped in a weak reference, with a strong reference kept alongside so the listener stays
     * alive while it is set.
     */
    private var touchListener: WeakReference<View.OnTouchListener?>? = null
    private var heldTouchListener: View.OnTouchListener? = null
    private var pressAnimationEnabled = true

    init {
        super.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (pressAnimationEnabled) {
                animateForTouch(event)
            }

            val listener = touchListener
            // Returning false without a listener leaves the event to the view's own handling, so
            // clicks still fire.
            listener?.get()?.onTouch(v, event) ?: false
        }
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        touchListener?.clear()
        touchListener = if (listener == null) null else WeakReference(listener)
        heldTouchListener = listener
    }

    private fun animateForTouch(event: MotionEvent?) {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> animateScale(1.0f, 0.96f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animateScale(0.96f, 1.0f)
        }
    }

    private fun animateScale(from: Float, to: Float) {
        val scale = PropertyValuesHolder.ofFloat(SCALE_X, from, to)
        val shrink = PropertyValuesHolder.ofFloat(SCALE_Y, from, to)
        // Both axes scale together, so 1.0 to 0.96 shrinks the button by 4% over 100 ms, and the
        // reverse restores it.
        val animator = ObjectAnimator.ofPropertyValuesHolder(this, scale, shrink)

        animator.duration = 100
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }
}
