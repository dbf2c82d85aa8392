/*
 * Provides a smaller bubble card that inflates its own layout into itself with a transparent
 * background and no elevation, plus a binding adapter that writes text into its bubble_text view.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as IdResources
import pco.offers.views.PcOptimumTextView

class InitialOffersBubbleViewSmall(context: Context, attrs: AttributeSet?) : MaterialCardView(
    context,
    attrs
) {
    init {
        FrameLayout.inflate(context, R.layout.initial_offers_bubble_small, this)
        setCardBackgroundColor(resources.getColor(R.color.transparent))
        cardElevation = 0f
    }

    companion object {
        @BindingAdapter("bubbleText")
        @JvmStatic
        fun bindText(view: View, text: String?) {
            // Looks the text view up by id under the bound view, so the adapter works from any
            // ancestor that holds bubble_text.
            view.findViewById<PcOptimumTextView>(IdResources.bubble_text).setText(text)
        }
    }
}
