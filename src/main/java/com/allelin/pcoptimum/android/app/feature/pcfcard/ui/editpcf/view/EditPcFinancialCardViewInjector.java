/*
 * Writes the given view-model factory directly into the edit card view's factory field, replacing
 * any earlier value.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view;

import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.viewmodel.EditPcFinancialViewModel;

public final class EditPcFinancialCardViewInjector {
  public static void injectViewModel(EditPcFinancialCardView editPcFinancialCardView,
      EditPcFinancialViewModel.EditPcFinancialViewModelFactory factory) {
    editPcFinancialCardView.factory = factory;
  }
}
