/*
 * Builds a Retrofit through NetworkModule.provideApiRetrofit from a NetworkConfig, an OkHttpClient
 * and a Gson. Each get() resolves the three providers and hands the values to the static
 * provideConfiguredRetrofit, which throws if the module returns null. The static method is named
 * provideConfiguredRetrofit but calls provideApiRetrofit on the module.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ConfiguredRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<NetworkConfig> configProvider;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ConfiguredRetrofitFactory(NetworkModule module, javax.inject.Provider<NetworkConfig> configProvider,
      javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Fetches config, then client, then Gson, so the client comes before Gson here, the reverse of
   * FenrolorRetrofitFactory's order.
   */
  @Override
  public Retrofit get() {
    return provideConfiguredRetrofit(module, configProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ConfiguredRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<NetworkConfig> configProvider, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new ConfiguredRetrofitFactory(module, configProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideConfiguredRetrofit(NetworkModule module,
      NetworkConfig networkConfig, OkHttpClient client, Gson gson) {
    // The arguments reach provideApiRetrofit in the order config, client, Gson, the same order as
    // the providers in get(). A null Retrofit here raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApiRetrofit(networkConfig, client, gson));
  }
}
