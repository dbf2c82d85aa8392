/*
 * Declares an empty final class with no fields, state or behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view;

public final class MarketingCampaignCategorizedOffersViewMarker {
}
