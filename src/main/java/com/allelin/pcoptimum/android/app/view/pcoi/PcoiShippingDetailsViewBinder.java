/*
 * Assigns a PcoiSubscriptionAddressViewModel directly to the view's viewModel field.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

public final class PcoiShippingDetailsViewBinder {
  public static void setViewModel(PcoiShippingDetailsView instance,
      PcoiSubscriptionAddressViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
