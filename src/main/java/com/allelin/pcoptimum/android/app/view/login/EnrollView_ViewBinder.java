/*
 * ButterKnife view binder for EnrollView; bind wraps the target, finder and source in a new
 * EnrollViewUnbinder and returns it.
 */
package com.allelin.pcoptimum.android.app.view.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnrollView_ViewBinder implements ViewBinder<EnrollView> {
  @Override
  public Unbinder bind(Finder finder, EnrollView target, Object source) {
    return new EnrollViewUnbinder<>(target, finder, source);
  }
}
