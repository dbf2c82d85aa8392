/*
 * Builds the unbinder for a ManagePcFinancialCardsView: each bind call returns a new
 * ManagePcFinancialCardsViewUnbinder from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagePcFinancialCardsView_ViewBinder implements ViewBinder<ManagePcFinancialCardsView> {
  @Override public Unbinder bind(Finder finder, ManagePcFinancialCardsView target, Object source) {
    return new ManagePcFinancialCardsViewUnbinder<>(target, finder, source);
  }
}
