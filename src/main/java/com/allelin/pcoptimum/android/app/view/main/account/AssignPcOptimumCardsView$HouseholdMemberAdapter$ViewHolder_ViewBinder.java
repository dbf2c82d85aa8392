/*
 * Same binder pattern for the view holder nested in the household member adapter: each bind call
 * builds a fresh binding for that holder and source and returns it as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssignPcOptimumCardsView$HouseholdMemberAdapter$ViewHolder_ViewBinder implements ViewBinder<AssignPcOptimumCardsView.HouseholdMemberAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AssignPcOptimumCardsView.HouseholdMemberAdapter.ViewHolder target, Object source) {
    return new AssignPcOptimumCardsView$HouseholdMemberAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
