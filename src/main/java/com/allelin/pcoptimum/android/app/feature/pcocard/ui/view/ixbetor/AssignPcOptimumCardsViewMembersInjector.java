/*
 * Stores the given AssignPcOptimumCardViewModel.Factory directly in the view's factory field; no
 * null check is made, so a null argument is stored as given.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor;

import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor.AssignPcOptimumCardViewModel;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AssignPcOptimumCardsViewMembersInjector {
    public static void injectViewModelFactory(
            AssignPcOptimumCardsView instance,
            AssignPcOptimumCardViewModel.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
