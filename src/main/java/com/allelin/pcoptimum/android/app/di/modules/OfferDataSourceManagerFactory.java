/*
 * Builds an IOfferDataSourceManager from a CreateOfferVoUseCase, a CreateQuestOfferVoUseCase and
 * three analytics objects. get() resolves five providers and passes the values in the same order
 * to the static provideOfferDataSourceManager. That method forwards them to AppModule and throws
 * if the module returns null. Each call resolves every provider again, and this class caches
 * nothing.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateQuestOfferVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager;
import app.inspiration2.InspirationAnalytics;

public final class OfferDataSourceManagerFactory implements dagger.internal.Factory<IOfferDataSourceManager> {
  private final AppModule module;

  /**
   * Supplies the CreateOfferVoUseCase, the module method's first argument.
   */
  private final javax.inject.Provider<CreateOfferVoUseCase> createOfferProvider;

  /**
   * Supplies the CreateQuestOfferVoUseCase, the second argument.
   */
  private final javax.inject.Provider<CreateQuestOfferVoUseCase> createQuestOfferProvider;

  /**
   * Supplies the OffersFeedAnalyticsSender, the third argument.
   */
  private final javax.inject.Provider<OffersFeedAnalyticsSender> analyticsSenderProvider;

  /**
   * Supplies FlyerDealsAnalytics, the type that FlyerDealsAnalyticsFactory in this package
   * produces. It is the fourth argument.
   */
  private final javax.inject.Provider<FlyerDealsAnalytics> flyerAnalyticsProvider;

  /**
   * Supplies InspirationAnalytics, the last argument. Despite its general name, this field covers
   * only this one analytics type.
   */
  private final javax.inject.Provider<InspirationAnalytics> analyticsProvider;

  public OfferDataSourceManagerFactory(AppModule module,
      javax.inject.Provider<CreateOfferVoUseCase> createOfferProvider,
      javax.inject.Provider<CreateQuestOfferVoUseCase> createQuestOfferProvider,
      javax.inject.Provider<OffersFeedAnalyticsSender> analyticsSenderProvider,
      javax.inject.Provider<FlyerDealsAnalytics> flyerAnalyticsProvider,
      javax.inject.Provider<InspirationAnalytics> analyticsProvider) {
    this.module = module;
    this.createOfferProvider = createOfferProvider;
    this.createQuestOfferProvider = createQuestOfferProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.flyerAnalyticsProvider = flyerAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IOfferDataSourceManager get() {
    // Providers resolve left to right in field order. If one throws, the providers after it are
    // not called and no manager is built.
    return provideOfferDataSourceManager(module, createOfferProvider.get(), createQuestOfferProvider.get(), analyticsSenderProvider.get(), flyerAnalyticsProvider.get(), analyticsProvider.get());
  }

  public static OfferDataSourceManagerFactory create(AppModule module,
      javax.inject.Provider<CreateOfferVoUseCase> createOfferProvider,
      javax.inject.Provider<CreateQuestOfferVoUseCase> createQuestOfferProvider,
      javax.inject.Provider<OffersFeedAnalyticsSender> analyticsSenderProvider,
      javax.inject.Provider<FlyerDealsAnalytics> flyerAnalyticsProvider,
      javax.inject.Provider<InspirationAnalytics> analyticsProvider) {
    return new OfferDataSourceManagerFactory(module, createOfferProvider, createQuestOfferProvider, analyticsSenderProvider, flyerAnalyticsProvider, analyticsProvider);
  }

  public static IOfferDataSourceManager provideOfferDataSourceManager(AppModule module,
      CreateOfferVoUseCase createOfferUseCase, CreateQuestOfferVoUseCase createQuestOfferVoUseCase,
      OffersFeedAnalyticsSender offersAnalytics, FlyerDealsAnalytics flyerDealsAnalytics,
      InspirationAnalytics inspirationAnalytics) {
    // All five parameters have distinct types, so if two arguments are swapped here the code will
    // not compile.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOfferDataSourceManager(createOfferUseCase, createQuestOfferVoUseCase, offersAnalytics, flyerDealsAnalytics, inspirationAnalytics));
  }
}
