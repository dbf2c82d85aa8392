// Stand-in for the swipe-to-reveal row of com.daimajia.swipe:library (not served): the last child
// (the surface) slides left over the first child (the actions shown below it); a horizontal swipe
// or open()/close() moves it, getOpenStatus() tells where it rests.
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Status { Middle, Open, Close }

    enum class ShowMode { LayDown, PullOut }

    private var status = Status.Close
    private var showMode = ShowMode.PullOut

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) <= abs(velocityY)) return false
            if (velocityX < 0) open() else close()
            return true
        }
    })

    /** While false the row does not swipe (and closes). */
    var isSwipeEnabled: Boolean = true
        set(value) {
            field = value
            if (!value) close()
        }

    fun getOpenStatus(): Status = status

    fun setShowMode(mode: ShowMode) {
        showMode = mode
    }

    fun getShowMode(): ShowMode = showMode

    fun open() {
        val surface = getSurfaceView() ?: return
        val bottom = getBottomView()
        surface.translationX = -(bottom?.width ?: 0).toFloat()
        status = Status.Open
    }

    fun close() {
        getSurfaceView()?.translationX = 0f
        status = Status.Close
    }

    fun getSurfaceView() = if (childCount > 0) getChildAt(childCount - 1) else null

    fun getBottomView() = if (childCount > 1) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = (isSwipeEnabled && gestures.onTouchEvent(ev)) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean = (isSwipeEnabled && gestures.onTouchEvent(event)) || super.onTouchEvent(event)
}
