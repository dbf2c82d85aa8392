/*
 * Builds the navigation action from the shipping details screen to the payment details screen,
 * carrying the two boolean flags. actionToPcoiPaymentDetailsView returns a fresh action for the
 * caller to configure with chained setters. getArguments writes both flags under the keys that
 * PcoiPaymentDetailsViewArgs.fromBundle reads, writing false for any flag left unset, and
 * getActionId names the action resource.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcoiShippingDetailsViewDirections {
  public static ActionToPcoiPaymentDetailsView actionToPcoiPaymentDetailsView() {
    return new ActionToPcoiPaymentDetailsView();
  }

  public static class ActionToPcoiPaymentDetailsView implements NavDirections {
    /**
     * An entry exists only after the matching setter runs; getArguments and equals treat an absent
     * entry differently from a stored false.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPcoiPaymentDetailsView() {
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiPaymentDetailsView setReEnrolment(boolean reEnrolment) {
      this.arguments.put("isReEnrolment", reEnrolment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiPaymentDetailsView setFromAccountSettings(boolean fromAccountSettings) {
      this.arguments.put("isFromAccountSettings", fromAccountSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle each call; an unset flag is written as false rather than left out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isReEnrolment")) {
        boolean isReEnrolment = (boolean) arguments.get("isReEnrolment");
        __result.putBoolean("isReEnrolment", isReEnrolment);
      } else {
        __result.putBoolean("isReEnrolment", false);
      }
      if (arguments.containsKey("isFromAccountSettings")) {
        boolean isFromAccountSettings = (boolean) arguments.get("isFromAccountSettings");
        __result.putBoolean("isFromAccountSettings", isFromAccountSettings);
      } else {
        __result.putBoolean("isFromAccountSettings", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action resource id; also compared in equals and mixed into hashCode.
      return R.id.action_pcoiShippingDetailsView_to_pcoiPaymentDetailsView;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean isReEnrolment() {
      // Throws NullPointerException when setReEnrolment was never called, because the null map
      // entry is unboxed. hashCode and toString go through here too, and so does equals when both
      // sides lack the key.
      return (boolean) arguments.get("isReEnrolment");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean isFromAccountSettings() {
      return (boolean) arguments.get("isFromAccountSettings");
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
      ActionToPcoiPaymentDetailsView that = (ActionToPcoiPaymentDetailsView) object;
      // Differs when only one action has this flag set, which returns false before either getter
      // is called.
      if (arguments.containsKey("isReEnrolment") != that.arguments.containsKey("isReEnrolment")) {
        return false;
      }
      if (isReEnrolment() != that.isReEnrolment()) {
        return false;
      }
      if (arguments.containsKey("isFromAccountSettings") != that.arguments.containsKey("isFromAccountSettings")) {
        return false;
      }
      if (isFromAccountSettings() != that.isFromAccountSettings()) {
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
      // Example: isReEnrolment true, isFromAccountSettings false give 992, then 992*31 + actionId
      // = 30752 + actionId.
      result = 31 * result + (isReEnrolment() ? 1 : 0);
      result = 31 * result + (isFromAccountSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPcoiShippingDetailsViewToPcoiPaymentDetailsView(actionId=" + getActionId() + "){"
          + "isReEnrolment=" + isReEnrolment()
          + ", isFromAccountSettings=" + isFromAccountSettings()
          + "}";
    }
  }
}
