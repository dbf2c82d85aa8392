/*
 * Copies the given view model listener into the view's factory field; it keeps no state and does
 * no null check.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard;

import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.editpcocard.EditPcOptimumCardViewModel;

public final class EditPcOptimumCardViewBinder {
    public static void bindListener(EditPcOptimumCardView view, EditPcOptimumCardViewModel.EditPcOptimumCardViewModelListener listener) {
        view.factory = listener;
    }
}
