/*
 * Provides ButterKnife's ViewBinder for FindShoppersOptimumNumberView, returning a new
 * FindShoppersOptimumNumberViewUnbinder built for the target from finder and source.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindShoppersOptimumNumberView_ViewBinder implements ViewBinder<FindShoppersOptimumNumberView> {
  @Override public Unbinder bind(
      Finder finder, FindShoppersOptimumNumberView target, Object source) {
    return new FindShoppersOptimumNumberViewUnbinder<>(target, finder, source);
  }
}
