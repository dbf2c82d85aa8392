/*
 * Assembles a PcoiSubscriptionManager from a subscription service, a token manager, an active
 * request transformer and a network error handler by delegating to
 * AppModule.providePcoiSubscriptionManager. The constructor, reached through create, stores one
 * provider per dependency. get() pulls a value from each provider and passes them to the static
 * providePcoiManager. Callers that already hold plain instances can call that method directly. The
 * module's result goes through Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager;

import app.auth.TokenManager;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

public final class PcoiSubscriptionManagerFactory implements dagger.internal.Factory<PcoiSubscriptionManager> {
  private final AppModule module;

  private final javax.inject.Provider<PcoiSubscriptionService> pcoiSubscriptionServiceProvider;

  /**
   * Despite its name, this provider supplies the TokenManager, which the module takes as its
   * second dependency.
   */
  private final javax.inject.Provider<TokenManager> networkProvider;

  /**
   * Supplies the ActiveRequestTransformer, not a subscription object; its value fills the third
   * slot of the module call.
   */
  private final javax.inject.Provider<ActiveRequestTransformer> subscriptionProvider;

  /**
   * Supplies the NetworkErrorHandler, which is the last argument to the module.
   */
  private final javax.inject.Provider<NetworkErrorHandler> connectionProvider;

  public PcoiSubscriptionManagerFactory(
          AppModule module,
          javax.inject.Provider<PcoiSubscriptionService> pcoiSubscriptionServiceProvider,
          javax.inject.Provider<TokenManager> networkProvider,
          javax.inject.Provider<ActiveRequestTransformer> subscriptionProvider,
          javax.inject.Provider<NetworkErrorHandler> connectionProvider) {
    this.module = module;
    this.pcoiSubscriptionServiceProvider = pcoiSubscriptionServiceProvider;
    this.networkProvider = networkProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.connectionProvider = connectionProvider;
  }

  public static PcoiSubscriptionManagerFactory create(
          AppModule module,
          javax.inject.Provider<PcoiSubscriptionService> pcoiSubscriptionServiceProvider,
          javax.inject.Provider<TokenManager> networkProvider,
          javax.inject.Provider<ActiveRequestTransformer> subscriptionProvider,
          javax.inject.Provider<NetworkErrorHandler> connectionProvider) {
    return new PcoiSubscriptionManagerFactory(
            module,
            pcoiSubscriptionServiceProvider,
            networkProvider,
            subscriptionProvider,
            connectionProvider);
  }

  /**
   * Parameter names differ from the types they hold: getTokenUseCase is a TokenManager and
   * connectionManager is a NetworkErrorHandler. The order must stay service, token manager,
   * transformer, error handler to match AppModule.providePcoiSubscriptionManager.
   */
  public static PcoiSubscriptionManager providePcoiManager(
          AppModule instance,
          PcoiSubscriptionService pcoiSubscriptionService,
          TokenManager getTokenUseCase,
          ActiveRequestTransformer subscription,
          NetworkErrorHandler connectionManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
            instance.providePcoiSubscriptionManager(
                    pcoiSubscriptionService, getTokenUseCase, subscription, connectionManager));
  }

  @Override
  public PcoiSubscriptionManager get() {
    // Every provider is read on each call, in the order the module takes them, so each get() sees
    // whatever instances the providers hand out at that moment.
    return providePcoiManager(
            module,
            pcoiSubscriptionServiceProvider.get(),
            networkProvider.get(),
            subscriptionProvider.get(),
            connectionProvider.get());
  }
}
