/*
 * Provides a card that inflates the large bubble layout into itself and drops the card's own
 * background and shadow. It also supplies data-binding adapters that push an image URL and a text
 * into that layout's views by id.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as IdResources
import com.squareup.picasso.Picasso

class InitialOffersBubbleViewLarge(context: Context, attrs: AttributeSet?) : MaterialCardView(
    context,
    attrs
) {
    init {
        FrameLayout.inflate(context, R.layout.initial_offers_bubble, this)
        setCardBackgroundColor(resources.getColor(R.color.transparent))
        cardElevation = 0f
    }

    companion object {
        /**
         * Finds bubble_image under whatever view carries the attribute and loads the URL into it
         * with Picasso, falling back to gray_square when the load fails.
         */
        @BindingAdapter("bubbleImage")
        @JvmStatic
        fun bindImage(view: View, imageUrl: String?) {
            Picasso.get()
                .load(imageUrl)
                .error(R.drawable.gray_square)
                .into(view.findViewById<ImageView>(IdResources.bubble_image))
        }

        @BindingAdapter("bubbleText")
        @JvmStatic
        fun bindText(view: View, text: String?) {
            view.findViewById<TextView>(IdResources.bubble_text).text = text
        }
    }
}
