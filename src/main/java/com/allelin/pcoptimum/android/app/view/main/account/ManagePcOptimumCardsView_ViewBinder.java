/*
 * Builds the unbinder for a ManagePcOptimumCardsView: each bind call returns a new
 * ManagePcOptimumCardsViewUnbinder from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagePcOptimumCardsView_ViewBinder implements ViewBinder<ManagePcOptimumCardsView> {
  @Override public Unbinder bind(Finder finder, ManagePcOptimumCardsView target, Object source) {
    return new ManagePcOptimumCardsViewUnbinder<>(target, finder, source);
  }
}
