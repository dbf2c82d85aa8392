/*
 * Gives ButterKnife a binder for EnterPcOptimumCardView: each bind call returns a new
 * EnterPcOptimumCardView_ViewBinding built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterPcOptimumCardView_ViewBinder implements ViewBinder<EnterPcOptimumCardView> {
  @Override
  public Unbinder bind(final Finder finder, final EnterPcOptimumCardView target, Object source) {
    return new EnterPcOptimumCardView_ViewBinding<>(target, finder, source);
  }
}
