/*
 * Three outcomes of validating a field: no verdict, passed (with an optional message), or failed.
 */
package com.allelin.pcoptimum.android.app.ui

sealed class ValidationError {
    object Neutral : ValidationError()
    data class Positive(private val validationMessage: String? = null) : ValidationError()
    data class Error(val errorMessage: String? = null) : ValidationError()
}
