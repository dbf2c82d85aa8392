/*
 * Reads the re-enrolment and from-account-settings flags for the subscription confirmation
 * destination out of a Bundle. fromBundle is the only way to create an instance, because the
 * constructor is private. It stores both keys on every call and falls back to false for a missing
 * key, so the getters always find a non-null Boolean. equals, hashCode and toString rely on those
 * getters.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoiSubscriptionConfirmationViewArgs implements NavArgs {
   /**
    * Maps each argument name to a boxed Boolean. It is populated only inside fromBundle and never
    * modified afterwards.
    */
   private final HashMap arguments = new HashMap();

   private PcoiSubscriptionConfirmationViewArgs() {
   }

   public static PcoiSubscriptionConfirmationViewArgs fromBundle(Bundle bundle) {
      PcoiSubscriptionConfirmationViewArgs args = new PcoiSubscriptionConfirmationViewArgs();
      // Set before any value is read, so the bundle's contents resolve against this app's classes.
      bundle.setClassLoader(PcoiSubscriptionConfirmationViewArgs.class.getClassLoader());
      if (bundle.containsKey("isReEnrolment")) {
         boolean reEnrolment = bundle.getBoolean("isReEnrolment");
         args.arguments.put("isReEnrolment", reEnrolment);
      } else {
         args.arguments.put("isReEnrolment", false);
      }

      if (bundle.containsKey("isFromAccountSettings")) {
         boolean fromAccountSettings = bundle.getBoolean("isFromAccountSettings");
         args.arguments.put("isFromAccountSettings", fromAccountSettings);
      } else {
         // A bundle without this key still yields false here, so the unboxing getter cannot meet a
         // null.
         args.arguments.put("isFromAccountSettings", false);
      }

      return args;
   }

   public boolean isFromAccountSettings() {
      return (Boolean)this.arguments.get("isFromAccountSettings");
   }

   public boolean isReEnrolment() {
      return (Boolean)this.arguments.get("isReEnrolment");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         PcoiSubscriptionConfirmationViewArgs other = (PcoiSubscriptionConfirmationViewArgs)object;
         if (this.arguments.containsKey("isReEnrolment") != other.arguments.containsKey("isReEnrolment")) {
            return false;
         } else if (this.isReEnrolment() != other.isReEnrolment()) {
            return false;
         } else if (this.arguments.containsKey("isFromAccountSettings") != other.arguments.containsKey("isFromAccountSettings")) {
            return false;
         } else {
            return this.isFromAccountSettings() == other.isFromAccountSettings();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      boolean reEnrolment = this.isReEnrolment();
      byte fromAccountSettingsValue = 0;
      byte reEnrolmentValue;
      if (reEnrolment) {
         reEnrolmentValue = 1;
      } else {
         reEnrolmentValue = 0;
      }

      // Example: with both flags true, (1 + 31) * 31 = 992 and adding 1 gives 993. With both flags
      // false the result is 961.
      int result = (reEnrolmentValue + 31) * 31;
      if (this.isFromAccountSettings()) {
         fromAccountSettingsValue = 1;
      }

      return result + fromAccountSettingsValue;
   }

   @Override
   public String toString() {
      return "PcoiSubscriptionConfirmationViewArgs{isReEnrolment=" + this.isReEnrolment() + ", isFromAccountSettings=" + this.isFromAccountSettings() + "}";
   }
}
