/*
 * Implements ButterKnife's ViewBinder for the nested
 * ReviewJoinHouseholdView.MemberAdapter.ViewHolder. It returns a new
 * ReviewJoinHouseholdView$MemberAdapter$ViewHolder_ViewBinding built from the target, finder and
 * source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewJoinHouseholdView$MemberAdapter$ViewHolder_ViewBinder implements ViewBinder<ReviewJoinHouseholdView.MemberAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, ReviewJoinHouseholdView.MemberAdapter.ViewHolder target, Object source) {
        return new ReviewJoinHouseholdView$MemberAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
