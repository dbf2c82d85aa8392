package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollViewModel;

/**
 * Assigns the view's factory field directly, so that field must remain non-private.
 */
public final class EnrollViewInjector {
  public static void injectViewModel(EnrollView instance, EnrollViewModel.EnrollViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
