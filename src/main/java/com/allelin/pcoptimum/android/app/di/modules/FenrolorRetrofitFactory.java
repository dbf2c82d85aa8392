/*
 * Builds a Retrofit via NetworkModule.provideFenrolorRetrofit from a resource loader, a Gson, an
 * OkHttpClient and a NetworkConfig. get() resolves the four providers in declaration order and
 * passes the values to the static provideRetrofit, which rejects a null result. The static
 * method's name lacks the Fenrolor part that the module method's name carries.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class FenrolorRetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Supplies the AndroidResourceLoader, which becomes the module method's first argument.
   */
  private final javax.inject.Provider<AndroidResourceLoader> utilsProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  /**
   * Despite the field name, this provider supplies a NetworkConfig. It becomes the last argument
   * to provideFenrolorRetrofit.
   */
  private final javax.inject.Provider<NetworkConfig> environmentConstantsRepositoryProvider;

  public FenrolorRetrofitFactory(NetworkModule module, javax.inject.Provider<AndroidResourceLoader> utilsProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<NetworkConfig> environmentConstantsRepositoryProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.environmentConstantsRepositoryProvider = environmentConstantsRepositoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers resolve left to right: resource loader, Gson, client, then config. If one throws,
    // the ones after it stay unresolved.
    return provideRetrofit(module, utilsProvider.get(), gsonProvider.get(), clientProvider.get(),
        environmentConstantsRepositoryProvider.get());
  }

  public static FenrolorRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<AndroidResourceLoader> utilsProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<NetworkConfig> environmentConstantsRepositoryProvider) {
    return new FenrolorRetrofitFactory(module, utilsProvider, gsonProvider, clientProvider, environmentConstantsRepositoryProvider);
  }

  /**
   * provideFenrolorRetrofit receives utils, gson, client and the environment in that order, matching the
   * provider order in get().
   */
  public static Retrofit provideRetrofit(NetworkModule module, AndroidResourceLoader utils,
      Gson gson, OkHttpClient client, NetworkConfig environmentConstantsRepository) {
    // A null Retrofit from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFenrolorRetrofit(utils, gson, client,
        environmentConstantsRepository));
  }
}
