package com.allelin.pcoptimum.android.app.view.pcoi.accounts;

/**
 * Binds an {@link AccountsViewModel} to a {@link PcoiUpdateAccountView}.
 */
public final class PcoiAccountViewBinder {

    /**
     * Sets the view model of the view.
     *
     * @param pcoiUpdateAccountView PcoiUpdateAccountView.
     * @param accountsViewModel AccountsViewModel.
     */
    public static void bindViewModel(final PcoiUpdateAccountView pcoiUpdateAccountView,
        final AccountsViewModel accountsViewModel) {
        pcoiUpdateAccountView.viewModel = accountsViewModel;
    }
}
