/*
 * Builds navigation directions that leave the activation success view for five destinations. Three
 * take no arguments and use a plain action-only object. The card entry and financial credentials
 * actions are builder objects that keep an optional isOnboarding flag in a map and copy it into a
 * fresh Bundle on each getArguments call. Their equals, hashCode and toString are based on that
 * flag and the action id.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

/**
 * Builds the navigation actions that leave the activation success view. Each action id comes from
 * R.id.
 */
public class PcOptimumActivationSuccessViewDirections {
  public static NavDirections toLinkPcPlusInstructionView() {
    return new ActionOnlyNavDirections(R.id.action_pcOptimumActivationSuccessView_to_linkPcPlusInstructionView);
  }

  public static ToEnterPcFinancialCredentialsAction toEnterPcFinancialCredentialsView() {
    return new ToEnterPcFinancialCredentialsAction();
  }

  public static NavDirections toPointsDisplayView() {
    return new ActionOnlyNavDirections(R.id.action_pcOptimumActivationSuccessView_to_pointsDisplayView);
  }

  public static ToEnterPcOptimumCardAction toEnterPcOptimumCardView() {
    return new ToEnterPcOptimumCardAction();
  }

  public static NavDirections toLinkOptimumInstructionView() {
    return new ActionOnlyNavDirections(R.id.action_pcOptimumActivationSuccessView_to_linkOptimumInstructionView);
  }

  public static class ToEnterPcFinancialCredentialsAction implements NavDirections {
    /**
     * Holds arguments by name, and key presence records whether setIsOnboarding was called, which
     * decides between the stored value and the false default.
     */
    private final HashMap arguments = new HashMap();

    private ToEnterPcFinancialCredentialsAction() {
    }

    @SuppressWarnings("unchecked")
    public ToEnterPcFinancialCredentialsAction setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag still goes into the bundle as false, so the destination always finds the
      // key.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (Boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Each call returns the same fixed id from R.id, whatever arguments were set.
      return R.id.action_pcOptimumActivationSuccessView_to_enterPcFinancialCredentialsView;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      return (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEnterPcFinancialCredentialsAction that = (ToEnterPcFinancialCredentialsAction) object;
      // Two actions match only if both set the flag or both left it unset, and then only if the
      // values and action ids agree.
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
      // With isOnboarding true the result is 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 +
      // actionId.
      int result = 1;
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPcOptimumActivationSuccessViewToEnterPcFinancialCredentialsView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }

  /**
   * Same argument handling as the financial credentials action, differing only in its action id
   * and toString label.
   */
  public static class ToEnterPcOptimumCardAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEnterPcOptimumCardAction() {
    }

    @SuppressWarnings("unchecked")
    public ToEnterPcOptimumCardAction setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (Boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_pcOptimumActivationSuccessView_to_enterPcOptimumCardView;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      // Throws NullPointerException when setIsOnboarding was never called, because the map yields
      // null.
      return (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEnterPcOptimumCardAction that = (ToEnterPcOptimumCardAction) object;
      // Key presence is compared first, so an unset action never equals one set to false.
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
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPcOptimumActivationSuccessViewToEnterPcOptimumCardView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}
