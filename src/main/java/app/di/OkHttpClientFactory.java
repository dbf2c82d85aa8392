/*
 * Assembles the OkHttpClient from eight injected parts: an OkHttpClient.Builder, a Cache, a plain
 * Interceptor, the PcoHeaderInterceptor, a ConnectionPool, the logging interceptor, a
 * RefreshTokenAuthenticator and the ApiGuardInterceptor. get() resolves each provider and passes
 * the values, position for position, through the static provideOkHttpClient into OkHttpModule,
 * which builds the client. Six of these part types are made by other factories in this package,
 * and RetrofitFactory takes the finished client type, so this binding is where the interceptor,
 * auth and pool chains meet.
 */
package app.di;

import ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor;
import ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor;
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Builder> builderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * Provides the PcoHeaderInterceptor, passed fourth, after the plain Interceptor.
   */
  private final Provider<PcoHeaderInterceptor> dispatchInterceptorProvider;

  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Provides a RefreshTokenAuthenticator, passed seventh, just before the ApiGuardInterceptor.
   */
  private final Provider<RefreshTokenAuthenticator> networkInterceptorProvider;

  private final Provider<ApiGuardInterceptor> authInterceptorProvider;

  /**
   * Only stores the nine dependencies; no provider is called until get().
   */
  public OkHttpClientFactory(OkHttpModule module, Provider<Builder> builderProvider,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<PcoHeaderInterceptor> dispatchInterceptorProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RefreshTokenAuthenticator> networkInterceptorProvider,
      Provider<ApiGuardInterceptor> authInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.dispatchInterceptorProvider = dispatchInterceptorProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static OkHttpClientFactory create(OkHttpModule module,
      Provider<Builder> builderProvider, Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<PcoHeaderInterceptor> dispatchInterceptorProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RefreshTokenAuthenticator> networkInterceptorProvider,
      Provider<ApiGuardInterceptor> authInterceptorProvider) {
    return new OkHttpClientFactory(module, builderProvider, cacheProvider, interceptorProvider, dispatchInterceptorProvider, connectionPoolProvider, loggingInterceptorProvider, networkInterceptorProvider, authInterceptorProvider);
  }

  /**
   * Throws NullPointerException if OkHttpModule.provideOkHttpClient returns null, and otherwise
   * returns the module's client unchanged.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpModule instance, Builder builder,
      Cache cache, Interceptor interceptor, PcoHeaderInterceptor dispatchInterceptor,
      ConnectionPool connectionPool, HttpLoggingInterceptor loggingInterceptor,
      RefreshTokenAuthenticator networkInterceptor, ApiGuardInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(builder, cache, interceptor, dispatchInterceptor, connectionPool, loggingInterceptor, networkInterceptor, authInterceptor));
  }

  /**
   * Calls all eight providers on every invocation, left to right. Any provider that builds its
   * value on demand does that work here, and the module's provideOkHttpClient runs again each
   * time.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get(), cacheProvider.get(), interceptorProvider.get(), dispatchInterceptorProvider.get(), connectionPoolProvider.get(), loggingInterceptorProvider.get(), networkInterceptorProvider.get(), authInterceptorProvider.get());
  }
}
