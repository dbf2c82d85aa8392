/*
 * Builds the navigation actions that leave the PCF conversion success screen. Four destinations
 * take no arguments and use ActionOnlyNavDirections. The two that take an isOnboarding flag get
 * their own NavDirections classes. A caller picks a static factory, optionally chains
 * setIsOnboarding, then passes the action to navigation, which reads getActionId and getArguments.
 * The two nested classes match line for line apart from their action id and toString label.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class ConversionPcfSuccessViewDirections {
  /**
   * Each argument-free factory returns a new action whose arguments Bundle is empty.
   */
  public static NavDirections toGalbeTorView() {
    return new ActionOnlyNavDirections(R.id.action_conversionPcfSuccessView_to_galbeTorView);
  }

  public static NavDirections toPointsDisplayView() {
    return new ActionOnlyNavDirections(R.id.action_conversionPcfSuccessView_to_pointsDisplayView);
  }

  public static NavDirections toLinkOptimumInstructionView() {
    return new ActionOnlyNavDirections(R.id.action_conversionPcfSuccessView_to_linkOptimumInstructionView);
  }

  public static NavDirections toLinkPcPlusInstructionView() {
    return new ActionOnlyNavDirections(R.id.action_conversionPcfSuccessView_to_linkPcPlusInstructionView);
  }

  /**
   * Returns an action with no flag stored. Call setIsOnboarding before getIsOnboarding, equals,
   * hashCode or toString, since each of those unboxes the stored value.
   */
  public static EnterPcOptimumCardAction toEnterPcOptimumCardView() {
    return new EnterPcOptimumCardAction();
  }

  public static EnterPcFinancialCredentialsAction toEnterPcFinancialCredentialsView() {
    return new EnterPcFinancialCredentialsAction();
  }

  public static class EnterPcOptimumCardAction implements NavDirections {
    /**
     * Holds at most one entry, "isOnboarding" as a Boolean, and stays empty until setIsOnboarding
     * is called.
     */
    private final HashMap arguments = new HashMap();

    private EnterPcOptimumCardAction() {
    }


    /**
     * Stores the flag and returns this so calls can chain; a second call overwrites the first
     * value.
     */
    public EnterPcOptimumCardAction setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is still written as false, so the destination always finds the isOnboarding
      // key in its bundle.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_conversionPcfSuccessView_to_enterPcOptimumCardView;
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
      EnterPcOptimumCardAction that = (EnterPcOptimumCardAction) object;
      // Two actions are equal only when both have or both lack the flag, the flag values match and
      // the action ids match.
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
      // Example: with the flag true, 31*1+1 = 32, and the next line gives 32*31 = 992 plus the
      // action id.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConversionPcfSuccessViewToEnterPcOptimumCardView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }

  /**
   * Same structure as EnterPcOptimumCardAction, with the same rule of setting the flag before
   * reading it. Only the action id and the toString label differ.
   */
  public static class EnterPcFinancialCredentialsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private EnterPcFinancialCredentialsAction() {
    }


    public EnterPcFinancialCredentialsAction setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the other action, an unset flag is sent as false.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_conversionPcfSuccessView_to_enterPcFinancialCredentialsView;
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
      EnterPcFinancialCredentialsAction that = (EnterPcFinancialCredentialsAction) object;
      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
        return false;
      }
      // Comparing the flags unboxes both stored values, so both actions must have had
      // setIsOnboarding called.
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
      // Same hash scheme as the other action: true contributes 1 and false 0 before the action id
      // is mixed in.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConversionPcfSuccessViewToEnterPcFinancialCredentialsView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}
