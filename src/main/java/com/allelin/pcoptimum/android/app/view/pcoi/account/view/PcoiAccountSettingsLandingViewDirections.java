/*
 * Builds the navigation actions that leave the account settings landing screen. One factory
 * returns an argument-free ActionOnlyNavDirections for the update account screen. The other
 * returns a mutable action toward the value props screen that carries two boolean flags. Those
 * flags are set through chained setters and written by getArguments, with false for any flag left
 * unset. equals and hashCode cover each flag's presence and value plus the action id.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcoiAccountSettingsLandingViewDirections {
   public static NavDirections actionToPcoiUpdateAccountView() {
      // No arguments travel with this action; only its destination id is supplied.
      return new ActionOnlyNavDirections(R.id.action_pcoiAccountSettingsLandingView_to_pcoiUpdateAccountView);
   }

   public static ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView actionToPcoiValuePropsView() {
      return new ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView();
   }

   public static class ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView implements NavDirections {
      /**
       * Holds only the flags set through the setters. Values are autoboxed primitives, so no
       * stored entry is null.
       */
      private final HashMap arguments = new HashMap();

      private ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView() {
      }

      public boolean isFromAccountSettings() {
         // The containsKey guard makes an unset flag read as false instead of unboxing a null.
         return this.arguments.containsKey("isFromAccountSettings") && (Boolean)this.arguments.get("isFromAccountSettings");
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // Both keys are always written, defaulting to false, so the value props destination finds
         // each argument.
         if (this.arguments.containsKey("isReEnrolment")) {
            bundle.putBoolean("isReEnrolment", (Boolean)this.arguments.get("isReEnrolment"));
         } else {
            bundle.putBoolean("isReEnrolment", false);
         }

         if (this.arguments.containsKey("isFromAccountSettings")) {
            bundle.putBoolean("isFromAccountSettings", (Boolean)this.arguments.get("isFromAccountSettings"));
         } else {
            bundle.putBoolean("isFromAccountSettings", false);
         }

         return bundle;
      }

      @Override
      public int getActionId() {
         return R.id.action_pcoiAccountSettingsLandingView_to_pcoiValuePropsView;
      }

      public boolean isReEnrolment() {
         return this.arguments.containsKey("isReEnrolment") && (Boolean)this.arguments.get("isReEnrolment");
      }

      /**
       * Returns this action for chaining, e.g.
       * actionToPcoiValuePropsView().setFromAccountSettings(true).setReEnrolment(false).
       */
      public PcoiAccountSettingsLandingViewDirections.ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView setFromAccountSettings(boolean value) {
         this.arguments.put("isFromAccountSettings", value);
         return this;
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            PcoiAccountSettingsLandingViewDirections.ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView other = (PcoiAccountSettingsLandingViewDirections.ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView)object;
            // Presence counts for equality: an action with a flag explicitly set to false is not
            // equal to one where it was never set.
            if (this.arguments.containsKey("isReEnrolment") != other.arguments.containsKey("isReEnrolment")) {
               return false;
            } else if (this.isReEnrolment() != other.isReEnrolment()) {
               return false;
            } else if (this.arguments.containsKey("isFromAccountSettings") != other.arguments.containsKey("isFromAccountSettings")) {
               return false;
            } else if (this.isFromAccountSettings() != other.isFromAccountSettings()) {
               return false;
            } else {
               return this.getActionId() == other.getActionId();
            }
         } else {
            return false;
         }
      }

      public PcoiAccountSettingsLandingViewDirections.ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView setReEnrolment(boolean value) {
         this.arguments.put("isReEnrolment", value);
         return this;
      }

      @Override
      public int hashCode() {
         int reEnrolmentValue;
         if (this.isReEnrolment()) {
            reEnrolmentValue = 1;
         } else {
            reEnrolmentValue = 0;
         }

         byte fromAccountSettingsValue;
         if (this.isFromAccountSettings()) {
            fromAccountSettingsValue = 1;
         } else {
            fromAccountSettingsValue = 0;
         }

         // Example: from account settings true and re-enrolment false gives ((0 + 31) * 31 + 1) *
         // 31 = 29822, plus the action id.
         return ((reEnrolmentValue + 31) * 31 + fromAccountSettingsValue) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         return "ActionPcoiAccountSettingsLandingViewToPcoiValuePropsView(actionId=" + this.getActionId() + "){isReEnrolment=" + this.isReEnrolment() + ", isFromAccountSettings=" + this.isFromAccountSettings() + "}";
      }
   }
}
