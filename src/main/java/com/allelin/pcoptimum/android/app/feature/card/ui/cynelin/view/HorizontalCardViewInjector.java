package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view;

import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel.CyneLinViewModel;

/**
 * Injects the view model factory into the HorizontalCardView.
 */
public final class HorizontalCardViewInjector {

    /**
     * Injects a [CyneLinViewModel.CyneLinViewModelFactory] into the view
     * [HorizontalCardView].
     *
     * @param fragment The view receiving the factory.
     * @param viewModelProviderFactory The view model factory class.
     */
    public static void injectViewModel(
            HorizontalCardView fragment,
            CyneLinViewModel.CyneLinViewModelFactory viewModelProviderFactory
    ) {
        // Assigns the factory as passed, including null, and replaces any factory set earlier on
        // this view.
        fragment.factory = viewModelProviderFactory;
    }
}
