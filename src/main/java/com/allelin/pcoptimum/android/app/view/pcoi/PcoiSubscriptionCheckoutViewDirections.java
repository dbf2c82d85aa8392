/*
 * Builds the navigation action from the subscription checkout screen to the subscription
 * confirmation screen, carrying the isReEnrolment and isFromAccountSettings flags.
 * actionToPcoiSubscriptionConfirmationView hands out a fresh action, and the caller sets flags
 * with chained setters. getArguments copies each flag into a new Bundle under the same key name,
 * writing false for a flag left unset, and getActionId supplies the action resource.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcoiSubscriptionCheckoutViewDirections {
  public static ActionToPcoiSubscriptionConfirmationView actionToPcoiSubscriptionConfirmationView() {
    return new ActionToPcoiSubscriptionConfirmationView();
  }

  public static class ActionToPcoiSubscriptionConfirmationView implements NavDirections {
    /**
     * Contains an entry only for flags whose setter has run; that difference matters to the
     * getters and to equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPcoiSubscriptionConfirmationView() {
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiSubscriptionConfirmationView setReEnrolment(boolean reEnrolment) {
      this.arguments.put("isReEnrolment", reEnrolment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiSubscriptionConfirmationView setFromAccountSettings(boolean fromAccountSettings) {
      this.arguments.put("isFromAccountSettings", fromAccountSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds its own Bundle, so changing the action afterwards does not affect a
      // Bundle already returned.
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
      // Resource id for this action; equals, hashCode and toString also use it.
      return R.id.action_pcoiSubscriptionCheckoutViewto_pcoiSubscriptionConfirmationView;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean isReEnrolment() {
      // The cast unboxes the map entry, so reading this before setReEnrolment throws
      // NullPointerException. hashCode and toString hit this too, as does equals when neither
      // action has the key.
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
      ActionToPcoiSubscriptionConfirmationView that = (ActionToPcoiSubscriptionConfirmationView) object;
      // One action with this flag set and one without are unequal even when the set value is
      // false, the same value getArguments would default to.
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
      // Example: both flags true give 993, then 993*31 + actionId = 30783 + actionId.
      result = 31 * result + (isReEnrolment() ? 1 : 0);
      result = 31 * result + (isFromAccountSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPcoiSubscriptionCheckoutViewtoPcoiSubscriptionConfirmationView(actionId=" + getActionId() + "){"
          + "isReEnrolment=" + isReEnrolment()
          + ", isFromAccountSettings=" + isFromAccountSettings()
          + "}";
    }
  }
}
