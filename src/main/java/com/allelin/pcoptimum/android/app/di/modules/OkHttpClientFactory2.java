package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient through provideOkHttpClientWithPool from a builder, a connection pool, a
 * logging interceptor and a cache. OkHttp reuses connections only among clients sharing one
 * ConnectionPool, so reuse depends on how that pool is bound.
 */
public final class OkHttpClientFactory2 implements co.c_2<OkHttpClient> {
    private final NetworkModule module;
    private final fp.a_2<OkHttpClient.Builder> clientBuilderProvider;
    private final fp.a_2<ConnectionPool> connectionPoolProvider;
    private final fp.a_2<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final fp.a_2<Cache> cacheProvider;

    public OkHttpClientFactory2(NetworkModule module, fp.a_2<OkHttpClient.Builder> clientBuilderProvider, fp.a_2<ConnectionPool> connectionPoolProvider, fp.a_2<HttpLoggingInterceptor> loggingInterceptorProvider, fp.a_2<Cache> cacheProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.connectionPoolProvider = connectionPoolProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // OkHttpClient.Builder is mutable. If its binding hands out a shared instance, settings
        // applied in one module call carry into later builds.
        return provide(module, clientBuilderProvider.get(), connectionPoolProvider.get(), loggingInterceptorProvider.get(), cacheProvider.get());
    }

    public static OkHttpClientFactory2 create(NetworkModule module, fp.a_2<OkHttpClient.Builder> clientBuilderProvider, fp.a_2<ConnectionPool> connectionPoolProvider, fp.a_2<HttpLoggingInterceptor> loggingInterceptorProvider, fp.a_2<Cache> cacheProvider) {
        return new OkHttpClientFactory2(module, clientBuilderProvider, connectionPoolProvider, loggingInterceptorProvider, cacheProvider);
    }

    /**
     * Static path for callers holding resolved instances.
     */
    public static OkHttpClient provide(NetworkModule instance, OkHttpClient.Builder clientBuilderProvider, ConnectionPool connectionPoolProvider, HttpLoggingInterceptor loggingInterceptorProvider, Cache cacheProvider) {
        return co.e_2.d(instance.provideOkHttpClientWithPool(clientBuilderProvider, connectionPoolProvider, loggingInterceptorProvider, cacheProvider));
    }
}
