/*
 * Dagger factory for the Retrofit that NetworkModule.provideApiRetrofitAlt assembles from a
 * NetworkConfig, an OkHttpClient and a Gson. get() resolves the three providers and passes them to
 * the static provideRetrofitWithGson, which forwards to the module and rejects null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit built with a Gson from gsonProvider. RetrofitWithoutGsonFactory, by contrast, passes
 * only NetworkConfig and OkHttpClient to the module.
 */
public final class RetrofitGsonFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitGsonFactory(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitGsonFactory create(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitGsonFactory(module, networkConfigProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Usable directly with resolved values; the module method it calls is provideApiRetrofitAlt, not
   * a method with the same name as this one.
   */
  public static Retrofit provideRetrofitWithGson(NetworkModule instance,
      NetworkConfig networkConfig, OkHttpClient okHttpClient, Gson gson) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideApiRetrofitAlt(networkConfig, okHttpClient, gson));
  }

  @Override
  public Retrofit get() {
    // Config, client and Gson are requested in that order on each call; nothing is cached in this
    // factory.
    return provideRetrofitWithGson(module, networkConfigProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }
}
