/*
 * Dagger factory with no provider dependencies. Its only input is the AppModule itself, so get()
 * and provideStoresManager give the same result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.managers.stores.StoreFilterManager;

/**
 * Supplies a StoreFilterManager through the AppModule's provideStoreFilterManager method.
 */
public final class StoreFilterManagerFactory implements Factory<StoreFilterManager> {
  private final AppModule module;

  public StoreFilterManagerFactory(AppModule module) {
    this.module = module;
  }

  public static StoreFilterManagerFactory create(AppModule module) {
    return new StoreFilterManagerFactory(module);
  }

  public static StoreFilterManager provideStoresManager(AppModule instance) {
    // Despite its name, this method calls provideStoreFilterManager, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFilterManager());
  }

  @Override
  public StoreFilterManager get() {
    // No caching here: each call asks the module again.
    return provideStoresManager(module);
  }
}
