/*
 * Implements ButterKnife's ViewBinder for JoinHouseholdView by returning a new
 * JoinHouseholdView_ViewBinding built from the target, finder and source.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinHouseholdView_ViewBinder implements ViewBinder<JoinHouseholdView> {
    @Override
    public Unbinder bind(Finder finder, JoinHouseholdView target, Object source) {
        return new JoinHouseholdView_ViewBinding<>(target, finder, source);
    }
}
