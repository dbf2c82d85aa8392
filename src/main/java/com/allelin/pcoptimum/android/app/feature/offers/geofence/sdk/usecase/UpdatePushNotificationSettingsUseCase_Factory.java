/*
 * Builds UpdatePushNotificationSettingsUseCase objects from a PushManager, a
 * NotificationSettingsUseCases and an UpdateMoEngageConfigUseCase. The three are held as providers
 * and are not resolved at creation. get resolves them together, and newInstance forwards them to
 * the constructor in the order PushManager, NotificationSettingsUseCases,
 * UpdateMoEngageConfigUseCase.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.UpdateMoEngageConfigUseCase;
import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.NotificationSettingsUseCases;

import javax.inject.Provider;

import push.PushManager;

public final class UpdatePushNotificationSettingsUseCase_Factory implements Factory<UpdatePushNotificationSettingsUseCase> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<NotificationSettingsUseCases> notificationSettingsUseCaseProvider;

  private final Provider<UpdateMoEngageConfigUseCase> moEngageUseCaseProvider;

  public UpdatePushNotificationSettingsUseCase_Factory(
      Provider<PushManager> pushManagerProvider,
      Provider<NotificationSettingsUseCases> notificationSettingsUseCaseProvider,
      Provider<UpdateMoEngageConfigUseCase> moEngageUseCaseProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.notificationSettingsUseCaseProvider = notificationSettingsUseCaseProvider;
    this.moEngageUseCaseProvider = moEngageUseCaseProvider;
  }

  public static UpdatePushNotificationSettingsUseCase_Factory create(
      Provider<PushManager> pushManagerProvider,
      Provider<NotificationSettingsUseCases> notificationSettingsUseCaseProvider,
      Provider<UpdateMoEngageConfigUseCase> moEngageUseCaseProvider) {
    return new UpdatePushNotificationSettingsUseCase_Factory(pushManagerProvider, notificationSettingsUseCaseProvider, moEngageUseCaseProvider);
  }

  @Override
  public UpdatePushNotificationSettingsUseCase get() {
    // Resolves all three providers on each call. If any of them throws, no use case is created and
    // the exception reaches the caller.
    return newInstance(pushManagerProvider.get(), notificationSettingsUseCaseProvider.get(), moEngageUseCaseProvider.get());
  }

  /**
   * Static entry point for callers that already hold the three dependencies. It passes them
   * straight to the constructor without checks.
   */
  public static UpdatePushNotificationSettingsUseCase newInstance(PushManager pushManager,
      NotificationSettingsUseCases notificationSettingsUseCase,
      UpdateMoEngageConfigUseCase moEngageUseCase) {
    return new UpdatePushNotificationSettingsUseCase(pushManager, notificationSettingsUseCase, moEngageUseCase);
  }
}
