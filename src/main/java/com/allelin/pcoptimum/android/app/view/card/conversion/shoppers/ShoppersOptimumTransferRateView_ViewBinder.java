/*
 * ButterKnife binder for ShoppersOptimumTransferRateView; each bind call returns a new
 * ShoppersOptimumTransferRateView_Unbinder built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppersOptimumTransferRateView_ViewBinder implements ViewBinder<ShoppersOptimumTransferRateView> {
  @Override public Unbinder bind(Finder finder,
      ShoppersOptimumTransferRateView target, Object source) {
    return new ShoppersOptimumTransferRateView_Unbinder<>(target, finder, source);
  }
}
