/*
 * Assigns the given PcoiAccountSettingsViewModel straight to the view's viewModel field, with no
 * check on either argument.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.view;

import com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel.PcoiAccountSettingsViewModel;

public final class PcoiAccountSettingsLandingViewInjector {
   public static void injectViewModel(PcoiAccountSettingsLandingView view, PcoiAccountSettingsViewModel viewModel) {
      view.viewModel = viewModel;
   }
}
