/*
 * Supplies an OkHttpClient that NetworkModule.provideCachedOkHttpClient assembles from a builder,
 * an HTTP cache and a logging interceptor, each taken from its own provider. get() resolves all
 * three and passes them to the static provideOkHttpClient, which guards against a null result. The
 * static method's name differs from the module method it calls, so a search for one name will not
 * find the other.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CachedOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<OkHttpClient.Builder> builderProvider;

  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider;

  public CachedOkHttpClientFactory(NetworkModule module, javax.inject.Provider<OkHttpClient.Builder> builderProvider,
      javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the builder is obtained before the cache and the
    // cache before the interceptor. If a provider throws, the providers after it are not called.
    return provideOkHttpClient(module, builderProvider.get(), cacheProvider.get(), interceptorProvider.get());
  }

  public static CachedOkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient.Builder> builderProvider, javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new CachedOkHttpClientFactory(module, builderProvider, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, OkHttpClient.Builder builder, Cache cache,
      HttpLoggingInterceptor interceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCachedOkHttpClient(builder, cache, interceptor));
  }
}
