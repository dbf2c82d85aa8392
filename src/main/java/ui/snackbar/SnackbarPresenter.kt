package ui.snackbar

import android.text.SpannableStringBuilder
import android.view.View

/**
 * Entry points for queued snackbars. The integer styles select icon and layout variants, and null
 * views or messages are ignored by SnackbarManager.
 */
interface SnackbarPresenter {

    /**
     * Shows snackbar with optional snackbar style.
     */
    fun show(view: View?, message: String?, snackbarStyle: Int?)

    /**
     * Configurable view for banner messages.
     */
    fun showStyledMessage(
        view: View?,
        message: SpannableStringBuilder?,
        style: Int,
        listener: View.OnClickListener?
    )

    /**
     * DS Snackbar.
     */
    fun showDsSnackbar(
        view: View,
        message: String,
        actionText: String?,
        action: (() -> Unit)?,
        length: Int
    )

    /**
     * Dismiss all queued snackbars.
     */
    fun dismissAll()
}
