/*
 * Gives ButterKnife the binding object for a TransferRateSectionView; the returned Unbinder is
 * what releases those bound views.
 */
package com.allelin.pcoptimum.android.app.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransferRateSectionView_ViewBinder implements ViewBinder<com.allelin.pcoptimum.android.app.view.TransferRateSectionView> {
  @Override
  public Unbinder bind(Finder finder, com.allelin.pcoptimum.android.app.view.TransferRateSectionView target, Object source) {
    return new TransferRateSectionView_ViewBinding<>(target, finder, source);
  }
}
