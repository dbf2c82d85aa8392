/*
 * Writes a CharityLearnMoreViewModelFactory into the factory field of a CharityLearnMoreModal by
 * plain assignment, replacing any earlier value and doing no null check.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.CharityLearnMoreViewModel;

public final class CharityLearnMoreModalMembersInjector {
  public static void injectViewModel(CharityLearnMoreModal instance,
      CharityLearnMoreViewModel.CharityLearnMoreViewModelFactory viewModel) {
    instance.factory = viewModel;
  }
}
