/*
 * Wraps one field value and answers the checks that validation rules ask for: a format check
 * through isValidFor, integer bounds, length bounds and date bounds relative to today. Dates are
 * parsed in the short API format and moved to the end of their day before they are compared.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.text.TextUtils
import com.allelin.pcoptimum.android.app.model.formschematic.Format
import app.util2.ApiDateFormat
import app.util2.DateUtils.endOfDay
import util.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FormFieldValidator(private val value: String) {

    private val emailPattern = "[\\w._%+|-]+@[\\w0-9.-]+\\.[A-Za-z]{2,}"

    class ValidationResult(val isValid: Boolean, val error: String?)

    private fun isDigitsOnly(): Boolean {
        /**
         * TextUtils.isDigitsOnly returns true for an empty string, so an empty value passes the
         * digits format.
         */
        return TextUtils.isDigitsOnly(value)
    }

    private fun isValidEmail(): Boolean {
        return emailPattern.toRegex().matches(value)
    }

    private fun isValidInteger(): Boolean {
        return value.toIntOrNull() != null
    }

    private fun isValidDate(): Boolean {
        return parseDate() != null
    }

    private fun parseDate() : Date? {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time =
                SimpleDateFormat(
                    ApiDateFormat.DEFAULT_API_DATE_FORMAT_SHORT.dateFormat,
                    LocaleUtils.default
                ).parse(value)
            // A ParseException yields null, so any unparseable value fails every date check.
            calendar.endOfDay().time
        } catch (e: ParseException) {
            null
        }
    }

    fun isOnOrAfterDaysFromToday(relativeDays: Int): Boolean {
        // Both sides pass through endOfDay, so with relativeDays -1 the cut-off is the end of
        // yesterday: yesterday and today pass, while two days ago fails.
        val today = Calendar.getInstance().endOfDay()
        today.add(Calendar.DAY_OF_MONTH, relativeDays)
        val date = parseDate()
        return date != null && date.time >= today.time.time
    }

    fun isOnOrBeforeDaysFromToday(relativeDays: Int): Boolean {
        val today = Calendar.getInstance().endOfDay()
        today.add(Calendar.DAY_OF_MONTH, relativeDays)

        val date = parseDate()
        return date != null && date.time <= today.time.time
    }

    fun isIntegerAtMost(max: Int): Boolean {
        val intValue = value.toIntOrNull()
        return intValue != null && intValue <= max
    }

    fun isIntegerAtLeast(min: Int): Boolean {
        val intValue = value.toIntOrNull()
        return intValue != null && intValue >= min
    }

    fun isNotEmpty(): Boolean {
        return value.isNotBlank()
    }

    /**
     * A blank value passes both length checks, so only isNotEmpty rejects an empty field. "abc"
     * fails a minimum of 5.
     */
    fun isLengthAtMost(max: Int): Boolean {
        return value.isBlank() || value.length <= max
    }

    fun isLengthAtLeast(min: Int): Boolean {
        return value.isBlank() || value.length >= min
    }


    fun isValidFor(format: Format): Boolean {
        return when (format) {
            Format.string -> this.isNotEmpty()
            Format.email -> isValidEmail()
            Format.date -> isValidDate()
            Format.integer -> isValidInteger()
            Format.digits -> this.isDigitsOnly()
            Format.unknown -> true
        }
    }

}
