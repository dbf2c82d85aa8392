/*
 * Injects a PcoiPaymentDetailsView's dependencies through static methods, each of which assigns
 * one of the view's fields directly. The methods touch separate fields, so their order does not
 * matter, and a null argument is stored as given.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import app.analytics.pcoi.PcoiSubscriptionAnalytics;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;

public final class PcoiPaymentDetailsViewBinder {
  /**
   * Replaces any view model already assigned, so the last call wins.
   */
  public static void setViewModel(PcoiPaymentDetailsView instance, PcoiSubscriptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void setAnalyticsSender(PcoiPaymentDetailsView instance, PcoiSubscriptionAnalytics analyticsSender) {
    instance.pcoiSubscriptionAnalyticsSender = analyticsSender;
  }

  public static void setEnvironmentConstantsRepository(PcoiPaymentDetailsView instance,
      NetworkConfig environmentConstantsRepository) {
    instance.environmentConstantsRepository = environmentConstantsRepository;
  }
}
