package com.allelin.pcoptimum.android.app.api.password;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;

import co.c_2;

import fp.a_2;

public final class PasswordPolicyManager_Factory implements c_2<PasswordPolicyManager> {
  private a_2<PasswordPolicyService> passwordPolicyServiceProvider;

  private a_2<ActiveRequestTransformer> networkLoadingManagerProvider;

  @Override
  public PasswordPolicyManager get() {
    // Each get() builds a new manager. The service is fetched before the transformer, since Java
    // evaluates arguments left to right.
    return create(passwordPolicyServiceProvider.get(), networkLoadingManagerProvider.get());
  }

  public static PasswordPolicyManager create(
      PasswordPolicyService passwordPolicyService,
      ActiveRequestTransformer networkLoadingManager) {
    return new PasswordPolicyManager(passwordPolicyService, networkLoadingManager);
  }
}
