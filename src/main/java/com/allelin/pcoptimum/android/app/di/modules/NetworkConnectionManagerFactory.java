package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConnectionManagerFactory implements Factory<NetworkConnectionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public NetworkConnectionManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkConnectionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new NetworkConnectionManagerFactory(module, contextProvider);
  }

  /**
   * NetworkConnectionManager is bound to the module's provideNetworkConnectionManager, which is called with the
   * injected Context. The result is null-checked, and each get() asks the module again.
   */
  public static NetworkConnectionManager provideContextManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkConnectionManager(context));
  }

  @Override
  public NetworkConnectionManager get() {
    return provideContextManager(module, contextProvider.get());
  }
}
