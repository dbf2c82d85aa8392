package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.managers.stores.StoresManager;

/**
 * Supplies a StoresManager through the AppModule's provideStoreFilterManager method.
 */
public final class StoresManagerFactory implements c_2<StoresManager> {
  private final AppModule module;

  public StoresManagerFactory(AppModule module) {
    this.module = module;
  }

  public static StoresManagerFactory create(AppModule module) {
    return new StoresManagerFactory(module);
  }

  /**
   * Static, so a caller already holding an AppModule needs no factory instance.
   */
  public static StoresManager provideStoresManager(AppModule instance) {
    return e_2.d(instance.provideStoreFilterManager());
  }

  @Override
  public StoresManager get() {
    return provideStoresManager(module);
  }
}
