/*
 * Bridges NetworkModule.provideBriveRexRetrofit into the graph. get() fetches Gson, the resource
 * loader and the NetworkConfig, in that order. It passes them to the static provideRetrofit, which
 * calls the module and turns a null result into a NullPointerException. Only providers are stored,
 * so each get() asks the module for a Retrofit again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from NetworkModule.provideBriveRexRetrofit. Unlike BullseyeRetrofitFactory, it passes
 * no OkHttpClient, only Gson and the resource loader.
 */
public final class BriveRexRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  /**
   * Typed NetworkConfig despite its name; it supplies the module's third and last argument.
   */
  private final Provider<NetworkConfig> environmentConstantsRepositoryProvider;

  public BriveRexRetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<NetworkConfig> environmentConstantsRepositoryProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.environmentConstantsRepositoryProvider = environmentConstantsRepositoryProvider;
  }

  public static BriveRexRetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<NetworkConfig> environmentConstantsRepositoryProvider) {
    return new BriveRexRetrofitFactory(module, gsonProvider, androidResourceLoaderProvider, environmentConstantsRepositoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Gson gson,
      AndroidResourceLoader androidResourceLoader, NetworkConfig environmentConstantsRepository) {
    // The order gson, loader, config must follow the module signature. The three types differ, so
    // a swap fails to compile.
    return Preconditions.checkNotNullFromProvides(module.provideBriveRexRetrofit(gson, androidResourceLoader,
        environmentConstantsRepository));
  }

  @Override
  public Retrofit get() {
    // Providers are resolved here, per call, never at construction.
    return provideRetrofit(module, gsonProvider.get(), androidResourceLoaderProvider.get(),
        environmentConstantsRepositoryProvider.get());
  }
}
