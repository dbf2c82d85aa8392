/*
 * ButterKnife binder for MainActivity. bind creates a MainActivity_ViewBinding and returns it as
 * the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
