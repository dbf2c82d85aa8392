/*
 * Builds the navigation request that moves from the PC Financial cards list to the edit screen for
 * one card, named by an identity id string. The static factory passes the id to
 * ActionToEditPcFinancialCardView, which keeps it in a private map. The navigation library then
 * reads getActionId and getArguments from that object to make the move. Equality and hashing
 * combine the id with the action id, so two requests for the same card compare equal.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class ManagePcFinancialCardsViewDirections {
  @NonNull
  public static ManagePcFinancialCardsViewDirections.ActionToEditPcFinancialCardView actionToEditPcFinancialCardView(
      @NonNull String identityId) {
    return new ManagePcFinancialCardsViewDirections.ActionToEditPcFinancialCardView(identityId);
  }

  public static class ActionToEditPcFinancialCardView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so the static factory is the only way in, and every instance
     * holds a non-null identityId.
     */
    private ActionToEditPcFinancialCardView(@NonNull String identityId) {
      // The NonNull annotation is not enforced at run time, so this check turns a null into an
      // immediate exception instead of letting a null argument travel on.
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
      // Always true after construction, so the id always goes into the bundle as a string under
      // the key identityId.
      if (arguments.containsKey("identityId")) {
        String identityId = (String) arguments.get("identityId");
        result.putString("identityId", identityId);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.action_managePcFinancialCardsView_to_editPcFinancialCardView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ManagePcFinancialCardsViewDirections.ActionToEditPcFinancialCardView that = (ManagePcFinancialCardsViewDirections.ActionToEditPcFinancialCardView) object;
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
      // Example: for the id "a" (hash 97), result becomes 31 + 97 = 128, then 128 * 31 + action id
      // = 3968 + action id.
      result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManagePcFinancialCardsViewToEditPcFinancialCardView(actionId=" + getActionId() + "){"
          + "identityId=" + getIdentityId()
          + "}";
    }
  }
}
