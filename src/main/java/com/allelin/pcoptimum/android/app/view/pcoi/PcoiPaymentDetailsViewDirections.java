/*
 * Builds the navigation action from the payment details screen to the review details screen,
 * carrying the isReEnrolment and isFromAccountSettings flags. A caller gets a fresh action from
 * actionToPcoiReviewDetailsView and chains the setters. getArguments then writes both flags under
 * the keys that PcoiReviewDetailsViewArgs.fromBundle reads, and uses false for any flag that was
 * never set.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcoiPaymentDetailsViewDirections {
  public static ActionToPcoiReviewDetailsView actionToPcoiReviewDetailsView() {
    return new ActionToPcoiReviewDetailsView();
  }

  public static class ActionToPcoiReviewDetailsView implements NavDirections {
    /**
     * Holds only flags whose setter has been called; an unset flag has no entry at all, and equals
     * and the getters depend on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPcoiReviewDetailsView() {
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiReviewDetailsView setReEnrolment(boolean reEnrolment) {
      this.arguments.put("isReEnrolment", reEnrolment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiReviewDetailsView setFromAccountSettings(boolean fromAccountSettings) {
      this.arguments.put("isFromAccountSettings", fromAccountSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so later setter calls do not change a Bundle already
      // handed out.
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
      // Resource id of this navigation action; equals, hashCode and toString include it as well.
      return R.id.action_pcoiPaymentDetailsView_to_pcoiReviewDetailsView;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean isReEnrolment() {
      // Unboxes the map entry, so calling this before setReEnrolment throws NullPointerException.
      // hashCode and toString also reach it, and so does equals when both actions lack the key.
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
      ActionToPcoiReviewDetailsView that = (ActionToPcoiReviewDetailsView) object;
      // An action with a flag set and one without it are unequal here, even if the unset side
      // would default to the same value in getArguments.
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
      // Example: with both flags false the first two steps give 31*31 = 961, then 961*31 +
      // actionId = 29791 + actionId.
      result = 31 * result + (isReEnrolment() ? 1 : 0);
      result = 31 * result + (isFromAccountSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPcoiPaymentDetailsViewToPcoiReviewDetailsView(actionId=" + getActionId() + "){"
          + "isReEnrolment=" + isReEnrolment()
          + ", isFromAccountSettings=" + isFromAccountSettings()
          + "}";
    }
  }
}
