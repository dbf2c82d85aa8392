/*
 * Plugs OfferRefreshHeaderView into ButterKnife: bind returns a new
 * OfferRefreshHeaderView_ViewBinding built from the target, finder and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfferRefreshHeaderView_ViewBinder implements ViewBinder<OfferRefreshHeaderView> {

  @Override
  public Unbinder bind(Finder finder, OfferRefreshHeaderView target,
      Object source) {
    return new OfferRefreshHeaderView_ViewBinding<>(target, finder, source);
  }
}
