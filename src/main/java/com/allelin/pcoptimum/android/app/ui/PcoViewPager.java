/*
 * A ViewPager whose touch handling can be switched off at run time. One flag, set through
 * setTouchToScrollEnabled, gates both the intercept and touch handlers, and it starts enabled so
 * the pager acts like a plain ViewPager.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PcoViewPager extends ViewPager
{
    private boolean touchToScrollEnabled = true;

    public PcoViewPager(Context context)
    {
        super(context);
    }

    public PcoViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setTouchToScrollEnabled(boolean enabled)
    {
        touchToScrollEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(touchToScrollEnabled)
            return super.onTouchEvent(event);

        // Returning false here skips ViewPager's own handling, so a drag does not change pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        if(touchToScrollEnabled)
            return super.onInterceptTouchEvent(event);

        // Not intercepting leaves touches to the page's child views while swiping is off.
        return false;
    }
}
