/*
 * Builds the two argument-free navigation actions from the manage-transferred-accounts screen,
 * each wrapping one action id from the navigation graph.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

public class ManageTransferredAccountsViewDirections {

  public static NavDirections actionToLinkOptimumInstruction() {
    return new ActionOnlyNavDirections(R.id.action_manageTransferredAccountsView_to_linkOptimumInstructionView);
  }

  public static NavDirections actionToLinkPcPlusInstruction() {
    return new ActionOnlyNavDirections(R.id.action_manageTransferredAccountsView_to_linkPcPlusInstructionView);
  }
}
