package ui

import android.text.SpannableStringBuilder
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar and progress controls that a screen can drive without holding the toolbar itself.
 */
interface ToolbarHost {
    fun showProgress()
    fun hideProgress()
    fun hideKeyboard()
    fun setTitle(title: String)
    fun clearTitle() = setTitle("")
    fun setSpannableTitle(title: SpannableStringBuilder)
    /**
     * Whether the global spinner may show while requests are in flight.
     */
    fun setStatusBarVisible(visible: Boolean)
    fun requestAccessibilityFocus()
    fun setNavigationIcon(resId: Int)
    fun setToolbar(toolbar: Toolbar)
    fun setToolbarVisible(visible: Boolean)
}
