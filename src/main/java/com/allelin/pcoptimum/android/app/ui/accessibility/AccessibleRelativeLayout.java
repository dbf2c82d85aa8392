/*
 * A RelativeLayout whose every constructor passes its context and any XML attributes to
 * AccessibilityUtils.applyStyledActions, so accessibility actions declared in layout XML are
 * applied once the view is built.
 */
package com.allelin.pcoptimum.android.app.ui.accessibility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util2.AccessibilityUtils;

public class AccessibleRelativeLayout extends RelativeLayout {

    public AccessibleRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public AccessibleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AccessibleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Receives null attributes when the view is built from code only.
     */
    private void init(Context context, AttributeSet attrs) {

        AccessibilityUtils.applyStyledActions(context, this, attrs, null);
    }
}
