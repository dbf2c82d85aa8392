package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import app.contracts.DialogConfig;

import commonlib.omniture.OmnitureLocationSource;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

/**
 * Builds GetOfferFeaturesUseCase from an OmnitureLocationSource, a DialogConfig and an
 * AndroidResourceLoader. No repository or member lookup is involved.
 */
public final class OfferAnalyticsFactory implements co.c_2<GetOfferFeaturesUseCase> {
  private final fp.a_2<OmnitureLocationSource> omnitureProvider;

  private final fp.a_2<DialogConfig> configProvider;

  private final fp.a_2<AndroidResourceLoader> utilsProvider;

  public OfferAnalyticsFactory(fp.a_2<OmnitureLocationSource> omnitureProvider,
      fp.a_2<DialogConfig> configProvider, fp.a_2<AndroidResourceLoader> utilsProvider) {
    this.omnitureProvider = omnitureProvider;
    this.configProvider = configProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GetOfferFeaturesUseCase get() {
    // Each call creates a new use case. OfferDetailUseCaseFactory receives this type through its
    // own provider.
    return newInstance(omnitureProvider.get(), configProvider.get(), utilsProvider.get());
  }

  public static OfferAnalyticsFactory create(
      fp.a_2<OmnitureLocationSource> omnitureProvider, fp.a_2<DialogConfig> configProvider,
      fp.a_2<AndroidResourceLoader> utilsProvider) {
    return new OfferAnalyticsFactory(omnitureProvider, configProvider, utilsProvider);
  }

  public static GetOfferFeaturesUseCase newInstance(OmnitureLocationSource omniture,
      DialogConfig config, AndroidResourceLoader utils) {
    return new GetOfferFeaturesUseCase(omniture, config, utils);
  }
}
