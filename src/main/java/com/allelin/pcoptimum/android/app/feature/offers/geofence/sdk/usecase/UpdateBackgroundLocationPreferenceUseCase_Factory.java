/*
 * Produces UpdateBackgroundLocationPreferenceUseCase objects backed by a PreferenceStore, taken
 * from a provider each time get runs.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.crypto.PreferenceStore;

public final class UpdateBackgroundLocationPreferenceUseCase_Factory implements Factory<UpdateBackgroundLocationPreferenceUseCase> {
  /**
   * Supplies the PreferenceStore that get resolves and passes as the use case's only constructor
   * argument.
   */
  private final Provider<PreferenceStore> pcoSharedPrefsProvider;

  public UpdateBackgroundLocationPreferenceUseCase_Factory(
      Provider<PreferenceStore> pcoSharedPrefsProvider) {
    this.pcoSharedPrefsProvider = pcoSharedPrefsProvider;
  }

  public static UpdateBackgroundLocationPreferenceUseCase_Factory create(
      Provider<PreferenceStore> pcoSharedPrefsProvider) {
    return new UpdateBackgroundLocationPreferenceUseCase_Factory(pcoSharedPrefsProvider);
  }

  @Override
  public UpdateBackgroundLocationPreferenceUseCase get() {
    // Resolves the store on every call, so each use case gets whatever instance the provider
    // returns at that moment.
    return newInstance(pcoSharedPrefsProvider.get());
  }

  public static UpdateBackgroundLocationPreferenceUseCase newInstance(
      PreferenceStore preferenceStore) {
    return new UpdateBackgroundLocationPreferenceUseCase(preferenceStore);
  }
}
