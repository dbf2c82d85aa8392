/*
 * Gives ButterKnife a ViewBinder for EnterShoppersOptimumNumberView whose bind constructs an
 * EnterShoppersOptimumNumberViewUnbinder from target, finder and source and returns it.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterShoppersOptimumNumberView_ViewBinder implements ViewBinder<EnterShoppersOptimumNumberView> {
  @Override public Unbinder bind(
      Finder finder, EnterShoppersOptimumNumberView target, Object source) {
    return new EnterShoppersOptimumNumberViewUnbinder<>(target, finder, source);
  }
}
