/*
 * Builds DeleteOfferUseCase objects for Dagger from an OfferRepository and a GetMemberUseCase.
 * This takes the same two inputs as the cart use case factory, but it produces the delete use
 * case. Both providers are resolved only inside get().
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRepository;

public final class OfferRepositoryUseCaseFactory implements dagger.internal.Factory<DeleteOfferUseCase> {
  private final javax.inject.Provider<OfferRepository> offerProvider;

  private final javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider;

  public OfferRepositoryUseCaseFactory(javax.inject.Provider<OfferRepository> offerProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider) {
    this.offerProvider = offerProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  @Override
  public DeleteOfferUseCase get() {
    // Resolves the offer repository and then the member use case, and returns a new
    // DeleteOfferUseCase each call.
    return newInstance(offerProvider.get(), memberUseCaseProvider.get());
  }

  public static OfferRepositoryUseCaseFactory create(javax.inject.Provider<OfferRepository> offerProvider,
      javax.inject.Provider<GetMemberUseCase> memberUseCaseProvider) {
    return new OfferRepositoryUseCaseFactory(offerProvider, memberUseCaseProvider);
  }

  public static DeleteOfferUseCase newInstance(OfferRepository offer, GetMemberUseCase memberUseCase) {
    // The parameter types differ, so only the constructor's own order compiles.
    return new DeleteOfferUseCase(offer, memberUseCase);
  }
}
