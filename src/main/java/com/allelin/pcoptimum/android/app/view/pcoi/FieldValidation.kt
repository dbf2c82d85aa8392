/*
 * A form field is either unchecked, valid with an optional message, or invalid with a required
 * message.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class FieldValidation {
    object Untouched : FieldValidation()
    data class PositiveValidation(val validationMessage: String? = null) : FieldValidation()
    data class ErrorValidation(val errorMessage: String) : FieldValidation()
}
