/*
 * Writes a CiamSettingsViewModel.Factory into the factory field of a CiamSettingsView, replacing
 * any earlier value without a null check.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.ciamsettings.viewmodel.CiamSettingsViewModel;

public final class CiamSettingsViewMembersInjector {
  public static void injectViewModel(CiamSettingsView instance,
      CiamSettingsViewModel.Factory viewModel) {
    instance.factory = viewModel;
  }
}
