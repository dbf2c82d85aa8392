/*
 * Supplies GallaVanRepository objects through dagger's Factory interface from five stored
 * providers. The constructor and create() only keep the providers. get() resolves them and
 * forwards the values to newInstance, so each call yields a separate repository, with the same
 * argument order at every step.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

/**
 * Builds a GallaVanRepository with the service first, matching the dashboard factory's argument
 * order.
 */
public final class PointsTileFactory implements Factory<GallaVanRepository> {
  private final Provider<PointsTileService> pointsTileSource;

  private final Provider<SuspendRepository<RealmModel>> realm;

  private final Provider<NetworkErrorHandler> networkService;

  private final Provider<ErrorReporter> preferences;

  private final Provider<PcoDispatchers> scheduler;

  /**
   * No provider is checked or called during construction, so a null one surfaces as a
   * NullPointerException the first time get() runs.
   */
  public PointsTileFactory(Provider<PointsTileService> pointsTileSource,
      Provider<SuspendRepository<RealmModel>> realm,
      Provider<NetworkErrorHandler> networkService, Provider<ErrorReporter> preferences,
      Provider<PcoDispatchers> scheduler) {
    this.pointsTileSource = pointsTileSource;
    this.realm = realm;
    this.networkService = networkService;
    this.preferences = preferences;
    this.scheduler = scheduler;
  }

  public static PointsTileFactory create(Provider<PointsTileService> pointsTileSource,
      Provider<SuspendRepository<RealmModel>> realm,
      Provider<NetworkErrorHandler> networkService, Provider<ErrorReporter> preferences,
      Provider<PcoDispatchers> scheduler) {
    // Does the same as the public constructor and returns a new factory rather than a shared one.
    return new PointsTileFactory(pointsTileSource, realm, networkService, preferences, scheduler);
  }

  /**
   * Takes ready instances, so callers can build the repository without a provider graph. Order
   * must follow the GallaVanRepository constructor.
   */
  public static GallaVanRepository newInstance(PointsTileService pointsTileSource,
      SuspendRepository<RealmModel> realm, NetworkErrorHandler networkService,
      ErrorReporter preferences, PcoDispatchers scheduler) {
    return new GallaVanRepository(pointsTileSource, realm, networkService, preferences, scheduler);
  }

  @Override
  public GallaVanRepository get() {
    // Arguments are evaluated left to right, so PointsTileService is obtained before the
    // SuspendRepository, and ErrorReporter before PcoDispatchers.
    return newInstance(pointsTileSource.get(), realm.get(), networkService.get(), preferences.get(), scheduler.get());
  }
}
