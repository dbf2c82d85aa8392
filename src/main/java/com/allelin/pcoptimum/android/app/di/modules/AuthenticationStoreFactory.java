package com.allelin.pcoptimum.android.app.di.modules;

import analytics2.AnalyticsTracker;
import android.app.Application;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import co.c_2;
import co.e_2;
import com.google.gson.Gson;
import fp.a_2;

/**
 * Supplies the AnalyticsTracker that AppModule.provideSnowplowAnalyticsTracker builds from the
 * Application, NetworkConfig and Gson, whatever the class name says.
 */
public final class AuthenticationStoreFactory implements c_2<AnalyticsTracker> {
  private final AppModule module;
  private final a_2<Application> applicationProvider;
  private final a_2<NetworkConfig> networkConfigProvider;
  private final a_2<Gson> gsonProvider;

  public AuthenticationStoreFactory(AppModule module,
      a_2<Application> applicationProvider,
      a_2<NetworkConfig> networkConfigProvider, a_2<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AuthenticationStoreFactory create(AppModule module,
      a_2<Application> applicationProvider,
      a_2<NetworkConfig> networkConfigProvider, a_2<Gson> gsonProvider) {
    return new AuthenticationStoreFactory(module, applicationProvider, networkConfigProvider, gsonProvider);
  }

  public static AnalyticsTracker provideAuthenticationStore(AppModule module, Application application,
      NetworkConfig networkConfig, Gson gson) {
    return e_2.d(module.provideSnowplowAnalyticsTracker(application, networkConfig, gson));
  }

  @Override
  public AnalyticsTracker get() {
    return provideAuthenticationStore(module, applicationProvider.get(), networkConfigProvider.get(), gsonProvider.get());
  }
}
