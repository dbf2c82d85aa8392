package com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager;
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GetPushNotificationEnabledStatusUseCase;

import permissions.PermissionGate;

/**
 * This factory calls the NotificationSettingsUseCase constructor directly rather than going
 * through a module, so any change to that constructor must be mirrored here.
 */
public final class NotificationSettingsUseCaseFactory implements co.c_2<NotificationSettingsUseCase> {
  private final fp.a_2<IMoEngageManager> moEngageManagerProvider;

  private final fp.a_2<GetPushNotificationEnabledStatusUseCase> pushEnabledStatusUseCaseProvider;

  /**
   * Holds the PermissionGate, which the use case receives as its third argument.
   */
  private final fp.a_2<PermissionGate> pushPreferencesProvider;

  public NotificationSettingsUseCaseFactory(
      fp.a_2<IMoEngageManager> moEngageManagerProvider,
      fp.a_2<GetPushNotificationEnabledStatusUseCase> pushEnabledStatusUseCaseProvider,
      fp.a_2<PermissionGate> pushPreferencesProvider) {
    this.moEngageManagerProvider = moEngageManagerProvider;
    this.pushEnabledStatusUseCaseProvider = pushEnabledStatusUseCaseProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  public static NotificationSettingsUseCaseFactory create(
      fp.a_2<IMoEngageManager> moEngageManagerProvider,
      fp.a_2<GetPushNotificationEnabledStatusUseCase> pushEnabledStatusUseCaseProvider,
      fp.a_2<PermissionGate> pushPreferencesProvider) {
    return new NotificationSettingsUseCaseFactory(moEngageManagerProvider, pushEnabledStatusUseCaseProvider, pushPreferencesProvider);
  }

  /**
   * Argument order follows the use case constructor, and unlike the module factories the result is
   * not passed through co.e_2.d.
   */
  public static NotificationSettingsUseCase provideNotificationSettingsUseCase(IMoEngageManager moEngageManager, GetPushNotificationEnabledStatusUseCase pushEnabledStatusUseCase, PermissionGate pushPreferences) {
    return new NotificationSettingsUseCase(moEngageManager, pushEnabledStatusUseCase, pushPreferences);
  }

  /**
   * Each call resolves all three providers and creates a new use case.
   */
  @Override
  public NotificationSettingsUseCase get() {
    return provideNotificationSettingsUseCase(moEngageManagerProvider.get(), pushEnabledStatusUseCaseProvider.get(), pushPreferencesProvider.get());
  }
}
