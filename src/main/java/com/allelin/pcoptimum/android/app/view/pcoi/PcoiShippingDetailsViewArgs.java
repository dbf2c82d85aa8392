/*
 * Extracts the isReEnrolment and isFromAccountSettings flags from a navigation Bundle into a
 * private map, for reading through two boolean getters. Instances are built only by fromBundle,
 * which records each key on every path, substituting false when the Bundle lacks it. As a result
 * the getters, equality, hashing and string form never meet a missing entry.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoiShippingDetailsViewArgs implements NavArgs {
  /**
   * Maps each Bundle key to its Boolean; only fromBundle puts entries into it.
   */
  private final HashMap arguments = new HashMap();

  private PcoiShippingDetailsViewArgs() {
  }

  /**
   * The bundle must be non-null, because setClassLoader is called on it first.
   */
  @SuppressWarnings("unchecked")
  public static PcoiShippingDetailsViewArgs fromBundle(Bundle bundle) {
    PcoiShippingDetailsViewArgs __result = new PcoiShippingDetailsViewArgs();
    // Makes any unparcelling the Bundle still has to do resolve classes through this class's
    // loader.
    bundle.setClassLoader(PcoiShippingDetailsViewArgs.class.getClassLoader());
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
    // Cannot unbox a null, since fromBundle writes this key on both branches.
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
    PcoiShippingDetailsViewArgs that = (PcoiShippingDetailsViewArgs) object;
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
    // Example: isReEnrolment false and isFromAccountSettings true give 31*1+0 = 31, then 31*31+1 =
    // 962.
    result = 31 * result + (isReEnrolment() ? 1 : 0);
    result = 31 * result + (isFromAccountSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PcoiShippingDetailsViewArgs{"
        + "isReEnrolment=" + isReEnrolment()
        + ", isFromAccountSettings=" + isFromAccountSettings()
        + "}";
  }
}
