/*
 * Defines two server keys for missing-points fields, and maps a Format to Android InputType flags.
 */
package com.allelin.pcoptimum.android.app.model.formschematic

import android.text.InputType

const val MISSING_POINTS_DATE_SERVER_KEY = "transactionDate"

const val MISSING_POINTS_TRANSACTION_REFERENCE_CODE_SERVER_KEY = "transactionReferenceCode"

/**
 * Integer, date and email get their own input class; string, digits and unknown all fall back to
 * plain text.
 */
fun Format.formatFlags(): Int = when (this) {
    Format.integer -> InputType.TYPE_CLASS_NUMBER
    Format.date -> InputType.TYPE_CLASS_DATETIME
    Format.email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    else -> InputType.TYPE_CLASS_TEXT
}
