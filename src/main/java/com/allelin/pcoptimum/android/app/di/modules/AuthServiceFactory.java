/*
 * Dagger factory that turns a Retrofit into AuthService through NetworkModule, keeping the module
 * and provider so that get() resolves lazily.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.auth.AuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies AuthService from the network module's provideAuthService, using the Retrofit that
 * retrofitProvider gives.
 */
public final class AuthServiceFactory implements Factory<AuthService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }

  public static AuthService provideAuthService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module makes checkNotNull throw NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNull(instance.provideAuthService(retrofit));
  }

  @Override
  public AuthService get() {
    // The Retrofit is fetched on every call; this factory holds no cached AuthService.
    return provideAuthService(module, retrofitProvider.get());
  }
}
