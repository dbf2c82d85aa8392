/*
 * Assembles a GeofencePermissionViewUseCases bundle from three use cases: one that reads whether
 * push notifications are enabled, one that updates push notification settings, and one that
 * updates the background-location preference. Each dependency is held as a Provider rather than as
 * an instance, so nothing is built when the factory is created. get resolves the three in field
 * order and newInstance forwards them to the constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofencePermissionViewUseCases_Factory implements Factory<GeofencePermissionViewUseCases> {
  private final Provider<GetPushNotificationEnabledStatusUseCase> getPushNotificationEnabledStatusUseCaseProvider;

  private final Provider<UpdatePushNotificationSettingsUseCase> updatePushNotificationSettingsUseCaseProvider;

  private final Provider<UpdateBackgroundLocationPreferenceUseCase> updateBackgroundLocationPreferenceUseCaseProvider;

  public GeofencePermissionViewUseCases_Factory(
      Provider<GetPushNotificationEnabledStatusUseCase> getPushNotificationEnabledStatusUseCaseProvider,
      Provider<UpdatePushNotificationSettingsUseCase> updatePushNotificationSettingsUseCaseProvider,
      Provider<UpdateBackgroundLocationPreferenceUseCase> updateBackgroundLocationPreferenceUseCaseProvider) {
    this.getPushNotificationEnabledStatusUseCaseProvider = getPushNotificationEnabledStatusUseCaseProvider;
    this.updatePushNotificationSettingsUseCaseProvider = updatePushNotificationSettingsUseCaseProvider;
    this.updateBackgroundLocationPreferenceUseCaseProvider = updateBackgroundLocationPreferenceUseCaseProvider;
  }

  public static GeofencePermissionViewUseCases_Factory create(
      Provider<GetPushNotificationEnabledStatusUseCase> getPushNotificationEnabledStatusUseCaseProvider,
      Provider<UpdatePushNotificationSettingsUseCase> updatePushNotificationSettingsUseCaseProvider,
      Provider<UpdateBackgroundLocationPreferenceUseCase> updateBackgroundLocationPreferenceUseCaseProvider) {
    return new GeofencePermissionViewUseCases_Factory(getPushNotificationEnabledStatusUseCaseProvider, updatePushNotificationSettingsUseCaseProvider, updateBackgroundLocationPreferenceUseCaseProvider);
  }

  @Override
  public GeofencePermissionViewUseCases get() {
    // Resolution happens again on every call, in the order status reader, push settings updater,
    // background-location updater. Unless the providers return shared instances, two calls yield
    // bundles with distinct use cases, and an exception from any provider stops construction.
    return newInstance(getPushNotificationEnabledStatusUseCaseProvider.get(), updatePushNotificationSettingsUseCaseProvider.get(), updateBackgroundLocationPreferenceUseCaseProvider.get());
  }

  /**
   * Takes its arguments in the same order as get and the constructor, so a caller holding the
   * three use cases can build the bundle without providers.
   */
  public static GeofencePermissionViewUseCases newInstance(
      GetPushNotificationEnabledStatusUseCase getPushNotificationEnabledStatusUseCase,
      UpdatePushNotificationSettingsUseCase updatePushNotificationSettingsUseCase,
      UpdateBackgroundLocationPreferenceUseCase updateBackgroundLocationPreferenceUseCase) {
    return new GeofencePermissionViewUseCases(getPushNotificationEnabledStatusUseCase, updatePushNotificationSettingsUseCase, updateBackgroundLocationPreferenceUseCase);
  }
}
