/*
 * Supplies the ButterKnife binder for ForcedUpgradeView; bind returns a ForcedUpgradeViewUnbinder
 * built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.forcedupgrade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForcedUpgradeView_ViewBinder implements ViewBinder<ForcedUpgradeView> {
  @Override
  public Unbinder bind(Finder finder, ForcedUpgradeView target, Object source) {
    return new ForcedUpgradeViewUnbinder<>(target, finder, source);
  }
}
