/*
 * Builds NavDirections objects, one per navigation action, each carrying the arguments that action
 * needs. Static factory methods call private constructors, so every action object is created
 * through them. Each object keeps its arguments in a raw HashMap, checks required strings for null
 * on construction, and copies the map into a new Bundle whenever getArguments is called. The
 * argument-free action uses ActionOnlyNavDirections, which supplies only the action ID and an
 * empty argument bundle. Each action class defines equals and hashCode over its arguments and
 * action ID, so two directions holding the same values compare equal.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class EnterPcFinancialCredentialsViewDirections {

    /**
     * No arguments travel with this action; the returned object only supplies the action ID.
     */
    public static NavDirections actionToFindPcFinancialNumberView() {
        return new ActionOnlyNavDirections(R.id.action_enterPcFinancialCredentialsView_to_findPcFinancialNumberView);
    }

    /**
     * accountType must be non-null or the constructor throws IllegalArgumentException;
     * isOnboarding starts unset and can be added afterwards through setIsOnboarding on the
     * returned object.
     */
    public static ActionToAccountAlreadyClaimedByYouView actionToAccountAlreadyClaimedByYouView(
            String accountType) {
        return new ActionToAccountAlreadyClaimedByYouView(accountType);
    }

    /**
     * Unlike the action above, this one carries accountType only, with no onboarding flag.
     */
    public static ActionToAccountAlreadyClaimedBySomeoneElseView
    actionToAccountAlreadyClaimedBySomeoneElseView(
            String accountType) {
        return new ActionToAccountAlreadyClaimedBySomeoneElseView(accountType);
    }

    public static class ActionToAccountAlreadyClaimedByYouView implements NavDirections {
        /**
         * Keyed by the same argument names that getArguments writes into the Bundle, so a key
         * added here must also be handled there.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToAccountAlreadyClaimedByYouView(String accountType) {
            // Rejecting null here means getAccountType returns a non-null string for every
            // instance, since this constructor is the only one.
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("accountType", accountType);
        }

        /**
         * Returns this so calls can be chained, for example
         * actionToAccountAlreadyClaimedByYouView(type).setIsOnboarding(true).
         */
        @SuppressWarnings("unchecked")
        public ActionToAccountAlreadyClaimedByYouView setIsOnboarding(boolean isOnboarding) {
            this.arguments.put("isOnboarding", isOnboarding);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getAccountType() {
            return (String) arguments.get("accountType");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsOnboarding() {
            // Returns the value stored by setIsOnboarding, or false when it was never set, the
            // same default getArguments writes.
            return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
        }

        @Override
        public int getActionId() {
            // A fixed action ID for this class; equals and hashCode include it alongside the
            // arguments.
            return R.id.action_enterPcFinancialCredentialsView_to_accountAlreadyClaimedByYouView;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("accountType")) {
                String accountType = (String) arguments.get("accountType");
                __outBundle.putString("accountType", accountType);
            }
            if (arguments.containsKey("isOnboarding")) {
                boolean isOnboarding = (boolean) arguments.get("isOnboarding");
                __outBundle.putBoolean("isOnboarding", isOnboarding);
            } else {
                __outBundle.putBoolean("isOnboarding", false);
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToAccountAlreadyClaimedByYouView that
                    = (ActionToAccountAlreadyClaimedByYouView) object;
            // Presence of each key is compared before its value, so an instance whose isOnboarding
            // was never set differs from one where it was set to false, even though both getters
            // return false.
            if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
                return false;
            }
            if (getAccountType() != null ? !getAccountType().equals(that.getAccountType())
                    : that.getAccountType() != null) {
                return false;
            }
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
            // Folds the fields with multiplier 31 in the same order equals checks them; for
            // accountType "a" (hashCode 97) and no flag this is 31+97=128, then 128*31+0=3968,
            // then 3968*31 plus the action ID. Set-to-false and unset flags hash alike, which is
            // allowed because only equal objects must share a hash.
            result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
            result = 31 * result + (getIsOnboarding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action ID and both arguments; an unset flag prints as false.
            return "ActionEnterPcFinancialCredentialsViewToAccountAlreadyClaimedByYouView"
                    + "(actionId=" + getActionId() + "){"
                    + "accountType=" + getAccountType()
                    + ", isOnboarding=" + getIsOnboarding()
                    + "}";
        }
    }

    /**
     * Same shape as ActionToAccountAlreadyClaimedByYouView but without the isOnboarding flag, so
     * its Bundle holds only accountType.
     */
    public static class ActionToAccountAlreadyClaimedBySomeoneElseView
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToAccountAlreadyClaimedBySomeoneElseView(String accountType) {
            // Null is refused, so accountType is present and non-null once construction succeeds.
            if (accountType == null) {
                throw new IllegalArgumentException("Argument \"accountType\" is marked "
                        + "as non-null but was passed a null value.");
            }
            this.arguments.put("accountType", accountType);
        }

        @SuppressWarnings("unchecked")
        public String getAccountType() {
            return (String) arguments.get("accountType");
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPcFinancialCredentialsView_to_accountAlreadyClaimedBySomeoneElseView;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Only accountType is written; no onboarding key appears in this bundle.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("accountType")) {
                String accountType = (String) arguments.get("accountType");
                __outBundle.putString("accountType", accountType);
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToAccountAlreadyClaimedBySomeoneElseView that
                    = (ActionToAccountAlreadyClaimedBySomeoneElseView) object;
            // Compares the presence and then the value of accountType, then the action ID; class
            // equality was already checked above.
            if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
                return false;
            }
            if (getAccountType() != null ? !getAccountType().equals(that.getAccountType())
                    : that.getAccountType() != null) {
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
            // For accountType "a" this gives (31+97)*31, that is 3968, plus the action ID.
            result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnterPcFinancialCredentialsViewToAccountAlreadyClaimedBySomeoneElseView"
                    + "(actionId=" + getActionId() + "){"
                    + "accountType=" + getAccountType()
                    + "}";
        }
    }

    /**
     * pointsValue accepts any int, zero and negatives included; cardNumber must be non-null.
     */
    public static ActionToConversionPcfSuccessView actionToConversionPcfSuccessView(
            int pointsValue, String cardNumber) {
        return new ActionToConversionPcfSuccessView(pointsValue, cardNumber);
    }

    public static class ActionToConversionPcfSuccessView implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToConversionPcfSuccessView(int pointsValue, String cardNumber) {
            // pointsValue is stored before the null check, but if cardNumber is null the exception
            // discards the half-built object, so no caller ever receives it.
            this.arguments.put("pointsValue", pointsValue);
            if (cardNumber == null) {
                throw new IllegalArgumentException("Argument \"cardNumber\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("cardNumber", cardNumber);
        }

        @SuppressWarnings("unchecked")
        public int getPointsValue() {
            // Unboxes the stored Integer; the constructor always stores this key, so the cast
            // never meets null.
            return (int) arguments.get("pointsValue");
        }

        @SuppressWarnings("unchecked")
        public String getCardNumber() {
            return (String) arguments.get("cardNumber");
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPcFinancialCredentialsView_to_conversionPcfSuccessView;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Both keys are always present after construction, so the resulting Bundle carries an
            // int pointsValue and a String cardNumber on every call.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("pointsValue")) {
                int pointsValue = (int) arguments.get("pointsValue");
                __outBundle.putInt("pointsValue", pointsValue);
            }
            if (arguments.containsKey("cardNumber")) {
                String cardNumber = (String) arguments.get("cardNumber");
                __outBundle.putString("cardNumber", cardNumber);
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToConversionPcfSuccessView that = (ActionToConversionPcfSuccessView) object;
            // Checks each argument's presence before its value, in the order pointsValue,
            // cardNumber, then action ID, and returns false at the first difference.
            if (arguments.containsKey("pointsValue") != that.arguments.containsKey("pointsValue")) {
                return false;
            }
            if (getPointsValue() != that.getPointsValue()) {
                return false;
            }
            if (arguments.containsKey("cardNumber") != that.arguments.containsKey("cardNumber")) {
                return false;
            }
            if (getCardNumber() != null ? !getCardNumber().equals(that.getCardNumber())
                    : that.getCardNumber() != null) {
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
            // pointsValue enters as its raw int, so pointsValue 100 with cardNumber "a" gives
            // 31+100=131, then 131*31+97=4158, then 4158*31 plus the action ID; overflow wraps
            // around without error.
            result = 31 * result + getPointsValue();
            result = 31 * result + (getCardNumber() != null ? getCardNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action ID, then pointsValue and cardNumber, so the full card number
            // string appears in the output.
            return "ActionEnterPcFinancialCredentialsViewToConversionPcfSuccessView"
                    + "(actionId=" + getActionId() + "){"
                    + "pointsValue=" + getPointsValue()
                    + ", cardNumber=" + getCardNumber()
                    + "}";
        }
    }

    /**
     * Both arguments are primitives, so unlike the other actions this factory cannot fail on null
     * input.
     */
    public static ActionToPcoPcfActivationSuccessRegistrationView
    actionToPcoPcfActivationSuccessRegistrationView(int pointsValue, boolean isPcoActivation) {
        return new ActionToPcoPcfActivationSuccessRegistrationView(pointsValue, isPcoActivation);
    }

    public static class ActionToPcoPcfActivationSuccessRegistrationView
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionToPcoPcfActivationSuccessRegistrationView(int pointsValue,
                                                                boolean isPcoActivation) {
            // Both keys are put unconditionally, so the containsKey guards in getArguments and
            // equals always find them.
            this.arguments.put("pointsValue", pointsValue);
            this.arguments.put("isPcoActivation", isPcoActivation);
        }

        @SuppressWarnings("unchecked")
        public int getPointsValue() {
            return (int) arguments.get("pointsValue");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsPcoActivation() {
            // The unboxing cannot meet null, because the constructor always stores this key.
            return (boolean) arguments.get("isPcoActivation");
        }

        @Override
        public int getActionId() {
            return R.id.action_enterPcFinancialCredentialsView_to_PcoPcfActivationSuccessRegistrationView;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("pointsValue")) {
                int pointsValue = (int) arguments.get("pointsValue");
                __outBundle.putInt("pointsValue", pointsValue);
            }
            if (arguments.containsKey("isPcoActivation")) {
                boolean isPcoActivation = (boolean) arguments.get("isPcoActivation");
                __outBundle.putBoolean("isPcoActivation", isPcoActivation);
            }
            return __outBundle;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToPcoPcfActivationSuccessRegistrationView that
                    = (ActionToPcoPcfActivationSuccessRegistrationView) object;
            if (arguments.containsKey("pointsValue") != that.arguments.containsKey("pointsValue")) {
                return false;
            }
            if (getPointsValue() != that.getPointsValue()) {
                return false;
            }
            if (arguments.containsKey("isPcoActivation")
                    != that.arguments.containsKey("isPcoActivation")) {
                return false;
            }
            if (getIsPcoActivation() != that.getIsPcoActivation()) {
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
            result = 31 * result + getPointsValue();
            // A true flag adds 1 before the final multiply, so with equal pointsValue and action
            // ID the true and false results differ by 31.
            result = 31 * result + (getIsPcoActivation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action ID, pointsValue and isPcoActivation, in that order.
            return "ActionEnterPcFinancialCredentialsViewToPcoPcfActivationSuccessRegistrationView"
                    + "(actionId=" + getActionId() + "){"
                    + "pointsValue=" + getPointsValue()
                    + ", isPcoActivation=" + getIsPcoActivation()
                    + "}";
        }
    }
}
