/*
 * A LinearLayout that, when inflated, passes its XML attributes to
 * AccessibilityUtils.applyStyledActions with a null final argument, so that accessibility actions
 * declared in layout XML are applied to it.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util2.AccessibilityUtils;

public class AccessibleLinearLayout extends LinearLayout {

    public AccessibleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        AccessibilityUtils.applyStyledActions(context, this, attrs, null);
    }
}
