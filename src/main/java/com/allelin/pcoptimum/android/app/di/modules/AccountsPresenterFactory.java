/*
 * Builds an AccountFormViewModel by passing six collaborators to
 * AppModule.provideAccountFormViewModel and rejecting a null result. Only the static method is
 * present, so callers pass instances they have already resolved rather than providers.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import accountdata.AccountDataStore;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAccountsConfig;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiAccountsTracker;
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel;
import app.auth.TokenManager;

public abstract class AccountsPresenterFactory implements dagger.internal.Factory<AccountFormViewModel> {
  public static AccountFormViewModel provideAccountsPresenter(AppModule module,
      TokenManager tokenManager, PcoiManager manager, PcoiAccountsConfig accountsConfig,
      AndroidResourceLoader resources, AccountDataStore accountDataStore,
      PcoiAccountsTracker accountsTracker) {
    // checkNotNullFromProvides returns the module's value unchanged or throws a
    // NullPointerException if the module method returned null. The arguments are forwarded in the
    // same order as this method's parameters.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountFormViewModel(tokenManager, manager, accountsConfig, resources, accountDataStore, accountsTracker));
  }
}
