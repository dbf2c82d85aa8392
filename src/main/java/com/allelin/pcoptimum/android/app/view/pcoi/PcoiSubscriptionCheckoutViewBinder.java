/*
 * Injects a PcoiSubscriptionCheckoutView's view model and analytics sender through static methods,
 * each of which writes one of the view's fields directly.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import app.analytics.pcoi.PcoiSubscriptionAnalytics;

public final class PcoiSubscriptionCheckoutViewBinder {
  /**
   * Overwrites any earlier view model; a null argument is stored as given.
   */
  public static void setViewModel(PcoiSubscriptionCheckoutView instance,
      PcoiSubscriptionCheckoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setPcoiSubscriptionAnalyticsSender(PcoiSubscriptionCheckoutView instance,
      PcoiSubscriptionAnalytics pcoiSubscriptionAnalyticsSender) {
    instance.pcoiSubscriptionAnalyticsSender = pcoiSubscriptionAnalyticsSender;
  }
}
