/*
 * Dagger factory that builds a GetTargetedHeroAudienceUseCase from five injected dependencies. It
 * holds one Provider per constructor argument. get asks each provider for its value at call time
 * and hands the values, in order, to newInstance, which calls the use case constructor, so every
 * get yields a new use case object. create is a static shortcut for the constructor, and
 * newInstance can also be called directly with ready values.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import commonlib.omniture.OmnitureLocationSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.crypto.PreferenceStore;

public final class DashboardSdkAnalyticsFactory implements Factory<GetTargetedHeroAudienceUseCase> {
  /**
   * Providers are kept instead of values, so dependencies are resolved on each get rather than
   * when the factory is built.
   */
  private final Provider<OmnitureLocationSource> omnitureProvider;

  private final Provider<AndroidResourceLoader> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStore> sessionProvider;

  private final Provider<NetworkConnectionManager> managersProvider;

  public DashboardSdkAnalyticsFactory(
      Provider<OmnitureLocationSource> omnitureProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<NetworkConnectionManager> managersProvider) {
    this.omnitureProvider = omnitureProvider;
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
    this.managersProvider = managersProvider;
  }

  @Override
  public GetTargetedHeroAudienceUseCase get() {
    // Argument order must match the use case constructor: omniture source, resource loader, Gson,
    // preference store, then network manager.
    return newInstance(omnitureProvider.get(), utilsProvider.get(), gsonProvider.get(), sessionProvider.get(), managersProvider.get());
  }

  public static DashboardSdkAnalyticsFactory create(
      Provider<OmnitureLocationSource> omnitureProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<NetworkConnectionManager> managersProvider) {
    return new DashboardSdkAnalyticsFactory(omnitureProvider, utilsProvider, gsonProvider, sessionProvider, managersProvider);
  }

  public static GetTargetedHeroAudienceUseCase newInstance(OmnitureLocationSource omniture,
      AndroidResourceLoader androidResourceLoader, Gson gson, PreferenceStore preferenceStore,
      NetworkConnectionManager networkConnectionManager) {
    return new GetTargetedHeroAudienceUseCase(omniture, androidResourceLoader, gson, preferenceStore, networkConnectionManager);
  }
}
