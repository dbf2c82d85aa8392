/*
 * Works out the ValreZo screen's labels and visibility flags from its data in a fixed pipeline. It
 * first sets the CTA label and the select-all label, then the top and bottom section visibility,
 * the empty view and the continue button. Every step returns a copy, so the state passed in is
 * never changed. Inside refreshState, updateContinueEnabled must run last because it reads the two
 * visibility flags set by the steps before it.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.viewmodel

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.ui.view.isNotNullOrEmpty
import app.valrezo.ui.ValreZoState

class ValreZoStateReducer(private val androidResourceLoader: AndroidResourceLoader) {

    fun reduce(current: ValreZoState): ValreZoState =
        current
            .let(::updateActionLabel)
            .let(::updateSelectAllLabel)
            .let(::refreshState)

    private fun refreshState(state: ValreZoState): ValreZoState =
        state
            .let(::updateEmptyState)
            .let(::updateHasOffers)
            .let(::updateContinueEnabled)

    /**
     * Offers are pairs whose second value is the checked flag. With 3 of 3 checked, the first
     * branch shows the add-all text with 3. With 1 of 1 checked, the first branch also wins over
     * the single-offer branch. With 2 of 3 checked, the third branch applies. With none checked or
     * a null list, the CTA is hidden and the previous ctaText is kept.
     */
    private fun updateActionLabel(state: ValreZoState): ValreZoState {
        val offers = state.offers
        val offersSelected = offers?.count { (_, isChecked) -> isChecked } ?: 0
        return when {
            offers != null && offersSelected == offers.size && offers.isNotEmpty() -> {
                state.copy(
                    ctaText = androidResourceLoader.getReplacedString(
                        R.string.key_number,
                        offersSelected.toString(),
                        R.string.load_to_card_add_all_offers_cta
                    ),
                    ctaIsVisible = true
                )
            }
            offersSelected == 1 -> {
                state.copy(
                    ctaText = androidResourceLoader.getFormattedString(R.string.load_to_card_add_offer_cta),
                    ctaIsVisible = true
                )
            }
            offersSelected > 1 -> {
                state.copy(
                    ctaText = androidResourceLoader.getReplacedString(
                        R.string.key_number,
                        offersSelected.toString(),
                        R.string.load_to_card_add_offers_cta
                    ),
                    ctaIsVisible = true
                )
            }
            else -> state.copy(
                ctaIsVisible = false
            )
        }
    }

    private fun updateSelectAllLabel(state: ValreZoState): ValreZoState {
        val offers = state.offers
        val offersSelected = offers?.count { (_, isChecked) -> isChecked } ?: 0
        // For an empty list, 0 selected equals size 0, so this is true; the isNotNullOrEmpty check
        // below still sends it to the unchecked branch.
        val selectAllChecked = offers != null && offersSelected == offers.size
        return if (selectAllChecked && state.offers.isNotNullOrEmpty()) {
            state
                .copy(
                    selectAllCheckboxText = R.string.all_offers_selected,
                    isSelectAllCheckboxState = true
                )
        } else {
            state
                .copy(
                    selectAllCheckboxText = R.string.select_all_offers,
                    isSelectAllCheckboxState = false
                )
        }
    }

    /**
     * Continue is disabled only when both sections are visible. For example, a missing header
     * hides the top section, which enables the button.
     */
    private fun updateContinueEnabled(
        state: ValreZoState
    ): ValreZoState =
        state.copy(
            isContinueEnabled = !state.isTopSectionVisible || !state.isBottomSectionVisible
        )

    /**
     * Any one of the six fields missing hides the top section. A null bannerUri gives a null
     * string here, which counts as empty.
     */
    private fun updateEmptyState(
        state: ValreZoState
    ): ValreZoState =
        if (state.header.isNullOrEmpty() ||
            state.body.isNullOrEmpty() ||
            state.campaignBody.isNullOrEmpty() ||
            state.campaignHeader.isNullOrEmpty() ||
            state.logos.isNullOrEmpty() ||
            state.bannerUri?.toString().isNullOrEmpty()
        ) {
            state.copy(
                isTopSectionVisible = false
            )
        } else {
            state.copy(
                isTopSectionVisible = true
            )
        }

    // A null offer list means the offers are not loaded yet; an empty one means there are none
    private fun updateHasOffers(
        state: ValreZoState
    ): ValreZoState =
        state.copy(
            isBottomSectionVisible = state.offers != null,
            isNoOffersViewVisible = state.offers.isNullOrEmpty() && state.offers != null
        )
}
