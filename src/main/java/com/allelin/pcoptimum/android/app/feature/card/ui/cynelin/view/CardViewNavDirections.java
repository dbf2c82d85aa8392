package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

public class CardViewNavDirections {
  /**
   * Client facing methods to retrieve an action ID and/or any needed arguments.
   *
   * @return the action ID and arguments if any to navigate to the destination
   */
  public static NavDirections toPointsDisplayView() {
    // Carries no arguments. The destination depends only on this action id in the navigation
    // graph.
    return new ActionOnlyNavDirections(R.id.action_cardView_to_pointsDisplayView);
  }
}
