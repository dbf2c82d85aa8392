/*
 * Builds the two navigation requests that leave the PC Optimum cards screen. One enters a new card
 * and can be flagged as onboarding; the other edits an existing card by identity id. Each static
 * factory returns a small object that holds its arguments in a private map, and the navigation
 * library reads getActionId and getArguments from it. The enter action starts empty and is set up
 * by chaining setOnboarding before navigating. The edit action takes its id at construction, and
 * the id cannot change afterwards.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class ManagePcOptimumCardsDirections {
  @NonNull
  public static ManagePcOptimumCardsDirections.ActionToEnterPcOptimumCardView actionToEnterPcOptimumCardView(
      ) {
    return new ManagePcOptimumCardsDirections.ActionToEnterPcOptimumCardView();
  }

  @NonNull
  public static ManagePcOptimumCardsDirections.ActionToEditPcOptimumCardView actionToEditPcOptimumCardView(
      @NonNull String identityId) {
    return new ManagePcOptimumCardsDirections.ActionToEditPcOptimumCardView(identityId);
  }

  public static class ActionToEnterPcOptimumCardView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToEnterPcOptimumCardView() {
    }

    /**
     * Returns this so the call can be chained onto the factory, e.g.
     * actionToEnterPcOptimumCardView().setOnboarding(true).
     */
    @NonNull
    public ManagePcOptimumCardsDirections.ActionToEnterPcOptimumCardView setOnboarding(
        boolean aBoolean) {
      arguments.put("isOnboarding",  aBoolean);
      return this;
    }

    public boolean isOnboarding() {
      // An unset flag reads as false; the containsKey check comes first because unboxing a missing
      // value would throw a NullPointerException.
      return arguments.containsKey("isOnboarding") && (boolean) arguments.get("isOnboarding");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      final Bundle result = new Bundle();
      // The bundle always gets an isOnboarding entry: the stored value when one was set, otherwise
      // false, so the key is never missing on the receiving side.
      if (arguments.containsKey("isOnboarding")) {
        boolean aBoolean = (boolean) arguments.get("isOnboarding");
        result.putBoolean("isOnboarding", aBoolean);
      } else {
       result.putBoolean("isOnboarding",false);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_managePcOptimumCardsView_to_enterPcOptimumCardView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ManagePcOptimumCardsDirections.ActionToEnterPcOptimumCardView that = (ManagePcOptimumCardsDirections.ActionToEnterPcOptimumCardView) object;
      // Key presence is compared before the value, so a fresh action and one given
      // setOnboarding(false) are not equal, even though both report false and produce the same
      // bundle.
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
      // Example: with the flag true the result is (31 + 1) * 31 + action id = 992 + action id;
      // with it false, it is 961 + action id.
      result = 31 * result + (isOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManagePcOptimumCardsViewToEnterPcOptimumCardView(actionId=" + getActionId() + "){"
          + "isOnboarding=" + isOnboarding()
          + "}";
    }
  }

  public static class ActionToEditPcOptimumCardView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The id is required here because, unlike the onboarding flag, it has no default; a null
     * throws before anything is stored.
     */
    private ActionToEditPcOptimumCardView(@NonNull String identityId) {
      if (identityId == null) {
        throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("identityId", identityId);
    }

    @NonNull
    public String getIdentityId() {
      return (String) arguments.get("identityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      final Bundle result = new Bundle();
      // Always true after construction, since the constructor stores the id before returning.
      if (arguments.containsKey("identityId")) {
        String identityId = (String) arguments.get("identityId");
        result.putString("identityId", identityId);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_managePcOptimumCardsView_to_editPcOptimumCardView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ManagePcOptimumCardsDirections.ActionToEditPcOptimumCardView that = (ManagePcOptimumCardsDirections.ActionToEditPcOptimumCardView) object;
      if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
          return false;
      }
      if (getIdentityId() != null ? !getIdentityId().equals(that.getIdentityId()) : that.getIdentityId() !=
          null) {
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
      result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManagePcOptimumCardsViewToEditPcOptimumCardView(actionId=" + getActionId() + "){"
          + "identityId=" + getIdentityId()
          + "}";
    }
  }
}
