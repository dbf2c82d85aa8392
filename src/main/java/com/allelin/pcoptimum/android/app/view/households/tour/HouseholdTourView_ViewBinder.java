/*
 * ButterKnife view binder for HouseholdTourView: bind creates a HouseholdTourViewUnbinder from the
 * target, finder and source, and returns it.
 */
package com.allelin.pcoptimum.android.app.view.households.tour;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseholdTourView_ViewBinder implements ViewBinder<HouseholdTourView> {
  @Override
  public Unbinder bind(Finder finder, HouseholdTourView target, Object source) {
    return new HouseholdTourViewUnbinder<>(target, finder, source);
  }
}
