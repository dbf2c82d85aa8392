/*
 * Stores the ManageWholesaleCardsViewModel factory, passed in as uiStateContent, directly in the
 * view's factory field, which is reachable from this package.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managewholesale;

import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managewholesale.ManageWholesaleCardsViewModel;

public final class ManageWholesaleCardsInjector {

    public static void setViewState(
        final ManageWholesaleCardsView view,
        final ManageWholesaleCardsViewModel.Factory uiStateContent) {

        view.factory = uiStateContent;
    }
}
