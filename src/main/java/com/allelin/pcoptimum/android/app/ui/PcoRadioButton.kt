/*
 * Radio button that, on construction, applies styled accessibility actions and a typeface from its
 * XML attributes through shared helpers.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import typography.TypefaceManager
import app.util2.AccessibilityUtils

/**
 * ** PcoRadioButton **
 *
 * Custom radio button that applies its styled attributes and typeface
 */
class PcoRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    init {
        applyAttributes(context, attrs)
    }
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // The null argument is passed through to the helper; attrs may also be null when created
        // from code.
        AccessibilityUtils.applyStyledActions(this.context, this, attrs, null)
        val typefaceManager = TypefaceManager.getInstance(context)
        typefaceManager.applyToTextView(context, this, attrs)
    }
}
