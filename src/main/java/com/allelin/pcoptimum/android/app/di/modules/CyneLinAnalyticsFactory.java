package com.allelin.pcoptimum.android.app.di.modules;

import scannable.CyneLinAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CyneLinAnalyticsFactory implements Factory<CyneLinAnalytics> {
  /**
   * Static only: CyneLinAnalytics is built by the module's provideCyneLinAnalytics from the
   * analytics manager and the resource loader.
   */
  public static CyneLinAnalytics provideDealsHelper(AppModule instance,
      IPcoAnalyticsManager analyticsManager, AndroidResourceLoader resourceLoader) {
    return Preconditions.checkNotNull(instance.provideCyneLinAnalytics(analyticsManager, resourceLoader));
  }
}
