/*
 * Assigns the given ActionViewModel.Factory to the receiver's factory field and does nothing else.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.landing.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.landing.viewmodel.ActionViewModel;

public final class AccountLandingViewInjector {
  public static void injectFactory(AccountLandingView receiver, ActionViewModel.Factory factory) {
    receiver.factory = factory;
  }
}
