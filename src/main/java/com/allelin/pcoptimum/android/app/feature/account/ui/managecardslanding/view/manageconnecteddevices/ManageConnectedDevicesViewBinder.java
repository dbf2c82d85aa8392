/*
 * Stores the given ManageConnectedDevicesViewModelFactory in the connected-devices view's factory
 * field. Nothing is checked or copied, and a second call overwrites the first reference.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageconnecteddevices;

import com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.viewmodel.manageconnecteddevices.ManageConnectedDevicesViewModel;

public final class ManageConnectedDevicesViewBinder {
    // Injects the view model factory into the view.
    public static void bindViewModel(ManageConnectedDevicesView view,
                                     ManageConnectedDevicesViewModel.ManageConnectedDevicesViewModelFactory manageConnectedDevicesViewModelFactory) {
        view.factory = manageConnectedDevicesViewModelFactory;
    }
}
