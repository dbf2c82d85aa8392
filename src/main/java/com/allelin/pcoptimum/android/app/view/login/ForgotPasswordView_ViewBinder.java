/*
 * ButterKnife view binder for ForgotPasswordView; bind creates a ForgotPasswordViewUnbinder from
 * the target, finder and source and returns it.
 */
package com.allelin.pcoptimum.android.app.view.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPasswordView_ViewBinder implements ViewBinder<ForgotPasswordView> {
  @Override
  public Unbinder bind(Finder finder, ForgotPasswordView target, Object source) {
    return new ForgotPasswordViewUnbinder<>(target, finder, source);
  }
}
