/*
 * Sets the view model field on a FlyerProductView directly, which needs that field to be visible
 * from this package.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui;

import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel;

public final class FlyerProductViewInjector {
    public static void injectViewModel(FlyerProductView target, FlyerProductViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
