package com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.contract.HighlightActionListener
import com.sap.mdc.loblaw.nativ.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

/**
 *
 * Builds a card view navigation highlight balloon.
 *
 * @param context The context in which the balloon is created.
 * @param listener The listener to handle card view navigation actions.
 */
class CardViewNavigationHighlight(
    private val context: Context, private val listener: HighlightActionListener?
) : DefaultFeatureHighlight() {

    /**
     * Builds the balloon for card view navigation.
     *
     * @return The constructed balloon.
     */
    fun buildBalloon(): Balloon {
        // Click listeners are bound only after build, on the built balloon. Close or next views
        // missing from layout_simple_tooltip are skipped without error. Unlike the points
        // highlight, no overlay shape is set, so this one needs no anchor view.
        return Balloon.Builder(context)
            .setLayout(R.layout.layout_simple_tooltip)
            .setIsVisibleArrow(true)
            .setArrowColor(ContextCompat.getColor(context, R.color.white))
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSizeResource(R.dimen.ds_spacing_02_medium)
            .setMarginHorizontalResource(R.dimen.ds_spacing_small)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.ds_semantic_dark_overlay)
            .setOverlayPaddingResource(R.dimen.ds_spacing_tiny)
            .setBackgroundColorResource(R.color.transparent)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenClicked(false)
            .setOnBalloonInitializedListener { parentView: View ->
                listener?.onTipClicked(parentView)
            }.build()
            .apply { bindClickListeners(this.getContentView(), listener) }
    }
}
