/*
 * Writes the given view-model factory directly into the factory field of the get-member-failed
 * view, replacing any earlier value.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.GetMemberFailedViewModel;

public final class GetMemberFailedViewInjector {
  public static void injectViewModel(GetMemberFailedView getMemberFailedView,
      GetMemberFailedViewModel.GetMemberFailedViewModelFactory factory) {
    getMemberFailedView.factory = factory;
  }
}
