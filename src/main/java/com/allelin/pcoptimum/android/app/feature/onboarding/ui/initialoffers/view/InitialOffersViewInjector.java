/*
 * Assigns the given view-model factory straight into the view's factory field, replacing any
 * earlier value; the view passed in must be non-null.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.viewmodel.InitialOffersViewModel;

public final class InitialOffersViewInjector {
  public static void injectViewModel(InitialOffersView initialOffersView,
      InitialOffersViewModel.InitialOffersViewModelFactory factory) {
    initialOffersView.factory = factory;
  }
}
