/*
 * Builds StoreLocatorManager by passing eight resolved dependencies to
 * AppModule.provideStoreLocatorManager. The constructor and create store the module and eight
 * providers. get() resolves each provider once per call and forwards the values to the static
 * provideStoreManager, which holds the module call and rejects a null result. Several field and
 * parameter names differ from their types, so the types, not the names, fix which value goes
 * where.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService;
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager;
import com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import javax.inject.Provider;

/**
 * Assembles a StoreLocatorManager from eight dependencies plus the module. It takes a
 * StoreFilterManager, so that one must be obtainable before this one.
 */
public final class StoreLocatorManagerFactory implements Factory<StoreLocatorManager> {
  private final AppModule module;

  /**
   * Resolved first; its Context becomes the module's first argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the NetworkConfig despite the name, passed as the second module argument.
   */
  private final Provider<NetworkConfig> networkClientProvider;

  /**
   * Supplies the AndroidResourceLoader, the third module argument.
   */
  private final Provider<AndroidResourceLoader> utilsProvider;

  /**
   * Supplies the StoreLocatorService, the fourth module argument.
   */
  private final Provider<StoreLocatorService> storeLocatorServiceProvider;

  /**
   * Supplies the StoreFilterManager as the fifth argument and is asked anew on each get(). If its
   * binding creates a new instance each time, each StoreLocatorManager gets its own filter
   * manager.
   */
  private final Provider<StoreFilterManager> storesManagerProvider;

  /**
   * Supplies the ActiveNetworkRequestManager, the sixth module argument.
   */
  private final Provider<ActiveNetworkRequestManager> networkNotifierProvider;

  /**
   * Supplies the NetworkErrorHandler, the seventh module argument.
   */
  private final Provider<NetworkErrorHandler> networkProvider;

  /**
   * Supplies the BullseyeRepository, the last module argument.
   */
  private final Provider<BullseyeRepository> bullseyeRepositoryProvider;

  /**
   * All eight dependencies have distinct types, so a reordered argument fails to compile rather
   * than passing the wrong object.
   */
  public StoreLocatorManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetworkConfig> networkClientProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<StoreLocatorService> storeLocatorServiceProvider,
      Provider<StoreFilterManager> storesManagerProvider,
      Provider<ActiveNetworkRequestManager> networkNotifierProvider,
      Provider<NetworkErrorHandler> networkProvider,
      Provider<BullseyeRepository> bullseyeRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkClientProvider = networkClientProvider;
    this.utilsProvider = utilsProvider;
    this.storeLocatorServiceProvider = storeLocatorServiceProvider;
    this.storesManagerProvider = storesManagerProvider;
    this.networkNotifierProvider = networkNotifierProvider;
    this.networkProvider = networkProvider;
    this.bullseyeRepositoryProvider = bullseyeRepositoryProvider;
  }

  /**
   * Static alternative to the constructor, taking the same nine arguments in the same order.
   */
  public static StoreLocatorManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetworkConfig> networkClientProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<StoreLocatorService> storeLocatorServiceProvider,
      Provider<StoreFilterManager> storesManagerProvider,
      Provider<ActiveNetworkRequestManager> networkNotifierProvider,
      Provider<NetworkErrorHandler> networkProvider,
      Provider<BullseyeRepository> bullseyeRepositoryProvider) {
    return new StoreLocatorManagerFactory(
        module,
        contextProvider,
        networkClientProvider,
        utilsProvider,
        storeLocatorServiceProvider,
        storesManagerProvider,
        networkNotifierProvider,
        networkProvider,
        bullseyeRepositoryProvider);
  }

  /**
   * Arguments are positional: networkNotifier carries the ActiveNetworkRequestManager and
   * networkStatus the NetworkErrorHandler.
   */
  public static StoreLocatorManager provideStoreManager(
      AppModule instance,
      Context context,
      NetworkConfig networkClient,
      AndroidResourceLoader utils,
      StoreLocatorService storeLocatorService,
      StoreFilterManager storesManager,
      ActiveNetworkRequestManager networkNotifier,
      NetworkErrorHandler networkStatus,
      BullseyeRepository bullseyeRepository) {
    // Throws NullPointerException if provideStoreLocatorManager returns null, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(
        instance
            .provideStoreLocatorManager(
                context,
                networkClient,
                utils,
                storeLocatorService,
                storesManager,
                networkNotifier,
                networkStatus,
                bullseyeRepository));
  }

  /**
   * Each call fetches all eight dependencies in field order and calls the module again. Nothing is
   * reused between calls.
   */
  @Override
  public StoreLocatorManager get() {
    // Arguments evaluate left to right. If a provider throws, the ones after it are not asked and
    // the module is not called. For example, a failure in storeLocatorServiceProvider leaves the
    // StoreFilterManager and the three dependencies after it unresolved.
    return provideStoreManager(
        module,
        contextProvider.get(),
        networkClientProvider.get(),
        utilsProvider.get(),
        storeLocatorServiceProvider.get(),
        storesManagerProvider.get(),
        networkNotifierProvider.get(),
        networkProvider.get(),
        bullseyeRepositoryProvider.get());
  }
}
