/*
 * ButterKnife binder for MainView. bind returns a new MainView_ViewBinding as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainView_ViewBinder implements ViewBinder<MainView> {
  @Override
  public Unbinder bind(Finder finder, MainView target, Object source) {
    return new MainView_ViewBinding<>(target, finder, source);
  }
}
