/*
 * Supplies an OfferReducer that AppModule.provideOfferReducer builds from an
 * IOfferDataSourceManager. get() resolves the manager provider on each call, and the static method
 * rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.ui.OfferReducer;
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager;

public final class OfferReducerFactory implements dagger.internal.Factory<OfferReducer> {
  private final AppModule module;

  /**
   * Supplies the IOfferDataSourceManager, the type that OfferDataSourceManagerFactory in this
   * package produces.
   */
  private final javax.inject.Provider<IOfferDataSourceManager> managerProvider;

  public OfferReducerFactory(AppModule module, javax.inject.Provider<IOfferDataSourceManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public OfferReducer get() {
    return provideOfferReducer(module, managerProvider.get());
  }

  public static OfferReducerFactory create(AppModule module,
      javax.inject.Provider<IOfferDataSourceManager> managerProvider) {
    return new OfferReducerFactory(module, managerProvider);
  }

  public static OfferReducer provideOfferReducer(AppModule module,
      IOfferDataSourceManager offerDataSourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOfferReducer(offerDataSourceManager));
  }
}
