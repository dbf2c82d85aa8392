package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager;

import app.auth.TokenManager;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

public final class PcoiManagerFactory4 implements co.c_2<PcoiSubscriptionManager> {
  private final AppModule module;

  private final fp.a_2<PcoiSubscriptionService> pcoiSubscriptionServiceProvider;

  /**
   * Supplies the TokenManager, which is passed as the second argument to the module.
   */
  private final fp.a_2<TokenManager> networkProvider;

  /**
   * Supplies the ActiveRequestTransformer, which is passed as the third argument.
   */
  private final fp.a_2<ActiveRequestTransformer> subscriptionProvider;

  /**
   * Supplies the NetworkErrorHandler, which is passed as the fourth argument.
   */
  private final fp.a_2<NetworkErrorHandler> connectionProvider;

  public PcoiManagerFactory4(
          AppModule module,
          fp.a_2<PcoiSubscriptionService> pcoiSubscriptionServiceProvider,
          fp.a_2<TokenManager> networkProvider,
          fp.a_2<ActiveRequestTransformer> subscriptionProvider,
          fp.a_2<NetworkErrorHandler> connectionProvider) {
    this.module = module;
    this.pcoiSubscriptionServiceProvider = pcoiSubscriptionServiceProvider;
    this.networkProvider = networkProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.connectionProvider = connectionProvider;
  }

  public static PcoiManagerFactory4 create(
          AppModule module,
          fp.a_2<PcoiSubscriptionService> pcoiSubscriptionServiceProvider,
          fp.a_2<TokenManager> networkProvider,
          fp.a_2<ActiveRequestTransformer> subscriptionProvider,
          fp.a_2<NetworkErrorHandler> connectionProvider) {
    return new PcoiManagerFactory4(
            module,
            pcoiSubscriptionServiceProvider,
            networkProvider,
            subscriptionProvider,
            connectionProvider);
  }

  /**
   * Argument order must match AppModule.providePcoiSubscriptionManager: service, TokenManager,
   * ActiveRequestTransformer, then NetworkErrorHandler, whatever the parameter names say.
   */
  public static PcoiSubscriptionManager providePcoiManager(
          AppModule instance,
          PcoiSubscriptionService pcoiSubscriptionService,
          TokenManager getTokenUseCase,
          ActiveRequestTransformer subscription,
          NetworkErrorHandler connectionManager) {
    return co.e_2.d(
            instance.providePcoiSubscriptionManager(
                    pcoiSubscriptionService, getTokenUseCase, subscription, connectionManager));
  }

  /**
   * Resolves all four providers on every call, in field order, and asks the module again each
   * time.
   */
  @Override
  public PcoiSubscriptionManager get() {
    return providePcoiManager(
            module,
            pcoiSubscriptionServiceProvider.get(),
            networkProvider.get(),
            subscriptionProvider.get(),
            connectionProvider.get());
  }
}
