/*
 * Supplies a MoEngage instance by passing the Application and a NetworkConfig to
 * AppModule.provideMoEngage.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.moengage.core.MoEngage;

public final class MoEngageFactory implements dagger.internal.Factory<MoEngage> {
  private final AppModule module;

  private final javax.inject.Provider<Application> application;

  /**
   * Holds the NetworkConfig provider; get() passes its value as the networkConfig argument of
   * provideMoEngage.
   */
  private final javax.inject.Provider<NetworkConfig> dependency;

  public MoEngageFactory(
      AppModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<NetworkConfig> dependency) {
    this.module = module;
    this.application = application;
    this.dependency = dependency;
  }

  public static MoEngageFactory create(
      AppModule module,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<NetworkConfig> dependency) {
    return new MoEngageFactory(module, application, dependency);
  }

  public static MoEngage provideMoEngage(
      AppModule instance, Application application, NetworkConfig networkConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMoEngage(application, networkConfig));
  }

  @Override
  public MoEngage get() {
    // Both providers are read and the module is called again on every get(); nothing is cached in
    // this class, and a null result throws a NullPointerException inside provideMoEngage.
    return provideMoEngage(module, application.get(), dependency.get());
  }
}
