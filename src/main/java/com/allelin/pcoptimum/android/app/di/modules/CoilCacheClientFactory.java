/*
 * Exposes NetworkModule.provideCoilCacheClient as a Factory. get() takes a builder and the
 * Application from their providers and passes them to the static provideOkHttpClient. That method
 * calls the module and rejects a null client with NullPointerException.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient that NetworkModule.provideCoilCacheClient builds from an
 * OkHttpClient.Builder and the Application.
 */
public final class CoilCacheClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;
  private final Provider<Application> applicationProvider;

  public CoilCacheClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Application> applicationProvider) {
    // Stores references only; nothing is built until get().
    this.module = module;
    this.builderProvider = builderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CoilCacheClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Application> applicationProvider) {
    return new CoilCacheClientFactory(module, builderProvider, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, OkHttpClient.Builder builder,
      Application application) {
    // Argument order builder, application matches the module method.
    return Preconditions.checkNotNullFromProvides(module.provideCoilCacheClient(builder, application));
  }

  @Override
  public OkHttpClient get() {
    // A builder is requested on every call; whether it is new or shared depends on how its
    // provider is bound.
    return provideOkHttpClient(module, builderProvider.get(), applicationProvider.get());
  }
}
