/*
 * A LinearLayoutManager with predictive item animations turned off and smooth scrolling that takes
 * a fixed time per inch. Each smoothScrollToPosition call builds a new scroller aimed at the
 * target position and starts it.
 */
package com.allelin.pcoptimum.android.app.core.ui.view.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * [LinearLayoutManager] without predictive item animations whose smooth scrolling
 * runs at a fixed speed.
 */
class NpaLinearLayoutManager : LinearLayoutManager {

    private class NpaSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel. At 480 dpi it is 40/480 ≈ 0.083 ms, so 480 px
            // (one inch) takes 40 ms on any density.
            return 40.0f / displayMetrics.densityDpi
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = NpaSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object
}
