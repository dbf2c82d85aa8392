package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFlyerDealsSharedPrefs_Factory implements Factory<DefaultFlyerDealsSharedPrefs> {
  private Provider<RxPreferences> rxPreferencesProvider;

  @Override
  public DefaultFlyerDealsSharedPrefs get() {
    return newInstance(rxPreferencesProvider.get());
  }

  /**
   * Builds the prefs wrapper straight from an RxPreferences instance; no provider is consulted.
   */
  public static DefaultFlyerDealsSharedPrefs newInstance(RxPreferences rxPreferences) {
    return new DefaultFlyerDealsSharedPrefs(rxPreferences);
  }
}
