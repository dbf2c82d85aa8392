/*
 * Writes a QualaTraViewModel.Factory into the factory field of a QualaTraView, overwriting any
 * earlier value without a null check.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.QualaTraViewModel;

public final class QualaTraViewMembersInjector {
  public static void injectViewModel(QualaTraView instance,
      QualaTraViewModel.Factory viewModel) {
    instance.factory = viewModel;
  }
}
