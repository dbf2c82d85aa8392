/*
 * Provides a single navigation action as an ActionOnlyNavDirections, which carries only its action
 * ID and no arguments.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

@SuppressWarnings("unused")
public class AssignPcOptimumCardsViewDirections {

    public static NavDirections actionToInviteMembersView() {
        return new ActionOnlyNavDirections(R.id.action_assignPcOptimumCardsView_to_inviteMembersView);
    }
}
