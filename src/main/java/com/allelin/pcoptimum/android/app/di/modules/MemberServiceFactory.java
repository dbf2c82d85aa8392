/*
 * Exposes NetworkModule.provideMemberService to Dagger as a Factory of MemberService. Building the
 * factory through create() or the constructor only stores the module and the provider; the work
 * happens in get(), which resolves a Retrofit on every call and routes it through the static
 * provideMemberService.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.member.MemberService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the MemberService that NetworkModule.provideMemberService creates from whichever
 * Retrofit the handle yields.
 */
public final class MemberServiceFactory implements Factory<MemberService> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MemberServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MemberServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MemberServiceFactory(module, retrofitProvider);
  }

  public static MemberService provideMemberService(NetworkModule module, Retrofit retrofit) {
    // The module's return value is checked, so a null surfaces as NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideMemberService(retrofit));
  }

  @Override
  public MemberService get() {
    return provideMemberService(module, retrofitProvider.get());
  }
}
