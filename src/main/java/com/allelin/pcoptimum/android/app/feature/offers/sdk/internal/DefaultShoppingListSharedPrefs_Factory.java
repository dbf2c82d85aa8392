package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the current RxPreferences in a new DefaultShoppingListSharedPrefs, so no
 * instance is reused.
 */
public final class DefaultShoppingListSharedPrefs_Factory implements c_2<DefaultShoppingListSharedPrefs> {
  private a_2<RxPreferences> rxPreferencesProvider;

  @Override
  public DefaultShoppingListSharedPrefs get() {
    return newInstance(rxPreferencesProvider.get());
  }

  public static DefaultShoppingListSharedPrefs newInstance(RxPreferences rxPreferences) {
    return new DefaultShoppingListSharedPrefs(rxPreferences);
  }
}
