/*
 * Callbacks a feature highlight sends for tip, next and close events, each with a view.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.contract

import android.view.View

interface HighlightActionListener {
    fun onNextClicked(parentView: View)
    fun onTipClicked(parentView: View)
    fun onCloseClicked(parentView: View)
}
