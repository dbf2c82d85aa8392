/*
 * get() hands the stored NetworkModule to the static provideNetworkConfig, which calls the module
 * and fails with NullPointerException on null. create just wraps the constructor.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager;

/**
 * Yields an ActiveNetworkRequestManager from NetworkModule.provideActiveNetworkRequestManager
 * and needs nothing but the module.
 */
public final class ActiveNetworkRequestManagerFactory implements dagger.internal.Factory<ActiveNetworkRequestManager> {
  private final NetworkModule module;

  public ActiveNetworkRequestManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ActiveNetworkRequestManager get() {
    return provideNetworkConfig(module);
  }

  public static ActiveNetworkRequestManagerFactory create(NetworkModule module) {
    return new ActiveNetworkRequestManagerFactory(module);
  }

  /**
   * Takes no providers, so the result depends only on what the module method returns on each call.
   */
  public static ActiveNetworkRequestManager provideNetworkConfig(NetworkModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActiveNetworkRequestManager());
  }
}
