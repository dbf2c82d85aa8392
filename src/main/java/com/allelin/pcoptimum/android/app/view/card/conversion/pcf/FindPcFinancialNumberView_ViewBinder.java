/*
 * Provides ButterKnife's ViewBinder for FindPcFinancialNumberView, returning a new
 * FindPcFinancialNumberViewUnbinder built from target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPcFinancialNumberView_ViewBinder implements ViewBinder<FindPcFinancialNumberView> {
  @Override public Unbinder bind(Finder finder,
      FindPcFinancialNumberView target, Object source) {
    return new FindPcFinancialNumberViewUnbinder<>(target, finder, source);
  }
}
