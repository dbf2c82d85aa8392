/*
 * Wraps AppModule.provideSnowplowAnalyticsTracker. Each get() resolves the Application, the
 * NetworkConfig and the Gson in that order and passes them to the static
 * provideAuthenticationStore, which calls the module and rejects a null result. Despite its name,
 * that method returns the AnalyticsTracker.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import analytics2.AnalyticsTracker;
import android.app.Application;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

/**
 * Supplies the AnalyticsTracker that AppModule.provideSnowplowAnalyticsTracker builds from the
 * Application, NetworkConfig and Gson, whatever the class name says.
 */
public final class SnowplowAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<NetworkConfig> networkConfigProvider;
  /**
   * Several factories in this package supply Gson, so which instance the tracker receives depends
   * on how this provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  public SnowplowAnalyticsTrackerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static SnowplowAnalyticsTrackerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<Gson> gsonProvider) {
    return new SnowplowAnalyticsTrackerFactory(module, applicationProvider, networkConfigProvider, gsonProvider);
  }

  public static AnalyticsTracker provideAuthenticationStore(AppModule module, Application application,
      NetworkConfig networkConfig, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideSnowplowAnalyticsTracker(application, networkConfig, gson));
  }

  @Override
  public AnalyticsTracker get() {
    // If any provider throws, the ones after it are not asked and no tracker is built.
    return provideAuthenticationStore(module, applicationProvider.get(), networkConfigProvider.get(), gsonProvider.get());
  }
}
