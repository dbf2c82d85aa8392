/*
 * Hands a ManagePcfViewModelFactory to a ManagePcFinancialCardsView by writing it straight into
 * the view's factory field, which must be reachable from this package.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf;

import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepcf.viewmodel.ManagePcfCardViewModel;

public final class ManagePcFinancialCardsViewInjector {

    public static void setViewState(
        final ManagePcFinancialCardsView view,
        final ManagePcfCardViewModel.ManagePcfViewModelFactory factory) {

        view.factory = factory;
    }
}
