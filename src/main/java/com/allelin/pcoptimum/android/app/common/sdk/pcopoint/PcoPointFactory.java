/*
 * Supplies PcoPointRepository objects through dagger's Factory interface. The constructor and
 * create() store six providers. Each get() resolves them and passes the results to newInstance,
 * which calls the repository constructor in the same argument order. newInstance also lets a
 * caller build the repository from ready objects without any providers.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class PcoPointFactory implements Factory<PcoPointRepository> {
  private final Provider<SuspendRepository<RealmModel>> realm;

  private final Provider<PcoPointService> pcoPointManager;

  private final Provider<TokenManager> config;

  private final Provider<NetworkErrorHandler> networkService;

  private final Provider<ErrorReporter> preferences;

  private final Provider<PcoDispatchers> analytics;

  /**
   * No argument is checked. A null provider is stored as given and fails with a
   * NullPointerException only when get() reaches it.
   */
  public PcoPointFactory(Provider<SuspendRepository<RealmModel>> realm,
      Provider<PcoPointService> pcoPointManager, Provider<TokenManager> config,
      Provider<NetworkErrorHandler> networkService, Provider<ErrorReporter> preferences,
      Provider<PcoDispatchers> analytics) {
    this.realm = realm;
    this.pcoPointManager = pcoPointManager;
    this.config = config;
    this.networkService = networkService;
    this.preferences = preferences;
    this.analytics = analytics;
  }

  public static PcoPointFactory create(Provider<SuspendRepository<RealmModel>> realm,
      Provider<PcoPointService> pcoPointManager, Provider<TokenManager> config,
      Provider<NetworkErrorHandler> networkService, Provider<ErrorReporter> preferences,
      Provider<PcoDispatchers> analytics) {
    return new PcoPointFactory(realm, pcoPointManager, config, networkService, preferences, analytics);
  }

  public static PcoPointRepository newInstance(SuspendRepository<RealmModel> realm,
      PcoPointService pcoPointManager, TokenManager config, NetworkErrorHandler networkService,
      ErrorReporter preferences, PcoDispatchers analytics) {
    return new PcoPointRepository(realm, pcoPointManager, config, networkService, preferences, analytics);
  }

  @Override
  public PcoPointRepository get() {
    // Java evaluates arguments left to right, so the six providers are asked in parameter order,
    // and every call builds a new repository.
    return newInstance(realm.get(), pcoPointManager.get(), config.get(), networkService.get(), preferences.get(), analytics.get());
  }
}
