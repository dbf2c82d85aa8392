/*
 * Builds the navigation direction from the Esso Speedpass card list to editing one card, with a
 * required String identityId. The factory method calls a private constructor that refuses null and
 * stores the id in a raw map. getArguments puts the id into a Bundle, and getActionId supplies a
 * constant action id. Equality and hashing depend only on the id and that constant.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class ManageEssoSpeedpassCardsViewDirections {
    /**
     * Each call returns a new instance. It throws at once when identityId is null.
     */
    public static ActionEditEssoSpeedpassCard editEssoSpeedpassCard(String identityId) {
        return new ActionEditEssoSpeedpassCard(identityId);
    }

    public static class ActionEditEssoSpeedpassCard implements NavDirections {
        private final HashMap arguments = new HashMap();

        public String getIdentityId() {
            return (String) arguments.get("identityId");
        }

        private ActionEditEssoSpeedpassCard(String identityId) {
            // The null check runs before the put, so a failed call leaves no half-built instance.
            if (identityId == null) {
                throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("identityId", identityId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present after construction, so the bundle always carries
            // identityId as a String.
            if (arguments.containsKey("identityId")) {
                String identityId = (String) arguments.get("identityId");
                __result.putString("identityId", identityId);
            }
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionEditEssoSpeedpassCard that = (ActionEditEssoSpeedpassCard) object;

            if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
                return false;
            }
            // Two instances with equal id strings are equal, because the action id below is the
            // same constant for both.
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
            // Follows the usual 31-multiplier pattern: the result starts at 1, becomes 31 +
            // id.hashCode(), then 31 times that plus the action id.
            result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionManageEssoSpeedpassCardsViewToEditEssoSpeedpassCardView("
                    + "actionId=" + getActionId()
                    + "){"
                    + "identityId=" + getIdentityId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_manageEssoSpeedpassCardsView_to_editEssoSpeedpassCardView;
        }
    }
}
