package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

import app.inspiration2.InspirationAnalytics;
import app.ui.tiles.TileActionListener;

public final class OffersAnalyticsFactory3 implements co.c_2<TileActionListener> {

  /**
   * Returns a TileActionListener from provideCampaignAnalytics; the two analytics arguments are
   * forwarded in the order given.
   */
  public static TileActionListener provideOffersAnalytics(
      AppModule module, IPcoAnalyticsManager pcoAnalyticsManager, InspirationAnalytics inspirationAnalytics) {
    return co.e_2.d(module.provideCampaignAnalytics(pcoAnalyticsManager, inspirationAnalytics));
  }
}
