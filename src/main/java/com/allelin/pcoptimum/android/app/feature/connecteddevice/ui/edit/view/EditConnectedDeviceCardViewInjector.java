package com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view;

import com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.viewmodel.EditConnectedDeviceViewModel;

/**
 * Injects the view model factory into the EditConnectedDeviceCardView.
 */
public final class EditConnectedDeviceCardViewInjector {

    /**
     * Injects a [EditConnectedDeviceViewModel.Factory] into the view [EditConnectedDeviceCardView].
     *
     * @param fragment The view receiving the factory.
     * @param viewModelProviderFactory The view model factory class.
     */
    public static void injectViewModel(
            EditConnectedDeviceCardView fragment,
            EditConnectedDeviceViewModel.Factory viewModelProviderFactory
    ) {
        // Assigns the factory as passed, including null, and replaces any factory set earlier on
        // this view.
        fragment.factory = viewModelProviderFactory;
    }
}
