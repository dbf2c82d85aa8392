/*
 * Renders one child offer of a quest into a list row: the product image with its earned mark, the
 * reward text and colour, the description, an optional validity line and a click listener. `bind`
 * is the only entry point. It hands image and validity work to two private helpers and sets the
 * rest inline. Optional views are hidden when their value is null, so a recycled row shows nothing
 * left over from the item it held before.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.offers.ui.QuestOfferChildBinding
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferChildVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferValidity
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso

class QuestOfferChildViewHolder(private val binding: QuestOfferChildBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun bindImageAndEarnedMark(binding: QuestOfferChildBinding, vo: QuestOfferChildVo) {
        binding.ivOfferImageEarnedMark.isVisible = vo.isEarnedIconVisible
        binding.ivOfferImage.alpha = vo.imageAlpha

        // Picasso only loads when a URL is present; otherwise the image is cleared. It shows the warm grey colour while loading and
        // the product placeholder if loading fails.
        vo.imageUrl?.let { imageUrl ->
            Picasso.get()
                    .load(imageUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.color.warm_grey)
                    .error(R.drawable.offer_placeholder_product)
                    .into(binding.ivOfferImage)
        } ?: run {
            // Cancelling before clearing stops a load still running for this view's previous item
            // from filling the image later.
            Picasso.get().cancelRequest(binding.ivOfferImage)
            binding.ivOfferImage.setImageDrawable(null)
        }
    }

    private fun bindValidity(binding: QuestOfferChildBinding, validity: QuestOfferValidity?) {
        // The validity text and its divider always show or hide together. When validity is null,
        // the old text stays in the view but is hidden.
        binding.tvOfferValidity.isVisible = validity != null
        binding.divider.isVisible = validity != null

        validity?.run {
            binding.tvOfferValidity.text = validityText
            binding.tvOfferValidity.contentDescription = validityAltText
        }
    }

    fun bind(questOfferChild: QuestOfferChildVo) {
        with(binding) {
            bindImageAndEarnedMark(binding, questOfferChild)

            // The text is still set to null below, so a hidden reward view holds no old value.
            tvOfferReward.isVisible = questOfferChild.rewardText != null
            tvOfferReward.text = questOfferChild.rewardText
            // `rewardTextColor` is a colour resource id, resolved here against the row's context.
            tvOfferReward.setTextColor(ContextCompat.getColor(root.context, questOfferChild.rewardTextColor))

            tvOfferDescription.text = questOfferChild.description

            bindValidity(binding, questOfferChild.validity)

            // The listener is replaced on every bind. A null callback still leaves the row
            // clickable, but a click then does nothing.
            root.setOnClickListener { questOfferChild.onOfferClicked?.invoke() }
        }
    }
}
