/*
 * Exposes one static method that hands an AndroidResourceLoader to
 * AppModule.provideStoreItemFactory and returns the resulting StoreItemFactory.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

public abstract class StoreItemFactoryFactory implements dagger.internal.Factory<StoreItemFactory> {

  /**
   * Returns the StoreItemFactory made by provideStoreItemFactory from the given resource
   * loader.
   */
  public static StoreItemFactory provideStoreItemFactory(AppModule module, AndroidResourceLoader loader) {
    // Throws NullPointerException instead of returning a null from the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreItemFactory(loader));
  }
}
