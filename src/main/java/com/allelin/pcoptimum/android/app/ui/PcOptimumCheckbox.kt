/*
 * Checkbox that applies the app's typeface and runs its label through MarkupReplacer's markup and
 * pattern passes. At construction the text from XML is saved in initialText, then the font is
 * looked up from the attributes and the same text is set again through the markup path. The String
 * overload of setText passes its input to the SpannableStringBuilder version, which chooses how to
 * format it.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider

import androidx.core.content.res.ResourcesCompat

import typography.TypefaceManager

class PcOptimumCheckbox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    private lateinit var font: TypefaceProvider.FontName
    val initialText: String?

    init {
        val currentText = super.getText()?.toString()
        this.initialText = currentText
        applyAttributes(context, attrs)
    }

    /**
     * font must be assigned before the setText call below, because the markup path reads it and
     * the lateinit would throw if it were unset. In the layout editor the typeface is not applied
     * to the view, but the font is still resolved.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        font = TypefaceManager.getInstance(context).let {
            if (!isInEditMode) {
                it.applyToTextView(context, this, null)
            }
            it.getFontForAttributes(context, attrs)
        }
        val currentText= super.getText()?.toString()
        setText(currentText)
    }

    fun setButtonColors(unchecked: Int, checked: Int) {
        // The first state, -state_checked, matches any unchecked state. Both arguments are color
        // resource ids, resolved with no theme.
        this.buttonTintList = ColorStateList(
                arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                        ResourcesCompat.getColor(context.resources, unchecked, null),
                        ResourcesCompat.getColor(context.resources, checked, null)
                )
        )
    }

    /**
     * Null or empty text clears the label. Whitespace-only text such as "  " is set as is and
     * skips markup. Anything else gets markup and then patterns, both using font.
     */
    fun setText(text: SpannableStringBuilder?) {
        if (text.isNullOrEmpty()) {
            super.setText(null)
        } else if (text.isBlank()) {
            super.setText(text)
        } else {
            val formatted = MarkupReplacer.applyMarkup(text, font, context)
            super.setText(MarkupReplacer.applyPatterns(formatted, font, context))
        }
    }

    fun setText(innerText: String?) {
        // Null and empty strings both become null, so both end in the clearing branch.
        val stringBuilder = if (innerText == null || innerText.isEmpty()) {
            null
        } else {
            SpannableStringBuilder(innerText)
        }
        setText(stringBuilder)
    }


}
