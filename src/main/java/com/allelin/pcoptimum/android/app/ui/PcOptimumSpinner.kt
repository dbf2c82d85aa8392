/*
 * Spinner that reports when its popup opens and closes. performClick marks it opened and calls
 * onOpen. When the window regains focus while it is opened, the popup is taken as closed and
 * onClose fires once.
 */
package com.allelin.pcoptimum.android.app.ui

import app.util2.AccessibilityUtils
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class PcOptimumSpinner @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var opened = false
    private var openedListener: OpenCloseListener? = null

    private fun notifyClosed() {
        opened = false
        openedListener?.onClose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on each attach and uses the attribute set kept from construction.
        AccessibilityUtils.applyStyledActions(context, this, attrs, null)
    }

    /**
     * The opened flag keeps ordinary window focus gains from firing onClose; only the first gain
     * after a click counts.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (opened && hasWindowFocus) notifyClosed()
    }

    override fun performClick(): Boolean {
        opened = true
        openedListener?.onOpen()
        return super.performClick()
    }

    fun setOnOpenedListener(listener: OpenCloseListener?) {
        openedListener = listener
    }

    interface OpenCloseListener {
        fun onOpen()
        fun onClose()
    }
}
