package com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.view

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.contract.HighlightActionListener
import com.sap.mdc.loblaw.nativ.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

/**
 * Class to handle the display of a highlight
 * on points view navigation.
 *
 * @param context The context used to initialize the Balloon.
 * @param listener Listener for handling highlight actions.
 */
class PointsViewNavigationHighlight(
    private val context: Context,
    private val listener: HighlightActionListener?,
    private val anchorView: View
) : DefaultFeatureHighlight() {


    /** Function to build the feature highlight balloon.
     * */
    fun buildBalloon(): Balloon {
        // createShape reads anchorView's measured size while this builder runs. The anchor must
        // already be laid out, or the overlay circle has a zero radius. The shown balloon's content
        // view goes to onTipClicked, and close or next taps go through bindClickListeners. All of
        // them do nothing when listener is null.
        return Balloon.Builder(context)
            .setLayout(R.layout.dashboard_component_point_highlight)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setIsVisibleArrow(true)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSizeResource(R.dimen.ds_spacing_03_large)
            .setArrowColor(ContextCompat.getColor(context, R.color.ds_brand_tertiary))
            .setMarginResource(R.dimen.ds_spacing_02_medium)
            .setIsVisibleOverlay(true)
            .setCornerRadius(0f)
            .setBackgroundColorResource(R.color.transparent)
            .setOverlayShape(createShape(anchorView))
            .setOverlayColorResource(R.color.ds_semantic_dark_overlay)
            .setDismissWhenClicked(false)
            .setOnBalloonInitializedListener { parentView: View ->
                listener?.onTipClicked(parentView)
            }.build()
            .apply { bindClickListeners(this.getContentView(), listener) }
    }
}
