/*
 * Gives ButterKnife a binder for PcOptimumActivationSuccessView: each bind call wraps the target,
 * finder and source in a new PcOptimumActivationSuccessView_ViewBinding and returns it as the
 * Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcOptimumActivationSuccessView_ViewBinder implements ViewBinder<PcOptimumActivationSuccessView> {
  @Override
  public Unbinder bind(final Finder finder, final PcOptimumActivationSuccessView target, Object source) {
    return new PcOptimumActivationSuccessView_ViewBinding<>(target, finder, source);
  }
}
