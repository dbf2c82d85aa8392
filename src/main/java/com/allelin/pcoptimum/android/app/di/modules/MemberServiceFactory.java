package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.member.MemberService;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies the MemberService that NetworkModule.createMemberService creates from whichever
 * Retrofit the handle yields.
 */
public final class MemberServiceFactory implements c_2<MemberService> {
  private final NetworkModule module;
  private final a_2<Retrofit> retrofitProvider;

  public MemberServiceFactory(NetworkModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MemberServiceFactory create(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    return new MemberServiceFactory(module, retrofitProvider);
  }

  public static MemberService provideMemberService(NetworkModule module, Retrofit retrofit) {
    return e_2.d(module.createMemberService(retrofit));
  }

  @Override
  public MemberService get() {
    return provideMemberService(module, retrofitProvider.get());
  }
}
