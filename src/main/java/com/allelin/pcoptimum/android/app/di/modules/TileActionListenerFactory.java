package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

import app.inspiration2.InspirationAnalytics;
import app.ui.tiles.TileActionListener;

public abstract class TileActionListenerFactory implements dagger.internal.Factory<TileActionListener> {

  /**
   * Returns a TileActionListener from provideTileActionListener; the two analytics arguments are
   * forwarded in the order given.
   */
  public static TileActionListener provideOffersAnalytics(
      AppModule module, IPcoAnalyticsManager pcoAnalyticsManager, InspirationAnalytics inspirationAnalytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTileActionListener(pcoAnalyticsManager, inspirationAnalytics));
  }
}
