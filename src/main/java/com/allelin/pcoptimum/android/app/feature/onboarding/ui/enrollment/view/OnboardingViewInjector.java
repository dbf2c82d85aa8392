package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.OnboardingViewModel;

/**
 * Assigns the view's factory field directly, so that field must remain non-private.
 */
public final class OnboardingViewInjector {
  public static void injectViewModel(OnboardingView instance,
      OnboardingViewModel.ViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
