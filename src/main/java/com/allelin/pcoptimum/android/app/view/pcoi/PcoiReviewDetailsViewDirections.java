/*
 * Describes the navigation action from the review details screen to the subscription checkout
 * screen, carrying the re-enrolment and from-account-settings flags. The factory returns a fresh
 * action, the chained setters record the flags, and navigation consumes getActionId and
 * getArguments. Any flag left unset reads as false and is written to the bundle as false. equals
 * and hashCode combine the flags' presence, their values and the action id.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcoiReviewDetailsViewDirections {
   public static ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView actionToPcoiSubscriptionCheckoutView() {
      return new ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView();
   }

   public static class ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView implements NavDirections {
      /**
       * Contains a key only after its setter has run. The values are autoboxed from primitives, so
       * a stored entry is never null.
       */
      private final HashMap arguments = new HashMap();

      private ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView() {
      }

      public boolean isFromAccountSettings() {
         // Boolean.TRUE.equals returns false both for an absent key and for a stored false, so no
         // separate containsKey check is needed.
         return Boolean.TRUE.equals(this.arguments.get("isFromAccountSettings"));
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // Both keys are always written, with false for an unset flag, so the bundle never lacks
         // either argument.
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
         return R.id.action_pcoiReviewDetailsView_to_pcoiSubscriptionCheckoutView;
      }

      public boolean isReEnrolment() {
         return Boolean.TRUE.equals(this.arguments.get("isReEnrolment"));
      }

      /**
       * Returns this action so calls can be chained, e.g.
       * actionToPcoiSubscriptionCheckoutView().setReEnrolment(true).
       */
      public PcoiReviewDetailsViewDirections.ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView setFromAccountSettings(boolean value) {
         this.arguments.put("isFromAccountSettings", value);
         return this;
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            PcoiReviewDetailsViewDirections.ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView other = (PcoiReviewDetailsViewDirections.ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView)object;
            // Presence is compared before value. An action whose flag was explicitly set to false
            // is not equal to one where that flag was never set.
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

      public PcoiReviewDetailsViewDirections.ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView setReEnrolment(boolean value) {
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

         // Example: with both flags false this gives ((0 + 31) * 31 + 0) * 31 = 29791, plus the
         // action id.
         return ((reEnrolmentValue + 31) * 31 + fromAccountSettingsValue) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         return "ActionPcoiReviewDetailsViewToPcoiSubscriptionCheckoutView(actionId=" + this.getActionId() + "){isReEnrolment=" + this.isReEnrolment() + ", isFromAccountSettings=" + this.isFromAccountSettings() + "}";
      }
   }
}
