/*
 * Builds the navigation actions that leave the enter PC Optimum card screen. Two actions take no
 * arguments and come back as ActionOnlyNavDirections holding only an action id. The other three
 * are nested NavDirections classes that keep their arguments in a raw HashMap keyed by argument
 * name. Each of these copies its arguments into a new Bundle in getArguments, and equality and
 * hash codes cover each argument's presence and value plus the action id. Callers get an instance
 * from a static factory and may chain setOnboarding on the account-already-claimed action before
 * using it.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class EnterPcOptimumCardViewDirections {

    /**
     * No arguments are carried, so getArguments on the returned directions gives an empty bundle.
     */
    public static NavDirections actionToPcOptimumActivationSuccessView() {
        return new ActionOnlyNavDirections(R.id.action_enterPcOptimumCardView_to_pcOptimumActivationSuccessView);
    }

    public static NavDirections actionToFindPcOptimumCardNumberView() {
        return new ActionOnlyNavDirections(R.id.action_enterPcOptimumCardView_to_findPcOptimumCardNumberView);
    }

    /**
     * Both values are primitives, so there is no null check. The constructor stores them boxed in
     * the map.
     */
    public static ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView actionToPcoPcfActivationSuccessRegistrationView(int pointsValue, boolean isPcoActivation) {
        return new ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView(pointsValue, isPcoActivation);
    }

    /**
     * A null account type throws IllegalArgumentException from the constructor. The onboarding
     * flag is not set here and can be added through setOnboarding.
     */
    public static ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView actionToAccountAlreadyClaimedByYouView(String accountType) {
        return new ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView(accountType);
    }

    /**
     * Unlike the account type, a null cyneLinType is accepted. It is stored and then written to
     * the bundle as a null string.
     */
    public static ActionEnterPcOptimumCardViewToScanCardView actionToScanCardView(String cyneLinType) {
        return new ActionEnterPcOptimumCardViewToScanCardView(cyneLinType);
    }

    /**
     * The constructor always puts both keys, so the containsKey checks in getArguments and equals
     * always find them for instances built by the factory.
     */
    public static class ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView implements NavDirections {
        /**
         * Raw map from argument name to boxed value. Its keys are the same strings used as bundle
         * keys in getArguments.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView(int pointsValue, boolean isPcoActivation) {
            // Autoboxing stores an Integer and a Boolean. The casts in the getters unbox them and
            // would throw NullPointerException if a key were absent.
            this.arguments.put("pointsValue", pointsValue);
            this.arguments.put("isPcoActivation", isPcoActivation);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new bundle is built on every call, holding the int and the boolean under their
            // argument names.
            Bundle __result = new Bundle();
            if (arguments.containsKey("pointsValue")) {
                int pointsValue = (int) arguments.get("pointsValue");
                __result.putInt("pointsValue", pointsValue);
            }
            if (arguments.containsKey("isPcoActivation")) {
                boolean isPcoActivation = (boolean) arguments.get("isPcoActivation");
                __result.putBoolean("isPcoActivation", isPcoActivation);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPcOptimumCardView_to_PcoPcfActivationSuccessRegistrationView;
        }

        @SuppressWarnings("unchecked")
        public int getPointsValue() {
            // Unboxes the stored Integer. It is safe because the constructor always puts this key.
            return (int) arguments.get("pointsValue");
        }

        @SuppressWarnings("unchecked")
        public boolean isPcoActivation() {
            return (boolean) arguments.get("isPcoActivation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView that = (ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView) object;
            // Each argument is checked for presence first, then for value, and the action id is
            // checked last. Two instances with the same points and flag are equal.
            if (arguments.containsKey("pointsValue") != that.arguments.containsKey("pointsValue")) {
                return false;
            }
            if (getPointsValue() != that.getPointsValue()) {
                return false;
            }
            if (arguments.containsKey("isPcoActivation") != that.arguments.containsKey("isPcoActivation")) {
                return false;
            }
            if (isPcoActivation() != that.isPcoActivation()) {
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
            // Example: a pointsValue of 10 and a flag of true give 31 + 10 = 41, then 41 * 31 + 1
            // = 1272. The action id step then yields 31 * 1272 = 39432 plus the id.
            result = 31 * result + getPointsValue();
            result = 31 * result + (isPcoActivation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id first, then each argument, for logging and debugging.
            return "ActionEnterPcOptimumCardViewToPcoPcfActivationSuccessRegistrationView(actionId=" + getActionId() + "){"
                    + "pointsValue=" + getPointsValue()
                    + ", isPcoActivation=" + isPcoActivation()
                    + "}";
        }
    }

    /**
     * Requires a non-null account type. The onboarding flag is optional and reads as false when
     * unset, both in the bundle and in isOnboarding.
     */
    public static class ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView(String accountType) {
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("accountType", accountType);
        }

        @SuppressWarnings("unchecked")
        public ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView setOnboarding(boolean onboarding) {
            this.arguments.put("isOnboarding", onboarding);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("accountType")) {
                String accountType = (String) arguments.get("accountType");
                __result.putString("accountType", accountType);
            }
            // When the flag was never set, false is still written, so the bundle always holds the
            // isOnboarding key.
            if (arguments.containsKey("isOnboarding")) {
                boolean isOnboarding = (boolean) arguments.get("isOnboarding");
                __result.putBoolean("isOnboarding", isOnboarding);
            }else{
                __result.putBoolean("isOnboarding", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPcOptimumCardView_to_accountAlreadyClaimedByYouView;
        }

        @SuppressWarnings("unchecked")
        public String getAccountType() {
            return (String) arguments.get("accountType");
        }

        /**
         * Returns false when setOnboarding was never called, as the bundle does. equals, hashCode
         * and toString also go through it.
         */
        @SuppressWarnings("unchecked")
        public boolean isOnboarding() {
            return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView that = (ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView) object;
            if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
                return false;
            }
            if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
                return false;
            }
            // Presence is compared separately from value. An instance built with
            // setOnboarding(false) is therefore not equal to one where setOnboarding was never
            // called, even though isOnboarding returns false for both and their hash codes match.
            if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
                return false;
            }
            if (isOnboarding() != that.isOnboarding()) {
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
            // The account type is never null for instances from the factory, so the 0 branch is
            // not reached in practice.
            result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
            result = 31 * result + (isOnboarding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnterPcOptimumCardViewToAccountAlreadyClaimedByYouView(actionId=" + getActionId() + "){"
                    + "accountType=" + getAccountType()
                    + ", isOnboarding=" + isOnboarding()
                    + "}";
        }
    }

    /**
     * Carries one string argument. The constructor always puts the key, so getArguments always
     * writes it, even when the value is null.
     */
    public static class ActionEnterPcOptimumCardViewToScanCardView implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionEnterPcOptimumCardViewToScanCardView(String cyneLinType) {
            this.arguments.put("cyneLinType", cyneLinType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // This is true for every instance, because the constructor stores the key even for a
            // null value.
            if (arguments.containsKey("cyneLinType")) {
                String cyneLinType = (String) arguments.get("cyneLinType");
                __result.putString("cyneLinType", cyneLinType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPcOptimumCardView_to_scanCardView;
        }

        @SuppressWarnings("unchecked")
        public String getCyneLinType() {
            return (String) arguments.get("cyneLinType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEnterPcOptimumCardViewToScanCardView that = (ActionEnterPcOptimumCardViewToScanCardView) object;
            if (arguments.containsKey("cyneLinType") != that.arguments.containsKey("cyneLinType")) {
                return false;
            }
            // The comparison is null-safe: two null types are equal, but a null and a non-null
            // type are not.
            if (getCyneLinType() != null ? !getCyneLinType().equals(that.getCyneLinType()) : that.getCyneLinType() != null) {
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
            // A null cyneLinType contributes 0 here, so the result is 31 * 31 plus the action id.
            result = 31 * result + (getCyneLinType() != null ? getCyneLinType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses the same format as the other actions: the action id in parentheses, then the
            // argument.
            return "ActionEnterPcOptimumCardViewToScanCardView(actionId=" + getActionId() + "){"
                    + "cyneLinType=" + getCyneLinType()
                    + "}";
        }
    }
}
