package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

/**
 * Factory for CreateOfferDetailsOptionalTextUseCase; every get() call builds a separate instance.
 */
public final class CreateOfferDetailsOptionalTextUseCase_Factory implements Factory<CreateOfferDetailsOptionalTextUseCase> {
  private Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider;

  /**
   * The resource loader is requested before the quest progress text use case; a throwing provider
   * stops construction.
   */
  @Override
  public CreateOfferDetailsOptionalTextUseCase get() {
    return newInstance(androidResourceLoaderProvider.get(), createQuestOfferProgressTextUseCaseProvider.get());
  }

  public static CreateOfferDetailsOptionalTextUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateQuestOfferProgressTextUseCase createQuestOfferProgressTextUseCase) {
    return new CreateOfferDetailsOptionalTextUseCase(androidResourceLoader, createQuestOfferProgressTextUseCase);
  }
}
