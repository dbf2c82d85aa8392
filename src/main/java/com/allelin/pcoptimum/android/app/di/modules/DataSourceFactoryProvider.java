/*
 * Adapts one AppModule method into a Dagger Factory, so the graph can ask for a DataSource.Factory
 * through get(). Each get() pulls a value from both providers and hands them to the static
 * provideDataSourceFactory, which calls the module and rejects a null result; the class caches
 * nothing between calls.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the exoplayer2 DataSource.Factory returned by
 * AppModule.provideCacheDataSourceFactory, which takes a Context and an OkHttpClient.
 */
public final class DataSourceFactoryProvider implements Factory<com.google.android.exoplayer2.upstream.DataSource.Factory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataSourceFactoryProvider(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataSourceFactoryProvider create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataSourceFactoryProvider(module, contextProvider, okHttpClientProvider);
  }

  /**
   * The static form lets callers that already hold a Context and an OkHttpClient skip the
   * providers; checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static com.google.android.exoplayer2.upstream.DataSource.Factory provideDataSourceFactory(AppModule module, Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideCacheDataSourceFactory(context, okHttpClient));
  }

  @Override
  public com.google.android.exoplayer2.upstream.DataSource.Factory get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // OkHttpClient provider.
    return provideDataSourceFactory(module, contextProvider.get(), okHttpClientProvider.get());
  }
}
