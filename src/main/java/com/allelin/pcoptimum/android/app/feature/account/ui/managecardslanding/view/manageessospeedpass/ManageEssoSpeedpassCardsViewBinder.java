/*
 * Stores the given ManageEssoSpeedpassViewModelFactory in the Esso Speedpass cards view's factory
 * field. It does not check or copy the value, and a repeat call overwrites the reference.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass;

import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageessospeedpass.ManageEssoSpeedpassCardsViewModel;

public final class ManageEssoSpeedpassCardsViewBinder {
    // Injects the view model factory into the view.
    public static void bindViewModel(ManageEssoSpeedpassCardsView view,
                                     ManageEssoSpeedpassCardsViewModel.ManageEssoSpeedpassViewModelFactory manageEssoSpeedpassViewModelFactory) {
        view.factory = manageEssoSpeedpassViewModelFactory;
    }
}
