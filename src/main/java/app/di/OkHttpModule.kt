package app.di

import android.app.Application
import ca.ld.pco.core.sdk.network.interceptor.ApiGuardInterceptor
import ca.ld.pco.core.sdk.network.interceptor.PcoHeaderInterceptor
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Dagger module responsible for providing OkHttp related dependencies.
 *
 * This module configures the core networking layer, including timeouts, caching,
 * interceptors, and authentication.
 */
@Module
class OkHttpModule {

    @Provides
    fun provideOkHttpClientBuilder(interceptorHolder : InterceptorHolder): OkHttpClient.Builder {
        Dispatcher().maxRequests
        val builder = OkHttpClient.Builder()
        // Holder interceptors are added first and in list order, so they run before every
        // interceptor added in provideOkHttpClient.
        for (interceptor in interceptorHolder.interceptors) {
            builder.addInterceptor(interceptor)
        }
        return builder
    }

    /**
     * Provides a [Cache] for OkHttp to store response data.
     *
     * The cache is stored in the application's cache directory with a maximum size of 24 MB.
     *
     * @param application The application context used to locate the cache directory.
     * @return A configured [Cache] instance.
     */
    @Provides
    @Singleton
    fun provideCache(application: Application): Cache {
        // 24 * 1024 * 1024 = 25,165,824 bytes. This is computed as an Int, which fits well below
        // Int.MAX_VALUE, then widened to Long.
        val cacheSize = (24 * 1024 * 1024).toLong()
        return Cache(application.cacheDir, cacheSize)
    }

    /**
     * Provides a fully configured [OkHttpClient] for PCO network requests.
     *
     * This client includes:
     * - A 30-second timeout for connect, read, and write operations.
     * - A shared [ConnectionPool] for connection reuse.
     * - Specialized interceptors for CIAM host selection, PCO headers, and Shape API protection.
     * - An [RefreshTokenAuthenticator] for automatic token refresh.
     * - A [Cache] for OkHttp responses.
     *
     * @param okHttpClientBuilder The base builder containing common PCO interceptors.
     * @param cache The caching layer for OkHttp responses.
     * @param ciamHostSelectorInterceptor Interceptor for selecting the CIAM host.
     * @param pcoHeaderInterceptor Interceptor for adding PCO headers.
     * @param connectionPool Shared connection pool.
     * @param httpLoggingInterceptor Interceptor for debug logging.
     * @param refreshTokenAuthenticator Authenticator for handling 401 errors.
     * @param agInterceptor Interceptor for Shape API security protection.
     * @return A configured [OkHttpClient] instance.
     */
    @Provides
    fun provideOkHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        cache: Cache,
        ciamHostSelectorInterceptor: Interceptor,
        pcoHeaderInterceptor: PcoHeaderInterceptor,
        connectionPool: ConnectionPool,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        refreshTokenAuthenticator: RefreshTokenAuthenticator,
        agInterceptor: ApiGuardInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added: holder interceptors, CIAM host
        // selector, PCO header, logging, then API guard. Logging therefore sees the PCO headers
        // but not what the guard adds. On a 401, the authenticator's new request passes through
        // the same chain again.
        return okHttpClientBuilder
            .retryOnConnectionFailure(true)
            .connectionPool(connectionPool)
            .connectTimeout((30).toLong(), TimeUnit.SECONDS)
            .readTimeout((30).toLong(), TimeUnit.SECONDS)
            .writeTimeout((30).toLong(), TimeUnit.SECONDS)
            .addInterceptor(ciamHostSelectorInterceptor)
            .addInterceptor(pcoHeaderInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(agInterceptor)
            .cache(cache)
            .authenticator(refreshTokenAuthenticator)
            .build()
    }

    companion object
}
