/*
 * Supplies InspirationVideoViewModel by delegating to OffersModule's
 * provideInspirationVideoViewModel$app. Each get() resolves the VideoPlayer, GetMemberUseCase,
 * NetworkConnectionManager and OffersFeedAnalyticsSender providers in that order. It passes them,
 * with the stored module, to newInstance, which null-checks what the module returns. This
 * newInstance calls the module rather than a constructor, so the module decides how the view model
 * is built.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;

import app.player.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InspirationVideoViewModelFactory implements Factory<InspirationVideoViewModel> {
  private final OffersModule module;

  /**
   * Whatever its name suggests, this provider yields the VideoPlayer, passed first to the module
   * method.
   */
  private final Provider<VideoPlayer> repositoryProvider;

  private final Provider<GetMemberUseCase> memberUseCaseProvider;

  /**
   * Yields the NetworkConnectionManager, passed third.
   */
  private final Provider<NetworkConnectionManager> managerProvider;

  private final Provider<OffersFeedAnalyticsSender> analyticsSenderProvider;

  public InspirationVideoViewModelFactory(OffersModule module,
      Provider<VideoPlayer> repositoryProvider,
      Provider<GetMemberUseCase> memberUseCaseProvider,
      Provider<NetworkConnectionManager> managerProvider,
      Provider<OffersFeedAnalyticsSender> analyticsSenderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
    this.managerProvider = managerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static InspirationVideoViewModelFactory create(OffersModule module,
      Provider<VideoPlayer> repositoryProvider,
      Provider<GetMemberUseCase> memberUseCaseProvider,
      Provider<NetworkConnectionManager> managerProvider,
      Provider<OffersFeedAnalyticsSender> analyticsSenderProvider) {
    return new InspirationVideoViewModelFactory(module, repositoryProvider, memberUseCaseProvider, managerProvider, analyticsSenderProvider);
  }

  /**
   * Takes the module as its first argument because the instance method lives there; the remaining
   * parameters follow provideInspirationVideoViewModel$app's order.
   */
  public static InspirationVideoViewModel newInstance(OffersModule instance,
      VideoPlayer videoRepository, GetMemberUseCase memberUseCase,
      NetworkConnectionManager managerRepository, OffersFeedAnalyticsSender analyticsSender) {
    return Preconditions.checkNotNull(instance.provideInspirationVideoViewModel$app(videoRepository, memberUseCase, managerRepository, analyticsSender));
  }

  @Override
  public InspirationVideoViewModel get() {
    // Providers are resolved left to right; if one throws, the module is never called.
    return newInstance(module, repositoryProvider.get(), memberUseCaseProvider.get(), managerProvider.get(), analyticsSenderProvider.get());
  }
}
