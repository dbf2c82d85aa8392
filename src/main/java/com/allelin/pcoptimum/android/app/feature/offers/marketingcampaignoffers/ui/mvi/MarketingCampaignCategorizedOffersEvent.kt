/*
 * One-off UI events for the categorized offers screen: closing, showing a snackbar by string
 * resource ID (indefinite unless a length is given), and navigating to a shop offer URI or to an
 * offer's detail.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi

import com.google.android.material.snackbar.Snackbar

sealed class MarketingCampaignCategorizedOffersEvent {

    object Close : MarketingCampaignCategorizedOffersEvent()

    data class ShowSnackbarEvent(
        val snackbarString: Int,
        val actionText: Int? = null,
        val length: Int = Snackbar.LENGTH_INDEFINITE
    ) : MarketingCampaignCategorizedOffersEvent()

    data class NavigateToShopOffer(val uri: String) : MarketingCampaignCategorizedOffersEvent()
    data class NavigateToOfferDetail(val offerId: String) : MarketingCampaignCategorizedOffersEvent()
}
