package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient from a builder, a Cache and a logging interceptor.
 * LoggingOkHttpClientFactory builds the same type without the Cache.
 */
public final class CachedOkHttpClientFactory implements co.c_2<OkHttpClient> {
  private final NetworkModule module;

  private final fp.a_2<OkHttpClient.Builder> builderProvider;

  private final fp.a_2<Cache> cacheProvider;

  private final fp.a_2<HttpLoggingInterceptor> interceptorProvider;

  public CachedOkHttpClientFactory(NetworkModule module, fp.a_2<OkHttpClient.Builder> builderProvider,
      fp.a_2<Cache> cacheProvider, fp.a_2<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Arguments are fetched in the order builder, cache, interceptor, and reach the module in that
   * same order.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get(), cacheProvider.get(), interceptorProvider.get());
  }

  public static CachedOkHttpClientFactory create(NetworkModule module,
      fp.a_2<OkHttpClient.Builder> builderProvider, fp.a_2<Cache> cacheProvider,
      fp.a_2<HttpLoggingInterceptor> interceptorProvider) {
    return new CachedOkHttpClientFactory(module, builderProvider, cacheProvider, interceptorProvider);
  }

  /**
   * The builder comes straight from its provider, so the module configures whatever instance that
   * provider returns.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module, OkHttpClient.Builder builder, Cache cache,
      HttpLoggingInterceptor interceptor) {
    return co.e_2.d(module.provideCachedOkHttpClient(builder, cache, interceptor));
  }
}
