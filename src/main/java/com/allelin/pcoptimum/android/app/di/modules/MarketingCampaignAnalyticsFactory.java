/*
 * Static bridge to AppModule.provideMarketingCampaignOfferAnalytics$app that turns an
 * IPcoAnalyticsManager and an OffersFeedAnalyticsSender into
 * MarketingCampaignCategorizedOfferAnalytics. The abstract class has no instance path, only this
 * method.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;

public abstract class MarketingCampaignAnalyticsFactory implements Factory<MarketingCampaignCategorizedOfferAnalytics> {
  public static MarketingCampaignCategorizedOfferAnalytics provideMarketingCampaignAnalytics(
      AppModule instance, IPcoAnalyticsManager analytics, OffersFeedAnalyticsSender offersFeedAnalyticsSender) {
    // The method name, including $app, must match AppModule exactly, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingCampaignOfferAnalytics$app(analytics, offersFeedAnalyticsSender));
  }
}
