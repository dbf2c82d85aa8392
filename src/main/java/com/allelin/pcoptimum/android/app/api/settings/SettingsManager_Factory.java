/*
 * Builds SettingsManager objects for Dagger from four providers. get() resolves each provider and
 * passes the results to create, which calls the SettingsManager constructor. As in the password
 * factory, create takes resolved dependencies and returns the manager rather than a factory, so
 * code that holds only providers must go through get().
 */
package com.allelin.pcoptimum.android.app.api.settings;

import app.auth.TokenManager;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsManager_Factory implements Factory<SettingsManager> {
  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Supplies the TokenManager, the second constructor argument.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ActiveRequestTransformer> networkLoadingManagerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public SettingsManager_Factory(Provider<SettingsService> settingsServiceProvider, Provider<TokenManager> tokenManagerProvider, Provider<ActiveRequestTransformer> networkLoadingManagerProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public SettingsManager get() {
    // Each call resolves all four providers in argument order and builds a fresh SettingsManager.
    // Nothing is cached here, so reuse of one manager depends on how this factory is bound.
    return create(settingsServiceProvider.get(), tokenManagerProvider.get(), networkLoadingManagerProvider.get(), networkErrorHandlerProvider.get());
  }

  public static SettingsManager create(SettingsService settingsService,
                                       TokenManager tokenManager,
                                       ActiveRequestTransformer networkLoadingManager,
                                       NetworkErrorHandler networkErrorHandler) {
    return new SettingsManager(settingsService, tokenManager, networkLoadingManager, networkErrorHandler);
  }
}
