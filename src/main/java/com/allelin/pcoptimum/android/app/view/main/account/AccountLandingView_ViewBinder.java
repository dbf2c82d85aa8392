/*
 * Gives ButterKnife the binder for the account landing screen: bind wraps target, finder and
 * source in a new binding object, which serves as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountLandingView_ViewBinder implements ViewBinder<AccountLandingView> {
  @Override
  public Unbinder bind(Finder finder, AccountLandingView target, Object source) {
    return new AccountLandingView_ViewBinding<>(target, finder, source);
  }
}
