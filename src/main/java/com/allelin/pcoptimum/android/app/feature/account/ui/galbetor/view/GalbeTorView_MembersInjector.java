/*
 * Writes injected dependencies straight into the GalbeTor view's fields. injectTracker stores the
 * resource loader and injectViewModelFactory stores the view-model factory. Nothing checks the
 * values, so a null passed in is stored as it is.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

public final class GalbeTorView_MembersInjector {

    public static void injectTracker(GalbeTorView galbeTorView, AndroidResourceLoader androidResourceLoader) {
        galbeTorView.androidResourceLoader = androidResourceLoader;
    }

    public static void injectViewModelFactory(GalbeTorView galbeTorView, GalbeTorViewModel.ViewModelFactory viewModelFactory) {
        galbeTorView.factory = viewModelFactory;
    }

}
