/*
 * Writes the given view-model factory directly into the forced-upgrade view's factory field,
 * replacing any earlier value.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view;

import app.viewmodel.OfferSplashViewModel;

public final class ForcedUpgradeViewInjector {
  public static void injectViewModel(ForcedUpgradeView forcedUpgradeView,
      OfferSplashViewModel.ViewModelFactory factory) {
    forcedUpgradeView.factory = factory;
  }
}
