/*
 * Builds PasswordPolicyManager objects for Dagger. get() pulls a PasswordPolicyService and an
 * ActiveRequestTransformer from its two providers and passes them to create, which calls the
 * constructor. Unlike the repository factories in this package tree, create here takes ready
 * dependencies and returns the manager itself rather than a factory.
 */
package com.allelin.pcoptimum.android.app.api.password;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPolicyManager_Factory implements Factory<PasswordPolicyManager> {
  private final Provider<PasswordPolicyService> passwordPolicyServiceProvider;

  /**
   * Supplies the ActiveRequestTransformer, which the manager receives as its second constructor
   * argument.
   */
  private final Provider<ActiveRequestTransformer> networkLoadingManagerProvider;

  public PasswordPolicyManager_Factory(Provider<PasswordPolicyService> passwordPolicyServiceProvider, Provider<ActiveRequestTransformer> networkLoadingManagerProvider) {
    this.passwordPolicyServiceProvider = passwordPolicyServiceProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
  }

  @Override
  public PasswordPolicyManager get() {
    return create(passwordPolicyServiceProvider.get(), networkLoadingManagerProvider.get());
  }

  public static PasswordPolicyManager create(
      PasswordPolicyService passwordPolicyService,
      ActiveRequestTransformer networkLoadingManager) {
    return new PasswordPolicyManager(passwordPolicyService, networkLoadingManager);
  }
}
