/*
 * Produces an OkHttpClient for the dependency graph by handing a builder, a logging interceptor
 * and a cache, each taken from its own provider, to NetworkModule.provideBaseOkHttpClient. The
 * static create and provideOkHttpClient methods let component code either keep a factory instance
 * or call the module directly with values it already resolved.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BaseOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient.Builder> builder;

  private final javax.inject.Provider<HttpLoggingInterceptor> interceptor;

  private final javax.inject.Provider<Cache> cache;

  public BaseOkHttpClientFactory(
      NetworkModule module,
      javax.inject.Provider<OkHttpClient.Builder> builder,
      javax.inject.Provider<HttpLoggingInterceptor> interceptor,
      javax.inject.Provider<Cache> cache) {
    this.module = module;
    this.builder = builder;
    this.interceptor = interceptor;
    this.cache = cache;
  }

  public static BaseOkHttpClientFactory create(
      NetworkModule module,
      javax.inject.Provider<OkHttpClient.Builder> builder,
      javax.inject.Provider<HttpLoggingInterceptor> interceptor,
      javax.inject.Provider<Cache> cache) {
    return new BaseOkHttpClientFactory(module, builder, interceptor, cache);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      OkHttpClient.Builder builder,
      HttpLoggingInterceptor interceptor,
      Cache cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttpClient(builder, interceptor, cache));
  }

  @Override
  public OkHttpClient get() {
    // Each call pulls a fresh value from all three providers, left to right (builder, then
    // interceptor, then cache), and runs the module method again; no client is kept here.
    return provideOkHttpClient(module, builder.get(), interceptor.get(), cache.get());
  }
}
