/*
 * Supplies CreateQuestOfferProgressTextUseCase objects whose only dependency is a resource loader.
 * Each get() resolves that single provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateQuestOfferProgressTextUseCase_Factory implements Factory<CreateQuestOfferProgressTextUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  public CreateQuestOfferProgressTextUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
  }

  @Override
  public CreateQuestOfferProgressTextUseCase get() {
    return newInstance(androidResourceLoaderProvider.get());
  }

  public static CreateQuestOfferProgressTextUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider) {
    return new CreateQuestOfferProgressTextUseCase_Factory(androidResourceLoaderProvider);
  }

  /**
   * Works without any provider, for example to build the use case around a loader that test code
   * created by hand.
   */
  public static CreateQuestOfferProgressTextUseCase newInstance(
      AndroidResourceLoader androidResourceLoader) {
    return new CreateQuestOfferProgressTextUseCase(androidResourceLoader);
  }
}
