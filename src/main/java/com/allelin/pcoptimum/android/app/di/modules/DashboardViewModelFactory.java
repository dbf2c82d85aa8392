package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel.StoreItemFactory;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

public abstract class DashboardViewModelFactory implements dagger.internal.Factory<StoreItemFactory> {

  /**
   * Returns the StoreItemFactory made by provideDashboardViewModelFactory from the given resource
   * loader.
   */
  public static StoreItemFactory provideDashboardViewModel(AppModule module, AndroidResourceLoader loader) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDashboardViewModelFactory(loader));
  }
}
