package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import co.c_2;
import co.e_2;
import fp.a_2;
import okhttp3.OkHttpClient;

/**
 * Supplies the exoplayer2 upstream type a_3 returned by
 * AppModule.provideMediaCacheDataSourceFactory, which takes a Context and an OkHttpClient.
 */
public final class DataSourceFactoryProvider implements c_2<com.google.android.exoplayer2.upstream.a_2.a_3> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataSourceFactoryProvider(AppModule module, a_2<Context> contextProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataSourceFactoryProvider create(AppModule module,
      a_2<Context> contextProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new DataSourceFactoryProvider(module, contextProvider, okHttpClientProvider);
  }

  public static com.google.android.exoplayer2.upstream.a_2.a_3 provideDataSourceFactory(AppModule module, Context context,
      OkHttpClient okHttpClient) {
    return e_2.d(module.provideMediaCacheDataSourceFactory(context, okHttpClient));
  }

  @Override
  public com.google.android.exoplayer2.upstream.a_2.a_3 get() {
    return provideDataSourceFactory(module, contextProvider.get(), okHttpClientProvider.get());
  }
}
