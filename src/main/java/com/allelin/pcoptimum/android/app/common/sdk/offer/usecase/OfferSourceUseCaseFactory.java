package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import app.crypto.PreferenceStore;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;

/**
 * Builds DismissOfferUseCase from a PreferenceStore and GetMemberUseCase. No OfferRepository is
 * involved.
 */
public final class OfferSourceUseCaseFactory implements co.c_2<DismissOfferUseCase> {
  private final fp.a_2<PreferenceStore> sourceProvider;

  private final fp.a_2<GetMemberUseCase> memberUseCaseProvider;

  public OfferSourceUseCaseFactory(fp.a_2<PreferenceStore> sourceProvider,
      fp.a_2<GetMemberUseCase> memberUseCaseProvider) {
    this.sourceProvider = sourceProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  @Override
  public DismissOfferUseCase get() {
    // Both values are taken from the providers on every call, and a new use case is returned each
    // time.
    return newInstance(sourceProvider.get(), memberUseCaseProvider.get());
  }

  public static OfferSourceUseCaseFactory create(fp.a_2<PreferenceStore> sourceProvider,
      fp.a_2<GetMemberUseCase> memberUseCaseProvider) {
    return new OfferSourceUseCaseFactory(sourceProvider, memberUseCaseProvider);
  }

  public static DismissOfferUseCase newInstance(PreferenceStore source,
      GetMemberUseCase memberUseCase) {
    return new DismissOfferUseCase(source, memberUseCase);
  }
}
