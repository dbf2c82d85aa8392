package com.fenrolor.sfml.helpers

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import app.evvidor.parser.FontWeight
import app.evvidor.service.ServiceLocator

/**
 * Applies a style's font attributes (colour, size in sp, weight) to a text view.
 */
class TextStyler {

    /** A missing style id or style leaves the view as it is. */
    fun style(textView: TextView, styleId: String?) {
        styleId ?: return
        val font = ServiceLocator.get(StyleHelper::class.java).getStyle(styleId)?.font ?: return
        font.fontColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { textView.setTextColor(it) }
        font.fontSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        when (font.fontWeight) {
            FontWeight.BOLD -> textView.setTypeface(textView.typeface, Typeface.BOLD)
            FontWeight.NORMAL -> textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
            null -> Unit
        }
    }
}
