package com.allelin.pcoptimum.android.app.common.sdk.marketingtile;

import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import io.realm.RealmModel;

/**
 * Supplies a MarketingTilesRepository built from the tile API, the local store, the session, error
 * handling and dispatchers. Nothing is cached between get() calls.
 */
public final class MarketingTileFactory implements co.c_2<MarketingTilesRepository> {
  private final fp.a_2<MarketingTileApi> tilesProvider;

  private final fp.a_2<SuspendRepository<RealmModel>> realmProvider;

  private final fp.a_2<TokenManager> sessionProvider;

  private final fp.a_2<NetworkErrorHandler> networkClientProvider;

  private final fp.a_2<ErrorReporter> preferencesProvider;

  private final fp.a_2<PcoDispatchers> analyticsProvider;

  public MarketingTileFactory(fp.a_2<MarketingTileApi> tilesProvider,
      fp.a_2<SuspendRepository<RealmModel>> realmProvider,
      fp.a_2<TokenManager> sessionProvider,
      fp.a_2<NetworkErrorHandler> networkClientProvider,
      fp.a_2<ErrorReporter> preferencesProvider, fp.a_2<PcoDispatchers> analyticsProvider) {
    this.tilesProvider = tilesProvider;
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MarketingTilesRepository get() {
    // Each call asks every provider for one value, in argument order, and wraps the results in a
    // new repository.
    return newInstance(tilesProvider.get(), realmProvider.get(), sessionProvider.get(), networkClientProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static MarketingTileFactory create(fp.a_2<MarketingTileApi> tilesProvider,
      fp.a_2<SuspendRepository<RealmModel>> realmProvider,
      fp.a_2<TokenManager> sessionProvider,
      fp.a_2<NetworkErrorHandler> networkClientProvider,
      fp.a_2<ErrorReporter> preferencesProvider, fp.a_2<PcoDispatchers> analyticsProvider) {
    return new MarketingTileFactory(tilesProvider, realmProvider, sessionProvider, networkClientProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The parameter order must
   * track the MarketingTilesRepository constructor.
   */
  public static MarketingTilesRepository newInstance(MarketingTileApi tiles,
      SuspendRepository<RealmModel> realm, TokenManager session,
      NetworkErrorHandler networkClient, ErrorReporter preferences, PcoDispatchers analytics) {
    return new MarketingTilesRepository(tiles, realm, session, networkClient, preferences, analytics);
  }
}
