package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository;
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager;
import fp.a_2;

/**
 * Builds a StoreRepository from a StoreLocatorManager and an IFlyersManager through
 * AppModule.provideStoreRepository.
 */
public final class StoreRepositoryFactory implements c_2<StoreRepository> {
  private final AppModule module;

  /**
   * Holds a StoreLocatorManager, not a StoresManager, despite the name. It fills the
   * storeLocatorManager argument.
   */
  private final a_2<StoreLocatorManager> storesManagerProvider;

  private final a_2<IFlyersManager> flyersManagerProvider;

  public StoreRepositoryFactory(AppModule module,
      a_2<StoreLocatorManager> storesManagerProvider,
      a_2<IFlyersManager> flyersManagerProvider) {
    this.module = module;
    this.storesManagerProvider = storesManagerProvider;
    this.flyersManagerProvider = flyersManagerProvider;
  }

  public static StoreRepositoryFactory create(AppModule module,
      a_2<StoreLocatorManager> storesManagerProvider,
      a_2<IFlyersManager> flyersManagerProvider) {
    return new StoreRepositoryFactory(module, storesManagerProvider, flyersManagerProvider);
  }

  public static StoreRepository provideStoreRepository(AppModule instance,
      StoreLocatorManager storeLocatorManager, IFlyersManager flyersManager) {
    return e_2.d(instance.provideStoreRepository(storeLocatorManager, flyersManager));
  }

  /**
   * Fetches both dependencies on every call. Nothing is cached.
   */
  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, storesManagerProvider.get(), flyersManagerProvider.get());
  }
}
