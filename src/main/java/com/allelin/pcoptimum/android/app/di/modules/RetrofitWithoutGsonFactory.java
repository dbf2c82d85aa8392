/*
 * Provides a Retrofit built by NetworkModule.provideRetrofitWithoutGson from a NetworkConfig and
 * an OkHttpClient. Each get() resolves both providers, config first, and hands them with the
 * stored module to the static provideRetrofit, which fails with NullPointerException if the module
 * returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies Retrofit from the network module's provideRetrofitWithoutGson, using the NetworkConfig and
 * OkHttpClient that their providers give.
 */
public final class RetrofitWithoutGsonFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Resolved before the client on every get().
   */
  private final Provider<NetworkConfig> networkConfigProvider;

  /**
   * This class asks for a client anew on every get(), so whether Retrofit instances from this
   * factory share one client depends on how this provider is bound.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitWithoutGsonFactory(NetworkModule module, Provider<NetworkConfig> networkConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitWithoutGsonFactory create(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitWithoutGsonFactory(module, networkConfigProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, NetworkConfig networkConfig,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofitWithoutGson(networkConfig, okHttpClient));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, networkConfigProvider.get(), okHttpClientProvider.get());
  }
}
