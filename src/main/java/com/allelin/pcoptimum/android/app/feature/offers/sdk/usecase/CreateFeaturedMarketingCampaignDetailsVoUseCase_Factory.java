/*
 * Produces CreateFeaturedMarketingCampaignDetailsVoUseCase instances by pairing a resource loader
 * with a CreateOfferDetailsVoUseCase. The constructor keeps the providers unresolved. get() pulls
 * one value from each and routes them through newInstance, so every get() yields a new use-case
 * object even when the providers return shared dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateFeaturedMarketingCampaignDetailsVoUseCase_Factory implements Factory<CreateFeaturedMarketingCampaignDetailsVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<CreateOfferDetailsVoUseCase> createOfferDetailsVoUseCaseProvider;

  public CreateFeaturedMarketingCampaignDetailsVoUseCase_Factory(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsVoUseCase> createOfferDetailsVoUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.createOfferDetailsVoUseCaseProvider = createOfferDetailsVoUseCaseProvider;
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can build the factory without
   * calling new.
   */
  public static CreateFeaturedMarketingCampaignDetailsVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<CreateOfferDetailsVoUseCase> createOfferDetailsVoUseCaseProvider) {
    return new CreateFeaturedMarketingCampaignDetailsVoUseCase_Factory(androidResourceLoaderProvider, createOfferDetailsVoUseCaseProvider);
  }

  @Override
  public CreateFeaturedMarketingCampaignDetailsVoUseCase get() {
    return newInstance(androidResourceLoaderProvider.get(), createOfferDetailsVoUseCaseProvider.get());
  }

  /**
   * Direct construction path with no provider lookup. Argument order here must follow the target
   * constructor, with the loader first.
   */
  public static CreateFeaturedMarketingCampaignDetailsVoUseCase newInstance(AndroidResourceLoader androidResourceLoader, CreateOfferDetailsVoUseCase createOfferDetailsVoUseCase) {
    return new CreateFeaturedMarketingCampaignDetailsVoUseCase(androidResourceLoader, createOfferDetailsVoUseCase);
  }
}
