package com.allelin.pcoptimum.android.app.view.card.pcoptimum;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * This is the ButterKnife binder for this screen. Each bind call creates a new
 * PcOptimumCyneLinView_Unbinder.
 */
public final class PcOptimumCyneLinView_ViewBinder implements ViewBinder<PcOptimumCyneLinView> {
  @Override public Unbinder bind(Finder finder, PcOptimumCyneLinView target,
      Object source) {
    return new PcOptimumCyneLinView_Unbinder<>(target, finder, source);
  }
}
