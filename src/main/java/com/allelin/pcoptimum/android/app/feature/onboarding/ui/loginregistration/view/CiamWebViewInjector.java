/*
 * Static hooks that give a CiamWebView its network config and its view-model factory by writing
 * fields directly, and its dialog config through setDialogConfig.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view;

import app.contracts.DialogConfig;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel.LoginRegistrationViewModel;

public final class CiamWebViewInjector {
  public static void injectWebListener(CiamWebView ciamWebView, NetworkConfig webListener) {
    ciamWebView.environmentConstantsRepository = webListener;
  }

  public static void injectViewModel(CiamWebView ciamWebView,
      LoginRegistrationViewModel.LoginRegistrationViewModelFactory factory) {
    ciamWebView.factory = factory;
  }

  /**
   * Goes through the setter, so any work setDialogConfig does beyond storing the value happens at
   * injection time.
   */
  public static void injectWebChromeClient(CiamWebView ciamWebView, DialogConfig dialogConfig) {
    ciamWebView.setDialogConfig(dialogConfig);
  }
}
