/*
 * Reads the one boolean navigation argument that says whether the screen shows a join-household
 * success snackbar. Instances come only from fromBundle, which copies the flag from the bundle or
 * sets it to false when the key is absent. The getter, equals, hashCode and toString all read that
 * one stored value.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GalbeTorViewArgs implements NavArgs {
  /**
   * Maps argument names to values. After fromBundle this key is always present and holds a
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  private GalbeTorViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static GalbeTorViewArgs fromBundle(Bundle bundle) {
    GalbeTorViewArgs __result = new GalbeTorViewArgs();
    // Sets the class loader so that any parcelled values in the bundle are read with this app's
    // classes.
    bundle.setClassLoader(GalbeTorViewArgs.class.getClassLoader());
    if (bundle.containsKey("showJoinHouseholdSuccessSnackbar")) {
      boolean showJoinHouseholdSuccessSnackbar;
      showJoinHouseholdSuccessSnackbar = bundle.getBoolean("showJoinHouseholdSuccessSnackbar");
      __result.arguments.put("showJoinHouseholdSuccessSnackbar", showJoinHouseholdSuccessSnackbar);
    } else {
      // An absent key falls back to false, so the unboxing cast in the getter never meets null.
      __result.arguments.put("showJoinHouseholdSuccessSnackbar", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowJoinHouseholdSuccessSnackbar() {
    return (boolean) arguments.get("showJoinHouseholdSuccessSnackbar");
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
    GalbeTorViewArgs that = (GalbeTorViewArgs) object;
    // Both instances come from fromBundle and both hold the key, so this check only fails for maps
    // filled some other way.
    if (arguments.containsKey("showJoinHouseholdSuccessSnackbar") != that.arguments.containsKey("showJoinHouseholdSuccessSnackbar")) {
      return false;
    }
    if (getShowJoinHouseholdSuccessSnackbar() != that.getShowJoinHouseholdSuccessSnackbar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 + 1 = 32 when the flag is true, and 31 when it is false.
    result = 31 * result + ((getShowJoinHouseholdSuccessSnackbar() ? 1 : 0));
    return result;
  }

  @Override
  public String toString() {
    return "GalbeTorViewArgs{"
        + "showJoinHouseholdSuccessSnackbar=" + getShowJoinHouseholdSuccessSnackbar()
        + "}";
  }
}
