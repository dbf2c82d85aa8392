/*
 * Builds CreateQuestOfferVoUseCase from six providers: a resource loader, the quest-offer states
 * use case, an OfferRewardFormatter, an OfferTextFormatter, the progress-text use case and the
 * non-sequential check. The constructor stores all six unresolved. Each get() resolves them left
 * to right and passes the six results to newInstance, which calls the target constructor in the
 * same order. Every provider is queried afresh on each call, so whether a dependency is shared or
 * new depends on its binding.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import app.offer.text.OfferRewardFormatter;
import app.offer.text.OfferTextFormatter;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class CreateQuestOfferVoUseCase_Factory implements Factory<CreateQuestOfferVoUseCase> {
  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  /**
   * The newInstance of GetQuestOfferStatesUseCase_Factory builds this use case with no arguments.
   */
  private final Provider<GetQuestOfferStatesUseCase> getQuestOfferStatesUseCaseProvider;

  private final Provider<OfferRewardFormatter> getFormattedOfferRewardTextUseCaseProvider;

  private final Provider<OfferTextFormatter> getFormattedOfferTextUseCaseProvider;

  /**
   * CreateOfferDetailsOptionalTextUseCase_Factory takes this same progress-text type, so a scoped
   * binding would let both consumers share one instance.
   */
  private final Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider;

  private final Provider<IsQuestNonSequentialUseCase> isQuestNonSequentialUseCaseProvider;

  public CreateQuestOfferVoUseCase_Factory(Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<GetQuestOfferStatesUseCase> getQuestOfferStatesUseCaseProvider,
      Provider<OfferRewardFormatter> getFormattedOfferRewardTextUseCaseProvider,
      Provider<OfferTextFormatter> getFormattedOfferTextUseCaseProvider,
      Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider,
      Provider<IsQuestNonSequentialUseCase> isQuestNonSequentialUseCaseProvider) {
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.getQuestOfferStatesUseCaseProvider = getQuestOfferStatesUseCaseProvider;
    this.getFormattedOfferRewardTextUseCaseProvider = getFormattedOfferRewardTextUseCaseProvider;
    this.getFormattedOfferTextUseCaseProvider = getFormattedOfferTextUseCaseProvider;
    this.createQuestOfferProgressTextUseCaseProvider = createQuestOfferProgressTextUseCaseProvider;
    this.isQuestNonSequentialUseCaseProvider = isQuestNonSequentialUseCaseProvider;
  }

  @Override
  public CreateQuestOfferVoUseCase get() {
    // Java evaluates these arguments left to right, which fixes the order of resolution. For
    // example, if the third provider throws, the loader and the states use case have already been
    // obtained, but the text formatter, the progress text and the non-sequential check are never
    // requested, and no CreateQuestOfferVoUseCase is built.
    return newInstance(androidResourceLoaderProvider.get(), getQuestOfferStatesUseCaseProvider.get(), getFormattedOfferRewardTextUseCaseProvider.get(), getFormattedOfferTextUseCaseProvider.get(), createQuestOfferProgressTextUseCaseProvider.get(), isQuestNonSequentialUseCaseProvider.get());
  }

  public static CreateQuestOfferVoUseCase_Factory create(
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<GetQuestOfferStatesUseCase> getQuestOfferStatesUseCaseProvider,
      Provider<OfferRewardFormatter> getFormattedOfferRewardTextUseCaseProvider,
      Provider<OfferTextFormatter> getFormattedOfferTextUseCaseProvider,
      Provider<CreateQuestOfferProgressTextUseCase> createQuestOfferProgressTextUseCaseProvider,
      Provider<IsQuestNonSequentialUseCase> isQuestNonSequentialUseCaseProvider) {
    return new CreateQuestOfferVoUseCase_Factory(androidResourceLoaderProvider, getQuestOfferStatesUseCaseProvider, getFormattedOfferRewardTextUseCaseProvider, getFormattedOfferTextUseCaseProvider, createQuestOfferProgressTextUseCaseProvider, isQuestNonSequentialUseCaseProvider);
  }

  /**
   * All six parameters have distinct types, so any mismatch with the target constructor's
   * parameter order fails to compile instead of wiring wrong values.
   */
  public static CreateQuestOfferVoUseCase newInstance(AndroidResourceLoader androidResourceLoader,
      GetQuestOfferStatesUseCase getQuestOfferStatesUseCase,
      OfferRewardFormatter getFormattedOfferRewardTextUseCase,
      OfferTextFormatter getFormattedOfferTextUseCase,
      CreateQuestOfferProgressTextUseCase createQuestOfferProgressTextUseCase,
      IsQuestNonSequentialUseCase isQuestNonSequentialUseCase) {
    return new CreateQuestOfferVoUseCase(androidResourceLoader, getQuestOfferStatesUseCase, getFormattedOfferRewardTextUseCase, getFormattedOfferTextUseCase, createQuestOfferProgressTextUseCase, isQuestNonSequentialUseCase);
  }
}
