package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies PasswordPolicyService through NetworkModule.providePasswordPolicyService, using the
 * Retrofit fetched on each get().
 */
public final class PasswordPolicyServiceFactory implements c_2<PasswordPolicyService> {
  private final NetworkModule module;

  private final a_2<Retrofit> retrofitProvider;

  public PasswordPolicyServiceFactory(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PasswordPolicyServiceFactory create(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    return new PasswordPolicyServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers with a Retrofit in hand can skip the provider.
   */
  public static PasswordPolicyService providePasswordPolicyService(NetworkModule instance,
      Retrofit retrofit) {
    return e_2.d(instance.providePasswordPolicyService(retrofit));
  }

  @Override
  public PasswordPolicyService get() {
    return providePasswordPolicyService(module, retrofitProvider.get());
  }
}
