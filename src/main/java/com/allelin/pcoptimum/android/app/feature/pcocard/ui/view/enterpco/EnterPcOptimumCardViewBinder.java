/*
 * Stores the given view model factory in the view's factory field, with no null check and no state
 * of its own.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco;

import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco.EnterPcOptimumCardViewModel;

public final class EnterPcOptimumCardViewBinder {
    public static void bindListener(EnterPcOptimumCardView view, EnterPcOptimumCardViewModel.Factory factory) {
        view.factory = factory;
    }
}
