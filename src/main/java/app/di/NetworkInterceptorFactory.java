/*
 * Derives a plain OkHttp Interceptor from the NetworkConfig via
 * NetworkModule.provideHostSelectorInterceptor. OkHttpClientFactory takes this type as its
 * Interceptor argument, third after the builder and the cache.
 */
package app.di;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class NetworkInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> clientProvider;

  public NetworkInterceptorFactory(NetworkModule module,
      Provider<NetworkConfig> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkInterceptorFactory create(NetworkModule module,
      Provider<NetworkConfig> clientProvider) {
    return new NetworkInterceptorFactory(module, clientProvider);
  }

  /**
   * Passes the config straight through; a null interceptor from the module throws
   * NullPointerException.
   */
  public static Interceptor provideNetworkInterceptor(NetworkModule instance,
      NetworkConfig apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectorInterceptor(apiClient));
  }

  /**
   * Resolves the NetworkConfig on each call.
   */
  @Override
  public Interceptor get() {
    return provideNetworkInterceptor(module, clientProvider.get());
  }
}
