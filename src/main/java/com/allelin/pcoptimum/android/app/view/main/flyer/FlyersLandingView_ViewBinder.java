/*
 * Supplies ButterKnife with a binder for FlyersLandingView, returning a FlyersLandingViewUnbinder
 * built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlyersLandingView_ViewBinder implements ViewBinder<FlyersLandingView> {
  @Override public Unbinder bind(Finder finder, final FlyersLandingView target, Object source) {
    return new FlyersLandingViewUnbinder<>(target, finder, source);
  }
}
