/*
 * Binds a quest offer card: a banner, reward and description, a row of progress marks, a snapping
 * list of child offers, and a footer with a hide button and validity. The constructor sets up the
 * nested list once per holder, with its snap helper, child adapter and two prebuilt divider
 * decorators. Each `bind` then picks a decorator, a scroll position and a child list for the
 * current item. Progress marks are rebuilt on every bind, with one inflated layout per mark chosen
 * by that mark's style.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.offers.ui.QuestOfferBinding
import app.offers.ui.QuestOfferProgressActiveCurrentBinding
import app.offers.ui.QuestOfferProgressActiveUpcomingBinding
import app.offers.ui.QuestOfferProgressEarnedBinding
import app.offers.ui.QuestOfferProgressExpiredBinding
import app.offers.ui.QuestOfferProgressUnearnableBinding
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferProgressMarkStyle
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferValidity
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferVo
import com.allelin.pcoptimum.android.app.feature.offers.ui.util.MiddleDividerItemDecorator
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.QuestOfferChildAdapter
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso

class QuestOfferViewHolder(private val binding: QuestOfferBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, kept across binds; `bind` only submits new lists to it.
     */
    private val questOfferChildAdapter = QuestOfferChildAdapter()
    /**
     * Both decorators are built once in `init`. `setDividerDecoration` swaps between them, so no
     * decoration is created per bind.
     */
    private val colouredItemDecorator: MiddleDividerItemDecorator
    private val blankItemDecorator: MiddleDividerItemDecorator

    init {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvQuestChildOffers)

        // This cast requires the layout to give the nested list a `LinearLayoutManager`. The
        // decorators take their orientation from it.
        val layoutManager = binding.rvQuestChildOffers.layoutManager as LinearLayoutManager
        val orientation = layoutManager.orientation

        colouredItemDecorator = MiddleDividerItemDecorator(binding.root.context, orientation)
        blankItemDecorator = MiddleDividerItemDecorator(binding.root.context, orientation)
        // If a drawable lookup returns null, `setDrawable` is not called for that decorator.
        ContextCompat.getDrawable(binding.root.context, R.drawable.quest_offer_child_coloured_divider)?.let { colouredItemDecorator.setDrawable(it) }
        ContextCompat.getDrawable(binding.root.context, R.drawable.quest_offer_child_blank_divider)?.let { blankItemDecorator.setDrawable(it) }

        binding.rvQuestChildOffers.adapter = questOfferChildAdapter
    }

    /**
     * The marks are inflated without attaching, so the caller can set layout params before adding
     * them. Only ACTIVE_CURRENT, ACTIVE_UPCOMING and UNEARNABLE display `childNumber`; the EARNED
     * and EXPIRED layouts ignore it.
     */
    private fun createProgressMark(binding: QuestOfferBinding, progressMarkStyle: QuestOfferProgressMarkStyle, childNumber: String): View {
        val inflater = LayoutInflater.from(binding.root.context)
        val viewBinding: ViewBinding = when (progressMarkStyle) {
            QuestOfferProgressMarkStyle.ACTIVE_CURRENT -> QuestOfferProgressActiveCurrentBinding.inflate(inflater, binding.llProgressMarkContainer, false).also {
                it.tvProgress.text = childNumber
            }
            QuestOfferProgressMarkStyle.ACTIVE_UPCOMING -> QuestOfferProgressActiveUpcomingBinding.inflate(inflater, binding.llProgressMarkContainer, false).also {
                it.tvProgress.text = childNumber
            }
            QuestOfferProgressMarkStyle.EARNED -> QuestOfferProgressEarnedBinding.inflate(inflater, binding.llProgressMarkContainer, false)
            QuestOfferProgressMarkStyle.EXPIRED -> QuestOfferProgressExpiredBinding.inflate(inflater, binding.llProgressMarkContainer, false)
            QuestOfferProgressMarkStyle.UNEARNABLE -> QuestOfferProgressUnearnableBinding.inflate(inflater, binding.llProgressMarkContainer, false).also {
                it.tvProgress.text = childNumber
            }
        }
        return viewBinding.root
    }

    private fun bindBanner(binding: QuestOfferBinding, vo: QuestOfferVo) {
        binding.ivBanner.alpha = vo.bannerAlpha

        vo.bannerImageUrl?.let { imageUrl ->
            Picasso.get()
                    .load(imageUrl)
                    .fit()
                    .centerCrop()
                    .placeholder(R.color.warm_grey)
                    .error(R.drawable.offer_placeholder_hero)
                    .into(binding.ivBanner)
        } ?: run {
            Picasso.get().cancelRequest(binding.ivBanner)
            binding.ivBanner.setImageDrawable(null)
        }
    }

    /**
     * The listener is set even when the button is hidden; invoking a null callback does nothing.
     */
    private fun bindHideButton(binding: QuestOfferBinding, onDismissClicked: (() -> Unit)?) {
        binding.tvHideButton.isVisible = onDismissClicked != null
        binding.tvHideButton.setOnClickListener { onDismissClicked?.invoke() }
    }

    private fun bindFooter(binding: QuestOfferBinding, vo: QuestOfferVo) {
        // The footer is shown if it has a hide action or a validity, and is hidden entirely when
        // both are null.
        binding.footerContainer.isVisible = vo.onDismissClicked != null || vo.validity != null

        bindHideButton(binding, vo.onDismissClicked)
        bindValidity(binding, vo.validity)
    }

    private fun setDividerDecoration(view: RecyclerView, isColoured: Boolean) {
        //Remove old decorators if there is any
        while (view.itemDecorationCount > 0) {
            // Removing index 0 until the count is zero drops every decoration, including any added
            // elsewhere, so exactly one of the two decorators remains.
            view.removeItemDecorationAt(0)
        }
        if (isColoured) {
            view.addItemDecoration(colouredItemDecorator)
        } else {
            view.addItemDecoration(blankItemDecorator)
        }
    }

    private fun bindProgressMarks(binding: QuestOfferBinding, vo: QuestOfferVo) {
        binding.llProgressMarkContainer.removeAllViews()
        binding.llProgressMarkContainer.contentDescription = vo.progressMarksAltText
        // Zero width with weight 1 makes the marks share the row equally; with 4 marks, each takes
        // a quarter. All marks share this one params instance.
        val layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)

        with(vo.progressMarks) {
            forEachIndexed { index, progressMark ->
                val childNumber = (index + 1).toString()
                val view = createProgressMark(binding, progressMark.style, childNumber).also {
                    it.layoutParams = layoutParams
                }
                binding.llProgressMarkContainer.addView(view)
            }
        }
    }

    private fun bindValidity(binding: QuestOfferBinding, validity: QuestOfferValidity?) {
        binding.tvOfferValidity.isVisible = validity != null
        binding.divider.isVisible = validity != null

        validity?.run {
            binding.tvOfferValidity.text = validityText
            binding.tvOfferValidity.contentDescription = validityAltText
        }
    }

    private fun bindChildOffers(view: RecyclerView, vo: QuestOfferVo) {
        // `bind` calls this before `submitList`, so the scroll is requested while the previous
        // item's child list may still be in the adapter.
        view.scrollToPosition(vo.indexOfFirstActiveChildOffer)
        view.scrollBy(1, 0) // Small sideways scroll after jumping to the first active child offer
    }

    /**
     * Sets every part of the card on each call, so a recycled holder carries nothing over from its
     * earlier quest.
     */
    fun bind(questOffer: QuestOfferVo) {
        with(binding) {
            bindChildOffers(rvQuestChildOffers, questOffer)
            setDividerDecoration(rvQuestChildOffers, questOffer.isChildSeparatorVisible)

            bindBanner(binding, questOffer)

            tvOfferReward.text = questOffer.rewardText
            tvOfferReward.setTextColor(ContextCompat.getColor(root.context, questOffer.rewardTextColor))

            tvOfferDescription.text = questOffer.description

            bindProgressMarks(binding, questOffer)

            questOfferChildAdapter.submitList(questOffer.childOffers)

            bindFooter(binding, questOffer)

            // The listener is replaced on every bind; with a null callback, a tap on the card does
            // nothing.
            root.setOnClickListener { questOffer.onOfferClicked?.invoke() }
        }
    }
}
