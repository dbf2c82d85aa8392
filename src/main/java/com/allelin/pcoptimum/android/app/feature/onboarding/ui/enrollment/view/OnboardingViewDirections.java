/*
 * Builds the two navigation actions that leave the onboarding screen, each tied to a fixed action
 * id. Both factory methods return a fresh, mutable action whose only argument, isOnboarding,
 * starts unset. setIsOnboarding stores the flag in a private map and returns the same object so
 * calls can chain. getArguments always writes isOnboarding into the bundle, using false when it
 * was never set, while equals still tells an unset value apart from an explicit false.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class OnboardingViewDirections {
  @NonNull
  public static ActionOnboardingViewToEnterPcFinancialCredentialsView actionOnboardingViewToEnterPcFinancialCredentialsView(
      ) {
    // Each call returns a new object, so arguments set on one action do not carry over into the
    // next.
    return new ActionOnboardingViewToEnterPcFinancialCredentialsView();
  }

  @NonNull
  public static ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph actionOnboardingViewToEnterPcOptimumCardViewLoginGraph(
      ) {
    return new ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph();
  }

  public static class ActionOnboardingViewToEnterPcFinancialCredentialsView implements NavDirections {
    @SuppressWarnings("rawtypes")
    private final HashMap values = new HashMap();

    private ActionOnboardingViewToEnterPcFinancialCredentialsView() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOnboardingViewToEnterPcFinancialCredentialsView setIsOnboarding(boolean isOnboarding) {
      // Calling this again overwrites the earlier value, and the key stays present from then on.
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
        // An unset flag is written as false, so the receiving screen always finds the key.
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
      ActionOnboardingViewToEnterPcFinancialCredentialsView that = (ActionOnboardingViewToEnterPcFinancialCredentialsView) object;
      // Presence is compared first, so an action never given setIsOnboarding and one given false
      // are unequal, even though both produce the same bundle.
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
      // True gives 31 times 32 plus the action id, that is 992 plus the id; false or unset gives
      // 961 plus the id.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardingViewToEnterPcFinancialCredentialsView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_onboardingView_to_enterPcFinancialCredentialsView;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    public boolean getIsOnboarding() {
      // Unset reads as false, the default that getArguments writes.
      return values.containsKey("isOnboarding") && (boolean) values.get("isOnboarding");
    }
  }

  public static class ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph implements NavDirections {
    @SuppressWarnings("rawtypes")
    private final HashMap values = new HashMap();

    private ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph setIsOnboarding(boolean isOnboarding) {
      // This is the same chaining setter as on the financial credentials action, and repeated
      // calls keep only the last value.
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
        // As in the other action, a missing value goes into the bundle as false.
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
      ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph that = (ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph) object;
      // As in the sibling action, an unset flag and an explicit false compare unequal here.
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
      // Only two hash values are possible for this class: 961 or 992, plus its fixed action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardingViewToEnterPcOptimumCardViewLoginGraph(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_onboardingView_to_enterPcOptimumCardViewLoginGraph;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    public boolean getIsOnboarding() {
      // Reads false when the key is absent, so toString and hashCode never unbox a missing value.
      return values.containsKey("isOnboarding") && (boolean) values.get("isOnboarding");
    }
  }
}
