/*
 * Provides the three navigation actions that leave the enroll screen. Two carry no arguments and
 * are wrapped in ActionOnlyNavDirections holding just their action id. The terms-and-conditions
 * action is a custom NavDirections that stores an optional section string in a private map, writes
 * it into the argument bundle, and compares and hashes on that section together with its action
 * id.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class EnrollViewDirections {
  @NonNull
  public static NavDirections actionEnrollViewToCaslDetailsView(
      ) {
    // ActionOnlyNavDirections supplies an empty argument bundle, so the target screen receives no
    // values from this action.
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_enrollView_to_caslDetailsView);
  }

  @NonNull
  public static NavDirections actionEnrollViewToPrivacyPolicyView(
      ) {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_enrollView_to_privacyPolicyView);
  }

  /**
   * section (null: the whole page) has no setter, so it stays fixed once the object is created.
   */
  @NonNull
  public static ActionEnrollViewToTermsAndConditionsView actionEnrollViewToTermsAndConditionsView(
      @Nullable String section) {
    return new ActionEnrollViewToTermsAndConditionsView(section);
  }

  public static class ActionEnrollViewToTermsAndConditionsView implements NavDirections {
    @SuppressWarnings("rawtypes")
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEnrollViewToTermsAndConditionsView(@Nullable String section) {
      // The key is put even when section is null, so containsKey is true for every instance.
      this.values.put("section", section);
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("section")) {
        String section = (String) values.get("section");
        // A null section is stored as a null String under the key, not left out of the bundle.
        __result.putString("section", section);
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
      ActionEnrollViewToTermsAndConditionsView that = (ActionEnrollViewToTermsAndConditionsView) object;
      if (this.values.containsKey("section") != that.values.containsKey("section")) {
        return false;
      }
      // This comparison handles null: two null sections match, while null against any string does
      // not.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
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
      // With a null section the result is 31 times 31 plus the action id, that is 961 plus the id.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnrollViewToTermsAndConditionsView(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_enrollView_to_termsAndConditionsView;
    }

    @SuppressWarnings({"unchecked", "MissingPermission"})
    @NonNull
    public String getSection() {
      return (String) values.get("section");
    }
  }
}
