/*
 * Injects a PcoiSubscriptionConfirmationView's view model and analytics sender by assigning each
 * to its own field, so the calls may run in either order.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import app.analytics.pcoi.PcoiSubscriptionAnalytics;

public final class PcoiSubscriptionConfirmationViewBinder {
  public static void setViewModel(PcoiSubscriptionConfirmationView instance, PcoiViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setAnalyticsSender(PcoiSubscriptionConfirmationView instance,
      PcoiSubscriptionAnalytics analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
