/*
 * Reads the single boolean argument of the horizontal card screen out of a navigation Bundle and
 * holds it for the screen to query. The private constructor leaves fromBundle as the only way to
 * build an instance, and fromBundle always stores the flag, with false as the default.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HorizontalCardViewArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private HorizontalCardViewArgs() {
  }

  @SuppressWarnings("unused")
  public static HorizontalCardViewArgs fromBundle(Bundle bundle) {
    HorizontalCardViewArgs __outArgs = new HorizontalCardViewArgs();
    // Sets this class's loader on the bundle before anything is read, so values can be unpacked
    // with the app's classes.
    bundle.setClassLoader(HorizontalCardViewArgs.class.getClassLoader());
    if (bundle.containsKey("portraitOrientationOnHardwareBackPressed")) {
      boolean portraitOrientationOnHardwareBackPressed = bundle.getBoolean("portraitOrientationOnHardwareBackPressed");
      __outArgs.arguments.put("portraitOrientationOnHardwareBackPressed", portraitOrientationOnHardwareBackPressed);
    } else {
      // A missing key means false, so the map always holds the flag and the unboxing cast in the
      // getter below never meets null.
      __outArgs.arguments.put("portraitOrientationOnHardwareBackPressed", false);
    }
    return __outArgs;
  }

  @SuppressWarnings("unused")
  public boolean getPortraitOrientationOnHardwareBackPressed() {
    return (boolean) arguments.get("portraitOrientationOnHardwareBackPressed");
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HorizontalCardViewArgs that = (HorizontalCardViewArgs) object;
    // fromBundle always puts the key, so this check passes for any two instances it built.
    if (arguments.containsKey("portraitOrientationOnHardwareBackPressed") != that.arguments.containsKey("portraitOrientationOnHardwareBackPressed")) {
      return false;
    }
    if (getPortraitOrientationOnHardwareBackPressed() != that.getPortraitOrientationOnHardwareBackPressed()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
  public int hashCode() {
    int result = 1;
    // The hash is 31 * 1 + 1 = 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getPortraitOrientationOnHardwareBackPressed() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
  public String toString() {
    return "HorizontalCardViewArgs{"
        + "portraitOrientationOnHardwareBackPressed=" + getPortraitOrientationOnHardwareBackPressed()
        + "}";
  }
}
