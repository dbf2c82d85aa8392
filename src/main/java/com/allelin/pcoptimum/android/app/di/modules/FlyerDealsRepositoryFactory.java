/*
 * Dagger factory behind FlyerDealsRepository injection. Construction and create() only capture the
 * module and four providers. get() resolves them in order (manager, experimentation manager,
 * prefs, Gson) and passes them to the static provideFlyerDealsRepository, which calls the module
 * and rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository;
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs;
import commonlib.omniture.OmnitureExperimentationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles a FlyerDealsRepository through AppModule from four providers: the manager, the
 * experimentation manager, shared prefs and Gson.
 */
public final class FlyerDealsRepositoryFactory implements Factory<FlyerDealsRepository> {
  private final AppModule module;

  private final Provider<FlyerDealsManager> managerProvider;

  /**
   * Supplies the OmnitureExperimentationManager that goes to the module as its second, analytics
   * argument.
   */
  private final Provider<OmnitureExperimentationManager> analyticsProvider;

  private final Provider<FlyerDealsSharedPrefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public FlyerDealsRepositoryFactory(AppModule module,
      Provider<FlyerDealsManager> managerProvider,
      Provider<OmnitureExperimentationManager> analyticsProvider,
      Provider<FlyerDealsSharedPrefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FlyerDealsRepositoryFactory create(AppModule module,
      Provider<FlyerDealsManager> managerProvider,
      Provider<OmnitureExperimentationManager> analyticsProvider,
      Provider<FlyerDealsSharedPrefs> prefsProvider, Provider<Gson> gsonProvider) {
    return new FlyerDealsRepositoryFactory(module, managerProvider, analyticsProvider, prefsProvider, gsonProvider);
  }

  /**
   * The prefsProvider parameter is an already resolved FlyerDealsSharedPrefs instance, not a
   * Provider; callers outside get() must resolve it themselves.
   */
  public static FlyerDealsRepository provideFlyerDealsRepository(AppModule instance,
      FlyerDealsManager manager, OmnitureExperimentationManager analytics,
      FlyerDealsSharedPrefs prefsProvider, Gson gson) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideFlyerDealsRepository$app(manager, analytics, prefsProvider, gson));
  }

  @Override
  public FlyerDealsRepository get() {
    // Java evaluates the four get() calls left to right, so a provider that throws stops the later
    // ones from being asked; nothing is cached between calls.
    return provideFlyerDealsRepository(module, managerProvider.get(), analyticsProvider.get(), prefsProvider.get(), gsonProvider.get());
  }
}
