/*
 * Lets ButterKnife bind a LandingView by returning a new LandingView_ViewBinding for each target
 * and source.
 */
package com.allelin.pcoptimum.android.app.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LandingView_ViewBinder implements ViewBinder<LandingView> {
  @Override
  public Unbinder bind(Finder finder, LandingView target, Object source) {
    return new LandingView_ViewBinding<>(target, finder, source);
  }
}
