package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

/**
 * Factory for CreateOfferDetailsVoUseCase; each get() builds a separate instance.
 */
public final class CreateOfferDetailsVoUseCase_Factory implements Factory<CreateOfferDetailsVoUseCase> {
  private Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private Provider<CreateOfferDetailsOptionalTextUseCase> createOfferDetailsOptionalTextUseCaseProvider;

  /**
   * Both providers are asked on every call, resource loader first, matching the constructor's
   * parameter order.
   */
  @Override
  public CreateOfferDetailsVoUseCase get() {
    return newInstance(androidResourceLoaderProvider.get(), createOfferDetailsOptionalTextUseCaseProvider.get());
  }

  public static CreateOfferDetailsVoUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateOfferDetailsOptionalTextUseCase createOfferDetailsOptionalTextUseCase) {
    return new CreateOfferDetailsVoUseCase(androidResourceLoader, createOfferDetailsOptionalTextUseCase);
  }
}
