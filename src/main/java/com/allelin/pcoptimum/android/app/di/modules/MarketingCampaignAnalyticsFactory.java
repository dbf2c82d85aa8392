package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;

/**
 * Abstract and stateless. Only the static method below builds the analytics, through
 * AppModule.provideMarketingCampaignOfferAnalytics.
 */
public abstract class MarketingCampaignAnalyticsFactory implements c_2<MarketingCampaignCategorizedOfferAnalytics> {
  public static MarketingCampaignCategorizedOfferAnalytics provideMarketingCampaignAnalytics(
      AppModule instance, IPcoAnalyticsManager analytics, OffersFeedAnalyticsSender offersFeedAnalyticsSender) {
    return e_2.d(instance.provideMarketingCampaignOfferAnalytics(analytics, offersFeedAnalyticsSender));
  }
}
