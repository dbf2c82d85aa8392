/*
 * Supplies GetPcoPointUseCase objects through dagger's Factory interface by pairing a
 * PcoPointRepository provider with a GetMemberUseCase provider. get() resolves both, and
 * newInstance constructs the use case from them.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase;

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PcoPointUseCaseFactory implements Factory<GetPcoPointUseCase> {
  /**
   * PcoPointRepository is the type that PcoPointFactory produces.
   */
  private final Provider<PcoPointRepository> pcoPointManager;

  private final Provider<GetMemberUseCase> memberUseCase;

  public PcoPointUseCaseFactory(Provider<PcoPointRepository> pcoPointManager,
      Provider<GetMemberUseCase> memberUseCase) {
    this.pcoPointManager = pcoPointManager;
    this.memberUseCase = memberUseCase;
  }

  public static PcoPointUseCaseFactory create(Provider<PcoPointRepository> pcoPointManager,
      Provider<GetMemberUseCase> memberUseCase) {
    return new PcoPointUseCaseFactory(pcoPointManager, memberUseCase);
  }

  public static GetPcoPointUseCase newInstance(PcoPointRepository pcoPointManager,
      GetMemberUseCase memberUseCase) {
    return new GetPcoPointUseCase(pcoPointManager, memberUseCase);
  }

  @Override
  public GetPcoPointUseCase get() {
    // Resolves the repository before the member use case and returns a new use case on each call.
    return newInstance(pcoPointManager.get(), memberUseCase.get());
  }
}
