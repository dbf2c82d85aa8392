/*
 * Injects a PcoiPersonalDetailsView's view model and analytics sender by assigning its fields
 * directly; the two calls are independent of each other.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import app.analytics.pcoi.PcoiSubscriptionAnalytics;

public final class PcoiPersonalDetailsViewBinder {
  public static void setViewModel(PcoiPersonalDetailsView instance, PersonalDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setAnalyticsSender(PcoiPersonalDetailsView instance, PcoiSubscriptionAnalytics analyticsSender) {
    instance.pcoiSubscriptionAnalyticsSender = analyticsSender;
  }
}
