package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import co.c_2;
import co.e_2;
import fp.a_2;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient that NetworkModule.provideCoilCacheClient builds from an
 * OkHttpClient.Builder and the Application.
 */
public final class OkHttpClientFactory4 implements c_2<OkHttpClient> {
  private final NetworkModule module;
  private final a_2<OkHttpClient.Builder> builderProvider;
  private final a_2<Application> applicationProvider;

  public OkHttpClientFactory4(NetworkModule module,
      a_2<OkHttpClient.Builder> builderProvider,
      a_2<Application> applicationProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static OkHttpClientFactory4 create(NetworkModule module,
      a_2<OkHttpClient.Builder> builderProvider,
      a_2<Application> applicationProvider) {
    return new OkHttpClientFactory4(module, builderProvider, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, OkHttpClient.Builder builder,
      Application application) {
    return e_2.d(module.provideCoilCacheClient(builder, application));
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, builderProvider.get(), applicationProvider.get());
  }
}
