/*
 * Supplies DefaultShoppingListSharedPrefs to Dagger, built on an RxPreferences instance. get
 * resolves the stored provider and passes the result to newInstance, which calls the constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultShoppingListSharedPrefs_Factory implements Factory<DefaultShoppingListSharedPrefs> {
  private final Provider<RxPreferences> rxPreferencesProvider;

  public DefaultShoppingListSharedPrefs_Factory(
      Provider<RxPreferences> rxPreferencesProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  public static DefaultShoppingListSharedPrefs_Factory create(
      Provider<RxPreferences> rxPreferencesProvider) {
    return new DefaultShoppingListSharedPrefs_Factory(rxPreferencesProvider);
  }

  @Override
  public DefaultShoppingListSharedPrefs get() {
    // Resolves the provider on every call, so each call returns a new
    // DefaultShoppingListSharedPrefs.
    return newInstance(rxPreferencesProvider.get());
  }

  public static DefaultShoppingListSharedPrefs newInstance(RxPreferences rxPreferences) {
    return new DefaultShoppingListSharedPrefs(rxPreferences);
  }
}
