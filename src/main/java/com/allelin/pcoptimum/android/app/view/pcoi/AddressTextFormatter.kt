/*
 * Formats a postal code held in an Editable into the A1A 1A1 pattern, and turns address
 * suggestions into text with bold ranges. formatPostalCode changes the given Editable in place: it
 * drops mismatched characters from the end downward, uppercases letters, then inserts a space at
 * index 3.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion

class AddressTextFormatter {

    /**
     * Walks from idx down to 0 and deletes any character that breaks the letter/digit alternation;
     * going downward means a deletion never shifts an index still to be checked. The character at
     * retainOnceAt is never removed, and when it is not a space the parity shifts by one, so in
     * A1A1A1 index 4 must still be a letter.
     */
    private fun removeMismatchedChars(editable: Editable, idx: Int, retainOnceAt: Int): Editable {
        return if (idx < 0 || idx >= editable.length) editable else editable.run {
            val item = getOrNull(idx)
            val parity = if (idx > retainOnceAt && getOrNull(retainOnceAt) != ' ') idx + 1 else idx
            val shouldDelete = if (parity % 2 == 0)
                if (idx < retainOnceAt) item?.isLetter() != true else item?.isDigit() != true
            else
                if (idx < retainOnceAt) item?.isDigit() != true else item?.isLetter() != true

            val updated = if (idx != retainOnceAt && shouldDelete)
                delete(idx, idx + 1)
            else
                editable

            removeMismatchedChars(updated, idx - 1, retainOnceAt)
        }
    }

    /**
     * Each change is a delete followed by an insert of one character, so the length and the loop's
     * indices stay valid.
     */
    private fun capitalizeLetters(editable: Editable) = editable.forEachIndexed { i, _ ->
        val uppercase = editable.getOrNull(i)?.uppercaseChar()
        if (uppercase?.let {
                it != editable.getOrNull(i) && editable.getOrNull(i) != ' '
            } == true) {
            editable.delete(i, i + 1)
            editable.insert(i, uppercase.toString())
        }
    }

    /**
     * Bold offsets count over the joined "text description" string; a highlight entry that does
     * not split into exactly two parts is skipped, and a non-numeric bound makes toInt throw.
     */
    fun toSpannableSuggestions(suggestions: List<AddressSuggestion>): List<Spannable> = suggestions.map {
        SpannableStringBuilder().apply {
            append(it.text)
            append(" ")
            append(it.description)

            it.highlight.split(",").mapNotNull {
                it.split("-").let { substring ->
                    if (substring.size != 2)
                        null
                    else
                        arrayListOf(
                            substring.first().toInt(),
                            substring.last().toInt(),
                        )
                }
            }.forEach {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    it.first(),
                    it.last(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }


            SpannableString.valueOf(this)
        }
    }

    /**
     * Example: "k1a0b1" passes the filter unchanged, becomes "K1A0B1", then gets a space at index
     * 3 to give "K1A 0B1".
     */
    fun formatPostalCode(editable: Editable): String = (if (editable.isEmpty()) {
        editable
    } else {
        (editable.indices.last downTo 0).fold(editable) { editable, idx ->
            removeMismatchedChars(editable, idx, 3)
        }.also {
            capitalizeLetters(editable)
            if (editable.length > 3 && editable[3] != ' ')
                editable.insert(RETAIN_POSITION, " ")
        }
    }).toString()

    companion object {
        private const val RETAIN_POSITION = 3
    }

}
