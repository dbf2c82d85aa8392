/*
 * Gathers one flag per offers section, plus a bypass switch and a dispatched marker, and
 * isDispatchable decides from them whether an event may be sent. As an immutable data class, each
 * change is made by copying with one flag altered.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

data class AnalyticsState(
        val weeklyOffers: Boolean = false,
        val exclusiveOffers: Boolean = false,
        val specialOffers: Boolean = false,
        val deferredOffers: Boolean = false,
        val marketingCampaignOffers: Boolean = false,
        val flyerDeals: Boolean = false,
        val marketingTiles: Boolean = false,
        val inspirationSections: Boolean = false,
        val shoppingListItems: Boolean = false,
        val arrangement: Boolean = false,
        val featureTileExperiment: Boolean = false,
        val heroPromoTile: Boolean = false,
        val targetedHeroPromoTile: Boolean = false,
        val bypass: Boolean = false,
        val bypassedBy: String = "none",
        val hasDispatched: Boolean = false
) {
    /**
     * This returns false once hasDispatched is set, even when bypass is true. Otherwise it returns
     * true when all thirteen section flags are true or bypass is true. For example, with only
     * weeklyOffers false and bypass true, the result is true; bypassedBy is never read here.
     */
    fun isDispatchable(): Boolean {
        val dispatchable = if (hasDispatched) {
            false
        } else {
            (weeklyOffers &&
                    exclusiveOffers &&
                    specialOffers &&
                    deferredOffers &&
                    flyerDeals &&
                    marketingTiles &&
                    inspirationSections &&
                    shoppingListItems &&
                    arrangement &&
                    marketingCampaignOffers &&
                    featureTileExperiment &&
                    heroPromoTile &&
                    targetedHeroPromoTile) || bypass
        }
        recordEvaluation(dispatchable)
        return dispatchable
    }

    private fun recordEvaluation(dispatchable: Boolean) {
    }
}
