/*
 * Wires a CreateFeaturedMarketingCampaignVoUseCase from a resource loader and a
 * CreateOfferVoUseCase. The two providers are captured unchanged and only queried inside get(),
 * which delegates the actual constructor call to newInstance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

/**
 * Final, and holding only final fields, so a single factory object can serve any number of get()
 * calls.
 */
public final class CreateFeaturedMarketingCampaignVoUseCase_Factory implements Factory<CreateFeaturedMarketingCampaignVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider;

  public CreateFeaturedMarketingCampaignVoUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.createOfferVoUseCaseProvider = createOfferVoUseCaseProvider;
  }

  @Override
  public CreateFeaturedMarketingCampaignVoUseCase get() {
    // Looks up both dependencies on every call instead of caching them, so the scope each provider
    // applies decides whether instances are shared.
    return newInstance(androidResourceLoaderProvider.get(), createOfferVoUseCaseProvider.get());
  }

  public static CreateFeaturedMarketingCampaignVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider) {
    return new CreateFeaturedMarketingCampaignVoUseCase_Factory(androidResourceLoaderProvider, createOfferVoUseCaseProvider);
  }

  public static CreateFeaturedMarketingCampaignVoUseCase newInstance(
      AndroidResourceLoader androidResourceLoader, CreateOfferVoUseCase createOfferVoUseCase) {
    return new CreateFeaturedMarketingCampaignVoUseCase(androidResourceLoader, createOfferVoUseCase);
  }
}
