/*
 * Assigns the given UseCasesViewModelFactory straight to the factory field of an
 * EditEssoSpeedpassCardView, without a null check; a later call replaces the earlier value.
 */
package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view;

import com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.viewmodel.EditEssoSpeedpassCardViewModel;

public final class EditEssoSpeedpassCardViewMembersInjector {
  public static void injectViewModelFactory(EditEssoSpeedpassCardView instance,
      EditEssoSpeedpassCardViewModel.UseCasesViewModelFactory factory) {
    instance.factory = factory;
  }
}
