/*
 * Converts a navigation Bundle into the two boolean flags isReEnrolment and isFromAccountSettings,
 * stored in a private map and read back through getters. Only fromBundle can create an instance.
 * It puts an entry for each key whether or not the Bundle has one, using false in the absent case,
 * so later reads always unbox a real Boolean.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoiSubscriptionCheckoutViewArgs implements NavArgs {
  /**
   * Both entries are written by fromBundle and nothing changes them afterwards.
   */
  private final HashMap arguments = new HashMap();

  private PcoiSubscriptionCheckoutViewArgs() {
  }

  /**
   * Present keys are copied exactly, including false; the default applies only when containsKey is
   * false.
   */
  @SuppressWarnings("unchecked")
  public static PcoiSubscriptionCheckoutViewArgs fromBundle(Bundle bundle) {
    PcoiSubscriptionCheckoutViewArgs __result = new PcoiSubscriptionCheckoutViewArgs();
    // Called before any read, so a null bundle fails here with NullPointerException, and any
    // unparcelling uses this class's loader.
    bundle.setClassLoader(PcoiSubscriptionCheckoutViewArgs.class.getClassLoader());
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
    PcoiSubscriptionCheckoutViewArgs that = (PcoiSubscriptionCheckoutViewArgs) object;
    // Both sides always contain both keys, so only the value checks below can make this return
    // false.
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
    // Example: both flags false give 31*1+0 = 31, then 31*31+0 = 961.
    result = 31 * result + (isReEnrolment() ? 1 : 0);
    result = 31 * result + (isFromAccountSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PcoiSubscriptionCheckoutViewArgs{"
        + "isReEnrolment=" + isReEnrolment()
        + ", isFromAccountSettings=" + isFromAccountSettings()
        + "}";
  }
}
