/*
 * Supplies GetConvergenceTilesUseCase instances to Dagger from two providers. create() only wraps
 * the providers. Each get() call asks both providers for a value and hands them to newInstance,
 * which calls the use case constructor with the repository first. Nothing is cached here, so
 * whether objects are reused depends on the providers' own scoping.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository;

import javax.inject.Provider;

import app.auth.SessionStateStore;

public final class GetConvergenceTilesUseCase_Factory implements Factory<GetConvergenceTilesUseCase> {
  private final Provider<ConvergenceRepository> convergenceRepositoryProvider;

  private final Provider<SessionStateStore> remoteConfigManagerProvider;

  public GetConvergenceTilesUseCase_Factory(
      Provider<ConvergenceRepository> convergenceRepositoryProvider,
      Provider<SessionStateStore> remoteConfigManagerProvider) {
    this.convergenceRepositoryProvider = convergenceRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetConvergenceTilesUseCase get() {
    // Both providers are queried again on every call, the repository first and then the session
    // store.
    return newInstance(convergenceRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  public static GetConvergenceTilesUseCase_Factory create(
      Provider<ConvergenceRepository> convergenceRepositoryProvider,
      Provider<SessionStateStore> remoteConfigManagerProvider) {
    return new GetConvergenceTilesUseCase_Factory(convergenceRepositoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Lets callers build the use case directly from values they already have, without going through
   * providers.
   */
  public static GetConvergenceTilesUseCase newInstance(ConvergenceRepository convergenceRepository,
      SessionStateStore remoteConfigManager) {
    return new GetConvergenceTilesUseCase(convergenceRepository, remoteConfigManager);
  }
}
