package com.allelin.pcoptimum.android.app.common.sdk.member.usecase;

import app.crypto.PreferenceStore;
import app.diagnostics.ErrorReporter;

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository;

/**
 * Builds GetMemberUseCase from the member repository, a PreferenceStore and an ErrorReporter.
 */
public final class MemberUseCaseFactory implements co.c_2<GetMemberUseCase> {
  private final fp.a_2<MemberRepository> memberProvider;

  private final fp.a_2<PreferenceStore> repositoryProvider;

  private final fp.a_2<ErrorReporter> analyticsProvider;

  public MemberUseCaseFactory(fp.a_2<MemberRepository> memberProvider,
      fp.a_2<PreferenceStore> repositoryProvider, fp.a_2<ErrorReporter> analyticsProvider) {
    this.memberProvider = memberProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GetMemberUseCase get() {
    // Each call yields a new GetMemberUseCase. Whether the repository inside it is shared depends
    // on what memberProvider returns.
    return newInstance(memberProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static MemberUseCaseFactory create(fp.a_2<MemberRepository> memberProvider,
      fp.a_2<PreferenceStore> repositoryProvider, fp.a_2<ErrorReporter> analyticsProvider) {
    return new MemberUseCaseFactory(memberProvider, repositoryProvider, analyticsProvider);
  }

  public static GetMemberUseCase newInstance(MemberRepository member, PreferenceStore repository,
      ErrorReporter analytics) {
    return new GetMemberUseCase(member, repository, analytics);
  }
}
