/*
 * Builds a StoreRepository for Dagger through AppModule.provideStoreRepository, giving it a
 * StoreLocatorManager and an IFlyersManager. get() resolves both providers in that order and then
 * calls the static provideStoreRepository. A generated component may also call that method
 * directly. The factory holds no result, so each call reaches the module.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository;
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager;
import javax.inject.Provider;

public final class StoreRepositoryFactory implements Factory<StoreRepository> {
  private final AppModule module;

  /**
   * Supplies the StoreLocatorManager, which is the first module argument after the module itself.
   */
  private final Provider<StoreLocatorManager> storesManagerProvider;

  private final Provider<IFlyersManager> flyersManagerProvider;

  public StoreRepositoryFactory(AppModule module,
      Provider<StoreLocatorManager> storesManagerProvider,
      Provider<IFlyersManager> flyersManagerProvider) {
    this.module = module;
    this.storesManagerProvider = storesManagerProvider;
    this.flyersManagerProvider = flyersManagerProvider;
  }

  public static StoreRepositoryFactory create(AppModule module,
      Provider<StoreLocatorManager> storesManagerProvider,
      Provider<IFlyersManager> flyersManagerProvider) {
    return new StoreRepositoryFactory(module, storesManagerProvider, flyersManagerProvider);
  }

  public static StoreRepository provideStoreRepository(AppModule instance,
      StoreLocatorManager storeLocatorManager, IFlyersManager flyersManager) {
    // The argument order must match the module signature, and a null repository throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRepository(storeLocatorManager, flyersManager));
  }

  @Override
  public StoreRepository get() {
    // The locator is resolved before the flyers manager, and each is fetched fresh from its
    // provider.
    return provideStoreRepository(module, storesManagerProvider.get(), flyersManagerProvider.get());
  }
}
