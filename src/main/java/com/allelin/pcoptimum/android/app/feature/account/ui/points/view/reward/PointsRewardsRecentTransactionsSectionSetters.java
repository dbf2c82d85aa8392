/*
 * Stores a DashboardTabController in the section's pointsTabManager field by direct assignment,
 * replacing any earlier value.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward;

import dashboardtab.DashboardTabController;

public final class PointsRewardsRecentTransactionsSectionSetters {

  public static void setViewModel(PointsRewardsRecentTransactionsSection section,
      DashboardTabController tabController) {
    section.pointsTabManager = tabController;
  }
}
