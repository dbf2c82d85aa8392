/*
 * Turns AppModule.provideContentfulClient into a Dagger factory for a Contentful CDAClient. Each
 * get() draws a Context and a NetworkConfig from their providers. Nothing is cached here, so every
 * get() runs the module method again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.contentful.java.cda.CDAClient;
import javax.inject.Provider;

public final class CdaClientFactory implements Factory<CDAClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfig> networkClientProvider;

  public CdaClientFactory(
      AppModule module, Provider<Context> contextProvider,
      Provider<NetworkConfig> networkClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static CdaClientFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<NetworkConfig> networkClientProvider) {
    return new CdaClientFactory(module, contextProvider, networkClientProvider);
  }

  public static CDAClient provideCdaClient(
      AppModule instance, Context context, NetworkConfig network) {
    // Throws NullPointerException if the module returns null, so a null client never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulClient(context, network));
  }

  @Override
  public CDAClient get() {
    // Both providers are queried on each call, the context first and then the network config.
    return provideCdaClient(module, contextProvider.get(), networkClientProvider.get());
  }
}
