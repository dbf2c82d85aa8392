/*
 * Reads the isReEnrolment and isFromAccountSettings booleans from a navigation Bundle into a
 * private map, for use by the getters. fromBundle is the sole factory. It records a value for each
 * key on every path, false when the Bundle has none, so every later getter, equals, hashCode or
 * toString call unboxes a non-null entry.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoiValuePropsViewArgs implements NavArgs {
  /**
   * Keyed by the Bundle key names; fromBundle is the only writer.
   */
  private final HashMap arguments = new HashMap();

  private PcoiValuePropsViewArgs() {
  }

  /**
   * A present key keeps its stored value, false included; a missing key becomes false, so the two
   * cases look the same afterwards.
   */
  @SuppressWarnings("unchecked")
  public static PcoiValuePropsViewArgs fromBundle(Bundle bundle) {
    PcoiValuePropsViewArgs __result = new PcoiValuePropsViewArgs();
    // Runs before any key is read; a null bundle throws NullPointerException here.
    bundle.setClassLoader(PcoiValuePropsViewArgs.class.getClassLoader());
    if (bundle.containsKey("isReEnrolment")) {
      boolean isReEnrolment = bundle.getBoolean("isReEnrolment");
      __result.arguments.put("isReEnrolment", isReEnrolment);
    } else {
      __result.arguments.put("isReEnrolment", false);
    }
    if (bundle.containsKey("isFromAccountSettings")) {
      boolean isFromAccountSettings = bundle.getBoolean("isFromAccountSettings");
      __result.arguments.put("isFromAccountSettings", isFromAccountSettings);
    } else {
      __result.arguments.put("isFromAccountSettings", false);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public boolean isFromAccountSettings() {
    return (boolean) arguments.get("isFromAccountSettings");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public boolean isReEnrolment() {
    return (boolean) arguments.get("isReEnrolment");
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
    PcoiValuePropsViewArgs that = (PcoiValuePropsViewArgs) object;
    // Never true for instances from fromBundle, because both always hold both keys.
    if (arguments.containsKey("isReEnrolment") != that.arguments.containsKey("isReEnrolment")) {
      return false;
    }
    if (isReEnrolment() != that.isReEnrolment()) {
      return false;
    }
    if (arguments.containsKey("isFromAccountSettings") != that.arguments.containsKey("isFromAccountSettings")) {
      return false;
    }
    if (isFromAccountSettings() != that.isFromAccountSettings()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: isReEnrolment false and isFromAccountSettings true give 31, then 31*31+1 = 962.
    result = 31 * result + (isReEnrolment() ? 1 : 0);
    result = 31 * result + (isFromAccountSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PcoiValuePropsViewArgs{"
        + "isReEnrolment=" + isReEnrolment()
        + ", isFromAccountSettings=" + isFromAccountSettings()
        + "}";
  }
}
