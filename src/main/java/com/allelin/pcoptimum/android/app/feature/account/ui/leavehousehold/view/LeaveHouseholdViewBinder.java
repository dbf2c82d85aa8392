/*
 * Stores the given LeaveHouseholdViewModel.Listener in the view's factory field. The one static
 * method keeps only the reference, so the view must already exist.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.leavehousehold.viewmodel.LeaveHouseholdViewModel;

public final class LeaveHouseholdViewBinder {
    // Injects the view model factory into the view.
    public static void bindViewModel(LeaveHouseholdView view,
                                     LeaveHouseholdViewModel.Listener listener) {
        view.factory = listener;
    }
}
