/*
 * Builds GetOfferFeaturesUseCase objects for Dagger from an OmnitureLocationSource, a DialogConfig
 * and an AndroidResourceLoader. Each is held as a provider until get() runs. The resulting use
 * case is one of the inputs that OfferDetailUseCaseFactory passes into GetOffersUseCase.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import app.contracts.DialogConfig;

import commonlib.omniture.OmnitureLocationSource;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

public final class OfferAnalyticsFactory implements dagger.internal.Factory<GetOfferFeaturesUseCase> {
  private final javax.inject.Provider<OmnitureLocationSource> omnitureProvider;

  private final javax.inject.Provider<DialogConfig> configProvider;

  private final javax.inject.Provider<AndroidResourceLoader> utilsProvider;

  public OfferAnalyticsFactory(javax.inject.Provider<OmnitureLocationSource> omnitureProvider,
      javax.inject.Provider<DialogConfig> configProvider, javax.inject.Provider<AndroidResourceLoader> utilsProvider) {
    this.omnitureProvider = omnitureProvider;
    this.configProvider = configProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GetOfferFeaturesUseCase get() {
    // The three providers are called in order on every call, and a new use case is returned each
    // time.
    return newInstance(omnitureProvider.get(), configProvider.get(), utilsProvider.get());
  }

  public static OfferAnalyticsFactory create(
      javax.inject.Provider<OmnitureLocationSource> omnitureProvider, javax.inject.Provider<DialogConfig> configProvider,
      javax.inject.Provider<AndroidResourceLoader> utilsProvider) {
    return new OfferAnalyticsFactory(omnitureProvider, configProvider, utilsProvider);
  }

  public static GetOfferFeaturesUseCase newInstance(OmnitureLocationSource omniture,
      DialogConfig config, AndroidResourceLoader utils) {
    // Parameter order follows the GetOfferFeaturesUseCase constructor. The distinct types make a
    // swap a compile error.
    return new GetOfferFeaturesUseCase(omniture, config, utils);
  }
}
