/*
 * Produces a FlyerDealsManager through AppModule.provideFlyerDealsManager$app from a
 * FlyerDealsService, an ActiveRequestTransformer, a NetworkErrorHandler and a TokenManager. get()
 * resolves the four providers and passes the results to the static provideFlyerDealsManager, which
 * throws if the module returns null. The $app suffix is part of the module method's name as Java
 * sees it, so the call must keep it.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager;
import app.auth.TokenManager;

public final class FlyerDealsManagerFactory implements dagger.internal.Factory<FlyerDealsManager> {
  private final AppModule module;

  private final javax.inject.Provider<FlyerDealsService> serviceProvider;

  /**
   * Supplies the ActiveRequestTransformer, which the module receives as its second argument.
   */
  private final javax.inject.Provider<ActiveRequestTransformer> networkProvider;

  /**
   * Supplies the NetworkErrorHandler. The trailing 2 only sets it apart from networkProvider.
   */
  private final javax.inject.Provider<NetworkErrorHandler> networkProvider2;

  /**
   * Despite the field name, this provider supplies the TokenManager, the module's last argument.
   */
  private final javax.inject.Provider<TokenManager> cacheProvider;

  public FlyerDealsManagerFactory(AppModule module, javax.inject.Provider<FlyerDealsService> serviceProvider,
      javax.inject.Provider<ActiveRequestTransformer> networkProvider,
      javax.inject.Provider<NetworkErrorHandler> networkProvider2, javax.inject.Provider<TokenManager> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.networkProvider = networkProvider;
    this.networkProvider2 = networkProvider2;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FlyerDealsManager get() {
    // Arguments are evaluated left to right, so the service is resolved first and the TokenManager
    // last.
    return provideFlyerDealsManager(module, serviceProvider.get(), networkProvider.get(), networkProvider2.get(), cacheProvider.get());
  }

  public static FlyerDealsManagerFactory create(AppModule module,
      javax.inject.Provider<FlyerDealsService> serviceProvider,
      javax.inject.Provider<ActiveRequestTransformer> networkProvider,
      javax.inject.Provider<NetworkErrorHandler> networkProvider2, javax.inject.Provider<TokenManager> cacheProvider) {
    return new FlyerDealsManagerFactory(module, serviceProvider, networkProvider, networkProvider2, cacheProvider);
  }

  public static FlyerDealsManager provideFlyerDealsManager(AppModule module,
      FlyerDealsService service, ActiveRequestTransformer networkManager,
      NetworkErrorHandler networkErrorHandler, TokenManager cacheManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFlyerDealsManager$app(service, networkManager, networkErrorHandler, cacheManager));
  }
}
