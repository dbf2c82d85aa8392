package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.managers.stores.StoresManager;

/**
 * Supplies a StoresManager through the AppModule's provideStoreFilterManager method.
 */
public final class StoresManagerFactory implements Factory<StoresManager> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFilterManager());
  }

  @Override
  public StoresManager get() {
    return provideStoresManager(module);
  }
}
