/*
 * Builds GetOffersUseCase objects for Dagger from four providers. These are the OfferRepository,
 * the GetMemberUseCase, the GetOfferFeaturesUseCase and a PreferenceStore, which makes this the
 * widest offer use case here. The providers are kept unresolved until get() runs. Each of them may
 * in turn pull its own dependencies when called, so one get() can trigger a chain of lookups down
 * to the repositories.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import app.crypto.PreferenceStore;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository;

public final class OfferDetailUseCaseFactory implements dagger.internal.Factory<GetOffersUseCase> {
  private final javax.inject.Provider<OfferRepository> offerProvider;

  private final javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider;

  /**
   * Supplies the GetOfferFeaturesUseCase, which is built elsewhere from location, dialog config
   * and resource loader inputs.
   */
  private final javax.inject.Provider<GetOfferFeaturesUseCase> analyticsProvider;

  private final javax.inject.Provider<PreferenceStore> sourceProvider;

  public OfferDetailUseCaseFactory(javax.inject.Provider<OfferRepository> offerProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider,
      javax.inject.Provider<GetOfferFeaturesUseCase> analyticsProvider,
      javax.inject.Provider<PreferenceStore> sourceProvider) {
    this.offerProvider = offerProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetOffersUseCase get() {
    // The four providers are resolved left to right on every call, then a new GetOffersUseCase is
    // built from them.
    return newInstance(offerProvider.get(), memberUseCaseProvider.get(), analyticsProvider.get(), sourceProvider.get());
  }

  public static OfferDetailUseCaseFactory create(javax.inject.Provider<OfferRepository> offerProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider,
      javax.inject.Provider<GetOfferFeaturesUseCase> analyticsProvider,
      javax.inject.Provider<PreferenceStore> sourceProvider) {
    return new OfferDetailUseCaseFactory(offerProvider, memberUseCaseProvider, analyticsProvider, sourceProvider);
  }

  public static GetOffersUseCase newInstance(OfferRepository offer, GetMemberUseCase memberUseCase,
      GetOfferFeaturesUseCase analytics, PreferenceStore source) {
    // The order must match the GetOffersUseCase constructor. The four types are distinct, so a
    // mismatch does not compile.
    return new GetOffersUseCase(offer, memberUseCase, analytics, source);
  }
}
