/*
 * Reads isReEnrolment and isFromAccountSettings from a navigation Bundle into a private map, then
 * serves them to callers as plain booleans. fromBundle is the only factory. Every path through it
 * stores a value for each key, with false when the Bundle has none, so each instance holds exactly
 * two entries.
 */
package com.allelin.pcoptimum.android.app.view.pcoi;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoiReviewDetailsViewArgs implements NavArgs {
  /**
   * Filled once by fromBundle and never modified afterwards.
   */
  private final HashMap arguments = new HashMap();

  private PcoiReviewDetailsViewArgs() {
  }

  /**
   * A stored false is copied as false; only a missing key takes the default, so the two cases
   * cannot be told apart afterwards.
   */
  @SuppressWarnings("unchecked")
  public static PcoiReviewDetailsViewArgs fromBundle(Bundle bundle) {
    PcoiReviewDetailsViewArgs __result = new PcoiReviewDetailsViewArgs();
    // Sets the loader the Bundle uses for any unparcelling it still has to do; a null bundle fails
    // here with NullPointerException.
    bundle.setClassLoader(PcoiReviewDetailsViewArgs.class.getClassLoader());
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
    PcoiReviewDetailsViewArgs that = (PcoiReviewDetailsViewArgs) object;
    // Both instances always hold both keys, so these presence checks never differ and the value
    // comparisons decide.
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
    // Example: both flags true give 31*1+1 = 32, then 31*32+1 = 993.
    result = 31 * result + (isReEnrolment() ? 1 : 0);
    result = 31 * result + (isFromAccountSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PcoiReviewDetailsViewArgs{"
        + "isReEnrolment=" + isReEnrolment()
        + ", isFromAccountSettings=" + isFromAccountSettings()
        + "}";
  }
}
