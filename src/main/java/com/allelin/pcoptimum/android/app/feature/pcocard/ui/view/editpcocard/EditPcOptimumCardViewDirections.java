/*
 * Builds the one navigation action from the edit PC Optimum card screen to the assign PC Optimum
 * cards screen. The static factory passes the identity id to a private constructor, which rejects
 * null and stores the id in a raw map. getArguments then copies the id into a new Bundle under the
 * identityId key, and equals and hashCode use both that id and the action id.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class EditPcOptimumCardViewDirections {

    public static ActionEditPcOptimumCardViewToAssignPcOptimumCardsView actionToAssignPcOptimumCardsView(String identityId) {
        return new ActionEditPcOptimumCardViewToAssignPcOptimumCardsView(identityId);
    }

    public static class ActionEditPcOptimumCardViewToAssignPcOptimumCardsView implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionEditPcOptimumCardViewToAssignPcOptimumCardsView(String identityId) {
            // A null id fails here with IllegalArgumentException. The stored id is therefore never
            // null, so the null branches in equals and hashCode are not taken for instances built
            // by the factory.
            if (identityId == null) {
                throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("identityId", identityId);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Each call returns a new bundle, so changes made to it do not reach this object.
            Bundle __result = new Bundle();
            if (arguments.containsKey("identityId")) {
                String identityId = (String) arguments.get("identityId");
                __result.putString("identityId", identityId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_editPcOptimumCardView_to_assignPcOptimumCardsView;
        }

        @SuppressWarnings("unchecked")
        public String getIdentityId() {
            return (String) arguments.get("identityId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEditPcOptimumCardViewToAssignPcOptimumCardsView that = (ActionEditPcOptimumCardViewToAssignPcOptimumCardsView) object;
            // Presence of the key is compared first, then its value, then the action id. Two
            // actions built from equal id strings are equal.
            if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
                return false;
            }
            if (getIdentityId() != null ? !getIdentityId().equals(that.getIdentityId()) : that.getIdentityId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: for the id "a" (hash 97), the value is 31 + 97 = 128 before the action id
            // step, which gives 31 * 128 = 3968 plus the id.
            result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEditPcOptimumCardViewToAssignPcOptimumCardsView(actionId=" + getActionId() + "){"
                    + "identityId=" + getIdentityId()
                    + "}";
        }
    }
}
