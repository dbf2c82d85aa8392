/*
 * Implements ButterKnife's ViewBinder for HowDoPointsWorkView by returning a new
 * HowDoPointsWorkView_ViewBinding built from the target, finder and source as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HowDoPointsWorkView_ViewBinder implements ViewBinder<HowDoPointsWorkView> {
    @Override
    public Unbinder bind(Finder finder, HowDoPointsWorkView target, Object source) {
        return new HowDoPointsWorkView_ViewBinding<>(target, finder, source);
    }
}
