package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The second Retrofit factory, driven by a NetworkConfig instead of an AndroidResourceLoader.
 */
public final class ConfiguredRetrofitFactory implements co.c_2<Retrofit> {
  private final NetworkModule module;

  private final fp.a_2<NetworkConfig> configProvider;

  private final fp.a_2<OkHttpClient> clientProvider;

  private final fp.a_2<Gson> gsonProvider;

  public ConfiguredRetrofitFactory(NetworkModule module, fp.a_2<NetworkConfig> configProvider,
      fp.a_2<OkHttpClient> clientProvider, fp.a_2<Gson> gsonProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Fetches config, then client, then Gson, so the client comes before Gson here, the reverse of
   * RetrofitFactory's order.
   */
  @Override
  public Retrofit get() {
    return provideConfiguredRetrofit(module, configProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ConfiguredRetrofitFactory create(NetworkModule module,
      fp.a_2<NetworkConfig> configProvider, fp.a_2<OkHttpClient> clientProvider,
      fp.a_2<Gson> gsonProvider) {
    return new ConfiguredRetrofitFactory(module, configProvider, clientProvider, gsonProvider);
  }

  /**
   * The parameter types differ, so swapping the client and Gson will not compile.
   */
  public static Retrofit provideConfiguredRetrofit(NetworkModule module,
      NetworkConfig networkConfig, OkHttpClient client, Gson gson) {
    return co.e_2.d(module.createConfiguredRetrofit(networkConfig, client, gson));
  }
}
