/*
 * Supplies an OkHttpClient from NetworkModule's provideNoRedirectOkHttpClient, with an
 * OkHttpClient.Builder and an HttpLoggingInterceptor taken from their providers on each get(). The
 * result is null-checked, so a null client surfaces here as a NullPointerException rather than at
 * a later use.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoRedirectOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NoRedirectOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  public static NoRedirectOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NoRedirectOkHttpClientFactory(module, builderProvider, loggingInterceptorProvider);
  }

  /**
   * Named provideOkHttpClient, but it calls provideNoRedirectOkHttpClient; the module method
   * decides which client is built.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideNoRedirectOkHttpClient(builder, loggingInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // The builder is resolved before the interceptor, matching the module method's parameter
    // order.
    return provideOkHttpClient(module, builderProvider.get(), loggingInterceptorProvider.get());
  }
}
