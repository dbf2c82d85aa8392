/*
 * Switch that applies styled accessibility actions and, outside the layout editor, the typeface
 * from its attributes when constructed.
 */
package com.allelin.pcoptimum.android.app.ui

import app.util2.AccessibilityUtils
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import typography.TypefaceManager

class PcOptimumSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        AccessibilityUtils.applyStyledActions(context, this, attributeSet, null)
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            TypefaceManager.getInstance(context).applyToTextView(context, this, attributeSet)
        }
    }
}
