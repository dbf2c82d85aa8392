/*
 * Exposes NetworkModule.provideDeepLinkService as a Factory. get() reads the OkHttpClient and the
 * NetworkConfig, in that order, and passes them to the static provideNetworkClient. The result
 * goes through Preconditions.checkNotNull, which throws NullPointerException on a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;

import app.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies DeepLinkHandler.RedirectService, which the module's provideDeepLinkService builds from
 * the injected OkHttpClient and NetworkConfig.
 */
public final class DeepLinkServiceFactory implements Factory<DeepLinkHandler.RedirectService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Read on every get() and passed as the module's second argument.
   */
  private final Provider<NetworkConfig> networkConfigProvider;

  public DeepLinkServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    // Stores references only; neither provider is read before get().
    this.module = module;
    this.clientProvider = clientProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static DeepLinkServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<NetworkConfig> networkConfigProvider) {
    return new DeepLinkServiceFactory(module, clientProvider, networkConfigProvider);
  }

  /**
   * Whichever OkHttpClient binding is injected here is the one handed to provideDeepLinkService.
   * The result is null-checked.
   */
  public static DeepLinkHandler.RedirectService provideNetworkClient(NetworkModule instance,
      OkHttpClient client, NetworkConfig networkConfig) {
    return Preconditions.checkNotNull(instance.provideDeepLinkService(client, networkConfig));
  }

  @Override
  public DeepLinkHandler.RedirectService get() {
    // Client first, then config, matching the module's parameter order. Both are fetched anew on
    // each call.
    return provideNetworkClient(module, clientProvider.get(), networkConfigProvider.get());
  }
}
