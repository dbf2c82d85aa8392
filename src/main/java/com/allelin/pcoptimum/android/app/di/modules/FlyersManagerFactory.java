/*
 * Dagger factory for IFlyersManager, which combines a FlyersService, an ActiveRequestTransformer,
 * a NetworkErrorHandler and an SfmlService through AppModule.provideFlyersManager. The constructor
 * and create() only store the providers. get() resolves all four and passes them to the static
 * provideFlyersManager, which callers can also use directly when they already have the values.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import com.allelin.pcoptimum.android.app.api.flyer.FlyersService;
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.SfmlService;
import javax.inject.Provider;

public final class FlyersManagerFactory implements Factory<IFlyersManager> {
  private final AppModule module;

  private final Provider<FlyersService> flyersServiceProvider;

  private final Provider<ActiveRequestTransformer> transformerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * The fourth dependency, resolved last in get() and passed last to the module.
   */
  private final Provider<SfmlService> sfmlServiceProvider;

  public FlyersManagerFactory(AppModule module,
      Provider<FlyersService> flyersServiceProvider,
      Provider<ActiveRequestTransformer> transformerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SfmlService> sfmlServiceProvider) {
    this.module = module;
    this.flyersServiceProvider = flyersServiceProvider;
    this.transformerProvider = transformerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.sfmlServiceProvider = sfmlServiceProvider;
  }

  public static FlyersManagerFactory create(AppModule module,
      Provider<FlyersService> flyersServiceProvider,
      Provider<ActiveRequestTransformer> transformerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<SfmlService> sfmlServiceProvider) {
    return new FlyersManagerFactory(module, flyersServiceProvider, transformerProvider, networkErrorHandlerProvider, sfmlServiceProvider);
  }

  public static IFlyersManager provideFlyersManager(AppModule instance, FlyersService service,
      ActiveRequestTransformer transformer, NetworkErrorHandler networkErrorHandler,
      SfmlService sfmlService) {
    // checkNotNull raises NullPointerException on a null module result, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.provideFlyersManager(service, transformer, networkErrorHandler, sfmlService));
  }

  @Override
  public IFlyersManager get() {
    // Providers are queried left to right on every call; if one throws, the later ones are not
    // queried and no manager is built.
    return provideFlyersManager(module, flyersServiceProvider.get(), transformerProvider.get(), networkErrorHandlerProvider.get(), sfmlServiceProvider.get());
  }
}
