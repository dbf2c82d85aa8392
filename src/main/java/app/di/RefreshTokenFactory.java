/*
 * Provides a PcidRefreshToken from a NetworkConfig and a PcidApi through
 * NetworkModule.providePcidRefreshToken$app. It sits in the middle of the token chain:
 * PcidApiFactory supplies the PcidApi type, and TokenAuthFactory turns a PcidRefreshToken plus a
 * String into a TokenFetcher.
 */
package app.di;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import ca.allelin.pcid.login.internal.PcidRefreshToken;
import ca.allelin.pcid.login.network.PcidApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefreshTokenFactory implements Factory<PcidRefreshToken> {
  private final NetworkModule module;

  private final Provider<NetworkConfig> clientProvider;

  private final Provider<PcidApi> apiProvider;

  public RefreshTokenFactory(NetworkModule module, Provider<NetworkConfig> clientProvider,
      Provider<PcidApi> apiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
  }

  public static RefreshTokenFactory create(NetworkModule module,
      Provider<NetworkConfig> clientProvider, Provider<PcidApi> apiProvider) {
    return new RefreshTokenFactory(module, clientProvider, apiProvider);
  }

  /**
   * The config goes first and the API second; a null result throws NullPointerException.
   */
  public static PcidRefreshToken provideRefreshToken(NetworkModule instance, NetworkConfig apiClient,
      PcidApi pcidApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePcidRefreshToken$app(apiClient, pcidApi));
  }

  /**
   * Resolves the config before the API on each call.
   */
  @Override
  public PcidRefreshToken get() {
    return provideRefreshToken(module, clientProvider.get(), apiProvider.get());
  }
}
