/*
 * Supplies an OmnitureSdk by handing an Application and a NetworkConfig to
 * AppModule.provideOmnitureSdk. get() resolves both providers and passes them, with the stored
 * module, to the static provideOmnitureConfig. Code that already holds both values can call that
 * method directly.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.app.Application;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import commonlib.omniture.OmnitureSdk;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies OmnitureSdk through AppModule's provideOmnitureSdk, built from the Application
 * and NetworkConfig.
 */
public final class OmnitureSdkFactory implements Factory<OmnitureSdk> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  public OmnitureSdkFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static OmnitureSdkFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<NetworkConfig> networkConfigProvider) {
    return new OmnitureSdkFactory(module, applicationProvider, networkConfigProvider);
  }

  public static OmnitureSdk provideOmnitureConfig(AppModule instance, Application application,
      NetworkConfig networkConfig) {
    // This uses plain checkNotNull rather than checkNotNullFromProvides, so a null from the module
    // ends in a NullPointerException instead of a null SDK.
    return Preconditions.checkNotNull(instance.provideOmnitureSdk(application, networkConfig));
  }

  @Override
  public OmnitureSdk get() {
    // The Application is fetched before the NetworkConfig, matching the module's parameter order.
    return provideOmnitureConfig(module, applicationProvider.get(), networkConfigProvider.get());
  }
}
