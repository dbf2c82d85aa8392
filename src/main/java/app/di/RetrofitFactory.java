/*
 * Builds a Retrofit instance from the NetworkConfig, a Gson and the OkHttpClient through
 * RetrofitModule.createRetrofitWithClient. It is the last step of the client chain, since
 * OkHttpClientFactory produces the client type. get() resolves the client together with the config
 * and the Gson on each call.
 */
package app.di;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<NetworkConfig> configProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provides the fully assembled OkHttpClient, passed last.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(RetrofitModule module, Provider<NetworkConfig> configProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static RetrofitFactory create(RetrofitModule module,
      Provider<NetworkConfig> configProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, configProvider, gsonProvider, clientProvider);
  }

  /**
   * Keeps the module's order: config, Gson, client. A null Retrofit throws NullPointerException.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, NetworkConfig config, Gson gson,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitWithClient(config, gson, client));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, configProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
