package com.allelin.pcoptimum.android.app.ui

sealed class PasswordValidationResult {
    object Neutral : PasswordValidationResult()
    /**
     * The message is private, so callers cannot read it. It only affects equality and toString.
     */
    data class PositiveValidation(private val validationMessage: String? = null) : PasswordValidationResult()
    data class Error(val errorMessage: String?) : PasswordValidationResult()
}
