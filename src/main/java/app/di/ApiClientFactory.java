/*
 * Turns two injected inputs into the network configuration that other bindings use. get() looks up
 * both providers on every call, and the static method makes the module call and the null check.
 * Code outside Dagger can therefore build the value directly from arguments it has already
 * resolved.
 */
package app.di;

import app.auth.ConfigSource;
import app.contracts.DialogConfig;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the NetworkConfig from DialogConfig and ConfigSource through
 * provideNetworkConfig. Every network factory that takes a NetworkConfig depends on this
 * binding.
 */
public final class ApiClientFactory implements Factory<NetworkConfig> {
  private final NetworkBindingsModule module;

  private final Provider<DialogConfig> configProvider;

  private final Provider<ConfigSource> storeProvider;

  public ApiClientFactory(NetworkBindingsModule module, Provider<DialogConfig> configProvider,
      Provider<ConfigSource> storeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  public static ApiClientFactory create(NetworkBindingsModule module,
      Provider<DialogConfig> configProvider, Provider<ConfigSource> storeProvider) {
    return new ApiClientFactory(module, configProvider, storeProvider);
  }

  /**
   * Throws NullPointerException through Preconditions when provideNetworkConfig returns null.
   */
  public static NetworkConfig provideApiClient(NetworkBindingsModule instance,
      DialogConfig config, ConfigSource store) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConfig(config, store));
  }

  /**
   * Resolves DialogConfig before ConfigSource, in provideApiClient's parameter order. Nothing is
   * cached here, so every call repeats both lookups and the module call.
   */
  @Override
  public NetworkConfig get() {
    return provideApiClient(module, configProvider.get(), storeProvider.get());
  }
}
