/*
 * Injects a PcoiValuePropsView's dependencies by direct field assignment. A
 * SubscriptionInfoViewModel goes into its viewModel field, and the analytics sender into a
 * separate field.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import app.analytics.pcoi.PcoiSubscriptionAnalytics;

public final class PcoiValuePropsViewBinder {
  public static void setViewModel(PcoiValuePropsView instance, SubscriptionInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setPcoiSubscriptionAnalyticsSender(PcoiValuePropsView instance,
      PcoiSubscriptionAnalytics pcoiSubscriptionAnalyticsSender) {
    instance.pcoiSubscriptionAnalyticsSender = pcoiSubscriptionAnalyticsSender;
  }
}
