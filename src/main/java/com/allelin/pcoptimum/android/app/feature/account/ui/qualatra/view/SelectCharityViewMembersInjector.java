/*
 * Writes a SelectCharityViewModel.Factory into the factory field of a SelectCharityView, replacing
 * any earlier value without a null check.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.SelectCharityViewModel;

public final class SelectCharityViewMembersInjector {
  public static void injectViewModel(SelectCharityView instance,
      SelectCharityViewModel.Factory viewModel) {
    instance.factory = viewModel;
  }
}
