/*
 * Builds DefaultFlyerDealsSharedPrefs objects from an RxPreferences through Dagger's Factory
 * interface and a javax.inject Provider, so the preferences object is only fetched when get is
 * called.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal;

import ca.ld.pco.core.sdk.storage.common.RxPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFlyerDealsSharedPrefs_Factory implements Factory<DefaultFlyerDealsSharedPrefs> {
  private final Provider<RxPreferences> rxPreferencesProvider;

  public DefaultFlyerDealsSharedPrefs_Factory(
      Provider<RxPreferences> rxPreferencesProvider) {
    this.rxPreferencesProvider = rxPreferencesProvider;
  }

  public static DefaultFlyerDealsSharedPrefs_Factory create(
      Provider<RxPreferences> rxPreferencesProvider) {
    return new DefaultFlyerDealsSharedPrefs_Factory(rxPreferencesProvider);
  }

  @Override
  public DefaultFlyerDealsSharedPrefs get() {
    // Asks the provider for an RxPreferences on every call and wraps it in a new object. Whether
    // that RxPreferences is shared depends on how the provider is bound, not on this factory.
    return newInstance(rxPreferencesProvider.get());
  }

  /**
   * Static path that skips the provider, for a caller that already holds an RxPreferences.
   */
  public static DefaultFlyerDealsSharedPrefs newInstance(RxPreferences rxPreferences) {
    return new DefaultFlyerDealsSharedPrefs(rxPreferences);
  }
}
