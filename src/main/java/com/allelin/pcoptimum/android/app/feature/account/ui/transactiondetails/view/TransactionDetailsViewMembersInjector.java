package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.viewmodel.TransactionDetailsViewModel;

public final class TransactionDetailsViewMembersInjector {
    /**
     * Assigns the field directly, so factory must stay accessible from this package.
     */
    public static void injectListener(TransactionDetailsView instance, TransactionDetailsViewModel.ViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

}
