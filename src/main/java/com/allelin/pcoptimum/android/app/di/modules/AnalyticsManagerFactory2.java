package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository;

import app.auth.TokenManager;
import app.crypto.PreferenceStore;
import repository.Repository;
import app.dispatchers.PcoDispatchers;
import app.diagnostics.ErrorReporter;
import commonlib.omniture.OmnitureSdk;

/**
 * Supplies the AnalyticsRepository that AppModule builds through provideAccountAnalyticsManager.
 * The provide method here is named differently from the module method it calls.
 */
public final class AnalyticsManagerFactory2 implements co.c_2<AnalyticsRepository> {
  private final AppModule module;

  private final fp.a_2<OmnitureSdk> omnitureSdk;

  private final fp.a_2<Repository<io.realm.RealmModel>> realmProvider;

  private final fp.a_2<PreferenceStore> preferenceStore;

  private final fp.a_2<Gson> gson;

  private final fp.a_2<TokenManager> tokenManager;

  private final fp.a_2<ErrorReporter> errorReporter;

  private final fp.a_2<PcoDispatchers> dispatchers;

  public AnalyticsManagerFactory2(
      AppModule module,
      fp.a_2<OmnitureSdk> omnitureSdk,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider,
      fp.a_2<PreferenceStore> preferenceStore,
      fp.a_2<Gson> gson,
      fp.a_2<TokenManager> tokenManager,
      fp.a_2<ErrorReporter> errorReporter,
      fp.a_2<PcoDispatchers> dispatchers) {
    this.module = module;
    this.omnitureSdk = omnitureSdk;
    this.realmProvider = realmProvider;
    this.preferenceStore = preferenceStore;
    this.gson = gson;
    this.tokenManager = tokenManager;
    this.errorReporter = errorReporter;
    this.dispatchers = dispatchers;
  }

  public static AnalyticsManagerFactory2 create(
      AppModule module, fp.a_2<OmnitureSdk> omnitureSdk,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider, fp.a_2<PreferenceStore> preferenceStore,
      fp.a_2<Gson> gson, fp.a_2<TokenManager> tokenManager, fp.a_2<ErrorReporter> errorReporter, fp.a_2<PcoDispatchers> dispatchers) {
    return new AnalyticsManagerFactory2(module, omnitureSdk, realmProvider, preferenceStore, gson, tokenManager, errorReporter, dispatchers);
  }

  /**
   * Forwards seven dependencies by position. A new one must go in the same position in the
   * constructor, create, this method and get.
   */
  public static AnalyticsRepository provideAnalyticsManager(
      AppModule instance, OmnitureSdk omnitureSdk,
      Repository<io.realm.RealmModel> realmProvider, PreferenceStore preferenceStore, Gson gson, TokenManager tokenManager, ErrorReporter errorReporter, PcoDispatchers dispatchers) {
    return co.e_2.d(instance.provideAccountAnalyticsManager(omnitureSdk, realmProvider, preferenceStore, gson, tokenManager, errorReporter, dispatchers));
  }

  @Override
  public AnalyticsRepository get() {
    // Every provider, including the dispatchers, is resolved per call; no result is kept in this
    // factory.
    return provideAnalyticsManager(module, omnitureSdk.get(), realmProvider.get(), preferenceStore.get(), gson.get(), tokenManager.get(), errorReporter.get(), dispatchers.get());
  }
}
