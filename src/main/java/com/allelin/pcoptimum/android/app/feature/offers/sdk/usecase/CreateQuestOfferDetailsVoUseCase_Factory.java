/*
 * Provides CreateQuestOfferDetailsVoUseCase instances, each made from a resource loader and a
 * CreateOfferDetailsOptionalTextUseCase taken from providers. get() is the injection path and
 * resolves both providers on every call. newInstance is the provider-free path that simply calls
 * the constructor with the values it is given.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateQuestOfferDetailsVoUseCase_Factory implements Factory<CreateQuestOfferDetailsVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider;

  /**
   * Takes providers rather than instances, so neither dependency has to exist when the graph
   * builds this factory. Resolution waits until the first get().
   */
  public CreateQuestOfferDetailsVoUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.createOfferDetailsOptionalTextUseCaseProvider = createOfferDetailsOptionalTextUseCaseProvider;
  }

  public static CreateQuestOfferDetailsVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider) {
    return new CreateQuestOfferDetailsVoUseCase_Factory(androidResourceLoaderProvider, createOfferDetailsOptionalTextUseCaseProvider);
  }

  @Override
  public CreateQuestOfferDetailsVoUseCase get() {
    // Providers are queried in a fixed order: the loader first, then the optional-text use case.
    return newInstance(androidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get());
  }

  public static CreateQuestOfferDetailsVoUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateOfferDetailsOptionalTextUseCase createOfferDetailsOptionalTextUseCase) {
    return new CreateQuestOfferDetailsVoUseCase(androidResourceLoader, createOfferDetailsOptionalTextUseCase);
  }
}
