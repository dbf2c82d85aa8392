package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient from a builder and a logging interceptor only. Unlike
 * CachedOkHttpClientFactory, it supplies no Cache.
 */
public final class LoggingOkHttpClientFactory implements co.c_2<OkHttpClient> {
  private final NetworkModule module;

  private final fp.a_2<OkHttpClient.Builder> builderProvider;

  private final fp.a_2<HttpLoggingInterceptor> interceptorProvider;

  public LoggingOkHttpClientFactory(NetworkModule module,
      fp.a_2<OkHttpClient.Builder> builderProvider,
      fp.a_2<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * The builder is fetched before the interceptor. If the builder provider throws, the interceptor
   * is never requested.
   */
  @Override
  public OkHttpClient get() {
    return provideLoggingOkHttpClient(module, builderProvider.get(), interceptorProvider.get());
  }

  public static LoggingOkHttpClientFactory create(NetworkModule module,
      fp.a_2<OkHttpClient.Builder> builderProvider,
      fp.a_2<HttpLoggingInterceptor> interceptorProvider) {
    return new LoggingOkHttpClientFactory(module, builderProvider, interceptorProvider);
  }

  public static OkHttpClient provideLoggingOkHttpClient(NetworkModule module,
      OkHttpClient.Builder builder, HttpLoggingInterceptor interceptor) {
    return co.e_2.d(module.provideOkHttpClientWithLogging(builder, interceptor));
  }
}
