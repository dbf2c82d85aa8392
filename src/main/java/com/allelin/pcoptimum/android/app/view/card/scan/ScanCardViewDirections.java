package com.allelin.pcoptimum.android.app.view.card.scan;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

/**
 * Factory for navigation actions leaving the scan screen.
 */
public class ScanCardViewDirections {
  public static ActionToBarcodeScannerHelpView actionToBarcodeScannerHelpView(String type) {
    return new ActionToBarcodeScannerHelpView(type);
  }

  public static class ActionToBarcodeScannerHelpView implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is refused here, so every instance carries a non-null "type" and getArguments always
     * writes it.
     */
    private ActionToBarcodeScannerHelpView(String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    public String getType() {
      return (String) arguments.get("type");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        // The value is written under the key "type". A destination reading these arguments must
        // look under this same key.
        __result.putString("type", type);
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
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
          return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
          return false;
        }
        // getActionId returns a constant for this class, so this check never rejects two instances
        // of it.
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
      // Example: a null type gives 31 * (31 * 1 + 0) + actionId = 961 + actionId.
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
