/*
 * Produces GetPushNotificationEnabledStatusUseCase objects whose only dependency is a PushManager,
 * fetched from a provider when get is called rather than when the factory is created.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import push.PushManager;

public final class GetPushNotificationEnabledStatusUseCase_Factory implements Factory<GetPushNotificationEnabledStatusUseCase> {
  private final Provider<PushManager> pushManagerProvider;

  public GetPushNotificationEnabledStatusUseCase_Factory(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public GetPushNotificationEnabledStatusUseCase get() {
    // Requests a PushManager and builds a new use case on each call. Whether the PushManager is a
    // shared instance is decided by the provider's binding.
    return newInstance(pushManagerProvider.get());
  }

  public static GetPushNotificationEnabledStatusUseCase_Factory create(
      Provider<PushManager> pushManagerProvider) {
    return new GetPushNotificationEnabledStatusUseCase_Factory(pushManagerProvider);
  }

  public static GetPushNotificationEnabledStatusUseCase newInstance(PushManager pushManager) {
    return new GetPushNotificationEnabledStatusUseCase(pushManager);
  }
}
