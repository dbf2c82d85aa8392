/*
 * Dagger factory for GetFeaturedCampaignAudienceUseCase. It takes the same five dependency types
 * as DashboardSdkAnalyticsFactory but builds a different use case. get reads each stored provider
 * at call time and passes the values in constructor order to newInstance, which always constructs
 * a new instance. create wraps the constructor, and the resulting factory can itself serve as the
 * Provider that DashboardSdkFacadeFactory expects for its first argument.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import commonlib.omniture.OmnitureLocationSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.crypto.PreferenceStore;

public final class DashboardSdkUseCaseFactory
        implements Factory<GetFeaturedCampaignAudienceUseCase>     {
  /**
   * There is one provider per dependency, and nothing is fetched from any of them until get runs.
   */
  private final Provider<OmnitureLocationSource> omnitureProvider;

  private final Provider<AndroidResourceLoader> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceStore> sessionProvider;

  private final Provider<NetworkConnectionManager> managersProvider;

  public DashboardSdkUseCaseFactory(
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
  public GetFeaturedCampaignAudienceUseCase get() {
    // Order must match the use case constructor: omniture source, resource loader, Gson,
    // preference store, then network manager.
    return newInstance(omnitureProvider.get(), utilsProvider.get(), gsonProvider.get(), sessionProvider.get(), managersProvider.get());
  }

  public static DashboardSdkUseCaseFactory create(
      Provider<OmnitureLocationSource> omnitureProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<Gson> gsonProvider,
      Provider<PreferenceStore> sessionProvider,
      Provider<NetworkConnectionManager> managersProvider) {
    return new DashboardSdkUseCaseFactory(omnitureProvider, utilsProvider, gsonProvider, sessionProvider, managersProvider);
  }

  public static GetFeaturedCampaignAudienceUseCase newInstance(OmnitureLocationSource omniture,
      AndroidResourceLoader androidResourceLoader, Gson gson, PreferenceStore preferenceStore,
      NetworkConnectionManager networkConnectionManager) {
    // Can be called directly with already built dependencies, bypassing the providers.
    return new GetFeaturedCampaignAudienceUseCase(omniture, androidResourceLoader, gson, preferenceStore, networkConnectionManager);
  }
}
