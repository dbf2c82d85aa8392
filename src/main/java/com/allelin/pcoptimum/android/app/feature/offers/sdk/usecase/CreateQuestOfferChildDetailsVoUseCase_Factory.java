/*
 * Yields CreateQuestOfferChildDetailsVoUseCase objects built from a resource loader and a
 * CreateOfferDetailsOptionalTextUseCase. Its shape matches the quest-details factory: two
 * providers are stored at construction, resolved on each get(), then handed to newInstance, so
 * both targets take the same dependency pair in the same order.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateQuestOfferChildDetailsVoUseCase_Factory implements Factory<CreateQuestOfferChildDetailsVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider;

  public CreateQuestOfferChildDetailsVoUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.createOfferDetailsOptionalTextUseCaseProvider = createOfferDetailsOptionalTextUseCaseProvider;
  }

  /**
   * Returns a new factory on every call. Unlike the no-argument quest-states factory, there is no
   * shared instance to hand out, because each factory carries its own providers.
   */
  public static CreateQuestOfferChildDetailsVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider) {
    return new CreateQuestOfferChildDetailsVoUseCase_Factory(androidResourceLoaderProvider, createOfferDetailsOptionalTextUseCaseProvider);
  }

  @Override
  public CreateQuestOfferChildDetailsVoUseCase get() {
    // Each call yields a distinct use-case object.
    return newInstance(androidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get());
  }

  public static CreateQuestOfferChildDetailsVoUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateOfferDetailsOptionalTextUseCase createOfferDetailsOptionalTextUseCase) {
    return new CreateQuestOfferChildDetailsVoUseCase(androidResourceLoader, createOfferDetailsOptionalTextUseCase);
  }
}
