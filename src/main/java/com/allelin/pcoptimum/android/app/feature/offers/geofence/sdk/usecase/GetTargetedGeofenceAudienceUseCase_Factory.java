package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import commonlib.omniture.OmnitureExperimentationManager;

import javax.inject.Provider;

public final class GetTargetedGeofenceAudienceUseCase_Factory implements Factory<GetTargetedGeofenceAudienceUseCase> {
  private Provider<OmnitureExperimentationManager> omnitureExperimentationManagerProvider;

  private Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public GetTargetedGeofenceAudienceUseCase get() {
    return newInstance(omnitureExperimentationManagerProvider.get(), androidResourceLoaderProvider.get(), gsonProvider.get());
  }

  /**
   * Takes the experimentation manager, resource loader and Gson ready-made. A new use case is
   * built on every call, and nothing is shared or cached in this class.
   */
  public static GetTargetedGeofenceAudienceUseCase newInstance(
      OmnitureExperimentationManager omnitureExperimentationManager, AndroidResourceLoader androidResourceLoader,
      Gson gson) {
    return new GetTargetedGeofenceAudienceUseCase(omnitureExperimentationManager, androidResourceLoader, gson);
  }
}
