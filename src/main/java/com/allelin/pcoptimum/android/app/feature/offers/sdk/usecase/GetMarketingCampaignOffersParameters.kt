/*
 * Holds the single isOfferDetails flag used as marketing campaign offers parameters.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

data class GetMarketingCampaignOffersParameters(
    val isOfferDetails: Boolean
)
