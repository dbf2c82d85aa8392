/*
 * Assigns the landing view's factory field from the given RenteDorLandingViewModelFactory. No
 * other state is kept, so calling it again replaces the earlier factory.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.RenteDorLandingViewModel;

public final class RenteDorLandingViewBinder {
    // Injects the view model factory into the view.
    public static void bindViewModel(RenteDorLandingView view,
                                     RenteDorLandingViewModel.RenteDorLandingViewModelFactory renteDorLandingViewModelFactory) {
        view.factory = renteDorLandingViewModelFactory;
    }
}
