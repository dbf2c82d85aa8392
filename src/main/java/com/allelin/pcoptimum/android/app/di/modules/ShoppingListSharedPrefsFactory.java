/*
 * Exposes AppModule.provideShoppingListSharedPrefs to Dagger as a Factory of
 * ShoppingListSharedPrefs, built over an RxPreferences storage. get() resolves the storage
 * provider on each call and goes through the static provideShoppingListSharedPrefs, which calls
 * the module and requires a non-null result; the factory itself keeps only the module and the
 * provider.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs;
import javax.inject.Provider;

public final class ShoppingListSharedPrefsFactory implements Factory<ShoppingListSharedPrefs> {
  private final AppModule module;
  private final Provider<RxPreferences> storageProvider;

  public ShoppingListSharedPrefsFactory(AppModule module,
      Provider<RxPreferences> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static ShoppingListSharedPrefsFactory create(AppModule module,
      Provider<RxPreferences> storageProvider) {
    return new ShoppingListSharedPrefsFactory(module, storageProvider);
  }

  public static ShoppingListSharedPrefs provideShoppingListSharedPrefs(AppModule module,
      RxPreferences storage) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideShoppingListSharedPrefs(storage));
  }

  @Override
  public ShoppingListSharedPrefs get() {
    return provideShoppingListSharedPrefs(module, storageProvider.get());
  }
}
