/*
 * Builds the navigation actions that lead away from the to-do list screen, with one static factory
 * per destination. Three destinations take no arguments and return a plain
 * ActionOnlyNavDirections. The FAQ, credentials and card destinations return small NavDirections
 * classes that keep their arguments in a private HashMap and turn them into a fresh Bundle
 * whenever getArguments is called. Callers chain setters on the returned object before navigating
 * with it. Equality and hash for each object cover its arguments plus its action id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.todolist.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class ToDoListViewDirections {
  /**
   * Returns a fresh ActionToFaqView with no arguments set, so its Bundle holds null for section
   * and question and false for isPcoiMember until setters run.
   */
  public static ActionToFaqView actionToFaqView() {
    return new ActionToFaqView();
  }

  /**
   * Destination with no arguments: only the action id is carried.
   */
  public static NavDirections actionToTourView() {
    return new ActionOnlyNavDirections(R.id.action_toDoListView_to_tourView);
  }

  public static NavDirections actionToUpdatePersonalInfoView() {
    return new ActionOnlyNavDirections(R.id.action_toDoListView_to_updatePersonalInfoView);
  }

  /**
   * Both the credentials action and the card action start with isOnboarding unset, which reads as
   * false.
   */
  public static ActionToEnterPcFinancialCredentialsView actionToEnterPcFinancialCredentialsView() {
    return new ActionToEnterPcFinancialCredentialsView();
  }

  public static ActionToEnterPcOptimumCardView actionToEnterPcOptimumCardView() {
    return new ActionToEnterPcOptimumCardView();
  }

  public static NavDirections actionToHouseholdTourView() {
    return new ActionOnlyNavDirections(R.id.action_toDoListView_to_householdTourView);
  }

  public static class ActionToFaqView implements NavDirections {
    /**
     * Raw map keyed by argument name; for equals, whether a key is present matters as well as its
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ActionToFaqView() {
    }

    /**
     * Returns this so calls can chain, e.g. actionToFaqView().setSection(s).setQuestion(q);
     * storing null still adds the key.
     */
    public ActionToFaqView setSection(String section) {
      this.arguments.put("section", section);
      return this;
    }

    public ActionToFaqView setQuestion(String question) {
      this.arguments.put("question", question);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_toDoListView_to_faqView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is filled on every call, so changes made to the returned Bundle never reach
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("section")) {
        String section = (String) arguments.get("section");
        __result.putString("section", section);
      } else {
        // An unset section is written as an explicit null, so the receiver always finds the key.
        __result.putString("section", null);
      }
      if (arguments.containsKey("question")) {
        String question = (String) arguments.get("question");
        __result.putString("question", question);
      } else {
        __result.putString("question", null);
      }
      // When the key is absent, false is written, which matches what isPcoiMember() returns.
      if (arguments.containsKey("isPcoiMember")) {
        boolean isPcoiMember = (boolean) arguments.get("isPcoiMember");
        __result.putBoolean("isPcoiMember", isPcoiMember);
      } else {
        __result.putBoolean("isPcoiMember", false);
      }
      return __result;
    }

    public String getSection() {
      return (String) arguments.get("section");
    }

    public String getQuestion() {
      return (String) arguments.get("question");
    }

    public boolean isPcoiMember() {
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

      ActionToFaqView that = (ActionToFaqView) object;

      // Presence is compared before value, so setSection(null) differs from never calling it, even
      // though both give null from getSection and the same Bundle.
      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
          return false;
      }
      // Null-safe string comparison: two nulls match, while one null against a value does not.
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
      if (isPcoiMember() != that.isPcoiMember()) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Folds with multiplier 31 and ignores key presence. With nothing set: 1 becomes 31, then
      // 961, then 29791, then 923521 + actionId. An unset section and setSection(null) therefore
      // hash alike, which equals permits.
      int result = 1;
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
      result = 31 * result + (isPcoiMember() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDoListViewToFaqView(actionId=" + getActionId() + "){" +
          "section=" + getSection() +
          ", question=" + getQuestion() +
          ", isPcoiMember=" + isPcoiMember() +
          "}";
    }
  }

  /**
   * Carries a single boolean argument, isOnboarding, which defaults to false when absent.
   */
  public static class ActionToEnterPcFinancialCredentialsView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToEnterPcFinancialCredentialsView() {
    }

    @Override
    public int getActionId() {
      return R.id.action_toDoListView_to_enterPcFinancialCredentialsView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        // An absent key writes false, so the destination always receives this argument.
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    public boolean isOnboarding() {
      return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToEnterPcFinancialCredentialsView that = (ActionToEnterPcFinancialCredentialsView) object;

      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
          return false;
      }
      if (isOnboarding() != that.isOnboarding()) {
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
      // Example: with isOnboarding false, 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (isOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDoListViewToEnterPcFinancialCredentialsView(actionId=" + getActionId() + "){" +
          "isOnboarding=" + isOnboarding() +
          "}";
    }
  }

  /**
   * Mirrors the credentials action, with the same isOnboarding argument and default, but the
   * getClass check in equals keeps the two apart.
   */
  public static class ActionToEnterPcOptimumCardView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToEnterPcOptimumCardView() {
    }

    @Override
    public int getActionId() {
      // This id is the only thing that separates where the card action navigates from where the
      // credentials action goes.
      return R.id.action_toDoListView_to_enterPcOptimumCardView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    public boolean isOnboarding() {
      return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionToEnterPcOptimumCardView that = (ActionToEnterPcOptimumCardView) object;

      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
          return false;
      }
      if (isOnboarding() != that.isOnboarding()) {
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
      // The same fold as the credentials action, so equal flags give hashes that differ only by
      // action id.
      result = 31 * result + (isOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDoListViewToEnterPcOptimumCardView(actionId=" + getActionId() + "){" +
          "isOnboarding=" + isOnboarding() +
          "}";
    }
  }
}
