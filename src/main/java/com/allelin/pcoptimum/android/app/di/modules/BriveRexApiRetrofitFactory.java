/*
 * Adapts NetworkModule.provideBriveRexApiRetrofit to a Factory. get() reads the config, Gson and
 * client providers and hands them to the static provideRetrofit, which calls the module and
 * rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance from the NetworkConfig, the Gson and the
 * OkHttpClient.
 */
public final class BriveRexApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Holds the NetworkConfig passed first to the module; it is read fresh on each get().
   */
  private final Provider<NetworkConfig> networkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Stores references only. No provider is queried until get(), so constructing the factory builds
   * none of the three inputs.
   */
  public BriveRexApiRetrofitFactory(
      NetworkModule module, Provider<NetworkConfig> networkProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static BriveRexApiRetrofitFactory create(
      NetworkModule module, Provider<NetworkConfig> networkProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BriveRexApiRetrofitFactory(module, networkProvider, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance,
      NetworkConfig network,
      Gson gson,
      OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException here instead of reaching
    // whatever is injected with it.
    return Preconditions.checkNotNullFromProvides(instance.provideBriveRexApiRetrofit(network, gson, client));
  }

  /**
   * The OkHttpClient is fetched last, after the config and the gson value. Every call reaches the
   * module anew.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(
        module,
        networkProvider.get(),
        gsonProvider.get(),
        clientProvider.get());
  }
}
