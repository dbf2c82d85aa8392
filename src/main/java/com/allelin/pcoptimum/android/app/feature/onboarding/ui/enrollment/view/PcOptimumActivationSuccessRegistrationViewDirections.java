/*
 * Builds the two navigation actions that leave the activation success screen. Each is a mutable
 * NavDirections with a fixed action id and one optional boolean, isOnboarding. The factory methods
 * return new objects with the flag unset, and setIsOnboarding fills a private map and returns this
 * so calls chain. When the bundle is produced the flag is always present, defaulting to false, and
 * the getter reads the same default; equals still treats an unset flag and an explicit false as
 * different.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class PcOptimumActivationSuccessRegistrationViewDirections {
  @NonNull
  public static ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView actionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView(
      ) {
    // No argument is required at creation; a caller that needs true must chain setIsOnboarding on
    // the returned object.
    return new ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView();
  }

  @NonNull
  public static ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView actionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView(
      ) {
    return new ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView();
  }

  public static class ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView implements NavDirections {
    @SuppressWarnings("rawtypes")
    private final HashMap values = new HashMap();

    private ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView setIsOnboarding(
        boolean isOnboarding) {
      // Boxes the boolean into the map; if the setter is called more than once, the last call
      // wins.
      this.values.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) values.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        // Writing false for an absent flag keeps the bundle the same shape whether or not the
        // setter was called.
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView that = (ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView) object;
      // Presence is checked before value, so a new action with no setter call is not equal to one
      // set to false.
      if (this.values.containsKey("isOnboarding") != that.values.containsKey("isOnboarding")) {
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
      // For example, with the flag true this gives 31 times 32, or 992, plus the action id.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pcOptimumActivationSuccessRegistrationView_to_enterPcFinancialCredentialsView;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    public boolean getIsOnboarding() {
      // The presence check guards the unboxing: an absent key yields false rather than a null cast
      // to boolean.
      return values.containsKey("isOnboarding") && (boolean) values.get("isOnboarding");
    }
  }

  public static class ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView implements NavDirections {
    @SuppressWarnings("rawtypes")
    private final HashMap values = new HashMap();

    private ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView setIsOnboarding(
        boolean isOnboarding) {
      // This setter follows the same contract as the one on the credentials action above.
      this.values.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) values.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        // An unset flag becomes false in the bundle, matching what getIsOnboarding reports.
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView that = (ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView) object;
      // An unset flag and an explicit false differ here, although hashCode gives both 961 plus the
      // action id.
      if (this.values.containsKey("isOnboarding") != that.values.containsKey("isOnboarding")) {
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
      return "ActionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pcOptimumActivationSuccessRegistrationView_to_enterPcOptimumCardView;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    public boolean getIsOnboarding() {
      // Reports false when the key is absent, which toString then shows as isOnboarding=false.
      return values.containsKey("isOnboarding") && (boolean) values.get("isOnboarding");
    }
  }
}
