package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.MoEngageUseCase;
import com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases.NotificationSettingsUseCase;

import javax.inject.Provider;

import xn.PushManager;

public final class UpdatePushNotificationSettingsUseCase_Factory implements Factory<UpdatePushNotificationSettingsUseCase> {
  private Provider<PushManager> pushManagerProvider;

  private Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;

  private Provider<MoEngageUseCase> moEngageUseCaseProvider;

  @Override
  public UpdatePushNotificationSettingsUseCase get() {
    return newInstance(pushManagerProvider.get(), notificationSettingsUseCaseProvider.get(), moEngageUseCaseProvider.get());
  }

  /**
   * Combines the push manager with the two notification-settings use cases. Argument order follows
   * the constructor, and each call creates a separate use case instance.
   */
  public static UpdatePushNotificationSettingsUseCase newInstance(PushManager pushManager,
      NotificationSettingsUseCase notificationSettingsUseCase,
      MoEngageUseCase moEngageUseCase) {
    return new UpdatePushNotificationSettingsUseCase(pushManager, notificationSettingsUseCase, moEngageUseCase);
  }
}
