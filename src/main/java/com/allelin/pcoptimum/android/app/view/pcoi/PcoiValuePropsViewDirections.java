/*
 * Builds the navigation action from the value props screen to the personal details screen,
 * carrying the isReEnrolment and isFromAccountSettings flags. actionToPcoiPersonalDetailsView
 * returns a fresh action, which callers configure with chained setters. getArguments writes both
 * flags into a new Bundle under the same key names, using false for a flag never set, and
 * getActionId identifies the action resource.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcoiValuePropsViewDirections {
  public static ActionToPcoiPersonalDetailsView actionToPcoiPersonalDetailsView() {
    return new ActionToPcoiPersonalDetailsView();
  }

  public static class ActionToPcoiPersonalDetailsView implements NavDirections {
    /**
     * Holds an entry only once the matching setter has been called; an absent entry is not the
     * same as a stored false for equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionToPcoiPersonalDetailsView() {
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiPersonalDetailsView setReEnrolment(boolean reEnrolment) {
      this.arguments.put("isReEnrolment", reEnrolment);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToPcoiPersonalDetailsView setFromAccountSettings(boolean fromAccountSettings) {
      this.arguments.put("isFromAccountSettings", fromAccountSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Creates a new Bundle per call and always writes both keys, false standing in for any unset
      // flag.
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
      // Action resource id; equals and hashCode include it, so actions differing only in id are
      // unequal.
      return R.id.action_pcoiValuePropsView_to_pcoiPersonalDetailsView;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean isReEnrolment() {
      // Unboxing a missing entry throws NullPointerException, so setReEnrolment must run first.
      // hashCode and toString depend on this too, and equals does when both actions lack the key.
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
      ActionToPcoiPersonalDetailsView that = (ActionToPcoiPersonalDetailsView) object;
      // Returns false as soon as only one action has the flag set, before any getter could unbox a
      // null.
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
      return "ActionPcoiValuePropsViewToPcoiPersonalDetailsView(actionId=" + getActionId() + "){"
          + "isReEnrolment=" + isReEnrolment()
          + ", isFromAccountSettings=" + isFromAccountSettings()
          + "}";
    }
  }
}
