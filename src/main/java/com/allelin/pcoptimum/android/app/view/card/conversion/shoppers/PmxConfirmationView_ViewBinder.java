package com.allelin.pcoptimum.android.app.view.card.conversion.shoppers;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Supplies ButterKnife's ViewBinder for PmxConfirmationView; bind returns a
 * PmxConfirmationViewUnbinder for the target.
 */
public final class PmxConfirmationView_ViewBinder implements ViewBinder<PmxConfirmationView> {
  @Override public Unbinder bind(Finder finder,
      PmxConfirmationView target, Object source) {
    return new PmxConfirmationViewUnbinder<>(target, finder, source);
  }
}
