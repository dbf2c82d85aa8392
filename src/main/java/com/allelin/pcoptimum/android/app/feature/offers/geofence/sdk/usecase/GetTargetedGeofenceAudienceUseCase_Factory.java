/*
 * Creates GetTargetedGeofenceAudienceUseCase objects from an OmnitureExperimentationManager, an
 * AndroidResourceLoader and a Gson instance. create captures the three providers. get resolves
 * them in that order, and newInstance passes them to the constructor unchanged, so the same
 * three-argument order runs through every method.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import commonlib.omniture.OmnitureExperimentationManager;

import javax.inject.Provider;

public final class GetTargetedGeofenceAudienceUseCase_Factory implements Factory<GetTargetedGeofenceAudienceUseCase> {
  private final Provider<OmnitureExperimentationManager> omnitureExperimentationManagerProvider;

  private final Provider<AndroidResourceLoader> androidResourceLoaderProvider;

  private final Provider<Gson> gsonProvider;

  public GetTargetedGeofenceAudienceUseCase_Factory(
      Provider<OmnitureExperimentationManager> omnitureExperimentationManagerProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<Gson> gsonProvider) {
    this.omnitureExperimentationManagerProvider = omnitureExperimentationManagerProvider;
    this.androidResourceLoaderProvider = androidResourceLoaderProvider;
    this.gsonProvider = gsonProvider;
  }

  public static GetTargetedGeofenceAudienceUseCase_Factory create(
      Provider<OmnitureExperimentationManager> omnitureExperimentationManagerProvider,
      Provider<AndroidResourceLoader> androidResourceLoaderProvider,
      Provider<Gson> gsonProvider) {
    return new GetTargetedGeofenceAudienceUseCase_Factory(omnitureExperimentationManagerProvider, androidResourceLoaderProvider, gsonProvider);
  }

  @Override
  public GetTargetedGeofenceAudienceUseCase get() {
    // Every call resolves all three providers again and returns a new use case, even when the
    // underlying dependencies are shared singletons.
    return newInstance(omnitureExperimentationManagerProvider.get(), androidResourceLoaderProvider.get(), gsonProvider.get());
  }

  /**
   * Static route for callers that already hold the experimentation manager, resource loader and
   * Gson. It does no checks of its own.
   */
  public static GetTargetedGeofenceAudienceUseCase newInstance(
      OmnitureExperimentationManager omnitureExperimentationManager, AndroidResourceLoader androidResourceLoader,
      Gson gson) {
    return new GetTargetedGeofenceAudienceUseCase(omnitureExperimentationManager, androidResourceLoader, gson);
  }
}
