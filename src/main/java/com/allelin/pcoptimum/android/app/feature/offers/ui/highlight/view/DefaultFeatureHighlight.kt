/*
 * Base for highlight balloons. After a subclass builds its balloon, bindClickListeners wires the
 * close and next views in its content so each tap logs a message and reaches the listener, with
 * the button as parentView. createShape gives subclasses a circular overlay sized from an anchor's
 * measured size.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.view

import android.view.View
import android.view.ViewGroup
import app.diagnostics.logFine
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.contract.HighlightActionListener
import com.sap.mdc.loblaw.nativ.R
import com.skydoves.balloon.overlay.BalloonOverlayCircle

abstract class DefaultFeatureHighlight {
    private fun onCloseClicked(
        parentView: View, listener: HighlightActionListener?, view: View
    ) {
        parentView.logFine("on FeatureHighlight close clicked")
        listener?.onCloseClicked(parentView)
    }

    private fun onNextClicked(
        parentView: View, listener: HighlightActionListener?, view: View
    ) {
        parentView.logFine("on FeatureHighlight Next clicked")
        listener?.onNextClicked(parentView)
    }

    protected fun createShape(anchorView: View): BalloonOverlayCircle {
        // A quarter of width plus height: a 100 by 60 anchor gives (100 + 60) / 4f = 40f, and an
        // unmeasured anchor gives 0.
        val radius = (anchorView.measuredWidth + anchorView.measuredHeight) / SHAPE_CIRCLE_QUADRANT
        return BalloonOverlayCircle(radius)
    }

    fun bindClickListeners(
        view: ViewGroup, listener: HighlightActionListener?
    ) {
        // A layout without these ids leaves that button with no listener.
        val closeButton = view.findViewById<View?>(R.id.close)
        closeButton?.setOnClickListener {
            onCloseClicked(closeButton, listener, it)
        }
        val nextButton = view.findViewById<View?>(R.id.next)
        nextButton?.setOnClickListener {
            onNextClicked(nextButton, listener, it)
        }
    }

    companion object {
        private const val SHAPE_CIRCLE_QUADRANT = 4f
    }
}
