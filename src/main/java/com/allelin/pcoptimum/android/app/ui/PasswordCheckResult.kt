/*
 * Models a password check as neutral, positive or error; only the error's nullable message can be
 * read from outside.
 */
package com.allelin.pcoptimum.android.app.ui

sealed class PasswordCheckResult {
    object Neutral : PasswordCheckResult()
    data class Positive(private val validationMessage: String? = null) : PasswordCheckResult()
    data class Error(val errorMessage: String? = null) : PasswordCheckResult()
}
