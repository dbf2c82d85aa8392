package com.allelin.pcoptimum.android.app.api.settings;

import app.auth.TokenManager;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import co.c_2;

import fp.a_2;

public final class SettingsManager_Factory implements c_2<SettingsManager> {
  private a_2<SettingsService> settingsServiceProvider;

  private a_2<TokenManager> tokenManagerProvider;

  private a_2<ActiveRequestTransformer> networkLoadingManagerProvider;

  private a_2<NetworkErrorHandler> networkErrorHandlerProvider;

  @Override
  public SettingsManager get() {
    // The four providers are read in declaration order, and every call yields a new
    // SettingsManager.
    return create(settingsServiceProvider.get(), tokenManagerProvider.get(), networkLoadingManagerProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Static so a SettingsManager can be built from dependencies already in hand. The parameters are
   * passed through unchanged and in the same order.
   */
  public static SettingsManager create(SettingsService settingsService,
                                       TokenManager tokenManager,
                                       ActiveRequestTransformer networkLoadingManager,
                                       NetworkErrorHandler networkErrorHandler) {
    return new SettingsManager(settingsService, tokenManager, networkLoadingManager, networkErrorHandler);
  }
}
