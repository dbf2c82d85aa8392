/*
 * ViewPager that blocks user paging. It never intercepts or consumes touches and ignores key
 * events, so swipes and arrow keys do not change the page.
 */
package com.allelin.pcoptimum.android.app.ui.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Custom android ViewPager which does not swipe.
 *
 */
class NoSwipeViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /** {@inheritDoc} */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets the current page's child views receive the gesture instead of the
        // pager claiming it as a swipe.
        return false
    }

    /** {@inheritDoc} */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /** {@inheritDoc} */
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }
}
