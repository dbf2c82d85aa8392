/*
 * Supplies an OkHttpClient that NetworkModule.provideOkHttpClientWithLogging builds from a builder
 * and a logging interceptor. Unlike CachedOkHttpClientFactory, it takes no Cache. get() resolves
 * both providers on each call and passes them to the static provideLoggingOkHttpClient, which
 * rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient.Builder> builderProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider;

  public LoggingOkHttpClientFactory(NetworkModule module,
      javax.inject.Provider<OkHttpClient.Builder> builderProvider,
      javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is resolved before the interceptor, following Java's left-to-right evaluation of
    // arguments.
    return provideLoggingOkHttpClient(module, builderProvider.get(), interceptorProvider.get());
  }

  public static LoggingOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient.Builder> builderProvider,
      javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new LoggingOkHttpClientFactory(module, builderProvider, interceptorProvider);
  }

  public static OkHttpClient provideLoggingOkHttpClient(NetworkModule module,
      OkHttpClient.Builder builder, HttpLoggingInterceptor interceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOkHttpClientWithLogging(builder, interceptor));
  }
}
