/*
 * Creates CreateOfferDetailsVoUseCase instances from a resource loader and a
 * CreateOfferDetailsOptionalTextUseCase. The factory leaves its two providers untouched until
 * get(), which resolves them in field order and passes the results to newInstance. newInstance can
 * also be called directly when both values are already in hand.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateOfferDetailsVoUseCase_Factory implements Factory<CreateOfferDetailsVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  /**
   * The same provider type also feeds CreateQuestOfferChildDetailsVoUseCase_Factory and
   * CreateQuestOfferDetailsVoUseCase_Factory, so all three targets depend on one optional-text
   * use-case type.
   */
  private final Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider;

  public CreateOfferDetailsVoUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.createOfferDetailsOptionalTextUseCaseProvider = createOfferDetailsOptionalTextUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor that adds no checks of its own.
   */
  public static CreateOfferDetailsVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider) {
    return new CreateOfferDetailsVoUseCase_Factory(androidResourceLoaderProvider, createOfferDetailsOptionalTextUseCaseProvider);
  }

  @Override
  public CreateOfferDetailsVoUseCase get() {
    return newInstance(androidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get());
  }

  public static CreateOfferDetailsVoUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateOfferDetailsOptionalTextUseCase createOfferDetailsOptionalTextUseCase) {
    return new CreateOfferDetailsVoUseCase(androidResourceLoader, createOfferDetailsOptionalTextUseCase);
  }
}
