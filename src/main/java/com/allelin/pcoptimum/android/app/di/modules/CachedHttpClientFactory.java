/*
 * Produces the OkHttpClient that NetworkModule.provideCachedHttpClient builds from an
 * OkHttpClient.Builder, a Cache and an HttpLoggingInterceptor. get() takes one value from each of
 * the three providers and routes them, with the module, through the static provideOkHttpClient.
 * That method turns a null result into a NullPointerException.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CachedHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public CachedHttpClientFactory(NetworkModule module,
            Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.cacheProvider = cacheProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static CachedHttpClientFactory create(NetworkModule module,
            Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new CachedHttpClientFactory(module, okHttpBuilderProvider, cacheProvider, loggingInterceptorProvider);
    }

    /**
     * Each call invokes the module method again with the values given. Nothing here keeps the
     * built client, so two get() calls lead to two calls of provideCachedHttpClient.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder okHttpBuilder,
            Cache cache, HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(instance.provideCachedHttpClient(okHttpBuilder, cache, loggingInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // The providers are resolved left to right: builder, then cache, then interceptor.
        return provideOkHttpClient(module, okHttpBuilderProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get());
    }
}
