/*
 * Supplies GetIdentitiesUseCase instances through Dagger's Factory interface. create wraps two
 * providers, and get() resolves them. newInstance passes the IdentityRepository and
 * GetMemberUseCase to the use case constructor in that order.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity.usecase;

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityRepository;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityUseCaseFactory implements Factory<GetIdentitiesUseCase> {
  /**
   * Supplies the IdentityRepository, the use case's first constructor argument.
   */
  private final Provider<IdentityRepository> identityManagerProvider;

  /**
   * Supplies the GetMemberUseCase, the second constructor argument.
   */
  private final Provider<GetMemberUseCase> memberUseCaseProvider;

  public IdentityUseCaseFactory(Provider<IdentityRepository> identityManagerProvider, Provider<GetMemberUseCase> memberUseCaseProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  @Override
  public GetIdentitiesUseCase get() {
    // Each call resolves both providers and returns a new use case.
    return newInstance(identityManagerProvider.get(), memberUseCaseProvider.get());
  }

  public static IdentityUseCaseFactory create(Provider<IdentityRepository> identityManagerProvider, Provider<GetMemberUseCase> memberUseCaseProvider) {
    return new IdentityUseCaseFactory(identityManagerProvider, memberUseCaseProvider);
  }

  public static GetIdentitiesUseCase newInstance(IdentityRepository identityRepository, GetMemberUseCase getMemberUseCase) {
    return new GetIdentitiesUseCase(identityRepository, getMemberUseCase);
  }
}
