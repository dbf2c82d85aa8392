/*
 * Builds DismissOfferUseCase objects for Dagger from a PreferenceStore and a GetMemberUseCase.
 * Unlike the other offer use case factories here, it takes no OfferRepository. Both inputs are
 * held as providers and resolved only when get() runs.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import app.crypto.PreferenceStore;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;

public final class OfferSourceUseCaseFactory implements dagger.internal.Factory<DismissOfferUseCase> {
  private final javax.inject.Provider<PreferenceStore> sourceProvider;

  private final javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider;

  public OfferSourceUseCaseFactory(javax.inject.Provider<PreferenceStore> sourceProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider) {
    this.sourceProvider = sourceProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  @Override
  public DismissOfferUseCase get() {
    // The preference store is resolved before the member use case, and a new DismissOfferUseCase
    // is returned each call.
    return newInstance(sourceProvider.get(), memberUseCaseProvider.get());
  }

  public static OfferSourceUseCaseFactory create(javax.inject.Provider<PreferenceStore> sourceProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider) {
    return new OfferSourceUseCaseFactory(sourceProvider, memberUseCaseProvider);
  }

  public static DismissOfferUseCase newInstance(PreferenceStore source,
      GetMemberUseCase memberUseCase) {
    // The two parameter types differ, so a swapped order is rejected by the compiler.
    return new DismissOfferUseCase(source, memberUseCase);
  }
}
