/*
 * Copies a view-model factory into the activation success view's factory field through one static
 * method and does nothing else with it.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess;

import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.pcoactivationsuccess.ConfirmPcOptimumActivationViewModel;

public final class PcOptimumActivationSuccessViewBinder {
    public static void setListener(final PcOptimumActivationSuccessView view, ConfirmPcOptimumActivationViewModel.ViewModelFactory factory) {
        view.factory = factory;
    }
}
