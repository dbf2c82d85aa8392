/*
 * Exposes AppModule.providePcidManager to Dagger as a Factory of PcidManager. The constructor and
 * create() only capture the module and six providers. The providers are not consulted until get(),
 * which asks each of them once per call and forwards the results, in constructor order, to the
 * static providePcidManager. That static method makes the module call and does the null check, so
 * callers that already hold built collaborators can use it without any providers.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.pcid.CiamService;
import com.allelin.pcoptimum.android.app.api.pcid.PcidService;
import com.allelin.pcoptimum.android.app.managers.pcid.PcidManager;
import twofactor.TwoFactorAuthManager;
import app.auth.TokenManager;
import javax.inject.Provider;

/**
 * Supplies the PcidManager from AppModule.providePcidManager. That method takes six collaborators:
 * the PCID and CIAM services, token manager, request transformer, error handler and two-factor
 * auth manager.
 */
public final class PcidManagerFactory implements Factory<PcidManager> {
  private final AppModule module;

  private final Provider<PcidService> pcidServiceProvider;

  private final Provider<CiamService> ciamServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ActiveRequestTransformer> transformerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<TwoFactorAuthManager> twoFactorAuthManagerProvider;

  /**
   * Each provider is stored as given and none is checked for null here, so a null provider fails
   * only when get() calls it.
   */
  public PcidManagerFactory(AppModule module, Provider<PcidService> pcidServiceProvider,
      Provider<CiamService> ciamServiceProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActiveRequestTransformer> transformerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TwoFactorAuthManager> twoFactorAuthManagerProvider) {
    this.module = module;
    this.pcidServiceProvider = pcidServiceProvider;
    this.ciamServiceProvider = ciamServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.transformerProvider = transformerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.twoFactorAuthManagerProvider = twoFactorAuthManagerProvider;
  }

  public static PcidManagerFactory create(AppModule module,
      Provider<PcidService> pcidServiceProvider, Provider<CiamService> ciamServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActiveRequestTransformer> transformerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TwoFactorAuthManager> twoFactorAuthManagerProvider) {
    return new PcidManagerFactory(module, pcidServiceProvider, ciamServiceProvider, tokenManagerProvider, transformerProvider, networkErrorHandlerProvider, twoFactorAuthManagerProvider);
  }

  public static PcidManager providePcidManager(AppModule module, PcidService pcidService,
      CiamService ciamService, TokenManager tokenManager,
      ActiveRequestTransformer transformer, NetworkErrorHandler networkErrorHandler,
      TwoFactorAuthManager twoFactorAuthManager) {
    // checkNotNullFromProvides turns a null PcidManager from the module into a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.providePcidManager(pcidService, ciamService, tokenManager, transformer, networkErrorHandler, twoFactorAuthManager));
  }

  @Override
  public PcidManager get() {
    // Arguments are evaluated left to right, so the PCID service is resolved first and the
    // two-factor auth manager last; if a provider throws, the providers after it are never asked.
    return providePcidManager(module, pcidServiceProvider.get(), ciamServiceProvider.get(), tokenManagerProvider.get(), transformerProvider.get(), networkErrorHandlerProvider.get(), twoFactorAuthManagerProvider.get());
  }
}
