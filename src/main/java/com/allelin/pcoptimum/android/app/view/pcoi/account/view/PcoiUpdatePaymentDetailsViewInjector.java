/*
 * Two static setters write dependencies straight into a PcoiUpdatePaymentDetailsView's fields. The
 * NetworkConfig goes into environmentConstantsRepository and the view model goes into viewModel.
 * Neither setter checks for null.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.view;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;

import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionViewModel;

public final class PcoiUpdatePaymentDetailsViewInjector {
   public static void injectNetworkClient(PcoiUpdatePaymentDetailsView view, NetworkConfig networkConfig) {
      view.environmentConstantsRepository = networkConfig;
   }

   public static void injectViewModel(PcoiUpdatePaymentDetailsView view, PcoiSubscriptionViewModel viewModel) {
      view.viewModel = viewModel;
   }
}
