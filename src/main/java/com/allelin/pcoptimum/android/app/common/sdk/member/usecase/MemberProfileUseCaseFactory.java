/*
 * Supplies UpdateMemberSettingsUseCase to Dagger by wrapping the single MemberRepository it gets
 * from its provider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member.usecase;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository;

public final class MemberProfileUseCaseFactory implements Factory<UpdateMemberSettingsUseCase> {
  private final Provider<MemberRepository> memberProvider;

  public MemberProfileUseCaseFactory(Provider<MemberRepository> memberProvider) {
    this.memberProvider = memberProvider;
  }

  @Override
  public UpdateMemberSettingsUseCase get() {
    // The provider is only called here, not in the constructor, so building the factory never
    // creates a MemberRepository. Each call returns a new use case.
    return newInstance(memberProvider.get());
  }

  public static MemberProfileUseCaseFactory create(Provider<MemberRepository> memberProvider) {
    return new MemberProfileUseCaseFactory(memberProvider);
  }

  public static UpdateMemberSettingsUseCase newInstance(MemberRepository member) {
    return new UpdateMemberSettingsUseCase(member);
  }
}
