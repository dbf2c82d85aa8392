/*
 * Supplies the navigation actions that leave the landing screen. actionToLogin hands a PcidIntent
 * to CiamWebViewDirections to build the login web view action. actionLandingViewToFaqView returns
 * a new FAQ action whose arguments live in a private map until getArguments turns them into a
 * Bundle for the navigation library. Only the isPcoiMember flag can be set; section and question
 * are read but never stored by any method here.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.resources.CiamWebViewDirections;

import ca.allelin.pcid.login.internal.PcidIntent;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class LandingViewDirections {
  public static CiamWebViewDirections.ActionLandingViewToCiamWebView actionToLogin(
      PcidIntent intent) {
    return CiamWebViewDirections.actionLandingViewToCiamWebView(intent);
  }

  public static ActionLandingViewToFaqView actionLandingViewToFaqView() {
    return new ActionLandingViewToFaqView();
  }

  public static class ActionLandingViewToFaqView implements NavDirections {
    /**
     * Raw map keyed by argument name; the presence of a key, not just its value, is what
     * getArguments, equals and the getters test.
     */
    private final HashMap arguments = new HashMap();

    private ActionLandingViewToFaqView() {
    }

    public ActionLandingViewToFaqView setIsPcoiMember(boolean isPcoiMember) {
      arguments.put("isPcoiMember", isPcoiMember);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every key is written to the bundle whether or not it was set: setIsPcoiMember(true) gives
      // section=null, question=null, isPcoiMember=true, and an untouched action gives the same
      // with isPcoiMember=false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        String section = (String) arguments.get("section");
        __result.putString("section", section);
      } else {
        __result.putString("section", null);
      }
      if (arguments.containsKey("question")) {
        String question = (String) arguments.get("question");
        __result.putString("question", question);
      } else {
        __result.putString("question", null);
      }
      if (arguments.containsKey("isPcoiMember")) {
        boolean isPcoiMember = (boolean) arguments.get("isPcoiMember");
        __result.putBoolean("isPcoiMember", isPcoiMember);
      } else {
        __result.putBoolean("isPcoiMember", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_landingView_to_faqView;
    }

    @SuppressWarnings("unchecked")
    public String getSection() {
      return (String) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public String getQuestion() {
      return (String) arguments.get("question");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPcoiMember() {
      // The presence check guards the unboxing cast, which would throw on a missing key, so an
      // unset flag reads as false.
      return arguments.containsKey("isPcoiMember") && (boolean) arguments.get("isPcoiMember");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLandingViewToFaqView that = (ActionLandingViewToFaqView) object;
      // Key presence is compared before values, so an action with isPcoiMember explicitly set to
      // false is not equal to one where it was never set, even though both hash alike.
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
        return false;
      }
      if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
        return false;
      }
      if (arguments.containsKey("isPcoiMember") != that.arguments.containsKey("isPcoiMember")) {
        return false;
      }
      if (getIsPcoiMember() != that.getIsPcoiMember()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Uses getter values, not key presence, so equal objects share a hash; with two nulls and
      // false the running result is 31, 961, 29791, then 29791*31 plus the action id.
      int result = 1;
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
      result = 31 * result + (getIsPcoiMember() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLandingViewToFaqView(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + ", question=" + getQuestion()
          + ", isPcoiMember=" + getIsPcoiMember()
          + "}";
    }
  }
}
