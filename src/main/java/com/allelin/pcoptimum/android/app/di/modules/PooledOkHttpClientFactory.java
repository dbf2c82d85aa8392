/*
 * Produces the OkHttpClient returned by NetworkModule.provideOkHttpClientWithPool from a client
 * builder, a connection pool, a logging interceptor and a response cache. get() resolves the four
 * providers in that order and passes the results to the static provide, which rejects a null
 * client. Whether repeated get() calls share a pool or a cache depends on how those providers are
 * bound, not on this class.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PooledOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
    private final NetworkModule module;
    /**
     * The builder comes from its own provider, so the module receives a builder instance it did
     * not create itself.
     */
    private final javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider;
    private final javax.inject.Provider<ConnectionPool> connectionPoolProvider;
    private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final javax.inject.Provider<Cache> cacheProvider;

    public PooledOkHttpClientFactory(NetworkModule module, javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider, javax.inject.Provider<ConnectionPool> connectionPoolProvider, javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider, javax.inject.Provider<Cache> cacheProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.connectionPoolProvider = connectionPoolProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        return provide(module, clientBuilderProvider.get(), connectionPoolProvider.get(), loggingInterceptorProvider.get(), cacheProvider.get());
    }

    public static PooledOkHttpClientFactory create(NetworkModule module, javax.inject.Provider<OkHttpClient.Builder> clientBuilderProvider, javax.inject.Provider<ConnectionPool> connectionPoolProvider, javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider, javax.inject.Provider<Cache> cacheProvider) {
        return new PooledOkHttpClientFactory(module, clientBuilderProvider, connectionPoolProvider, loggingInterceptorProvider, cacheProvider);
    }

    public static OkHttpClient provide(NetworkModule instance, OkHttpClient.Builder clientBuilderProvider, ConnectionPool connectionPoolProvider, HttpLoggingInterceptor loggingInterceptorProvider, Cache cacheProvider) {
        // All four parameter types differ, so reordering the arguments here would fail to compile
        // rather than wire the wrong objects.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithPool(clientBuilderProvider, connectionPoolProvider, loggingInterceptorProvider, cacheProvider));
    }
}
