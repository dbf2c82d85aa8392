/*
 * Writes an AdaChatViewModel.Factory into the factory field of a VirtualAssistantView, overwriting
 * any earlier value without a null check.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.adachat.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.adachat.viewmodel.AdaChatViewModel;

public final class AdaChatViewMembersInjector {
  public static void injectViewModel(VirtualAssistantView instance,
      AdaChatViewModel.Factory viewModel) {
    instance.factory = viewModel;
  }
}
