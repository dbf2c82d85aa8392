/*
 * Wraps an offer row in a swipe layout that reveals two actions: don't show again, and save for
 * next week. Each action opens a confirmation dialog and runs its callback only when the positive
 * button is pressed. `bind` renders the embedded offer with `OfferViewHolder`, then turns swiping
 * on only when the offer has swipe actions.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.offers.ui.QuestSwipeOfferBinding
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.DialogRegistry

class SwipeOfferViewHolder(private val binding: QuestSwipeOfferBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the positive button runs the callback; the negative button's handler is empty.
     */
    private fun showDismissPopup(onDontShowAgainClicked: () -> Unit) {
        DialogRegistry.createDialog(binding.root.context)
            .setPositiveButton(R.string.offers_offerfeed_dismiss_popup_cta) { _, _ -> onDontShowAgainClicked() }
            .setNegativeButton(R.string.offers_offerfeed_dismiss_popup_cancel) { _, _ -> }
            .setCancelListener(null)
            .setTitle(binding.root.context.getString(R.string.offers_offerfeed_dismiss_popup_headline))
            .setMessage(binding.root.context.getString(R.string.offers_offerfeed_dismiss_popup_copy))
            .setIcon(R.drawable.ic_offers_hide_circle_red)
            .show()
    }

    private fun showSaveForNextWeekPopup(onSaveForNextWeekClicked: () -> Unit) {
        DialogRegistry.createDialog(binding.root.context)
            .setPositiveButton(R.string.offers_save_offer_confirmation_popup_cta) { _, _ -> onSaveForNextWeekClicked() }
            .setNegativeButton(R.string.offers_save_offer_confirmation_popup_cancel) { _, _ -> }
            .setCancelListener(null)
            .setTitle(binding.root.context.getString(R.string.offers_save_offer_confirmation_popup_headline))
            .setMessage(binding.root.context.getString(R.string.offers_save_offer_confirmation_popup_copy))
            .setIcon(R.drawable.ic_offers_defer_red_circle)
            .show()
    }

    private fun bindSwipeActions(binding: QuestSwipeOfferBinding, vo: OfferVo) {
        // With no swipe actions, swiping is turned off and the action views keep the state and
        // listeners from the previous bind.
        binding.swipelayout.isSwipeEnabled = vo.swipeActions != null
        vo.swipeActions?.apply {
            binding.includeSwipeAction.includeActionNoShow.layoutDontShowAgain.let {
                // A disabled view does not perform clicks, so a disabled action never opens its
                // dialog.
                it.isEnabled = isDontShowAgainEnabled
                it.setOnClickListener { showDismissPopup(onDontShowAgainClicked) }
            }

            binding.includeSwipeAction.includeActionNextWeek.layoutSaveNextWeek.let {
                it.isEnabled = isSaveForNextWeekEnabled
                // The listener captures this offer's callback, and each bind replaces it.
                it.setOnClickListener { showSaveForNextWeekPopup(onSaveForNextWeekClicked) }
            }
        }
    }

    fun bind(offerVo: OfferVo) {
        // A new `OfferViewHolder` is created on every bind just to run its binding code on the
        // included offer layout; it is not kept.
        OfferViewHolder(binding.includeViewholderOffer).bindOffer(offerVo)
        bindSwipeActions(binding, offerVo)
    }
}
