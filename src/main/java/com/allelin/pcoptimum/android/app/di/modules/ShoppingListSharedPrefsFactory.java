package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.contract.ShoppingListSharedPrefs;
import fp.a_2;

/**
 * Supplies the ShoppingListSharedPrefs that AppModule builds over the RxPreferences storage.
 */
public final class ShoppingListSharedPrefsFactory implements c_2<ShoppingListSharedPrefs> {
  private final AppModule module;
  private final a_2<RxPreferences> storageProvider;

  public ShoppingListSharedPrefsFactory(AppModule module,
      a_2<RxPreferences> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  public static ShoppingListSharedPrefsFactory create(AppModule module,
      a_2<RxPreferences> storageProvider) {
    return new ShoppingListSharedPrefsFactory(module, storageProvider);
  }

  public static ShoppingListSharedPrefs provideShoppingListSharedPrefs(AppModule module,
      RxPreferences storage) {
    return e_2.d(module.provideShoppingListSharedPrefs(storage));
  }

  @Override
  public ShoppingListSharedPrefs get() {
    return provideShoppingListSharedPrefs(module, storageProvider.get());
  }
}
