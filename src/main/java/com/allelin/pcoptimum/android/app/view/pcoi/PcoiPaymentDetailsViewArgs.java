/*
 * Turns a navigation Bundle into two boolean flags, isReEnrolment and isFromAccountSettings, which
 * it keeps in a private map and returns through getters. Instances come only from fromBundle. It
 * always stores both keys and uses false for any key the Bundle lacks, so every getter, equals,
 * hashCode and toString call finds a non-null Boolean to unbox.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoiPaymentDetailsViewArgs implements NavArgs {
  /**
   * Raw map from Bundle key to Boolean value; nothing writes to it after fromBundle returns.
   */
  private final HashMap arguments = new HashMap();

  private PcoiPaymentDetailsViewArgs() {
  }

  /**
   * A null bundle throws NullPointerException at setClassLoader, before either key is read.
   */
  @SuppressWarnings("unchecked")
  public static PcoiPaymentDetailsViewArgs fromBundle(Bundle bundle) {
    PcoiPaymentDetailsViewArgs __result = new PcoiPaymentDetailsViewArgs();
    // Any later unparcelling inside the Bundle then resolves classes through this class's loader.
    bundle.setClassLoader(PcoiPaymentDetailsViewArgs.class.getClassLoader());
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
    PcoiPaymentDetailsViewArgs that = (PcoiPaymentDetailsViewArgs) object;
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
    // Example: isReEnrolment true and isFromAccountSettings false give 31*1+1 = 32, then 31*32+0 =
    // 992.
    result = 31 * result + (isReEnrolment() ? 1 : 0);
    result = 31 * result + (isFromAccountSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PcoiPaymentDetailsViewArgs{"
        + "isReEnrolment=" + isReEnrolment()
        + ", isFromAccountSettings=" + isFromAccountSettings()
        + "}";
  }
}
