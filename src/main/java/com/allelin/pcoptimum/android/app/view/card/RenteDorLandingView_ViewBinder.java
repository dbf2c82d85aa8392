package com.allelin.pcoptimum.android.app.view.card;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * ButterKnife binder for RenteDorLandingView. It passes the target, finder and source to
 * RenteDorLandingViewUnbinder, which is returned as the Unbinder.
 */
public final class RenteDorLandingView_ViewBinder implements butterknife.internal.ViewBinder<RenteDorLandingView> {
  @Override
  public Unbinder bind(Finder finder, RenteDorLandingView target,
      Object source) {
    return new RenteDorLandingViewUnbinder<>(target, finder, source);
  }
}
