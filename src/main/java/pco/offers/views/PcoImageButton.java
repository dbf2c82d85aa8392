/*
 * An image button that passes its XML attributes to AccessibilityUtils.applyStyledActions during
 * construction, with a null final argument. applyStyle is public and can be called again with
 * other attributes.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import app.util2.AccessibilityUtils;

public class PcoImageButton extends AppCompatImageButton {

    public PcoImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public void applyStyle(Context context, AttributeSet attrs) {
        AccessibilityUtils.applyStyledActions(context, this, attrs, null);
    }
}
