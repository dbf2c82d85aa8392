/*
 * Binds one quest child offer into its recycled detail layout. The image is loaded or cleared
 * through Picasso. The earned mark, reward and discovery views are shown or hidden from a flag or
 * from whether their text is null. Description, dates and legal terms are set directly, and the
 * optional-text container is emptied and refilled with one inflated row per non-null text. Every
 * view is written on each bind, so nothing from a previous child stays visible.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.views

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.offers.ui.OptionalTextBinding
import app.offers.ui.QuestOfferChildDetailsBinding
import app.offers.ui.ViewOfferOptionalTextBinding
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.OfferDetailsOptionalText
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso

class QuestOfferChildDetailsViewHolder(
    private val binding: QuestOfferChildDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates a row with the container's context and no parent, then appends it after any
     * existing rows. Rows pile up unless the caller clears the container first.
     */
    private fun addOptionalText(
        optionalTextBinding: OptionalTextBinding,
        optionalText: SpannableStringBuilder
    ) {
        val optionBinding = ViewOfferOptionalTextBinding
            .inflate(LayoutInflater.from(optionalTextBinding.root.context))
        optionBinding.tvOptionalText.text = optionalText
        optionalTextBinding.llOptionalText.addView(optionBinding.root)
    }

    /**
     * Alpha is set on every call so a recycled view does not keep an earlier child's alpha. When
     * there is no URL, the pending request is cancelled and the drawable cleared so an earlier
     * load cannot land in this view. Otherwise warm grey shows while loading and the product
     * placeholder shows on failure.
     */
    private fun bindImage(imageView: ImageView, questOfferChildDetails: QuestOfferChildDetailsVo) {
        imageView.alpha = questOfferChildDetails.imageAlpha
        if (questOfferChildDetails.imageUrl == null) {
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(null)
        }
        questOfferChildDetails.imageUrl?.let {
            Picasso
                .get()
                .load(it)
                .fit()
                .centerCrop()
                .placeholder(R.color.warm_grey)
                .error(R.drawable.offer_placeholder_product)
                .into(imageView)
        }
    }

    /**
     * Rows are added in a fixed order: progress, good-for, explanation, accelerator. Null texts
     * are skipped, so there are zero to four rows.
     */
    private fun addOptionalTexts(
        optionalTextBinding: OptionalTextBinding,
        optionalTexts: OfferDetailsOptionalText
    ) {
        optionalTexts.progressText?.let { addOptionalText(optionalTextBinding, it) }
        optionalTexts.goodForText?.let { addOptionalText(optionalTextBinding, it) }
        optionalTexts.offerExplanationText?.let { addOptionalText(optionalTextBinding, it) }
        optionalTexts.pcfAcceleratorText?.let { addOptionalText(optionalTextBinding, it) }
    }

    fun bind(questOfferChildDetails: QuestOfferChildDetailsVo) {
        binding.apply {
            bindImage(
                imageView = ivOfferImage,
                questOfferChildDetails = questOfferChildDetails
            )
            ivOfferImageEarnedMark.visibility =
                if (questOfferChildDetails.isEarnedIconVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // A null reward only hides the view. The text and colour are still set, and
            // rewardTextColor is read as a colour resource id.
            tvOfferReward.visibility =
                if (questOfferChildDetails.rewardText != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvOfferReward.text = questOfferChildDetails.rewardText
            tvOfferReward.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    questOfferChildDetails.rewardTextColor
                )
            )
            tvOfferDescription.text = questOfferChildDetails.description
            // Hidden when there is no discovery text; the text is still assigned, so a null clears
            // it.
            includeOfferDetailsInfo.tvDiscovery.visibility =
                if (questOfferChildDetails.discoveryText != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            includeOfferDetailsInfo.tvDiscovery.text = questOfferChildDetails.discoveryText
            includeOfferDetailsInfo.tvStartDate.text = questOfferChildDetails.startDate
            includeOfferDetailsInfo.tvEndDate.text = questOfferChildDetails.endDate
            // Earlier rows are removed first, so the container holds only this child's rows.
            includeOfferDetailsInfo.llOptionalText.removeAllViews()
            addOptionalTexts(
                optionalTextBinding = includeOfferDetailsInfo,
                optionalTexts = questOfferChildDetails.optionalText
            )
            includeOfferDetailsInfo.tvLegalTerms.text = questOfferChildDetails.legalText
        }
    }
}
