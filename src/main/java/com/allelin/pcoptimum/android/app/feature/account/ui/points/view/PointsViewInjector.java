/*
 * Writes the PointsViewModel factory into the PointsView's factory field, which is reachable from
 * this package, overwriting any earlier value.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsViewModel;

public final class PointsViewInjector {

    public static void setViewState(
            final PointsView view,
            final PointsViewModel.Factory factory) {

        view.factory = factory;
    }
}
