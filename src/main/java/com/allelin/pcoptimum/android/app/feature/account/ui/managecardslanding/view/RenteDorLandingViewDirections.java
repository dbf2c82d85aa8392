/*
 * Builds the NavDirections objects used to navigate from the card-management landing destination.
 * Nine static methods return ActionOnlyNavDirections that carry only an action id and no
 * arguments. Two methods return builder classes that carry an optional isOnboarding flag in a raw
 * HashMap. A caller gets a builder, may call setIsOnboarding, and then passes it on. The
 * NavDirections interface supplies getActionId and getArguments.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class RenteDorLandingViewDirections {
    /**
     * Returns a new ActionOnlyNavDirections that holds only this action id, so the destination
     * gets no arguments. The next eight methods differ only in the id they wrap.
     */
    public static NavDirections managePcOptimumCardsAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_managePcOptimumCardsView);
    }

    public static NavDirections managePcFinancialCardsAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_managePcFinancialCardsView);
    }

    public static NavDirections manageEssoSpeedpassCardsAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_manageEssoSpeedpassCardsView);
    }

    public static NavDirections manageWholesaleAccountsAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_manageWholesaleAccountsView);
    }

    public static NavDirections manageTransferredAccountsAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_manageTransferredAccountsView);
    }

    public static NavDirections manageConnectedDevicesAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_manageConnectedDevicesView);
    }

    public static NavDirections linkOptimumInstructionAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_linkOptimumInstructionView);
    }

    public static NavDirections linkPcPlusInstructionAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_linkPcPlusInstructionView);
    }

    public static NavDirections linkEssoSpeedpassAction() {
        return new ActionOnlyNavDirections(R.id.action_renteDorLandingView_to_linkEssoSpeedpassView);
    }

    /**
     * Returns a builder with no flag stored. Call setIsOnboarding on it to send true.
     */
    public static ActionEnterPcOptimumCard actionEnterPcOptimumCard() {
        return new ActionEnterPcOptimumCard();
    }

    public static class ActionEnterPcOptimumCard implements NavDirections {
        /**
         * Raw map keyed by argument name. A key exists only after the setter has run, and equals
         * and getArguments both check for it.
         */
        private final HashMap arguments = new HashMap();

        public boolean getIsOnboarding() {
            // The short-circuit returns false when the key is absent, so the unboxing cast never
            // runs on a missing value.
            return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
        }

        /**
         * Private, so instances come only from actionEnterPcOptimumCard.
         */
        private ActionEnterPcOptimumCard() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The bundle always gets an isOnboarding entry: the stored value if set, otherwise
            // false. The destination therefore never sees a missing key.
            if (arguments.containsKey("isOnboarding")) {
                boolean isOnboarding = (boolean) arguments.get("isOnboarding");
                __result.putBoolean("isOnboarding", isOnboarding);
            } else {
                __result.putBoolean("isOnboarding", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public ActionEnterPcOptimumCard setIsOnboarding(boolean isOnboarding) {
            // Autoboxes the flag into the raw map. Returning this lets calls chain, as in
            // actionEnterPcOptimumCard().setIsOnboarding(true).
            this.arguments.put("isOnboarding", isOnboarding);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionEnterPcOptimumCard that = (ActionEnterPcOptimumCard) object;

            // An instance whose flag was never set is not equal to one set to false, even though
            // both report false and produce the same bundle.
            if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
                return false;
            }
            if (getIsOnboarding() != that.getIsOnboarding()) {
                return false;
            }
            // Two instances of this class always pass this check, since getActionId returns a
            // constant.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With the flag true, 31*1+1 gives 32, then 31*32 + actionId gives 992 + actionId.
            // With false or unset the result is 961 + actionId.
            result = 31 * result + (getIsOnboarding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives, for example,
            // ActionRenteDorLandingViewToEnterPcOptimumCardView(actionId=<id>){isOnboarding=false}.
            // An unset flag prints as false.
            return "ActionRenteDorLandingViewToEnterPcOptimumCardView("
                    + "actionId=" + getActionId()
                    + "){"
                    + "isOnboarding=" + getIsOnboarding()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_renteDorLandingView_to_enterPcOptimumCardView;
        }
    }

    /**
     * Works like actionEnterPcOptimumCard: it returns a builder with the flag unset that targets
     * the PC Financial credentials action id.
     */
    public static ActionEnterPcFinancialCredentials actionEnterPcFinancialCredentials() {
        return new ActionEnterPcFinancialCredentials();
    }

    /**
     * Argument handling, equality and hashing match ActionEnterPcOptimumCard. Only the action id
     * and the toString prefix differ, and the getClass check keeps the two types from comparing
     * equal.
     */
    public static class ActionEnterPcFinancialCredentials implements NavDirections {
        private final HashMap arguments = new HashMap();

        public boolean getIsOnboarding() {
            return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
        }

        private ActionEnterPcFinancialCredentials() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isOnboarding")) {
                boolean isOnboarding = (boolean) arguments.get("isOnboarding");
                __result.putBoolean("isOnboarding", isOnboarding);
            } else {
                // An unset flag is written as false here too.
                __result.putBoolean("isOnboarding", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public ActionEnterPcFinancialCredentials setIsOnboarding(boolean isOnboarding) {
            this.arguments.put("isOnboarding", isOnboarding);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionEnterPcFinancialCredentials that = (ActionEnterPcFinancialCredentials) object;

            if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
                return false;
            }
            if (getIsOnboarding() != that.getIsOnboarding()) {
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
            result = 31 * result + (getIsOnboarding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRenteDorLandingViewToEnterPcFinancialCredentialsView("
                    + "actionId=" + getActionId()
                    + "){"
                    + "isOnboarding=" + getIsOnboarding()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_renteDorLandingView_to_enterPcFinancialCredentialsView;
        }
    }
}
