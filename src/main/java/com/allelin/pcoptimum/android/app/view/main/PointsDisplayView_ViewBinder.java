/*
 * ButterKnife binder for PointsDisplayView. bind creates a PointsDisplayView_ViewBinding and
 * returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsDisplayView_ViewBinder implements ViewBinder<PointsDisplayView> {
  @Override
  public Unbinder bind(Finder finder, PointsDisplayView target, Object source) {
    return new PointsDisplayView_ViewBinding<>(target, finder, source);
  }
}
