package com.allelin.pcoptimum.android.app.common.sdk.member.usecase;

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository;

/**
 * Builds UpdateMemberSettingsUseCase around a single MemberRepository dependency.
 */
public final class MemberProfileUseCaseFactory implements co.c_2<UpdateMemberSettingsUseCase> {
  private final fp.a_2<MemberRepository> memberProvider;

  public MemberProfileUseCaseFactory(fp.a_2<MemberRepository> memberProvider) {
    this.memberProvider = memberProvider;
  }

  @Override
  public UpdateMemberSettingsUseCase get() {
    // The repository is fetched from the provider on each call, not when the factory is built.
    return newInstance(memberProvider.get());
  }

  public static MemberProfileUseCaseFactory create(fp.a_2<MemberRepository> memberProvider) {
    return new MemberProfileUseCaseFactory(memberProvider);
  }

  public static UpdateMemberSettingsUseCase newInstance(MemberRepository member) {
    return new UpdateMemberSettingsUseCase(member);
  }
}
