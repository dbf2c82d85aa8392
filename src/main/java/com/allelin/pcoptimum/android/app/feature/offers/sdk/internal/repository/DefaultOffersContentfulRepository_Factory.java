/*
 * Supplies DefaultOffersContentfulRepository objects to a Dagger graph. The constructor only
 * stores two providers, and each get() call resolves both and hands them to newInstance, which
 * calls the repository constructor. Nothing is resolved until get() runs.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository;

import app.contentful.factory.OfferFeedPageUseCase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can use this object wherever a
 * Provider of the repository is expected.
 */
public final class DefaultOffersContentfulRepository_Factory implements Factory<DefaultOffersContentfulRepository> {
  private final Provider<OfferFeedPageUseCase> getOfferFeedContentfulPageUseCaseProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  public DefaultOffersContentfulRepository_Factory(
      Provider<OfferFeedPageUseCase> getOfferFeedContentfulPageUseCaseProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.getOfferFeedContentfulPageUseCaseProvider = getOfferFeedContentfulPageUseCaseProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  public static DefaultOffersContentfulRepository_Factory create(
      Provider<OfferFeedPageUseCase> getOfferFeedContentfulPageUseCaseProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new DefaultOffersContentfulRepository_Factory(getOfferFeedContentfulPageUseCaseProvider, androidResourceLoaderProvider);
  }

  @Override
  public DefaultOffersContentfulRepository get() {
    // Resolves the use case before the resource loader, matching the repository's parameter order.
    // If a provider throws, construction stops before any repository exists.
    return newInstance(getOfferFeedContentfulPageUseCaseProvider.get(), androidResourceLoaderProvider.get());
  }

  public static DefaultOffersContentfulRepository newInstance(OfferFeedPageUseCase getOfferFeedContentfulPageUseCase, AndroidResourceLoader androidResourceLoader) {
    return new DefaultOffersContentfulRepository(getOfferFeedContentfulPageUseCase, androidResourceLoader);
  }
}
