/*
 * Supplies the ButterKnife binder for LeaveHouseholdView and passes the resources of the source's
 * context to a LeaveHouseholdViewUnbinder along with the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.households;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveHouseholdView_ViewBinder implements ViewBinder<LeaveHouseholdView> {
  @Override
  public Unbinder bind(Finder finder, LeaveHouseholdView target, Object source) {
    // Resources are looked up through the finder's context for the source before the unbinder is
    // built.
    Resources res = finder.getContext(source).getResources();
    return new LeaveHouseholdViewUnbinder<>(target, finder, source, res);
  }
}
