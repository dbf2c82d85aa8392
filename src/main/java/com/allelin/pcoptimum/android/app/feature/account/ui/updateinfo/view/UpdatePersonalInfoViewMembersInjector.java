/*
 * Assigns the given view-model factory directly to the view's factory field, which must therefore
 * stay visible within this package.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.viewmodel.UpdatePersonalInfoViewModel;

public final class UpdatePersonalInfoViewMembersInjector {
    public static void injectListener(UpdatePersonalInfoView instance, UpdatePersonalInfoViewModel.UpdatePersonalInfoViewModelFactory factory) {
        instance.factory = factory;
    }

}
