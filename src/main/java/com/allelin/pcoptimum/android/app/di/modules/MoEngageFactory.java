package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import com.moengage.core.MoEngage;

/**
 * Supplies MoEngage from AppModule using the Application and a NetworkConfig. The NetworkConfig is
 * held in the field named dependency.
 */
public final class MoEngageFactory implements co.c_2<MoEngage> {
  private final AppModule module;

  private final fp.a_2<Application> application;

  private final fp.a_2<NetworkConfig> dependency;

  public MoEngageFactory(
      AppModule module,
      fp.a_2<Application> application,
      fp.a_2<NetworkConfig> dependency) {
    this.module = module;
    this.application = application;
    this.dependency = dependency;
  }

  public static MoEngageFactory create(
      AppModule module,
      fp.a_2<Application> application,
      fp.a_2<NetworkConfig> dependency) {
    return new MoEngageFactory(module, application, dependency);
  }

  public static MoEngage provideMoEngage(
      AppModule instance, Application application, NetworkConfig networkConfig) {
    return co.e_2.d(instance.provideMoEngage(application, networkConfig));
  }

  @Override
  public MoEngage get() {
    // Both providers are resolved on every call, and the module is asked again each time.
    return provideMoEngage(module, application.get(), dependency.get());
  }
}
