/*
 * Stores the given SettingsViewModel.ViewModelFactory in the SettingsView's factory field.
 */
package com.allelin.pcoptimum.android.app.view.main.account.setting.ui;

import app.settings.SettingsViewModel;

public final class SettingsViewInjector {

  public static void injectPresenter(SettingsView view, SettingsViewModel.ViewModelFactory viewModelFactory) {
    view.factory = viewModelFactory;
  }
}
