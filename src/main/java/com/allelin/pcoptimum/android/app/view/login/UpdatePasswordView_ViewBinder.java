/*
 * ButterKnife binder for UpdatePasswordView. bind returns a new UpdatePasswordView_ViewBinding for
 * the target as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePasswordView_ViewBinder implements ViewBinder<UpdatePasswordView> {
  @Override
  public Unbinder bind(Finder finder, UpdatePasswordView target, Object source) {
    return new UpdatePasswordView_ViewBinding<>(target, finder, source);
  }
}
