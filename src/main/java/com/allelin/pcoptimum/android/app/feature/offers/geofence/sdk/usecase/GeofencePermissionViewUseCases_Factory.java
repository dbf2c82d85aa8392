package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofencePermissionViewUseCases_Factory implements Factory<GeofencePermissionViewUseCases> {
  private Provider<GetPushNotificationEnabledStatusUseCase> getPushNotificationEnabledStatusUseCaseProvider;

  private Provider<UpdatePushNotificationSettingsUseCase> updatePushNotificationSettingsUseCaseProvider;

  private Provider<UpdateBackgroundLocationPreferenceUseCase> updateBackgroundLocationPreferenceUseCaseProvider;

  @Override
  public GeofencePermissionViewUseCases get() {
    return newInstance(getPushNotificationEnabledStatusUseCaseProvider.get(), updatePushNotificationSettingsUseCaseProvider.get(), updateBackgroundLocationPreferenceUseCaseProvider.get());
  }

  /**
   * Bundles the three geofence permission use cases into one object. This path takes ready
   * instances, so no provider is consulted and each call gives a new object.
   */
  public static GeofencePermissionViewUseCases newInstance(
      GetPushNotificationEnabledStatusUseCase getPushNotificationEnabledStatusUseCase,
      UpdatePushNotificationSettingsUseCase updatePushNotificationSettingsUseCase,
      UpdateBackgroundLocationPreferenceUseCase updateBackgroundLocationPreferenceUseCase) {
    return new GeofencePermissionViewUseCases(getPushNotificationEnabledStatusUseCase, updatePushNotificationSettingsUseCase, updateBackgroundLocationPreferenceUseCase);
  }
}
