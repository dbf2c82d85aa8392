/*
 * Builds MarketingTilesRepository objects for Dagger. The factory holds six providers: the tile
 * API, the Realm-backed suspend repository, the token manager, the network error handler, the
 * error reporter and the dispatchers. The providers are stored at construction and only called
 * inside get(), so creating the factory resolves nothing. get() takes one value from each provider
 * and passes it to newInstance(), which is the single call site of the repository constructor.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import io.realm.RealmModel;

public final class MarketingTileFactory implements Factory<MarketingTilesRepository> {
  /**
   * Supplies the MarketingTileApi, which is the first constructor argument of the repository.
   */
  private final Provider<MarketingTileApi> tilesProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<TokenManager> sessionProvider;

  private final Provider<NetworkErrorHandler> networkClientProvider;

  private final Provider<ErrorReporter> preferencesProvider;

  private final Provider<PcoDispatchers> analyticsProvider;

  public MarketingTileFactory(Provider<MarketingTileApi> tilesProvider,
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<TokenManager> sessionProvider,
      Provider<NetworkErrorHandler> networkClientProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider) {
    this.tilesProvider = tilesProvider;
    this.realmProvider = realmProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MarketingTilesRepository get() {
    // Every provider is called once per get(), in argument order. A new repository comes back on
    // each call, while the scope of each binding decides whether its dependency is reused.
    return newInstance(tilesProvider.get(), realmProvider.get(), sessionProvider.get(), networkClientProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static MarketingTileFactory create(Provider<MarketingTileApi> tilesProvider,
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<TokenManager> sessionProvider,
      Provider<NetworkErrorHandler> networkClientProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider) {
    return new MarketingTileFactory(tilesProvider, realmProvider, sessionProvider, networkClientProvider, preferencesProvider, analyticsProvider);
  }

  public static MarketingTilesRepository newInstance(MarketingTileApi tiles,
      SuspendRepository<RealmModel> realm, TokenManager session,
      NetworkErrorHandler networkClient, ErrorReporter preferences, PcoDispatchers analytics) {
    // Argument order follows the repository constructor. Because every parameter type is distinct,
    // a reordering is caught at compile time.
    return new MarketingTilesRepository(tiles, realm, session, networkClient, preferences, analytics);
  }
}
