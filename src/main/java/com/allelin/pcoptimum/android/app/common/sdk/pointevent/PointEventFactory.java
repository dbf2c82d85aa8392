/*
 * Supplies PointEventRepository objects through dagger's Factory interface. The constructor and
 * create() store five providers. get() resolves them in parameter order and hands the results to
 * newInstance, which is also the entry point for callers that hold ready objects rather than
 * providers.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class PointEventFactory implements Factory<PointEventRepository> {
  private final Provider<SuspendRepository<RealmModel>> realm;

  private final Provider<NetworkErrorHandler> networkService;

  private final Provider<PointEventService> pointEventSource;

  private final Provider<ErrorReporter> preferences;

  private final Provider<PcoDispatchers> scheduler;

  /**
   * Providers are stored unchecked and are not called here, so no dependency is resolved until
   * get() runs.
   */
  public PointEventFactory(Provider<SuspendRepository<RealmModel>> realm,
      Provider<NetworkErrorHandler> networkService, Provider<PointEventService> pointEventSource,
      Provider<ErrorReporter> preferences, Provider<PcoDispatchers> scheduler) {
    this.realm = realm;
    this.networkService = networkService;
    this.pointEventSource = pointEventSource;
    this.preferences = preferences;
    this.scheduler = scheduler;
  }

  public static PointEventFactory create(Provider<SuspendRepository<RealmModel>> realm,
      Provider<NetworkErrorHandler> networkService, Provider<PointEventService> pointEventSource,
      Provider<ErrorReporter> preferences, Provider<PcoDispatchers> scheduler) {
    return new PointEventFactory(realm, networkService, pointEventSource, preferences, scheduler);
  }

  /**
   * The five parameter types all differ, so a mis-ordered argument list here fails to compile
   * instead of wiring the wrong dependency.
   */
  public static PointEventRepository newInstance(SuspendRepository<RealmModel> realm,
      NetworkErrorHandler networkService, PointEventService pointEventSource,
      ErrorReporter preferences, PcoDispatchers scheduler) {
    return new PointEventRepository(realm, networkService, pointEventSource, preferences, scheduler);
  }

  @Override
  public PointEventRepository get() {
    // Each call asks every provider once and builds a new repository, and this factory caches
    // nothing.
    return newInstance(realm.get(), networkService.get(), pointEventSource.get(), preferences.get(), scheduler.get());
  }
}
