/*
 * Unlike the plain binders, this one takes Resources from the source's context and passes them to
 * the binding, so the change-password screen's @BindString text can be resolved.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordView_ViewBinder implements ViewBinder<ChangePasswordView> {
  @Override
  public Unbinder bind(Finder finder, ChangePasswordView target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new ChangePasswordView_ViewBinding<>(target, finder, source, res);
  }
}
