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
        // already be laid out, or the overlay circle has a zero radius. Tip taps go to
        // onTipClicked, and close or next taps go through bindClickListeners. All of them do
        // nothing when listener is null.
        return Balloon.Builder(context)
            .c1(R.layout.dashboard_component_point_highlight)
            .k1(Int.MIN_VALUE)
            .Z0(Int.MIN_VALUE)
            .a1(true)
            .S0(ArrowPositionRules.ALIGN_ANCHOR)
            .T0(R.dimen.ds_spacing_03_large)
            .Q0(ContextCompat.getColor(context, R.color.ds_brand_tertiary))
            .f1(R.dimen.ds_spacing_02_medium)
            .b1(true)
            .V0(0f)
            .U0(R.color.transparent)
            .j1(createShape(anchorView))
            .h1(R.color.ds_semantic_dark_overlay)
            .W0(false)
            .g1 { parentView ->
                listener?.onTipClicked(parentView)
            }.a()
            .apply { bindClickListeners(this.W(), listener) }
    }
}
