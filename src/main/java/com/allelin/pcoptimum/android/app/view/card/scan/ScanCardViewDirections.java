/*
 * Builds the navigation action from the scan screen to the barcode help screen, carrying one
 * string argument. The static factory passes the caller's type into
 * ActionToBarcodeScannerHelpView, which stores it under "cyneLinType". The navigation component
 * then calls getActionId to pick the destination and getArguments to fill its Bundle.
 * ScanCardViewArgs.fromBundle reads the same key, so the two stay in step only while that key
 * string matches on both sides.
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class ScanCardViewDirections {
  /**
   * Passing null throws IllegalArgumentException from the constructor instead of producing an
   * action.
   */
  public static ActionToBarcodeScannerHelpView actionToBarcodeScannerHelpView(String type) {
    return new ActionToBarcodeScannerHelpView(type);
  }

  public static class ActionToBarcodeScannerHelpView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is refused here, so every instance carries a non-null "cyneLinType" and getArguments always
     * writes it.
     */
    private ActionToBarcodeScannerHelpView(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"cyneLinType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cyneLinType", type);
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("cyneLinType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cyneLinType")) {
        String type = (String) arguments.get("cyneLinType");
        // The value is written under the key "cyneLinType". A destination reading these arguments must
        // look under this same key.
        __result.putString("cyneLinType", type);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionToBarcodeScannerHelpView that = (ActionToBarcodeScannerHelpView) object;
        if (arguments.containsKey("cyneLinType") != that.arguments.containsKey("cyneLinType")) {
          return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
          return false;
        }
        // The action id is a constant, so this test never fails between two instances of this
        // class; hashCode folds the same id in.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      // Example: for type "a" (hash 97) the result is 31 * (31 + 97) = 3968 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionScanCardViewToBarcodeScannerHelpView(actionId=" + getActionId() + "){" +
          "type=" + getType() +
          "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_scanCardView_to_barcodeScannerHelpView;
    }
  }
}
