/*
 * Builds the navigation action from the invite-members view to the terms and conditions view,
 * carrying one string argument named section. The factory passes the section to a private
 * constructor, which stores it even when it is null. getArguments copies it into a new bundle on
 * each call, and equals and hashCode compare both the section and the action id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.invitemembers.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class InviteMembersViewDirections {
  public static ActionInviteMembersViewToTermsAndConditionsView actionToTermsAndConditionsView(
      String section) {
    return new ActionInviteMembersViewToTermsAndConditionsView(section);
  }

  public static class ActionInviteMembersViewToTermsAndConditionsView implements NavDirections {
    /**
     * The constructor always adds the section key, so containsKey is true for every instance, in
     * getArguments and in equals alike.
     */
    private final HashMap arguments = new HashMap();

    private ActionInviteMembersViewToTermsAndConditionsView(String section) {
      this.arguments.put("section", section);
    }

    @SuppressWarnings("unchecked")
    public String getSection() {
      return (String) arguments.get("section");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        String section = (String) arguments.get("section");
        // A null section is still written to the bundle under its key.
        __result.putString("section", section);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inviteMembersView_to_termsAndConditionsView;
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
      ActionInviteMembersViewToTermsAndConditionsView that = (ActionInviteMembersViewToTermsAndConditionsView) object;
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // Compares without a null risk: two null sections are equal, while a null section and a
      // non-null one are not.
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
      // A null section adds 0, so the final result is 31 * 31 + action id, which is 961 plus the
      // id.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInviteMembersViewToTermsAndConditionsView(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + "}";
    }
  }
}
