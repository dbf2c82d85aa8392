/*
 * Provides ButterKnife's ViewBinder for PcpConversionRateView, returning a
 * PcpConversionRateViewUnbinder made from target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcp;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PcpConversionRateView_ViewBinder implements ViewBinder<PcpConversionRateView> {
  @Override public Unbinder bind(Finder finder,
      PcpConversionRateView target, Object source) {
    return new PcpConversionRateViewUnbinder<>(target, finder, source);
  }
}
