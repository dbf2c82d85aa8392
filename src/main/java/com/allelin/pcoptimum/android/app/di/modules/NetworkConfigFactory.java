package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager;

/**
 * Despite its name, this yields an ActiveNetworkRequestManager from
 * NetworkModule.provideCommonNetworkHelper and needs nothing but the module.
 */
public final class NetworkConfigFactory implements co.c_2<ActiveNetworkRequestManager> {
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
    return co.e_2.d(module.provideCommonNetworkHelper());
  }
}
