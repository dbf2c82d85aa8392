/*
 * Implements ButterKnife's ViewBinder for WhoCanJoinHouseholdView by returning a new
 * WhoCanJoinHouseholdView_ViewBinding built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhoCanJoinHouseholdView_ViewBinder implements ViewBinder<WhoCanJoinHouseholdView> {
    @Override
    public Unbinder bind(Finder finder, WhoCanJoinHouseholdView target, Object source) {
        return new WhoCanJoinHouseholdView_ViewBinding<>(target, finder, source);
    }
}
