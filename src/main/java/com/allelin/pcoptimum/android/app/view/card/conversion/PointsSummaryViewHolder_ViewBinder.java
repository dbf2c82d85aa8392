/*
 * Gives ButterKnife a binder for PointsSummaryViewHolder: each bind call wraps the target, finder
 * and source in a new PointsSummaryViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointsSummaryViewHolder_ViewBinder implements ViewBinder<PointsSummaryViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final PointsSummaryViewHolder target, Object source) {
    return new PointsSummaryViewHolder_ViewBinding<>(target, finder, source);
  }
}
