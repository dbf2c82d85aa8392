/*
 * Injects a PcoiReviewDetailsView's dependencies by assigning fields directly. Its viewModel field
 * receives an AddressFormViewModel, and the analytics sender goes into a separate field.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import app.analytics.pcoi.PcoiSubscriptionAnalytics;

public final class PcoiReviewDetailsViewBinder {
  public static void setViewModel(PcoiReviewDetailsView instance, AddressFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setPcoiSubscriptionAnalyticsSender(PcoiReviewDetailsView instance,
      PcoiSubscriptionAnalytics pcoiSubscriptionAnalyticsSender) {
    instance.pcoiSubscriptionAnalyticsSender = pcoiSubscriptionAnalyticsSender;
  }
}
