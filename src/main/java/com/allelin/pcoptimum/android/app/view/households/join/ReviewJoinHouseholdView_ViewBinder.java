/*
 * Implements ButterKnife's ViewBinder for ReviewJoinHouseholdView. It reads Resources from the
 * source's context and passes them, with target, finder and source, to a new
 * ReviewJoinHouseholdView_ViewBinding, which it returns as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewJoinHouseholdView_ViewBinder implements ViewBinder<ReviewJoinHouseholdView> {
    @Override
    public Unbinder bind(Finder finder, ReviewJoinHouseholdView target, Object source) {
        Resources resources = finder.getContext(source).getResources();
        return new ReviewJoinHouseholdView_ViewBinding<>(target, finder, source, resources);
    }
}
