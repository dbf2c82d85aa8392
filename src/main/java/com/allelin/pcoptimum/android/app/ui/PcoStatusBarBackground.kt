/*
 * View whose height tracks the top system-window inset, so it can fill the space behind the status
 * bar.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat

/**
 * ** PcoStatusBarBackground **
 *
 * View whose height follows the window insets it receives
 */
class PcoStatusBarBackground(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val params = v.layoutParams
            // For example a top inset of 63 pixels makes the view 63 pixels tall.
            params.height = insets.systemWindowInsetTop
            v.layoutParams = params
            this.requestLayout()
            // The returned insets are marked consumed, so the system-window insets are not
            // dispatched further.
            insets.consumeSystemWindowInsets()
        }
    }
}
