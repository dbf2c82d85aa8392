package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AccessibilityUtils;

/**
 * The ConstraintLayout twin of AccessibleLinearLayout: styled accessibility actions are read from
 * the attributes once, at construction.
 */
public class AccessibleConstraintLayout extends ConstraintLayout {

    public AccessibleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AccessibilityUtils.applyStyledActions(context, this, attrs, null);
    }
}
