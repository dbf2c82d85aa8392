package com.allelin.pcoptimum.android.app.ui

/**
 * Validation result of a form field, shown by PcOptimumTextInput.setValidationState: an error with
 * its message, neutral (not checked yet), or positive.
 */
sealed class ValidationError {
    data class Error(val errorMessage: String?) : ValidationError()

    object Neutral : ValidationError()

    data class Positive(val message: String?) : ValidationError()
}
