package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator;
import co.c_2;
import co.e_2;
import fp.a_2;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient through NetworkModule.provideOkHttpClient from a Cache, a logging
 * interceptor and a RefreshTokenAuthenticator.
 */
public final class OkHttpClientFactory5 implements c_2<OkHttpClient> {
  private final NetworkModule module;

  private final a_2<Cache> cacheProvider;

  private final a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Despite the name, this supplies a RefreshTokenAuthenticator, passed as the third argument.
   */
  private final a_2<RefreshTokenAuthenticator> interceptorProvider;

  public OkHttpClientFactory5(
      NetworkModule module,
      a_2<Cache> cacheProvider,
      a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<RefreshTokenAuthenticator> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClientFactory5 create(
      NetworkModule module,
      a_2<Cache> cacheProvider,
      a_2<HttpLoggingInterceptor> loggingInterceptorProvider,
      a_2<RefreshTokenAuthenticator> interceptorProvider) {
    return new OkHttpClientFactory5(
        module,
        cacheProvider,
        loggingInterceptorProvider,
        interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      HttpLoggingInterceptor loggingInterceptor,
      RefreshTokenAuthenticator interceptor) {
    return e_2.d(instance.provideOkHttpClient(cache, loggingInterceptor, interceptor));
  }

  /**
   * Calls the module on every get(), so nothing here reuses an earlier client.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(
        module,
        cacheProvider.get(),
        loggingInterceptorProvider.get(),
        interceptorProvider.get());
  }
}
