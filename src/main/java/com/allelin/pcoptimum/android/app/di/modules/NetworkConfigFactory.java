package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager;

/**
 * Despite its name, this yields an ActiveNetworkRequestManager from
 * NetworkModule.provideCommonNetworkHelper and needs nothing but the module.
 */
public final class NetworkConfigFactory implements dagger.internal.Factory<ActiveNetworkRequestManager> {
  private final NetworkModule module;

  public NetworkConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ActiveNetworkRequestManager get() {
    return provideNetworkConfig(module);
  }

  public static NetworkConfigFactory create(NetworkModule module) {
    return new NetworkConfigFactory(module);
  }

  public static ActiveNetworkRequestManager provideNetworkConfig(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCommonNetworkHelper());
  }
}
