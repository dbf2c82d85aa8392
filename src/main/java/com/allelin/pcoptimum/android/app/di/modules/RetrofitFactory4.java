package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import co.c_2;
import co.e_2;
import com.google.gson.f_2;
import fp.a_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance from the NetworkConfig, the com.google.gson f_2 value and the
 * OkHttpClient.
 */
public final class RetrofitFactory4 implements c_2<Retrofit> {
  private final NetworkModule module;

  private final a_2<NetworkConfig> networkProvider;

  private final a_2<f_2> gsonProvider;

  private final a_2<OkHttpClient> clientProvider;

  public RetrofitFactory4(
      NetworkModule module, a_2<NetworkConfig> networkProvider, a_2<f_2> gsonProvider,
      a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static RetrofitFactory4 create(
      NetworkModule module, a_2<NetworkConfig> networkProvider, a_2<f_2> gsonProvider,
      a_2<OkHttpClient> clientProvider) {
    return new RetrofitFactory4(module, networkProvider, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance,
      NetworkConfig network,
      f_2 gson,
      OkHttpClient client) {
    return e_2.d(instance.provideRetrofit(network, gson, client));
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
