package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import co.c_2;
import co.e_2;
import com.contentful.java.cda.CDAClient;
import fp.a_2;

/**
 * Builds the Contentful CDAClient through AppModule.provideContentfulClient from a Context and a
 * NetworkConfig.
 */
public final class CdaClientFactory implements c_2<CDAClient> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<NetworkConfig> networkClientProvider;

  public CdaClientFactory(
      AppModule module, a_2<Context> contextProvider,
      a_2<NetworkConfig> networkClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkClientProvider = networkClientProvider;
  }

  public static CdaClientFactory create(
      AppModule module, a_2<Context> contextProvider,
      a_2<NetworkConfig> networkClientProvider) {
    return new CdaClientFactory(module, contextProvider, networkClientProvider);
  }

  public static CDAClient provideCdaClient(
      AppModule instance, Context context, NetworkConfig network) {
    return e_2.d(instance.provideContentfulClient(context, network));
  }

  /**
   * Java evaluates arguments left to right, so the Context is fetched before the NetworkConfig on
   * every call, and no client is cached here.
   */
  @Override
  public CDAClient get() {
    return provideCdaClient(module, contextProvider.get(), networkClientProvider.get());
  }
}
