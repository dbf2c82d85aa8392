/*
 * Gives ButterKnife a FlyerProductView_ViewBinding for the target, built from finder and source;
 * that binding is returned as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlyerProductView_ViewBinder implements ViewBinder<FlyerProductView> {
    @Override
    public Unbinder bind(Finder finder, FlyerProductView target, Object source) {
        return new FlyerProductView_ViewBinding<>(target, finder, source);
    }
}
