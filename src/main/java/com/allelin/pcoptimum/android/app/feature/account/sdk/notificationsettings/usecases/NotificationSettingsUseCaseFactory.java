/*
 * Builds UpdateMoEngageConfigUseCase from a MoEngage manager, a push-enabled status use case and a
 * permission gate, each held behind its own provider. get() resolves all three providers on every
 * call and forwards the values to the static method, which constructs a fresh use case each time.
 * Callers that already hold the three instances can call the static method directly, without any
 * providers.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases;

import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager;
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase.GetPushNotificationEnabledStatusUseCase;

import permissions.PermissionGate;

/**
 * This factory calls the UpdateMoEngageConfigUseCase constructor directly rather than going
 * through a module, so any change to that constructor must be mirrored here.
 */
public final class NotificationSettingsUseCaseFactory implements dagger.internal.Factory<UpdateMoEngageConfigUseCase> {
  /**
   * This provider is resolved only inside get(), so the MoEngage manager is fetched for each use
   * case built, not when the factory is created.
   */
  private final javax.inject.Provider<IMoEngageManager> moEngageManagerProvider;

  private final javax.inject.Provider<GetPushNotificationEnabledStatusUseCase> pushEnabledStatusUseCaseProvider;

  /**
   * Despite its name, this provider yields a PermissionGate, which is passed third to the use case
   * constructor.
   */
  private final javax.inject.Provider<PermissionGate> pushPreferencesProvider;

  public NotificationSettingsUseCaseFactory(
      javax.inject.Provider<IMoEngageManager> moEngageManagerProvider,
      javax.inject.Provider<GetPushNotificationEnabledStatusUseCase> pushEnabledStatusUseCaseProvider,
      javax.inject.Provider<PermissionGate> pushPreferencesProvider) {
    this.moEngageManagerProvider = moEngageManagerProvider;
    this.pushEnabledStatusUseCaseProvider = pushEnabledStatusUseCaseProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  public static NotificationSettingsUseCaseFactory create(
      javax.inject.Provider<IMoEngageManager> moEngageManagerProvider,
      javax.inject.Provider<GetPushNotificationEnabledStatusUseCase> pushEnabledStatusUseCaseProvider,
      javax.inject.Provider<PermissionGate> pushPreferencesProvider) {
    // create adds nothing over the constructor; both take the providers in the order in which
    // get() forwards their values.
    return new NotificationSettingsUseCaseFactory(moEngageManagerProvider, pushEnabledStatusUseCaseProvider, pushPreferencesProvider);
  }

  /**
   * Argument order follows the use case constructor, and unlike the module factories the result is
   * not passed through Preconditions.checkNotNullFromProvides.
   */
  public static UpdateMoEngageConfigUseCase provideNotificationSettingsUseCase(IMoEngageManager moEngageManager, GetPushNotificationEnabledStatusUseCase pushEnabledStatusUseCase, PermissionGate pushPreferences) {
    return new UpdateMoEngageConfigUseCase(moEngageManager, pushEnabledStatusUseCase, pushPreferences);
  }

  @Override
  public UpdateMoEngageConfigUseCase get() {
    // A new UpdateMoEngageConfigUseCase is built on every call, so two calls never share an
    // instance through this factory.
    return provideNotificationSettingsUseCase(moEngageManagerProvider.get(), pushEnabledStatusUseCaseProvider.get(), pushPreferencesProvider.get());
  }
}
