/*
 * Gives ButterKnife a binder for FindPcOptimumCardNumberView: each bind call returns a new
 * FindPcOptimumCardNumberView_ViewBinding built from the target, finder and source as the
 * Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPcOptimumCardNumberView_ViewBinder implements ViewBinder<FindPcOptimumCardNumberView> {
  @Override
  public Unbinder bind(final Finder finder, final FindPcOptimumCardNumberView target, Object source) {
    return new FindPcOptimumCardNumberView_ViewBinding<>(target, finder, source);
  }
}
