/*
 * Assigns the given PointsDisplayViewModel factory directly to the factory field of a
 * PointsDisplayView, the only thing injectListener does.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view;

import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel.PointsDisplayViewModel;

public final class PointsDisplayViewMembersInjector {
    public static void injectListener(PointsDisplayView instance, PointsDisplayViewModel.PointsDisplayViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

}
