/*
 * Builds CreateOfferDetailsOptionalTextUseCase objects whose dependencies are a resource loader
 * and a CreateQuestOfferProgressTextUseCase, both reached through providers. Building the factory
 * and building the use case are separate steps: the constructor records the providers, and only
 * get() resolves them and calls newInstance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateOfferDetailsOptionalTextUseCase_Factory implements Factory<CreateOfferDetailsOptionalTextUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  /**
   * CreateQuestOfferVoUseCase_Factory takes this same use-case type, so a scoped binding would let
   * the two consumers share one instance.
   */
  private final Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider;

  public CreateOfferDetailsOptionalTextUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.createQuestOfferProgressTextUseCaseProvider = createQuestOfferProgressTextUseCaseProvider;
  }

  public static CreateOfferDetailsOptionalTextUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider) {
    return new CreateOfferDetailsOptionalTextUseCase_Factory(androidResourceLoaderProvider, createQuestOfferProgressTextUseCaseProvider);
  }

  @Override
  public CreateOfferDetailsOptionalTextUseCase get() {
    // Nothing checks the providers for null. A null passed to the constructor goes unnoticed until
    // this line, where calling get() on it throws NullPointerException.
    return newInstance(androidResourceLoaderProvider.get(), createQuestOfferProgressTextUseCaseProvider.get());
  }

  public static CreateOfferDetailsOptionalTextUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateQuestOfferProgressTextUseCase createQuestOfferProgressTextUseCase) {
    return new CreateOfferDetailsOptionalTextUseCase(androidResourceLoader, createQuestOfferProgressTextUseCase);
  }
}
