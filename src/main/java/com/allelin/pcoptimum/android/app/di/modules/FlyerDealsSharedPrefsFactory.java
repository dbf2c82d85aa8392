/*
 * Dagger factory that builds FlyerDealsSharedPrefs from an RxPreferences storage through
 * AppModule; get() resolves the storage and delegates to the static provide method, which rejects
 * a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlyerDealsSharedPrefsFactory implements Factory<FlyerDealsSharedPrefs> {
  private final AppModule module;

  private final Provider<RxPreferences> storageProvider;

  public FlyerDealsSharedPrefsFactory(AppModule module,
      Provider<RxPreferences> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static FlyerDealsSharedPrefsFactory create(AppModule module,
      Provider<RxPreferences> storageProvider) {
    return new FlyerDealsSharedPrefsFactory(module, storageProvider);
  }

  public static FlyerDealsSharedPrefs provideFlyerDealsSharedPrefs(AppModule instance,
      RxPreferences storage) {
    // Throws NullPointerException through checkNotNull when the module gives back null.
    return Preconditions.checkNotNull(instance.provideFlyerDealsSharedPrefs$app(storage));
  }

  @Override
  public FlyerDealsSharedPrefs get() {
    // The RxPreferences is resolved on each call, and the module is called again each time because
    // this class holds no cache.
    return provideFlyerDealsSharedPrefs(module, storageProvider.get());
  }
}
