/*
 * The instance keeps a NetworkModule and three providers. get() resolves the cache, logging
 * interceptor and authenticator in that order and passes them to the static provideOkHttpClient.
 * That method calls provideOkHttpClientWithAuthenticator and throws NullPointerException if it
 * returns null. create and the constructor take the same arguments in the same order.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an OkHttpClient through NetworkModule.provideOkHttpClientWithAuthenticator from a Cache, a logging
 * interceptor and a RefreshTokenAuthenticator.
 */
public final class AuthenticatingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the HTTP Cache, the first argument after the module.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * Supplies the HttpLoggingInterceptor, the second argument.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Despite the name, this supplies a RefreshTokenAuthenticator, passed as the third argument.
   */
  private final Provider<RefreshTokenAuthenticator> interceptorProvider;

  /**
   * Stores the providers without resolving them; nothing is built here.
   */
  public AuthenticatingOkHttpClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RefreshTokenAuthenticator> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Static wrapper over the constructor; it adds no checks of its own.
   */
  public static AuthenticatingOkHttpClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RefreshTokenAuthenticator> interceptorProvider) {
    return new AuthenticatingOkHttpClientFactory(
        module,
        cacheProvider,
        loggingInterceptorProvider,
        interceptorProvider);
  }

  /**
   * Public static route for code that already holds the three values; the authenticator parameter
   * keeps the name interceptor.
   */
  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      Cache cache,
      HttpLoggingInterceptor loggingInterceptor,
      RefreshTokenAuthenticator interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithAuthenticator(cache, loggingInterceptor, interceptor));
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
