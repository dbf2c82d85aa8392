package util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * Small span helpers for building styled copy (bold, underlined, coloured parts of a sentence).
 */
fun CharSequence.bold(): CharSequence = span(this, StyleSpan(Typeface.BOLD))

fun CharSequence.underline(): CharSequence = span(this, UnderlineSpan())

fun colorize(color: Int, text: CharSequence): CharSequence = span(text, ForegroundColorSpan(color))

private fun span(text: CharSequence, what: Any): CharSequence =
    SpannableString(text).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
