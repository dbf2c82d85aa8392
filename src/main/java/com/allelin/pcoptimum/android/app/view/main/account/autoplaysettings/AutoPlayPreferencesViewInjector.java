/*
 * Assigns the given view model, passed as presenter, to the view's viewModel field.
 */
package com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings;

public final class AutoPlayPreferencesViewInjector {

  public static void injectPresenter(AutoPlayPreferencesView view, AutoPlayPreferencesViewModel presenter) {
    view.viewModel = presenter;
  }
}
