/*
 * Implements the ButterKnife ViewBinder for OffersAdapter's CoachMarkViewHolder, which is built in
 * the constructor of that holder; binding passes target, finder and source to a new
 * OffersAdapter$CoachMarkViewHolder_ViewBinding.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OffersAdapter$CoachMarkViewHolder_ViewBinder implements ViewBinder<OffersAdapter.CoachMarkViewHolder> {
  @Override public Unbinder bind(Finder finder, OffersAdapter.CoachMarkViewHolder target, Object source) {
    return new OffersAdapter$CoachMarkViewHolder_ViewBinding<>(target, finder, source);
  }
}
