/*
 * Writes the given landing view-model factory straight into the landing view's factory field.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view;

import app.viewmodel.LandingViewModel;

public final class LandingViewInjector {
  public static void injectViewModel(LandingView landingView,
      LandingViewModel.ViewModelFactory factory) {
    landingView.factory = factory;
  }
}
