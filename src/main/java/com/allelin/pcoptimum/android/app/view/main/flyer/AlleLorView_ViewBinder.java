package com.allelin.pcoptimum.android.app.view.main.flyer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point; creates the AlleLorView_ViewBinding for the given target.
 */
public final class AlleLorView_ViewBinder implements ViewBinder<AlleLorView> {
    @Override
    public Unbinder bind(Finder finder, AlleLorView target, Object source) {
        return new AlleLorView_ViewBinding<>(target, finder, source);
    }
}
