/*
 * Produces an OffersContentfulRepository through AppModule.provideOffersContentfulRepository$app
 * by combining an OfferFeedPageUseCase with an AndroidResourceLoader. get() resolves both
 * providers on each call, and the static method throws a NullPointerException if the module yields
 * null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import app.contentful.factory.OfferFeedPageUseCase;

public final class OffersContentfulRepositoryFactory implements dagger.internal.Factory<OffersContentfulRepository> {
  private final AppModule module;

  /**
   * Supplies the OfferFeedPageUseCase, which the module receives as its first argument.
   */
  private final javax.inject.Provider<OfferFeedPageUseCase> hdProvider;

  private final javax.inject.Provider<AndroidResourceLoader> utilsProvider;

  public OffersContentfulRepositoryFactory(AppModule module,
      javax.inject.Provider<OfferFeedPageUseCase> hdProvider, javax.inject.Provider<AndroidResourceLoader> utilsProvider) {
    this.module = module;
    this.hdProvider = hdProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public OffersContentfulRepository get() {
    // The use case is resolved before the resource loader, since Java evaluates arguments left to
    // right.
    return provideOffersContentfulRepository(module, hdProvider.get(), utilsProvider.get());
  }

  public static OffersContentfulRepositoryFactory create(AppModule module,
      javax.inject.Provider<OfferFeedPageUseCase> hdProvider, javax.inject.Provider<AndroidResourceLoader> utilsProvider) {
    return new OffersContentfulRepositoryFactory(module, hdProvider, utilsProvider);
  }

  public static OffersContentfulRepository provideOffersContentfulRepository(AppModule module,
      OfferFeedPageUseCase offerFeedPageUseCase, AndroidResourceLoader resources) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOffersContentfulRepository$app(offerFeedPageUseCase, resources));
  }
}
