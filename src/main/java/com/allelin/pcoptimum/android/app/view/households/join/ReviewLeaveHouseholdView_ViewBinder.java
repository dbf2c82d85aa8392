/*
 * Implements ButterKnife's ViewBinder for ReviewLeaveHouseholdView. It reads Resources from the
 * source's context and passes them, with target, finder and source, to a new
 * ReviewLeaveHouseholdView_ViewBinding returned as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReviewLeaveHouseholdView_ViewBinder implements ViewBinder<ReviewLeaveHouseholdView> {
    @Override
    public Unbinder bind(Finder finder, ReviewLeaveHouseholdView target, Object source) {
        Resources resources = finder.getContext(source).getResources();
        return new ReviewLeaveHouseholdView_ViewBinding<>(target, finder, source, resources);
    }
}
