/*
 * Hooks NetworkModule.provideBullseyeRetrofit into the graph. get() fetches the resource loader,
 * Gson, an OkHttpClient and the NetworkConfig, in that order. It hands them to the static
 * providePcidRetrofit, which calls the module and throws NullPointerException if the module
 * returns null. Nothing is cached, so each get() asks the module again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the Retrofit that NetworkModule.provideBullseyeRetrofit builds from the resource loader,
 * Gson and an OkHttpClient. BriveRexRetrofitFactory supplies a different Retrofit, built without an
 * OkHttpClient.
 */
public final class BullseyeRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Whichever OkHttpClient binding the graph injects here is the one the module receives; the
   * choice is made outside this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Typed NetworkConfig despite its name; passed last to the module.
   */
  private final Provider<NetworkConfig> environmentConstantsRepositoryProvider;

  public BullseyeRetrofitFactory(NetworkModule module,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfig> environmentConstantsRepositoryProvider) {
    // References only; no provider is touched at construction.
    this.module = module;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentConstantsRepositoryProvider = environmentConstantsRepositoryProvider;
  }

  public static BullseyeRetrofitFactory create(NetworkModule module,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkConfig> environmentConstantsRepositoryProvider) {
    return new BullseyeRetrofitFactory(module, androidResourceLoaderProvider, gsonProvider, okHttpClientProvider,
        environmentConstantsRepositoryProvider);
  }

  public static Retrofit providePcidRetrofit(NetworkModule module,
      AndroidResourceLoader androidResourceLoader, Gson gson, OkHttpClient okHttpClient,
      NetworkConfig environmentConstantsRepository) {
    // Argument order loader, gson, client, config mirrors the module signature. All four types
    // differ, so a swap would not compile.
    return Preconditions.checkNotNullFromProvides(module.provideBullseyeRetrofit(androidResourceLoader, gson, okHttpClient,
        environmentConstantsRepository));
  }

  @Override
  public Retrofit get() {
    // Each provider is read once per call, left to right.
    return providePcidRetrofit(module, androidResourceLoaderProvider.get(), gsonProvider.get(), okHttpClientProvider.get(),
        environmentConstantsRepositoryProvider.get());
  }
}
