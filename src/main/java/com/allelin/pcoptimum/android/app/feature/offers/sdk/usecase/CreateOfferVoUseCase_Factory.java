/*
 * Assembles CreateOfferVoUseCase from three providers: a resource loader, an OfferRewardFormatter
 * and an OfferTextFormatter. The constructor only stores them. get() resolves all three and
 * forwards them to newInstance in that same order, which is also the order the
 * CreateOfferVoUseCase constructor receives them.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import app.offer.text.OfferRewardFormatter;
import app.offer.text.OfferTextFormatter;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateOfferVoUseCase_Factory implements Factory<CreateOfferVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  /**
   * Typed as OfferRewardFormatter. Dagger matches the binding by this type, so the
   * getFormattedOfferRewardTextUseCase wording in the name has no effect on what gets injected.
   */
  private final Provider<OfferRewardFormatter> getFormattedOfferRewardTextUseCaseProvider;

  private final Provider<OfferTextFormatter> getFormattedOfferTextUseCaseProvider;

  public CreateOfferVoUseCase_Factory(Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<OfferRewardFormatter> getFormattedOfferRewardTextUseCaseProvider,
      Provider<OfferTextFormatter> getFormattedOfferTextUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.getFormattedOfferRewardTextUseCaseProvider = getFormattedOfferRewardTextUseCaseProvider;
    this.getFormattedOfferTextUseCaseProvider = getFormattedOfferTextUseCaseProvider;
  }

  @Override
  public CreateOfferVoUseCase get() {
    // The two formatter types differ, so swapping their positions here or in newInstance fails to
    // compile instead of silently mixing them up.
    return newInstance(androidResourceLoaderProvider.get(), getFormattedOfferRewardTextUseCaseProvider.get(), getFormattedOfferTextUseCaseProvider.get());
  }

  public static CreateOfferVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<OfferRewardFormatter> getFormattedOfferRewardTextUseCaseProvider,
      Provider<OfferTextFormatter> getFormattedOfferTextUseCaseProvider) {
    return new CreateOfferVoUseCase_Factory(androidResourceLoaderProvider, getFormattedOfferRewardTextUseCaseProvider, getFormattedOfferTextUseCaseProvider);
  }

  public static CreateOfferVoUseCase newInstance(AndroidResourceLoader androidResourceLoader,
      OfferRewardFormatter getFormattedOfferRewardTextUseCase,
      OfferTextFormatter getFormattedOfferTextUseCase) {
    return new CreateOfferVoUseCase(androidResourceLoader, getFormattedOfferRewardTextUseCase, getFormattedOfferTextUseCase);
  }
}
