/*
 * Stores injected dependencies in the join-household view's fields. injectTracker sets the
 * resource loader and injectViewModelFactory sets the view-model factory, and neither checks its
 * value.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdViewModel;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

public final class JoinHouseholdView_MembersInjector {

    public static void injectTracker(JoinHouseholdView joinHouseholdView, AndroidResourceLoader androidResourceLoader) {
        joinHouseholdView.androidResourceLoader = androidResourceLoader;
    }

    public static void injectViewModelFactory(JoinHouseholdView joinHouseholdView, JoinHouseholdViewModel.Factory factory) {
        joinHouseholdView.factory = factory;
    }
}
