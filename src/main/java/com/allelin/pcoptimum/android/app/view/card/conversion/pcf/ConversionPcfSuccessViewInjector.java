/*
 * Writes the given view model factory directly into ConversionPcfSuccessView's factory field, with
 * no checks, so passing null leaves that field null.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.ClaimPcfAccountSuccessViewModel;

/**
 * Injects the view model factory into {@link ConversionPcfSuccessView}.
 */
public final class ConversionPcfSuccessViewInjector {
  public static void injectViewModelFactory(ConversionPcfSuccessView view, ClaimPcfAccountSuccessViewModel.ViewModelFactory factory) {
    view.factory = factory;
  }
}
