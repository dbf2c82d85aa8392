/*
 * Supplies PointsDashboardRepository objects through dagger's Factory interface. Unlike the
 * point-event factory, it puts the service provider first, ahead of the SuspendRepository
 * provider. That order runs unchanged through the constructor, create(), newInstance and the
 * repository constructor, and get() resolves the five providers and passes their values on.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class PointsDashboardFactory implements Factory<PointsDashboardRepository> {
  /**
   * Holds the provider for the service, which the repository receives as its first argument.
   */
  private final Provider<PointsDashboardService> pointEventProvider;

  private final Provider<SuspendRepository<RealmModel>> realm;

  private final Provider<NetworkErrorHandler> networkService;

  private final Provider<ErrorReporter> preferences;

  private final Provider<PcoDispatchers> scheduler;

  public PointsDashboardFactory(Provider<PointsDashboardService> pointEventProvider,
      Provider<SuspendRepository<RealmModel>> realm,
      Provider<NetworkErrorHandler> networkService, Provider<ErrorReporter> preferences,
      Provider<PcoDispatchers> scheduler) {
    this.pointEventProvider = pointEventProvider;
    this.realm = realm;
    this.networkService = networkService;
    this.preferences = preferences;
    this.scheduler = scheduler;
  }

  public static PointsDashboardFactory create(Provider<PointsDashboardService> pointEventProvider,
      Provider<SuspendRepository<RealmModel>> realm,
      Provider<NetworkErrorHandler> networkService, Provider<ErrorReporter> preferences,
      Provider<PcoDispatchers> scheduler) {
    return new PointsDashboardFactory(pointEventProvider, realm, networkService, preferences, scheduler);
  }

  /**
   * Callers with ready instances can use this directly. Each parameter has its own type, so
   * swapping two arguments is a compile error.
   */
  public static PointsDashboardRepository newInstance(PointsDashboardService pointEventProvider,
      SuspendRepository<RealmModel> realm, NetworkErrorHandler networkService,
      ErrorReporter preferences, PcoDispatchers scheduler) {
    return new PointsDashboardRepository(pointEventProvider, realm, networkService, preferences, scheduler);
  }

  @Override
  public PointsDashboardRepository get() {
    // Resolves the service first and the dispatchers last, and returns a new repository from every
    // call.
    return newInstance(pointEventProvider.get(), realm.get(), networkService.get(), preferences.get(), scheduler.get());
  }
}
