/*
 * Picks a highlight class by BuildType, builds its balloon and shows it against the anchor view in
 * one call, so the caller gets back a balloon that is already on screen. The listener is handed to
 * the highlight class, which forwards tip, close and next events to it.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.highlight

import android.content.Context
import android.view.View
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.contract.HighlightActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.view.CardViewNavigationHighlight
import com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.view.PointsViewNavigationHighlight
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignTop

object FeatureHighlightFactory {

    const val DELAY_FEATURE_HIGHLIGHT_SCREEN = 5L

    fun createHighlight(
        context: Context,
        anchorView: View,
        type: BuildType,
        listener: HighlightActionListener?
    ): Balloon? =
        when (type) {
            // Only this type gets the anchor, which sizes its overlay circle; the balloon shows
            // below the anchor.
            BuildType.POINT_NAV -> {
                PointsViewNavigationHighlight(
                    context, listener, anchorView
                ).buildBalloon().also { balloon ->
                    anchorView.showAlignBottom(balloon)
                }
            }

            // The card balloon shows above the anchor.
            BuildType.CARD_NAV -> {
                CardViewNavigationHighlight(context, listener).buildBalloon().also { balloon ->
                    anchorView.showAlignTop(balloon)
                }
            }

            else -> null
        }

    enum class BuildType {
        POINT_NAV,
        CARD_NAV
    }
}
