/*
 * Exposes AppModule.providePasswordPolicyManager to Dagger as a Factory of IPasswordPolicyManager.
 * Each get() resolves the PasswordPolicyService provider first and the ActiveRequestTransformer
 * provider second, following Java's left-to-right argument order, then hands both to the static
 * providePasswordPolicyManager. The factory holds only the module and the two providers, so
 * whether a manager is reused across calls depends on the module and on the providers.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager;
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService;
import javax.inject.Provider;

public final class PasswordPolicyManagerFactory implements Factory<IPasswordPolicyManager> {
  private final AppModule module;

  private final Provider<PasswordPolicyService> passwordPolicyServiceProvider;

  /**
   * Supplies the ActiveRequestTransformer that the module receives as its second argument.
   */
  private final Provider<ActiveRequestTransformer> networkProvider;

  public PasswordPolicyManagerFactory(AppModule module,
      Provider<PasswordPolicyService> passwordPolicyServiceProvider,
      Provider<ActiveRequestTransformer> networkProvider) {
    this.module = module;
    this.passwordPolicyServiceProvider = passwordPolicyServiceProvider;
    this.networkProvider = networkProvider;
  }

  public static PasswordPolicyManagerFactory create(AppModule module,
      Provider<PasswordPolicyService> passwordPolicyServiceProvider,
      Provider<ActiveRequestTransformer> networkProvider) {
    return new PasswordPolicyManagerFactory(module, passwordPolicyServiceProvider, networkProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static IPasswordPolicyManager providePasswordPolicyManager(AppModule module,
      PasswordPolicyService passwordPolicyService, ActiveRequestTransformer network) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePasswordPolicyManager(passwordPolicyService, network));
  }

  @Override
  public IPasswordPolicyManager get() {
    return providePasswordPolicyManager(module, passwordPolicyServiceProvider.get(), networkProvider.get());
  }
}
