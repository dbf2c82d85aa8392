/*
 * ButterKnife view binder for UpdateEmailView: bind wraps the target, finder and source in a new
 * UpdateEmailView_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateEmailView_ViewBinder implements ViewBinder<UpdateEmailView> {
  @Override public Unbinder bind(final Finder finder, final UpdateEmailView target,
      Object source) {
    return new UpdateEmailView_ViewBinding<>(target, finder, source);
  }
}
