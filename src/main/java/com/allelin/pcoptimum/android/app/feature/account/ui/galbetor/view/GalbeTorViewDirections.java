/*
 * Builds the three navigation actions that lead away from the GalbeTor view, to the household
 * tour, to inviting members and to leaving the household. None of them carries arguments, and each
 * wraps only its action id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

public class GalbeTorViewDirections {
  public static NavDirections actionToTourView() {
    return new ActionOnlyNavDirections(R.id.action_galbeTorView_to_householdTourView);
  }

  public static NavDirections actionToInviteMembersView() {
    return new ActionOnlyNavDirections(R.id.action_galbeTorView_to_inviteMembersView);
  }

  public static NavDirections actionToLeaveHouseholdView() {
    return new ActionOnlyNavDirections(R.id.action_galbeTorView_to_leaveHouseholdView);
  }
}
