/*
 * Provides the PcidApi that NetworkModule.providePcidApi creates from the NetworkConfig.
 * RefreshTokenFactory takes a PcidApi together with a NetworkConfig.
 */
package app.di;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import ca.allelin.pcid.login.network.PcidApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PcidApiFactory implements Factory<PcidApi> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> clientProvider;

  public PcidApiFactory(NetworkModule module, Provider<NetworkConfig> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static PcidApiFactory create(NetworkModule module,
      Provider<NetworkConfig> clientProvider) {
    return new PcidApiFactory(module, clientProvider);
  }

  /**
   * A null PcidApi from the module throws NullPointerException.
   */
  public static PcidApi providePcidApi(NetworkModule instance, NetworkConfig apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePcidApi(apiClient));
  }

  /**
   * Resolves the NetworkConfig again on each call.
   */
  @Override
  public PcidApi get() {
    return providePcidApi(module, clientProvider.get());
  }
}
