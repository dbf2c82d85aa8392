/*
 * Builds UpdateOfferUseCase objects for Dagger from an OfferRepository and a GetMemberUseCase.
 * Both are resolved from their providers only when get() runs, so building this factory does not
 * build either dependency.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository;

public final class OfferCartUseCaseFactory implements dagger.internal.Factory<UpdateOfferUseCase> {
  private final javax.inject.Provider<OfferRepository> offerProvider;

  private final javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider;

  public OfferCartUseCaseFactory(javax.inject.Provider<OfferRepository> offerProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider) {
    this.offerProvider = offerProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  @Override
  public UpdateOfferUseCase get() {
    // The offer repository is resolved first, then the member use case, and a new
    // UpdateOfferUseCase results from each call.
    return newInstance(offerProvider.get(), memberUseCaseProvider.get());
  }

  public static OfferCartUseCaseFactory create(javax.inject.Provider<OfferRepository> offerProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider) {
    return new OfferCartUseCaseFactory(offerProvider, memberUseCaseProvider);
  }

  public static UpdateOfferUseCase newInstance(OfferRepository offer, GetMemberUseCase memberUseCase) {
    // The two types differ, so the argument order is checked by the compiler.
    return new UpdateOfferUseCase(offer, memberUseCase);
  }
}
