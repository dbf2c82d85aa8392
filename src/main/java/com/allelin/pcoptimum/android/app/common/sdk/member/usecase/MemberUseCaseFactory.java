/*
 * Builds GetMemberUseCase objects for Dagger from a MemberRepository, a PreferenceStore and an
 * ErrorReporter. All three are held as providers and resolved only when get() runs.
 * GetMemberUseCase is an input to all four offer use case factories shown alongside: cart, detail,
 * delete and dismiss. Changing its constructor therefore reaches those factories through
 * newInstance().
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.crypto.PreferenceStore;
import app.diagnostics.ErrorReporter;

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository;

public final class MemberUseCaseFactory implements Factory<GetMemberUseCase> {
  private final Provider<MemberRepository> memberProvider;

  private final Provider<PreferenceStore> repositoryProvider;

  private final Provider<ErrorReporter> analyticsProvider;

  public MemberUseCaseFactory(Provider<MemberRepository> memberProvider,
      Provider<PreferenceStore> repositoryProvider, Provider<ErrorReporter> analyticsProvider) {
    this.memberProvider = memberProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GetMemberUseCase get() {
    // Resolves the three providers in order and builds a new use case on each call.
    return newInstance(memberProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static MemberUseCaseFactory create(Provider<MemberRepository> memberProvider,
      Provider<PreferenceStore> repositoryProvider, Provider<ErrorReporter> analyticsProvider) {
    return new MemberUseCaseFactory(memberProvider, repositoryProvider, analyticsProvider);
  }

  public static GetMemberUseCase newInstance(MemberRepository member, PreferenceStore repository,
      ErrorReporter analytics) {
    // The parameter types are all different, so the order can only match the GetMemberUseCase
    // constructor or fail to compile.
    return new GetMemberUseCase(member, repository, analytics);
  }
}
