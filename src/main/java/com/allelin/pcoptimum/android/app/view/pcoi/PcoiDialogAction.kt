/*
 * Three singleton outcomes a dialog can report: retry, cancel, confirm.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiDialogAction {
    object RetryAction : PcoiDialogAction()
    object CancelAction : PcoiDialogAction()
    object ConfirmAction : PcoiDialogAction()
}
