/*
 * Stores the given TourViewModelFactory in the tour view's factory field, replacing any earlier
 * value.
 */
package com.allelin.pcoptimum.android.app.view.tour;

public final class TourViewBinder {

    public static void bindViewModel(
        final TourView tourView,
        final TourViewModel.TourViewModelFactory tourViewModelFactory) {
        tourView.factory = tourViewModelFactory;
    }
}
