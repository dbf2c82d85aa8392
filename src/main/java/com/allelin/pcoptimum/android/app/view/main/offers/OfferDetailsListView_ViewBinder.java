/*
 * Implements the ButterKnife ViewBinder for OfferDetailsListView by returning a new
 * OfferDetailsListView_ViewBinding that is built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfferDetailsListView_ViewBinder implements ViewBinder<OfferDetailsListView> {
  @Override public Unbinder bind(Finder finder, OfferDetailsListView target, Object source) {
    return new OfferDetailsListView_ViewBinding<>(target, finder, source);
  }
}
