/*
 * Supplies the ButterKnife binder for ScanCardView; bind builds and returns a ScanCardViewUnbinder
 * from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanCardView_ViewBinder implements ViewBinder<ScanCardView> {
  @Override
  public Unbinder bind(Finder finder, ScanCardView target, Object source) {
    return new ScanCardViewUnbinder<>(target, finder, source);
  }
}
