/*
 * Produces an IAccountManager for Dagger by handing an AccountService, an ActiveRequestTransformer
 * and a NetworkErrorHandler to AppModule.provideAccountManager. The get() path resolves each
 * dependency from its Provider, then delegates to the static provideAccountManager, which callers
 * that already hold the values can also use.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import com.allelin.pcoptimum.android.app.api.conversion.AccountService;
import com.allelin.pcoptimum.android.app.api.conversion.IAccountManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<IAccountManager> {
  private final AppModule module;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ActiveRequestTransformer> transformerProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public AccountManagerFactory(AppModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<ActiveRequestTransformer> transformerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.transformerProvider = transformerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static AccountManagerFactory create(AppModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<ActiveRequestTransformer> transformerProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new AccountManagerFactory(module, accountServiceProvider, transformerProvider, networkErrorHandlerProvider);
  }

  public static IAccountManager provideAccountManager(AppModule instance,
      AccountService accountService, ActiveRequestTransformer transformer,
      NetworkErrorHandler networkErrorHandler) {
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so a null
    // manager never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAccountManager(accountService, transformer, networkErrorHandler));
  }

  @Override
  public IAccountManager get() {
    // Arguments evaluate left to right, so the providers are asked in declaration order; nothing
    // is cached here, so each call builds through the module again.
    return provideAccountManager(module, accountServiceProvider.get(), transformerProvider.get(), networkErrorHandlerProvider.get());
  }
}
