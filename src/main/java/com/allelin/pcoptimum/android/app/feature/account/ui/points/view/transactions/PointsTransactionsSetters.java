/*
 * Stores a PointsTransactionViewModelFactory in a PointsTransactionsFragment's factory field; a
 * later call replaces the earlier factory.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions;

import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsTransactionViewModel;

public final class PointsTransactionsSetters {

  public static void setFactory(PointsTransactionsFragment _instance,
      PointsTransactionViewModel.PointsTransactionViewModelFactory factory) {
    _instance.factory = factory;
  }
}
