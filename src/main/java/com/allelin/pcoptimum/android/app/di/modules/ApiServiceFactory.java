/*
 * Supplies ApiService by calling NetworkModule's createApiService with a Retrofit taken from the
 * provider on each get(). A null result is rejected with a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The module method is createApiService, not provideApiService, so trace this binding by its
   * return type.
   */
  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.createApiService(retrofit));
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
