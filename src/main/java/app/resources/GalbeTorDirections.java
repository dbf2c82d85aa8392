/*
 * Builds the global navigation action to the GalbeTor view with one optional boolean, asking the
 * destination to show a join-household success snackbar. create returns an action with the flag
 * unset. setShowJoinHouseholdSuccessSnackbar stores the flag and returns the same object for
 * chaining. getArguments turns the map into the Bundle that the navigation library hands to the
 * destination.
 */
package app.resources;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class GalbeTorDirections {
  public static ActionGlobalGalbeTorView create() {
    return new ActionGlobalGalbeTorView();
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalGalbeTorView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalGalbeTorView() {
    }

    @SuppressWarnings("unchecked")
    public ActionGlobalGalbeTorView setShowJoinHouseholdSuccessSnackbar(
        boolean showJoinHouseholdSuccessSnackbar) {
      arguments.put("showJoinHouseholdSuccessSnackbar", showJoinHouseholdSuccessSnackbar);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The destination always receives the key, because an unset flag is written as false. It
      // therefore cannot tell an unset flag from an explicit false.
      if (arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
        boolean showJoinHouseholdSuccessSnackbar = (Boolean) arguments.get("showJoinHouseholdSuccessSnackbar");
        __outBundle.putBoolean("showJoinHouseholdSuccessSnackbar", showJoinHouseholdSuccessSnackbar);
      } else {
        __outBundle.putBoolean("showJoinHouseholdSuccessSnackbar", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_galbeTorView;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowJoinHouseholdSuccessSnackbar() {
      // Boolean.TRUE.equals yields false when the key is absent, instead of failing on an unboxed
      // null.
      return Boolean.TRUE.equals(arguments.get("showJoinHouseholdSuccessSnackbar"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalGalbeTorView that = (ActionGlobalGalbeTorView) object;
      // equals treats an unset flag and one set to false as different, while hashCode gives both
      // the same value, which keeps the two consistent. An explicit true hashes to 31 * 32 +
      // actionId.
      if (arguments.containsKey("showJoinHouseholdSuccessSnackbar") != that.arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
        return false;
      }
      if (getShowJoinHouseholdSuccessSnackbar() != that.getShowJoinHouseholdSuccessSnackbar()) {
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
      result = 31 * result + (getShowJoinHouseholdSuccessSnackbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalGalbeTorView(actionId=" + getActionId() + "){"
          + "showJoinHouseholdSuccessSnackbar=" + getShowJoinHouseholdSuccessSnackbar()
          + "}";
    }
  }
}
