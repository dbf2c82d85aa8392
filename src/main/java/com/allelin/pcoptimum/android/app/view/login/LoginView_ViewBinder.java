/*
 * ButterKnife binder for LoginView. It reads Resources from the source's context and passes them
 * with the finder to LoginView_ViewBinding, which it returns as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.login;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginView_ViewBinder implements ViewBinder<LoginView> {
  @Override
  public Unbinder bind(Finder finder, LoginView target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new LoginView_ViewBinding<>(target, finder, source, res);
  }
}
