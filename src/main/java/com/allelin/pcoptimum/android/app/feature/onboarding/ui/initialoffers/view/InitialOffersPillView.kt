/*
 * Provides a pill-shaped option card that inflates its layout into itself with a transparent
 * background and no elevation, plus binding adapters for the pill's image and text.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as IdResources
import com.squareup.picasso.Picasso
import pco.offers.views.PcOptimumTextView

class InitialOffersPillView(context: Context, attrs: AttributeSet?) : MaterialCardView(
    context,
    attrs
) {
    init {
        FrameLayout.inflate(context, R.layout.initial_offers_pill, this)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        cardElevation = 0f
    }

    companion object {
        @BindingAdapter("pillImage")
        @JvmStatic
        fun bindImage(view: View, imageUrl: String?) {
            // The gray circle is shown both while the image loads and if loading fails.
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.gray_circle)
                .error(R.drawable.gray_circle)
                .into(view.findViewById<ImageView>(IdResources.pill_image))
        }

        @BindingAdapter("pillText")
        @JvmStatic
        fun bindText(view: View, text: String?) {
            // Writes through the custom text view's setText, found by id under the bound view.
            view.findViewById<PcOptimumTextView>(IdResources.pill_text).setText(text)
        }
    }
}
