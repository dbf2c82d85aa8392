/*
 * Writes collaborators straight into a PointsRewardsFragment's fields. The view-model factory goes
 * into factory and the TimeOfDayProvider into pcoCalendar. Each call replaces the previous value.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward;

import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel;
import com.allelin.pcoptimum.android.app.utils.TimeOfDayProvider;

public final class PointsRewardsSectionSetters {

  public static void setFactory(PointsRewardsFragment _instance,
      PointsRewardsViewModel.ViewModelFactory factory) {
    _instance.factory = factory;
  }

  public static void setProvider(PointsRewardsFragment _instance, TimeOfDayProvider provider) {
    _instance.pcoCalendar = provider;
  }
}
