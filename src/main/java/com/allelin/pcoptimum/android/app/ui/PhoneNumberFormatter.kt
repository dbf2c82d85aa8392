package com.allelin.pcoptimum.android.app.ui

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import app.rx.hasContent

/**
 * Reformats the whole field on every non-deleting edit and keeps the cursor at the same distance
 * from the end.
 */
class PhoneNumberFormatter : TextWatcher {
    private var skipNextChange: Boolean = false
    private var isFormatting = false
    private var isDeleting = false
    private var cursorFromEnd: Int = 0

    /**
     * Adds brackets around first three digits and hyphen after 6th digit.
     */
    fun formatPhone(phone: String): String =
        when {
            // Ten digits "4165551234" become "(416) 555-1234"; exactly six digits give "(416)
            // 555-" with nothing after the hyphen.
            phone.length >= 6 -> {
                val areaCode = phone.substring(0, 3)
                val exchange = phone.substring(3, 6)
                val line = phone.substring(6)
                "($areaCode) $exchange-$line"
            }
            phone.length >= 3 -> {
                val areaCode = phone.substring(0, 3)
                val rest = phone.substring(3)
                "($areaCode) $rest"
            }
            else -> {
                phone
            }
        }

    /**
     * Strips non digits and reformats the text, unless the change is a deletion or made by this watcher.
     */
    override fun afterTextChanged(s: Editable) {
        if (skipNextChange) {
            // Once set, skipping continues until the field is emptied.
            skipNextChange = s.isNotEmpty()
            return
        }

        if (!isFormatting && !isDeleting) {
            val value = s.toString()
            // Removes the brackets, space and hyphen added earlier, so formatting always restarts
            // from bare digits.
            val phone = value.replace("[^\\d]".toRegex(), "")
            val formattedPhone = formatPhone(phone)
            if (formattedPhone.hasContent()) {
                // Stops the replace below from re-entering this watcher or resetting cursorFromEnd
                // in beforeTextChanged.
                isFormatting = true
                s.replace(0, s.length, formattedPhone, 0, formattedPhone.length)
                Selection.setSelection(s, s.length - cursorFromEnd)
                isFormatting = false
            }
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Remembers the cursor distance from the end and whether the change removes more characters than it adds.
     */
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        if (!isFormatting && !skipNextChange) {
            cursorFromEnd = s.length - Selection.getSelectionStart(s)
            // Deletions are left unformatted, so a backspace over a bracket or hyphen is not
            // immediately undone.
            isDeleting = count > after
        }
    }
}
