/*
 * Butter Knife binder for HouseholdMemberAdapter's ViewHolder: bind wraps the finder, holder and
 * source in a new HouseholdMemberAdapter$ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseholdMemberAdapter$ViewHolder_ViewBinder implements ViewBinder<HouseholdMemberAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HouseholdMemberAdapter.ViewHolder target, Object source) {
    return new HouseholdMemberAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
