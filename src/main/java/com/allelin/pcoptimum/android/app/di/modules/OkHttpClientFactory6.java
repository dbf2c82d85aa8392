package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the OkHttpClient produced by provideBaseOkHttpClient from a builder, a logging
 * interceptor and a cache.
 */
public final class OkHttpClientFactory6 implements co.c_2<OkHttpClient> {
  private final NetworkModule module;

  private final fp.a_2<OkHttpClient.Builder> builder;

  private final fp.a_2<HttpLoggingInterceptor> interceptor;

  private final fp.a_2<Cache> cache;

  public OkHttpClientFactory6(
      NetworkModule module,
      fp.a_2<OkHttpClient.Builder> builder,
      fp.a_2<HttpLoggingInterceptor> interceptor,
      fp.a_2<Cache> cache) {
    this.module = module;
    this.builder = builder;
    this.interceptor = interceptor;
    this.cache = cache;
  }

  public static OkHttpClientFactory6 create(
      NetworkModule module,
      fp.a_2<OkHttpClient.Builder> builder,
      fp.a_2<HttpLoggingInterceptor> interceptor,
      fp.a_2<Cache> cache) {
    return new OkHttpClientFactory6(module, builder, interceptor, cache);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      OkHttpClient.Builder builder,
      HttpLoggingInterceptor interceptor,
      Cache cache) {
    return co.e_2.d(instance.provideBaseOkHttpClient(builder, interceptor, cache));
  }

  @Override
  public OkHttpClient get() {
    // Builder, interceptor and cache are requested from their providers on every call; how they
    // combine is decided by the module.
    return provideOkHttpClient(module, builder.get(), interceptor.get(), cache.get());
  }
}
