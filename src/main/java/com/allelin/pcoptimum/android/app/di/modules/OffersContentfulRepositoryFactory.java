package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import app.contentful.factory.OfferFeedPageUseCase;

/**
 * Builds the OffersContentfulRepository from an OfferFeedPageUseCase and a resource loader via
 * AppModule.
 */
public final class OffersContentfulRepositoryFactory implements co.c_2<OffersContentfulRepository> {
  private final AppModule module;

  /**
   * Supplies the OfferFeedPageUseCase.
   */
  private final fp.a_2<OfferFeedPageUseCase> hdProvider;

  private final fp.a_2<AndroidResourceLoader> utilsProvider;

  public OffersContentfulRepositoryFactory(AppModule module,
      fp.a_2<OfferFeedPageUseCase> hdProvider, fp.a_2<AndroidResourceLoader> utilsProvider) {
    this.module = module;
    this.hdProvider = hdProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Asks the use case provider first and the resource loader second, on every call. Nothing is
   * cached here.
   */
  @Override
  public OffersContentfulRepository get() {
    return provideOffersContentfulRepository(module, hdProvider.get(), utilsProvider.get());
  }

  public static OffersContentfulRepositoryFactory create(AppModule module,
      fp.a_2<OfferFeedPageUseCase> hdProvider, fp.a_2<AndroidResourceLoader> utilsProvider) {
    return new OffersContentfulRepositoryFactory(module, hdProvider, utilsProvider);
  }

  public static OffersContentfulRepository provideOffersContentfulRepository(AppModule module,
      OfferFeedPageUseCase offerFeedPageUseCase, AndroidResourceLoader resources) {
    return co.e_2.d(module.provideOffersContentfulRepository(offerFeedPageUseCase, resources));
  }
}
