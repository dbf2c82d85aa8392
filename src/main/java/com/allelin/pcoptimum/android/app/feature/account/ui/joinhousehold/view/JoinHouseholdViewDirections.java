/*
 * Builds the navigation actions that lead away from the join-household view.
 * actionToRedeemInvitation hands off to a global action from GalbeTorDirections, and two actions
 * carry only an id. actionToGalbeTorView returns an action object whose one argument is the
 * success-snackbar flag. That class has no setter, so the flag always reads as false here.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.resources.GalbeTorDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class JoinHouseholdViewDirections {
  public static GalbeTorDirections.ActionGlobalGalbeTorView actionToRedeemInvitation() {
    return GalbeTorDirections.create();
  }

  public static ActionJoinHouseholdViewToGalbeTorView actionToGalbeTorView() {
    return new ActionJoinHouseholdViewToGalbeTorView();
  }

  public static NavDirections actionToHowDoPointsWorkView() {
    return new ActionOnlyNavDirections(R.id.action_joinHouseholdView_to_howDoHouseholdsPointsWorkView);
  }

  public static NavDirections actionToWhoCanJoinHouseholdView() {
    return new ActionOnlyNavDirections(R.id.action_joinHouseholdView_to_whoCanJoinHouseholdView);
  }

  public static class ActionJoinHouseholdViewToGalbeTorView implements NavDirections {
    /**
     * No code in this class adds entries, so every containsKey check below takes its absent
     * branch.
     */
    private final HashMap arguments = new HashMap();

    private ActionJoinHouseholdViewToGalbeTorView() {
    }

    @SuppressWarnings("unchecked")
    public boolean getShowJoinHouseholdSuccessSnackbar() {
      // Checks the key first, so an absent flag yields false instead of unboxing null.
      return arguments.containsKey("showJoinHouseholdSuccessSnackbar") && (boolean) arguments.get("showJoinHouseholdSuccessSnackbar");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
        boolean showJoinHouseholdSuccessSnackbar;
        showJoinHouseholdSuccessSnackbar = (boolean) arguments.get("showJoinHouseholdSuccessSnackbar");
        __result.putBoolean("showJoinHouseholdSuccessSnackbar", showJoinHouseholdSuccessSnackbar);
      } else {
        // The bundle always receives the flag, false when it is unset, which matches the default
        // that GalbeTorViewArgs.fromBundle applies.
        __result.putBoolean("showJoinHouseholdSuccessSnackbar", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_joinHouseholdView_to_galbeTorView;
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
      ActionJoinHouseholdViewToGalbeTorView that = (ActionJoinHouseholdViewToGalbeTorView) object;
      // Two instances differ here only if one of them holds the key and the other does not.
      if (arguments.containsKey("showJoinHouseholdSuccessSnackbar") != that.arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
        return false;
      }
      if (getShowJoinHouseholdSuccessSnackbar() != that.getShowJoinHouseholdSuccessSnackbar()) {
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
      // With the flag false this gives 31 * 31 + action id, which is 961 plus the id.
      result = 31 * result + ((getShowJoinHouseholdSuccessSnackbar() ? 1 : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJoinHouseholdViewToGalbeTorView(actionId=" + getActionId() + "){"
          + "showJoinHouseholdSuccessSnackbar=" + getShowJoinHouseholdSuccessSnackbar()
          + "}";
    }
  }
}
