/*
 * Holds an OffersModule and two providers. get() resolves them and passes the results to the
 * static providePcoiAccounts, which calls the module and throws NullPointerException on a null
 * result. The static method can also be called directly with values already in hand.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountFormViewModel;
import com.allelin.pcoptimum.android.app.view.pcoi.accounts.AccountsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds AccountsViewModel through OffersModule.provideAccountsViewModel. It receives an
 * AccountFormViewModel from that view model's own provider.
 */
public final class AccountsViewModelFactory implements Factory<AccountsViewModel> {
    /**
     * Module whose provideAccountsViewModel does the actual construction.
     */
    private final OffersModule module;

    /**
     * Source of the PcoiManager, which is passed first to the module.
     */
    private final Provider<PcoiManager> pcoiManagerProvider;

    private final Provider<AccountFormViewModel> accountFormViewModelProvider;

    public AccountsViewModelFactory(OffersModule module, Provider<PcoiManager> pcoiManagerProvider,
            Provider<AccountFormViewModel> accountFormViewModelProvider) {
        this.module = module;
        this.pcoiManagerProvider = pcoiManagerProvider;
        this.accountFormViewModelProvider = accountFormViewModelProvider;
    }

    /**
     * Static entry point that takes resolved values, so callers can skip the providers; the
     * argument order is the manager, then the form view model.
     */
    public static AccountsViewModel providePcoiAccounts(OffersModule instance,
            PcoiManager pcoiManager, AccountFormViewModel accountFormViewModel) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountsViewModel(pcoiManager, accountFormViewModel));
    }

    /**
     * Both providers are asked on every call, so an AccountFormViewModel is requested for each
     * AccountsViewModel built here.
     */
    @Override
    public AccountsViewModel get() {
        return providePcoiAccounts(module, pcoiManagerProvider.get(), accountFormViewModelProvider.get());
    }
}
