package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager;

/**
 * Despite its name, this yields an ActiveNetworkRequestManager from
 * NetworkModule.provideCommonNetworkHelper and needs nothing but the module.
 */
public final class CommonNetworkHelperFactory implements dagger.internal.Factory<ActiveNetworkRequestManager> {
  private final NetworkModule module;

  public CommonNetworkHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ActiveNetworkRequestManager get() {
    return provideNetworkConfig(module);
  }

  public static CommonNetworkHelperFactory create(NetworkModule module) {
    return new CommonNetworkHelperFactory(module);
  }

  public static ActiveNetworkRequestManager provideNetworkConfig(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCommonNetworkHelper());
  }
}
