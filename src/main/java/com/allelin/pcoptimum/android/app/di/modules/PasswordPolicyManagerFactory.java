package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager;
import com.allelin.pcoptimum.android.app.api.password.PasswordPolicyService;
import fp.a_2;

/**
 * Supplies the IPasswordPolicyManager built by AppModule.providePasswordPolicyManager from the
 * password policy service and an ActiveRequestTransformer.
 */
public final class PasswordPolicyManagerFactory implements c_2<IPasswordPolicyManager> {
  private final AppModule module;

  private final a_2<PasswordPolicyService> passwordPolicyServiceProvider;

  private final a_2<ActiveRequestTransformer> networkProvider;

  public PasswordPolicyManagerFactory(AppModule module,
      a_2<PasswordPolicyService> passwordPolicyServiceProvider,
      a_2<ActiveRequestTransformer> networkProvider) {
    this.module = module;
    this.passwordPolicyServiceProvider = passwordPolicyServiceProvider;
    this.networkProvider = networkProvider;
  }

  public static PasswordPolicyManagerFactory create(AppModule module,
      a_2<PasswordPolicyService> passwordPolicyServiceProvider,
      a_2<ActiveRequestTransformer> networkProvider) {
    return new PasswordPolicyManagerFactory(module, passwordPolicyServiceProvider, networkProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module's result goes through e_2.d
   * before it is returned.
   */
  public static IPasswordPolicyManager providePasswordPolicyManager(AppModule module,
      PasswordPolicyService passwordPolicyService, ActiveRequestTransformer network) {
    return e_2.d(module.providePasswordPolicyManager(passwordPolicyService, network));
  }

  @Override
  public IPasswordPolicyManager get() {
    return providePasswordPolicyManager(module, passwordPolicyServiceProvider.get(), networkProvider.get());
  }
}
