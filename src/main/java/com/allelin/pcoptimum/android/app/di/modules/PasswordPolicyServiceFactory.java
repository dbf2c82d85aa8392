/*
 * Exposes NetworkModule.providePasswordPolicyService to Dagger as a Factory for
 * PasswordPolicyService, resolving a Retrofit from its provider on each get(). The static methods
 * let generated code build the factory, or call the module directly without it.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PasswordPolicyServiceFactory implements Factory<PasswordPolicyService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PasswordPolicyServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PasswordPolicyServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PasswordPolicyServiceFactory(module, retrofitProvider);
  }

  public static PasswordPolicyService providePasswordPolicyService(NetworkModule instance,
      Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordPolicyService(retrofit));
  }

  @Override
  public PasswordPolicyService get() {
    // No result is stored, so repeated calls run the module method again.
    return providePasswordPolicyService(module, retrofitProvider.get());
  }
}
