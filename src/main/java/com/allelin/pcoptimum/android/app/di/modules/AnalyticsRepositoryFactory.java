/*
 * Assembles an AnalyticsRepository from seven dependencies. The instance holds AppModule and one
 * provider per dependency, get() resolves them all, and the static provideAnalyticsManager
 * forwards the values to the module and rejects null. The analytics SDK, realm repository,
 * preference store, Gson, token manager, error reporter and dispatchers arrive in that fixed order
 * at every step. create mirrors the constructor exactly.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository;

import app.auth.TokenManager;
import app.crypto.PreferenceStore;
import app.data.repository.Repository;
import app.dispatchers.PcoDispatchers;
import app.diagnostics.ErrorReporter;
import commonlib.omniture.OmnitureSdk;

/**
 * Supplies the AnalyticsRepository that AppModule builds through provideAnalyticsRepository.
 * The provide method here is named differently from the module method it calls.
 */
public final class AnalyticsRepositoryFactory implements dagger.internal.Factory<AnalyticsRepository> {
  /**
   * Module that does the construction, shared by every get() on this factory.
   */
  private final AppModule module;

  /**
   * Provider of the Omniture SDK, first in the argument order.
   */
  private final javax.inject.Provider<OmnitureSdk> omnitureSdk;

  /**
   * Read-side realm repository provider, typed on io.realm.RealmModel.
   */
  private final javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider;

  /**
   * Preference store provider, passed fourth, after the realm repository.
   */
  private final javax.inject.Provider<PreferenceStore> preferenceStore;

  private final javax.inject.Provider<Gson> gson;

  private final javax.inject.Provider<TokenManager> tokenManager;

  /**
   * Error reporter provider, passed sixth, just before the dispatchers.
   */
  private final javax.inject.Provider<ErrorReporter> errorReporter;

  /**
   * Dispatchers come last in every argument list; keep them there.
   */
  private final javax.inject.Provider<PcoDispatchers> dispatchers;

  /**
   * Assigns each provider without calling it; nothing is resolved until get().
   */
  public AnalyticsRepositoryFactory(
      AppModule module,
      javax.inject.Provider<OmnitureSdk> omnitureSdk,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<PreferenceStore> preferenceStore,
      javax.inject.Provider<Gson> gson,
      javax.inject.Provider<TokenManager> tokenManager,
      javax.inject.Provider<ErrorReporter> errorReporter,
      javax.inject.Provider<PcoDispatchers> dispatchers) {
    this.module = module;
    this.omnitureSdk = omnitureSdk;
    this.realmProvider = realmProvider;
    this.preferenceStore = preferenceStore;
    this.gson = gson;
    this.tokenManager = tokenManager;
    this.errorReporter = errorReporter;
    this.dispatchers = dispatchers;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no logic.
   */
  public static AnalyticsRepositoryFactory create(
      AppModule module, javax.inject.Provider<OmnitureSdk> omnitureSdk,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider, javax.inject.Provider<PreferenceStore> preferenceStore,
      javax.inject.Provider<Gson> gson, javax.inject.Provider<TokenManager> tokenManager, javax.inject.Provider<ErrorReporter> errorReporter, javax.inject.Provider<PcoDispatchers> dispatchers) {
    return new AnalyticsRepositoryFactory(module, omnitureSdk, realmProvider, preferenceStore, gson, tokenManager, errorReporter, dispatchers);
  }

  /**
   * Forwards seven dependencies by position. A new one must go in the same position in the
   * constructor, create, this method and get.
   */
  public static AnalyticsRepository provideAnalyticsManager(
      AppModule instance, OmnitureSdk omnitureSdk,
      Repository<io.realm.RealmModel> realmProvider, PreferenceStore preferenceStore, Gson gson, TokenManager tokenManager, ErrorReporter errorReporter, PcoDispatchers dispatchers) {
    // The module method is provideAnalyticsRepository; a null result throws NullPointerException
    // rather than being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(omnitureSdk, realmProvider, preferenceStore, gson, tokenManager, errorReporter, dispatchers));
  }

  @Override
  public AnalyticsRepository get() {
    // Every provider, including the dispatchers, is resolved per call; no result is kept in this
    // factory.
    return provideAnalyticsManager(module, omnitureSdk.get(), realmProvider.get(), preferenceStore.get(), gson.get(), tokenManager.get(), errorReporter.get(), dispatchers.get());
  }
}
