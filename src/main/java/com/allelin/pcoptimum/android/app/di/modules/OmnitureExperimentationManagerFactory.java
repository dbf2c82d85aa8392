/*
 * Supplies an OmnitureLocationSource by asking AppModule.provideOmnitureExperimentationManager for
 * it. The constructor or create stores the module and two providers. get() then pulls an
 * OmnitureSdk and a PcoDispatchers from those providers and hands all three to the static
 * provideOmnitureAnalytics, which makes the module call.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import commonlib.omniture.OmnitureLocationSource;
import commonlib.omniture.OmnitureSdk;
import app.dispatchers.PcoDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OmnitureLocationSource from AppModule's provideOmnitureExperimentationManager, which
 * takes the OmnitureSdk and PcoDispatchers.
 */
public final class OmnitureExperimentationManagerFactory implements Factory<OmnitureLocationSource> {
  private final AppModule module;

  private final Provider<OmnitureSdk> omnitureConfigProvider;

  private final Provider<PcoDispatchers> dispatchersProvider;

  public OmnitureExperimentationManagerFactory(AppModule module,
      Provider<OmnitureSdk> omnitureConfigProvider, Provider<PcoDispatchers> dispatchersProvider) {
    this.module = module;
    this.omnitureConfigProvider = omnitureConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static OmnitureExperimentationManagerFactory create(AppModule module,
      Provider<OmnitureSdk> omnitureConfigProvider, Provider<PcoDispatchers> dispatchersProvider) {
    return new OmnitureExperimentationManagerFactory(module, omnitureConfigProvider, dispatchersProvider);
  }

  /**
   * The OmnitureSdk parameter is named config here. In get() it comes from omnitureConfigProvider.
   */
  public static OmnitureLocationSource provideOmnitureAnalytics(AppModule instance,
      OmnitureSdk config, PcoDispatchers dispatchers) {
    // Preconditions.checkNotNull throws a NullPointerException when the module returns null, so a
    // null source never reaches the caller.
    return Preconditions.checkNotNull(instance.provideOmnitureExperimentationManager(config, dispatchers));
  }

  @Override
  public OmnitureLocationSource get() {
    // Both providers are resolved on every call and this class caches nothing, so each get() asks
    // the module again.
    return provideOmnitureAnalytics(module, omnitureConfigProvider.get(), dispatchersProvider.get());
  }
}
