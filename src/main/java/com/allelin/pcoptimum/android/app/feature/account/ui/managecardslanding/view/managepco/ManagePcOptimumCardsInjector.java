/*
 * Writes the given ManagePcOptimumCardsViewModel factory straight into the view's factory field,
 * which is reachable from this package, replacing whatever it held.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco;


public final class ManagePcOptimumCardsInjector {

    public static void setViewState(
            final ManagePcOptimumCardsView view,
            final com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.managepco.ManagePcOptimumCardsViewModel.Factory factory) {

        view.factory = factory;
    }
}
