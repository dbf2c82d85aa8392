/*
 * Gives ButterKnife a ViewBinder for EnterPcFinancialCredentialsView whose bind builds an
 * EnterPcFinancialCredentialsViewUnbinder from target, finder and source and returns it.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterPcFinancialCredentialsView_ViewBinder implements ViewBinder<EnterPcFinancialCredentialsView> {
  @Override public Unbinder bind(
      Finder finder, EnterPcFinancialCredentialsView target, Object source) {
    return new EnterPcFinancialCredentialsViewUnbinder<>(target, finder, source);
  }
}
