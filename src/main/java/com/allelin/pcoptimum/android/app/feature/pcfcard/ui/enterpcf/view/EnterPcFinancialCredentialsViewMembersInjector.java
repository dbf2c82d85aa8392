/*
 * Sets dependencies on an EnterPcFinancialCredentialsView by writing straight into its fields, one
 * static method per field. Neither method checks for null, so whatever value is passed is stored
 * as given, and the view can read these fields only after they are set.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view;

import com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCase;
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel.EnterPcFinancialCredentialsViewModel;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EnterPcFinancialCredentialsViewMembersInjector {
    public static void injectViewModelFactory(
            EnterPcFinancialCredentialsView instance,
            EnterPcFinancialCredentialsViewModel.ViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectEnterPcFinancialCredentialsUseCase(
            EnterPcFinancialCredentialsView instance,
            GetHeaderTitleUseCase getHeaderTitleUseCase) {
        instance.getHeaderTitleUseCase = getHeaderTitleUseCase;
    }
}
