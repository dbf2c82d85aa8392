/*
 * Builds PushOptinNotificationUseCase objects for Dagger from two providers, one yielding a
 * PushManager (held in the field named repositoryProvider) and one yielding an ISettingsManager.
 * Each get call queries both providers and constructs a new use case through newInstance. The
 * static create wraps given providers in a factory, while newInstance takes ready objects and
 * skips the providers entirely.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase;

import com.allelin.pcoptimum.android.app.api.settings.ISettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import push.PushManager;

public final class EnrollmentUseCaseFactory implements Factory<PushOptinNotificationUseCase> {
  private final Provider<PushManager> repositoryProvider;

  private final Provider<ISettingsManager> settingsManagerProvider;

  public EnrollmentUseCaseFactory(Provider<PushManager> repositoryProvider,
      Provider<ISettingsManager> settingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public PushOptinNotificationUseCase get() {
    // Java evaluates arguments left to right, so the PushManager provider is asked before the
    // settings provider.
    return newInstance(repositoryProvider.get(), settingsManagerProvider.get());
  }

  public static EnrollmentUseCaseFactory create(Provider<PushManager> repositoryProvider,
      Provider<ISettingsManager> settingsManagerProvider) {
    return new EnrollmentUseCaseFactory(repositoryProvider, settingsManagerProvider);
  }

  public static PushOptinNotificationUseCase newInstance(PushManager repository,
      ISettingsManager settingsManager) {
    return new PushOptinNotificationUseCase(repository, settingsManager);
  }
}
