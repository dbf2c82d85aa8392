package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.pcid.CiamService;
import com.allelin.pcoptimum.android.app.api.pcid.PcidService;
import com.allelin.pcoptimum.android.app.managers.pcid.PcidManager;
import pcid.PcidAnalytics;
import app.auth.TokenManager;
import fp.a_2;

/**
 * Supplies the PcidManager from AppModule.providePcidManager. That method takes six collaborators:
 * the PCID and CIAM services, token manager, request transformer, error handler and PCID
 * analytics.
 */
public final class PcidManagerFactory implements c_2<PcidManager> {
  private final AppModule module;

  private final a_2<PcidService> pcidServiceProvider;

  private final a_2<CiamService> ciamServiceProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<ActiveRequestTransformer> transformerProvider;

  private final a_2<NetworkErrorHandler> networkErrorHandlerProvider;

  private final a_2<PcidAnalytics> pcidAnalyticsProvider;

  public PcidManagerFactory(AppModule module, a_2<PcidService> pcidServiceProvider,
      a_2<CiamService> ciamServiceProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<ActiveRequestTransformer> transformerProvider,
      a_2<NetworkErrorHandler> networkErrorHandlerProvider,
      a_2<PcidAnalytics> pcidAnalyticsProvider) {
    this.module = module;
    this.pcidServiceProvider = pcidServiceProvider;
    this.ciamServiceProvider = ciamServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.transformerProvider = transformerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.pcidAnalyticsProvider = pcidAnalyticsProvider;
  }

  public static PcidManagerFactory create(AppModule module,
      a_2<PcidService> pcidServiceProvider, a_2<CiamService> ciamServiceProvider,
      a_2<TokenManager> tokenManagerProvider,
      a_2<ActiveRequestTransformer> transformerProvider,
      a_2<NetworkErrorHandler> networkErrorHandlerProvider,
      a_2<PcidAnalytics> pcidAnalyticsProvider) {
    return new PcidManagerFactory(module, pcidServiceProvider, ciamServiceProvider, tokenManagerProvider, transformerProvider, networkErrorHandlerProvider, pcidAnalyticsProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering in the module method's signature shows up
   * here as a compile error, not as silently swapped arguments.
   */
  public static PcidManager providePcidManager(AppModule module, PcidService pcidService,
      CiamService ciamService, TokenManager tokenManager,
      ActiveRequestTransformer transformer, NetworkErrorHandler networkErrorHandler,
      PcidAnalytics pcidAnalytics) {
    return e_2.d(module.providePcidManager(pcidService, ciamService, tokenManager, transformer, networkErrorHandler, pcidAnalytics));
  }

  @Override
  public PcidManager get() {
    return providePcidManager(module, pcidServiceProvider.get(), ciamServiceProvider.get(), tokenManagerProvider.get(), transformerProvider.get(), networkErrorHandlerProvider.get(), pcidAnalyticsProvider.get());
  }
}
