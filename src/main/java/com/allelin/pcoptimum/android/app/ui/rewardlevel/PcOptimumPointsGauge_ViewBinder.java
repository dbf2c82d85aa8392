/*
 * Binder for PcOptimumPointsGauge: bind returns a new PcOptimumPointsGauge_ViewBinding, built from
 * the target, finder and source, as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui.rewardlevel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcOptimumPointsGauge_ViewBinder implements ViewBinder<PcOptimumPointsGauge> {
   @Override
   public Unbinder bind(Finder finder, PcOptimumPointsGauge target, Object source) {
      return new PcOptimumPointsGauge_ViewBinding<>(target, finder, source);
   }
}
