/*
 * Lets a view show or clear an error message, where null means no error.
 */
package com.allelin.pcoptimum.android.app.ui.designsystem

interface ErrorDisplay {
    fun setError(string: String?)
}
