/*
 * Dagger factory for OffersFeedAnalyticsSender, which AppModule assembles from an
 * IPcoAnalyticsManager, an InspirationAnalytics and a GetQuestOfferStatesUseCase. The constructor
 * and create() capture the module and the three providers without resolving them. get() resolves
 * them in that order and hands them to the static provideOffersFeedAnalyticsSender, which forwards
 * to the module and rejects null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetQuestOfferStatesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.inspiration2.InspirationAnalytics;
import javax.inject.Provider;

public final class OffersFeedAnalyticsSenderFactory implements Factory<OffersFeedAnalyticsSender> {
  private final AppModule module;

  private final Provider<IPcoAnalyticsManager> analyticsManagerProvider;

  private final Provider<InspirationAnalytics> inspirationAnalyticsProvider;

  private final Provider<GetQuestOfferStatesUseCase> questStatesUseCaseProvider;

  /**
   * Storing providers instead of values leaves each dependency unresolved until a sender is
   * actually requested.
   */
  public OffersFeedAnalyticsSenderFactory(AppModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider,
      Provider<InspirationAnalytics> inspirationAnalyticsProvider,
      Provider<GetQuestOfferStatesUseCase> questStatesUseCaseProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.inspirationAnalyticsProvider = inspirationAnalyticsProvider;
    this.questStatesUseCaseProvider = questStatesUseCaseProvider;
  }

  public static OffersFeedAnalyticsSenderFactory create(AppModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider,
      Provider<InspirationAnalytics> inspirationAnalyticsProvider,
      Provider<GetQuestOfferStatesUseCase> questStatesUseCaseProvider) {
    return new OffersFeedAnalyticsSenderFactory(module, analyticsManagerProvider, inspirationAnalyticsProvider, questStatesUseCaseProvider);
  }

  public static OffersFeedAnalyticsSender provideOffersFeedAnalyticsSender(AppModule instance,
      IPcoAnalyticsManager analyticsManager, InspirationAnalytics inspirationAnalytics,
      GetQuestOfferStatesUseCase questStatesUseCase) {
    // A null from the module triggers NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(instance.provideOffersFeedAnalyticsSender(analyticsManager, inspirationAnalytics, questStatesUseCase));
  }

  @Override
  public OffersFeedAnalyticsSender get() {
    // Each call resolves all three providers and asks the module again, because this factory keeps
    // no built sender.
    return provideOffersFeedAnalyticsSender(module, analyticsManagerProvider.get(), inspirationAnalyticsProvider.get(), questStatesUseCaseProvider.get());
  }
}
