/*
 * Supplies the ButterKnife binder for BarcodeScannerHelpView, handing the target, finder and
 * source to a new BarcodeScannerHelpViewUnbinder, which bind returns.
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BarcodeScannerHelpView_ViewBinder implements ViewBinder<BarcodeScannerHelpView> {
  @Override
  public Unbinder bind(Finder finder, BarcodeScannerHelpView target, Object source) {
    return new BarcodeScannerHelpViewUnbinder<>(target, finder, source);
  }
}
